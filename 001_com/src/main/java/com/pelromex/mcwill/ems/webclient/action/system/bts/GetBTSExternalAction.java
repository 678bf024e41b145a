/*
 * Logs in as an external agent user with the request's credentials, then returns the configuration
 * of one BTS so a view can read it through the getters. The session id returned by login is used
 * in every later call, so login must run first. Next it copies missing system properties into the
 * client, loads the user's roles into the session, registers the HTTP session with the heartbeat
 * service and refreshes the version control map. Last, it looks up the BTS by its hexadecimal id
 * and turns its fields into strings. Any exception stops execution and returns the result of
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSToolUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.sessionListener.WebHeartbeatService;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.ActionContext;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Web action whose fields are filled by request parameters (userName, password, btsId) and by
 * execute from the loaded BTS.
 */
public class GetBTSExternalAction extends AbstractActionSupport {

	
	/**
	 * Credentials come from the request; the password is encrypted before login and also stored as
	 * given in the HttpSession.
	 */
	private String userName;
	private String password;

	 
	/**
	 * Set only when execute reaches the BTS lookup; every BTS-derived field below is copied from
	 * it.
	 */
	private com.pelromex.mcwill.ems.fe.resource.netelement.BTS bts;

	/**
	 * Hexadecimal text, parsed with radix 16, so "1A2B" becomes 6699.
	 */
	private  String btsId;
	/**
	 * Dotted IP text produced by ConvertUtil.longToIp from the BTS's numeric address.
	 */
	private  String sagSignalIP;

	
	private  String neID;
	private String sagSoundIP;
	/**
	 * Copied unchanged from the BTS reset type.
	 */
	private int btsStart;
	private String sagID;
	private String areaID;
	/**
	 * 信令口
	 */
	private String singalTxPort="";
	/**
	 * Port fields start as "" so their getters return an empty string, not null, when execute
	 * fails before filling them.
	 */
	private String singalRxPort="";
	/**
	 * @uml.property  name="voiceTxPort"
	 */
	private String voiceTxPort="";
	/**
	 * @uml.property  name="voiceRxPort"
	 */
	private String voiceRxPort="";
	/**
	 * Both codes are filled with the BTS value plus "", so a null value becomes the text "null".
	 */
	private String SAGCode="";
	private String BTSCode="";
	private String emsIP;
	private String natKey;
	private String sagBTSIP;
	private String sagVlanID;
	private String templateID;
	/**
	 * 1 when the BTS reports a restricted region as configured, otherwise 0.
	 */
	private int syncRAFlag;

	/**
	 * Built as "map" plus the BTS parent id, so parent id 5 gives "map5".
	 */
	private String parentKey;


    /**
     * 以外部用户登录并获取BTS配置信息
     * @return
     * @throws Exception
     */
    public String execute() throws Exception {

		// The client address is passed to login together with the credentials.
		String remoteAddress = ServletActionContext.getRequest().
				getRemoteAddr();

		List roleList = null;
		Map roleSupportOperMap = null;
		String uuid = null;
		try{
			// The login result uuid is the session id for all later security calls, the session
			// entries and ClientConst.
			String encryptPwd = CipherUtil.getInstance().encrypt(password);
			uuid = UserSecurityModel.getInstance().login(userName,encryptPwd,remoteAddress,UserType.CorbaAgent);

			/**
            * 初始化系统配置参数到Client
            */
			Properties sysProps = UserSecurityModel.getInstance().syncSystemProperties(uuid);
			// Only keys that are still unset in ClientConst are copied, so values the client
			// already holds are kept.
			Iterator it=sysProps.keySet().iterator();
            while(it.hasNext()){
                Object key = it.next();
                if(ClientConst.getProperty(key.toString())==null){
                    ClientConst.setProperty(key.toString(),sysProps.getProperty(key.toString()));
                }
            }

			/**
			 * 密钥初始化
			 */
			new Thread(){
			    // Key initialisation runs on its own thread, so execute goes on without waiting
			    // for it or seeing whether it fails.
			    public void run(){
	                OSSToolUtil.initOSSUtil();
			    }
			}.start();

			/**
			 * 获取用户所具有的Operator信息
			 */
			UserManager delegate = new UserManager();
			// The type names must match the order and types of parms, because invokeSecurity calls
			// the named method by reflection.
			String[] parmsTypes = new String[] {
				"java.lang.String", "java.lang.String"
			};

			Object[] parms = new Object[] {
				userName, uuid
			};
				
			roleList = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(delegate,
					"getUserRoles",
					parms, parmsTypes);
			/**
			* 获取用户所对应的角色
			*/
			String[] rParmTypes = new String[] {
			   "java.lang.String", "java.lang.String"
			};

			Object[] rParms = new Object[] {
			   userName, uuid
			};
			// Uses the same user name and session id as the role list call above.
			Role role = (Role)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(delegate,
					"getRoleOfUser",
					rParms,
					rParmTypes);
			// Role id 1 adds "Admin" to the role list. The returned list must accept add, or the
			// exception ends up in manageException.
			if (role.getID()==1L)
			{
			roleList.add("Admin");
			}
			/**
			 * 获取用户所对应的处理函数
			 */
			roleSupportOperMap = UserManagerModel.getInstance().getRoleSupportOperMap(role.getID(),uuid);
			
			// The map may be null. Its keys are only printed here, and the map itself goes into
			// the session below.
			if (null != roleSupportOperMap){
			for (Iterator iter = roleSupportOperMap.keySet().iterator(); iter
						.hasNext();) {
					String elem = (String) iter.next();
					System.out.println("RoleSupportOper:"+elem);					
			 	}
			}


		}catch(Exception ce){
			// A failure anywhere in login or role loading returns here, before any session entry
			// is written.
			return manageException(ce);
		}

		//---为用户使用的附加信息---
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpSession session = request.getSession();
		ActionContext acontext = ActionContext.getContext();
		// The same login data goes both into the action context session and, below, into the raw
		// HttpSession.
		acontext.getSession().put("userName", userName);
		acontext.getSession().put("sessionid", uuid);
		acontext.getSession().put("roleOperators",roleList);
		acontext.getSession().put("RoleSupportOperMap",roleSupportOperMap);
		session.setAttribute("wnms_userName", userName);
		session.setAttribute("wnms_password", password);

		/**
		 * 在HttpSession中插入了两个安全信息后,将HttpSession加入到用户Session线程服务
		 */
		HttpSession newSession = ServletActionContext.getRequest().getSession();
		// The heartbeat service is found by the name "WebHeartbeatThread" and cast. It is given
		// the session only after the entries above exist.
		WebHeartbeatService heartbeatThread = (WebHeartbeatService)ServiceMan.getInstance().getServiceInstance("WebHeartbeatThread");
		heartbeatThread.addSession(newSession);

		// The session id is stored in the shared client properties and in the action, and the BTS
		// lookup below reads it back.
		ClientConst.setProperty("sessionid", uuid);
		this.setSessionID(uuid);

        try{
        	// A refresh failure ends execution before the BTS lookup.
        	ConfConst.getInstance().refreshInitVersionControlMap();
        }catch(Exception e){
        	return manageException(e);
        }

		try{
			// A null or non-hex btsId throws here and is handled by manageException.
			long id = Long.parseLong(this.btsId,16);
			GetResource delegate = new GetResource();
			String[] parmsTypes = new String[] {
				"java.lang.Long", "java.lang.String"
			};

			Object[] parms = new Object[] {
				new Long(id), this.getSessionID()
			};
			// The id is passed boxed as java.lang.Long, to match the declared parameter type.
			bts = (BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(delegate,
					"getNetElementByBtsID",
					parms, parmsTypes);

			sagSignalIP=ConvertUtil.longToIp(bts.getSagipaddressforsignal());
				neID=bts.getNetworkid()+"";
				sagSoundIP=ConvertUtil.longToIp(bts.getSagipaddressforvoice());
				btsStart=bts.getBtsresettype();
				sagID=bts.getSagid()+"";
				// The location area id is an object, and its long value is turned into text.
				areaID=bts.getLocationareaid().longValue()+"";
				singalTxPort=bts.getSingalTxPort()+"";
				singalRxPort=bts.getSingalRxPort()+"";
				voiceTxPort=bts.getVoiceTxPort()+"";
				voiceRxPort=bts.getVoiceRxPort()+"";
				SAGCode=bts.getSAGCode()+"";
				BTSCode=bts.getBTSCode()+"";
				emsIP=ConvertUtil.longToIp(bts.getEmsIpAddr());

				// String concatenation turns the NAT key, VLAN id and template id into text, and
				// null into "null".
				natKey = bts.getNatKey()+"";
				sagBTSIP = ConvertUtil.longToIp(bts.getSagipaddressforbts());
				sagVlanID = bts.getSagvlanid()+"";
				templateID = bts.getTemplateId()+"";
				syncRAFlag = bts.isRestrictRegionConfigured()?1:0;

				parentKey = "map"+bts.getParentID();


			// All fields above are set before "success" is returned, so the view sees a full set.
			return "success";

		}catch (Exception e) {

            return manageException(e);
		}
	}
	/**
	 * 获取ParentKey
	 * @uml.property  name="parentKey"
	 */
	public String getParentKey() {
		// Holds the "map"-prefixed parent key set by execute, or the value a request bound to it.
		return parentKey;
	}
	/**
	 * 设置ParentKey
	 * @param parentKey
	 * @uml.property  name="parentKey"
	 */
	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}
	/**
	 * @return
	 * @uml.property  name="syncRAFlag"
	 */
	public int getSyncRAFlag() {
		return syncRAFlag;
	}
	/**
	 * @param syncRAFlag
	 * @uml.property  name="syncRAFlag"
	 */
	public void setSyncRAFlag(int syncRAFlag) {
		this.syncRAFlag = syncRAFlag;
	}
	/**
	 * @return
	 * @uml.property  name="templateID"
	 */
	public String getTemplateID() {
		return templateID;
	}
	/**
	 * @param templateID
	 * @uml.property  name="templateID"
	 */
	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}
	/**
	 * @return
	 * @uml.property  name="sagVlanID"
	 */
	public  String getSagVlanID() {
		return sagVlanID;
	}
	/**
	 * @param sagVlanID
	 * @uml.property  name="sagVlanID"
	 */
	public void setSagVlanID(String sagVlanID) {
		this.sagVlanID = sagVlanID;
	}
	/**
	 * @return
	 * @uml.property  name="sagBTSIP"
	 */
	public String getSagBTSIP() {
		return sagBTSIP;
	}
	/**
	 * @param sagBTSIP
	 * @uml.property  name="sagBTSIP"
	 */
	public void setSagBTSIP(String sagBTSIP) {
		this.sagBTSIP = sagBTSIP;
	}
	/**
	 * @return
	 * @uml.property  name="natKey"
	 */
	public String getNatKey() {
		return natKey;
	}
	/**
	 * @param natKey
	 * @uml.property  name="natKey"
	 */
	public void setNatKey(String natKey) {
		this.natKey = natKey;
	}
	/**
	 * @return
	 * @uml.property  name="sagSignalIP"
	 */
	public String getSagSignalIP() {
		return sagSignalIP;
	}
	/**
	 * @param sagSignalIP
	 * @uml.property  name="sagSignalIP"
	 */
	public void setSagSignalIP(String sagSignalIP) {
		this.sagSignalIP = sagSignalIP;
	}
	/**
	 * @return
	 * @uml.property  name="sagSoundIP"
	 */
	public String getSagSoundIP() {
		return sagSoundIP;
	}
	/**
	 * @param sagSoundIP
	 * @uml.property  name="sagSoundIP"
	 */
	public void setSagSoundIP(String sagSoundIP) {
		this.sagSoundIP = sagSoundIP;
	}

	/**
	 * @return
	 * @uml.property  name="singalRxPort"
	 */
	public String getSingalRxPort() {
		return singalRxPort;
	}
	/**
	 * @param singalRxPort
	 * @uml.property  name="singalRxPort"
	 */
	public void setSingalRxPort(String singalRxPort) {
		this.singalRxPort = singalRxPort;
	}
	/**
	 * @return
	 * @uml.property  name="singalTxPort"
	 */
	public String getSingalTxPort() {
		return singalTxPort;
	}
	/**
	 * @param singalTxPort
	 * @uml.property  name="singalTxPort"
	 */
	public void setSingalTxPort(String singalTxPort) {
		this.singalTxPort = singalTxPort;
	}
	/**
	 * @return
	 * @uml.property  name="voiceRxPort"
	 */
	public String getVoiceRxPort() {
		return voiceRxPort;
	}
	/**
	 * @param voiceRxPort
	 * @uml.property  name="voiceRxPort"
	 */
	public void setVoiceRxPort(String voiceRxPort) {
		this.voiceRxPort = voiceRxPort;
	}
	/**
	 * @return
	 * @uml.property  name="voiceTxPort"
	 */
	public String getVoiceTxPort() {
		return voiceTxPort;
	}
	/**
	 * @param voiceTxPort
	 * @uml.property  name="voiceTxPort"
	 */
	public void setVoiceTxPort(String voiceTxPort) {
		this.voiceTxPort = voiceTxPort;
	}
	/**
	 * @return
	 * @uml.property  name="sAGCode"
	 */
	public String getSAGCode() {
		return SAGCode;
	}
	/**
	 * @param code
	 * @uml.property  name="sAGCode"
	 */
	public void setSAGCode(String code) {
		SAGCode = code;
	}
	/**
	 * @return
	 * @uml.property  name="bTSCode"
	 */
	public String getBTSCode() {
		return BTSCode;
	}
	/**
	 * @param code
	 * @uml.property  name="bTSCode"
	 */
	public void setBTSCode(String code) {
		BTSCode = code;
	}
	/**
	 * @return
	 * @uml.property  name="sagID"
	 */
	public String getSagID() {
		return sagID;
	}
	/**
	 * @param sagID
	 * @uml.property  name="sagID"
	 */
	public void setSagID(String sagID) {
		this.sagID = sagID;
	}
	/**
	 * @return
	 * @uml.property  name="bts"
	 */
	public BTS getBts() {
		return bts;
	}
	/**
	 * @param bts
	 * @uml.property  name="bts"
	 */
	public void setBts(BTS bts) {
		this.bts = bts;
	}
	/**
	 * @return
	 * @uml.property  name="areaID"
	 */
	public String getAreaID() {
		return areaID;
	}
	/**
	 * @param areaID
	 * @uml.property  name="areaID"
	 */
	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}
	/**
	 * @return
	 * @uml.property  name="btsId"
	 */
	public String getBtsId() {
		return btsId;
	}
	/**
	 * @param btsId
	 * @uml.property  name="btsId"
	 */
	public void setBtsId(String btsId) {
		this.btsId = btsId;
	}
	/**
	 * @return
	 * @uml.property  name="btsStart"
	 */
	public int getBtsStart() {
		// Returns the reset type copied from the BTS, or 0 when execute has not reached the
		// lookup.
		return btsStart;
	}
	/**
	 * @param bstStart
	 * @uml.property  name="btsStart"
	 */
	public void setBtsStart(int bstStart) {
		this.btsStart = bstStart;
	}
	/**
	 * @return
	 * @uml.property  name="emsIP"
	 */
	public String getEmsIP() {
		return emsIP;
	}
	/**
	 * @param emsIP
	 * @uml.property  name="emsIP"
	 */
	public void setEmsIP(String emsIP) {
		this.emsIP = emsIP;
	}
	/**
	 * @return
	 * @uml.property  name="neID"
	 */
	public String getNeID() {
		return neID;
	}
	/**
	 * @param neID
	 * @uml.property  name="neID"
	 */
	public void setNeID(String neID) {
		this.neID = neID;
	}
	/**
	 * @return
	 * @uml.property  name="userName"
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName
	 * @uml.property  name="userName"
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return
	 * @uml.property  name="password"
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * @param password
	 * @uml.property  name="password"
	 */
	public void setPassword(String password) {
		this.password = password;
	}





}
