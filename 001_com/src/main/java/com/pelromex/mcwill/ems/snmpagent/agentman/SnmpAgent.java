/*
 * Runs a UDP SNMP agent that accepts v1, v2c and v3 messages and hands requests to a command
 * processor. The single lazily created instance is started with the back-end configuration. start
 * builds the dispatcher, security and transport in init, initialises the agent model, begins
 * listening, then obtains a session id for a system user. SNMPv3 users come from an XML table. An
 * engine boot counter is kept in a file so each start reports a higher count. The community-name
 * getters read the configuration passed to start, so start must run first.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.snmpagent.agentman.exception.UnKnowVersionException;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.processor.CommandProcessor;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.List;

import org.jdom.Element;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.agent.mo.snmp.UsmMIB;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.AbstractTransportMapping;
import org.snmp4j.transport.DefaultUdpTransportMapping;

@SuppressWarnings("deprecation")
public class SnmpAgent {

	private AbstractTransportMapping transportmapping;

	private MessageDispatcher messageDispatcher;

	private static SnmpAgent mInstance;

	private String sessionid = null;
	
	private BEConfiguration cfg;

    final static String SNMP_USERNAME = "SNMP";

    private static String USER_TABLE_PATH = "conf" + File.separator + File.separator + "snmp" + File.separator + File.separator + "v3" + File.separator + "UsmUserTable.xml";
	
	private SnmpAgent() {
	}
	
	public static SnmpAgent getInstance() {
		// Created on the first call without locking, then the same instance is returned every
		// time.
		if(mInstance == null) {
			mInstance = new SnmpAgent();
		} 			
		return mInstance;
	}
	
	/**
	 * The order matters: the transport exists only after init, and listening starts before the
	 * session id is fetched. Any exception in these steps is printed and logged, and the method
	 * returns false.
	 */
	public boolean start(BEConfiguration cfg){
		
		try {
			
			this.cfg=cfg;
			init();
			SnmpAgentModel.getInstance().init();
			transportmapping.listen();
			getSessionid();
		}
		catch (Exception e) {
			e.printStackTrace();
			BEModule.BE_COMM_LOGGER.info(e);
			return false;
		}
		
		return true;
	}

     public static PrintStream mCli = System.out;
     
     MPv2c mpv2c = new MPv2c();

     MPv1 mpv1 = new MPv1();

     /**
      * The local engine ID is generated once per instance. localEngineID below is declared after
      * this field, so it is initialised from the already built mpv3.
      */
     MPv3 mpv3 = new MPv3(MPv3.createLocalEngineID());

     USM usm;

     UsmMIB usmMIB;

     private OctetString localEngineID = new OctetString(mpv3.getLocalEngineID());
	
	/**
	 * Each call replaces the dispatcher and transport with new ones. The transport binds to the
	 * local host's address and the configured SNMP port. Registering the dispatcher as the
	 * transport's listener is what delivers incoming packets to it.
	 */
	public void init() throws Exception {
		 this.messageDispatcher = new MessageDispatcherImpl();
		    
		 messageDispatcher.addCommandResponder(new CommandProcessor());
		 messageDispatcher.addMessageProcessingModel(this.mpv2c);
		 messageDispatcher.addMessageProcessingModel(this.mpv1);
		 messageDispatcher.addMessageProcessingModel(this.mpv3);
		    
		 // The MD5, SHA and DES protocols must be registered before USM users refer to them. The
		 // boot count passed to USM is already incremented and saved.
		 SecurityProtocols.getInstance().addDefaultProtocols();
		 this.usm = new USM(SecurityProtocols.getInstance(), localEngineID, updateEngineBoots());
		    
		 this.addUsmUser(usm);
		    
		 SecurityModels.getInstance().addSecurityModel(usm);
		    
		 this.transportmapping = new DefaultUdpTransportMapping(
		                new UdpAddress(InetAddress.getLocalHost().getHostAddress() + "/" +  BEModule.getInstance().getConfig().getSnmpport()));
		    
		 messageDispatcher.addTransportMapping(transportmapping);
		 transportmapping.addTransportListener(messageDispatcher);
	}
	
	/**
     * Add preconfigured user for SNMPv3 to the USM.
     *
     * @param usm the usm
     *
     * @throws Exception the exception
     */
    @SuppressWarnings("unchecked")
	protected void addUsmUser(USM usm) throws Exception {
    	Element root = SnmpAgentModel.loadxml(USER_TABLE_PATH).getRootElement();

		// Each child of the root describes one user. Its own children carry name and value
		// attributes, and unrecognised names are ignored.
		List usmUserTables= root.getChildren();
		for(int i=0;i<usmUserTables.size();i++){
			List ChildUsmUserTables = ((Element)usmUserTables.get(i)).getChildren();
            //定义snmpv3的用户参数
            String name="";
            String authproName="";
            String authpasswd="";
            String privproName="";
            String privpasswd="";
           
            for(int j=0;j<ChildUsmUserTables.size();j++){
            	Element el = (Element)ChildUsmUserTables.get(j);
            	// An element without a name attribute yields null here, and the equals call then
            	// throws.
            	String  tempname = el.getAttributeValue("name");
            	if(tempname.equals("usmUserSecurityName"))   name = el.getAttributeValue("value");
            	else if(tempname.equals("usmUserAuthProtocol"))   authproName =el.getAttributeValue("value");
            	else if(tempname.equals("usmUserAuthPassword"))  authpasswd = el.getAttributeValue("value");
            	else if(tempname.equals("usmUserPrivProtocol"))   privproName = el.getAttributeValue("value");
            	else if(tempname.equals("usmUserPrivPassword"))   privpasswd = el.getAttributeValue("value");
            }
            
            // An absent or unrecognised auth protocol leaves both values null, so the user has no
            // authentication. The same applies to privacy below, where only CBC_DES is recognised.
            OID authpro = null;
            OctetString authpwd = null;
            if(authproName.equals("MD5_AUTH")){
            	authpro = AuthMD5.ID;
            	authpwd = new OctetString(authpasswd);
            }else if (authproName.equals("SHA_AUTH")) {
            	authpro = AuthSHA.ID;
            	authpwd = new OctetString(authpasswd);
			}
            
            OID priPrio = null;
            OctetString priPasswd = null;
            if(privproName.equals("CBC_DES")){
                priPrio = PrivDES.ID;
                priPasswd = new OctetString(privpasswd);
            }
            
            // add authorization oids and private  oids
            UsmUser user = new UsmUser(new OctetString(name), authpro, authpwd, priPrio, priPasswd);
            // Users are keyed by security name and this agent's local engine ID.
            usm.addUser(user.getSecurityName(), 
            		usm.getLocalEngineID(), 
                    user);
		}
    }
    
    /**
     * Maps the SNMP message version field to its processing model: 0 is v1, 1 is v2c, 3 is v3. Any
     * other value throws.
     */
    public MessageProcessingModel getMPM(int version) throws UnKnowVersionException{
    	switch(version){
    	    case 0 : return  this.mpv1;
    	    case 1 : return this.mpv2c;
    	    case 3 : return this.mpv3;
    	    default : throw new UnKnowVersionException();
    	}
    }
    
    /**
     * The new count is saved before it is returned. If the stored value is Integer.MAX_VALUE, the
     * increment overflows to a negative number and is reset to 1.
     */
    protected int updateEngineBoots() {
        int boots = this.getEngineBoots();
        boots++;

        if (boots <= 0) {
            boots = 1; // wrap at max not to 0 but 1
        }

        this.setEngineBoots(boots);
        return boots;
    }
    
    /**
     * Reads a Java-serialised int from the file "counter" in the working directory. A missing or
     * unreadable file gives 0, so the first start counts as boot 1.
     */
    protected int getEngineBoots() {
        FileInputStream fis = null;
        ObjectInputStream ois;
        try {
            fis = new FileInputStream("counter");
            ois = new ObjectInputStream(fis);
            return ois.readInt();
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
            return 0;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            System.out.println("Failed to read boot counter: ");
            return 0;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    
    /**
     * Write failures are only printed, so the next start reads the previous value again.
     */
    protected void setEngineBoots(int boots) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream("counter");
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeInt(boots);
            oos.close();
        } catch (FileNotFoundException fnfe) {
        	System.out.println("Boot counter configuration file not found: " +
                            fnfe.getMessage());
        } catch (IOException ioe) {
        	System.out.println("Failed to write boot counter: " +
        			ioe.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

	public AbstractTransportMapping getTransportmapping() {
		return transportmapping;
	}

	public MessageDispatcher getMessageDispatcher() {
		return messageDispatcher;
	}

	public void setMessageDispatcher(MessageDispatcher messageDispatcher) {
		this.messageDispatcher = messageDispatcher;
	}

	public void setTransportmapping(AbstractTransportMapping transportmapping) {
		this.transportmapping = transportmapping;
	}

	/**
	 * Computed once under the instance lock and then cached. The SNMP row's stored password is
	 * encrypted and passed to User.test. If there is no row, it throws, and start then returns
	 * false.
	 */
	public synchronized String getSessionid() throws Exception {
		if(sessionid==null){
			User user = new User();
			List list = TSysUserDAO.getInstance().find("from TSysUser s where s.UserId='"+SNMP_USERNAME+"'");
			if(list.size()<=0){
				throw new Exception("SNMP user not found from t_sys_user");
			}
			else {
				TSysUser tSysUser = (TSysUser)list.get(0);
				sessionid = user.test(SNMP_USERNAME, CipherUtil.getInstance().encrypt(tSysUser.getPassword()), "", UserType.SERVER, null);
			}
		}
		
		
		return sessionid;
	}

	/**
	 * cfg is assigned only in start, so these two getters need start to have been called.
	 */
	public String getReadcommunityname() {
		return cfg.getReadcommunityname();
	}

	public String getWritecommunityname() {
		return cfg.getWritecommunityname();
	}

	public OctetString getLocalEngineID() {
		return localEngineID;
	}
	
	
	
}
