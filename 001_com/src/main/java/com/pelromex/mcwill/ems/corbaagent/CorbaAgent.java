/*
 * Runs the agent's CORBA side. main reads the -m and -t flags. In simulator mode it starts an
 * agent directly; otherwise it loads property files and calls the service manager's init and start
 * under the servicecorbaagent name. start sets up JacORB, activates the root POA, looks up the
 * naming and notification services, then creates real or simulator servants and binds each under a
 * fixed name. Connections added through addConn form the list that sendBroadcast notifies; it is
 * fed by JMS BTS status changes through the listener and by the monitor's test commands in handle.
 * handleException turns back-end, database and network exceptions into a CorbaAgentException
 * carrying an error number. Most state is static, so start must have run before handle or any code
 * reads mOrb, mPoa or mNc.
 */
package com.pelromex.mcwill.ems.corbaagent;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.ErrNo;
import com.pelromex.mcwill.ems.corbaagent.configuration.impl.BtsConfigurationPOAImpl;
import com.pelromex.mcwill.ems.corbaagent.emsmgr.ifEmsMgrImpl;
import com.pelromex.mcwill.ems.corbaagent.faultManagement.alertProcessPOA;
import com.pelromex.mcwill.ems.corbaagent.faultManagement.impl.alertProcessPOAImpl;
import com.pelromex.mcwill.ems.corbaagent.faultManagement.impl.alertProcessSimulatorImpl;
import com.pelromex.mcwill.ems.corbaagent.frontman.IffrontmanPOAImpl;
import com.pelromex.mcwill.ems.corbaagent.north.AlertListImpl;
import com.pelromex.mcwill.ems.corbaagent.north.ConfImpl;
import com.pelromex.mcwill.ems.corbaagent.north.PerfImpl;
import com.pelromex.mcwill.ems.corbaagent.north.ResImpl;
import com.pelromex.mcwill.ems.corbaagent.resource.BTSManagerPOA;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPOA;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl.CpeManagerFactory;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl.CpeManagerImpl;
import com.pelromex.mcwill.ems.corbaagent.resource.impl.BTSManagerImpl;
import com.pelromex.mcwill.ems.corbaagent.resource.impl.BTSManagerSimulatorImpl;
import com.pelromex.mcwill.ems.corbaagent.security.agentloginPOA;
import com.pelromex.mcwill.ems.corbaagent.security.impl.AgentloginImpl;
import com.pelromex.mcwill.ems.corbaagent.security.impl.AgentloginSimulatorImpl;
import com.pelromex.mcwill.ems.corbaagent.systemtoolkit.impl.UtilifImpl;
import com.pelromex.mcwill.ems.corbaagent.systemtoolkit.impl.UtilifSimulatorImpl;
import com.pelromex.mcwill.ems.corbaagent.systemtoolkit.utilifPOA;
import com.pelromex.mcwill.ems.corbaagent.validator.ValidateUtil;
import com.pelromex.mcwill.ems.corbaagentimpl.resource.bts.BtsGroupImpl;
import com.pelromex.mcwill.ems.corbaagentimpl.resource.bts.BtsObjectImpl;
import com.pelromex.mcwill.ems.corbaagentimpl.security.UserCheckImpl;
import com.pelromex.mcwill.ems.exception.RecordExistenceException;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.exception.resource.ResourceHasExistException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.NoUserException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.security.UserHasLoginException;
import com.pelromex.mcwill.ems.front.test.cli.CommandHandler;
import com.pelromex.mcwill.ems.front.test.cli.TestCli;
import com.pelromex.mcwill.ems.simplenms.othersys.service.EMSInterfaceImpl;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;

import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Observer;
import java.util.Properties;

import javax.management.MBeanException;
import javax.naming.ServiceUnavailableException;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.ObjectNotFoundException;
import net.sf.hibernate.exception.GenericJDBCException;
import net.sf.hibernate.exception.SQLGrammarException;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNotification.Property;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * CORBA agent service: registers the CORBA servants with the naming service.
 */
public class CorbaAgent implements Service, CommandHandler {

    /**
     * These six per-area loggers are public and static, so other classes such as the JMS listener
     * log through them; each is fetched once from the factory when the class loads.
     */
    public static APLogger CORBAAGENT_CONF_LOGGER = APLoggerFactory.getInstance().getLogger("CorbaAgent_Config", 10);
    public static APLogger CORBAAGENT_PERF_LOGGER = APLoggerFactory.getInstance().getLogger("CorbaAgent_Perfman", 10);
    public static APLogger CORBAAGENT_SYS_LOGGER = APLoggerFactory.getInstance().getLogger("CorbaAgent_System", 10);
    public static APLogger CORBAAGENT_RES_LOGGER = APLoggerFactory.getInstance().getLogger("CorbaAgent_Resource", 10);
    public static APLogger CORBAAGENT_FAULT_LOGGER = APLoggerFactory.getInstance().getLogger("CorbaAgent_Fault", 10);
    public static APLogger CORBAAGENT_COMM_LOGGER = APLoggerFactory.getInstance().getLogger("CorbaAgent_Comm", 10);

    public final static String CORBASTRING_ENCODE = "UTF-8";
    
    /**
     * Set by the -m flag; start opens the monitor window when this or simulator mode is on.
     */
    protected static boolean mIsShowMonitor = false;
    /**
     * Test command line interface
     */
    public static TestCli mCli;
    /**
     * start adds this observer to the Resource JMS receiver outside simulator mode, and
     * getCorbaAgentObserver returns this same instance.
     */
    private JMSListener _Listener = new JMSListener();
    /**
     * Agent connections keyed by session ID
     */
    private Hashtable mConns = new Hashtable();

    /**
     * instance.
     */
    public static CorbaAgent mInstance = null;
    /**
     * NameContext
     */
    public static NamingContextExt mNc;
    /**
     * Naming Event Factory.
     */
    public static EventChannelFactory mFactory;
    /**
     * POA
     */
    public static POA mPoa = null;
    /**
     * Orb
     */
    public static ORB mOrb = null;
    /**
     * Whether the agent runs in simulator mode.
     */
    public static boolean mIsAgentSimulator = false;
    /**
     * Created by start only in simulator mode; it stays null otherwise.
     */
    public static AgentSimulatorModule _Module = null;

    /**
     * @param args the command args
     */
    public static void main(String[] args) {
        // Flags may come in any order and may repeat; every other argument is ignored.
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-m")) {
               CorbaAgent.mIsShowMonitor = true;
            }
            if (args[i].equals("-t")) {
                mIsAgentSimulator = true;
            }
        }

        // Simulator mode skips the look-and-feel and property setup and starts this agent
        // directly, without the service manager.
        if (mIsAgentSimulator) {
            CorbaAgent CorbaAgent = new CorbaAgent();
            CorbaAgent.start();
        } else {
            try {
                // If the look-and-feel setup fails, the error is logged and main returns before
                // any properties are read or services started.
                Toolkit.getDefaultToolkit().setDynamicLayout(true);
                MetalLookAndFeel.setCurrentTheme(new EMSMetalTheme());
                UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
            } catch (Exception e) {
            	CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
            	CorbaAgent.CORBAAGENT_SYS_LOGGER.info("emsApplet : Unexpected error. \nProgram Terminated");
                return;
            }

            // Each init call sits left of the && so it runs even when an earlier one failed;
            // result stays true only if every call returns true.
            boolean result = SystemConst.initProperties();
            result = ClientConst.initProperties() && result;
            result = FrameCommon.initProperties() && result;
            // the server classes the servants run in-process (SessionQueue ...) read server.xml
            result = ServerConst.initProperties() && result;
            ServiceMan sm = ServiceMan.getInstance();
            sm.setFileName("servicecorbaagent");
            sm.init();
            result = ServiceMan.getInstance().start() && result;
        }

    }

    public CorbaAgent() {
        // The most recently built agent becomes the instance that getInstance and the static
        // helpers reach.
        mInstance = this;
    }

    /**
     * Returns null until a CorbaAgent has been constructed.
     */
    public static CorbaAgent getInstance() {
        return mInstance;
    }

    public Observer getCorbaAgentObserver() {
        // Same listener object that start registers on the Resource topic.
        return _Listener;
    }

    @Override
    public boolean start() {

        try {
            ValidateUtil.initServiceValidatorFactory();

            if (mIsAgentSimulator) {
                _Module = new AgentSimulatorModule();
            }
            // The monitor window (-m, and simulator mode, whose servants print on it) takes the
            // test commands handle() serves: sendAlarm, btsstatechange.
            if (mIsShowMonitor || mIsAgentSimulator) {
                // The monitor gets this agent as its command handler, so lines typed there reach
                // handle.
                mCli = TestCli.showCli("Corba Agent Monitor", "agent:", this);
            }

            // JacORB is selected through system properties. They must be set before ORB.init
            // below, which gets no Properties of its own and so falls back to the system ones.
            Properties props = System.getProperties();
            props.put("java.endorsed.dirs", "lib" + File.separator + "corba");
            props.put("jacorb.home", "conf" + File.separator + "corba" + File.separator + "agent");
            props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
            props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
            System.setProperties(props);

            mOrb = ORB.init(new String[0], null);
            mPoa = POAHelper.narrow(mOrb.resolve_initial_references("RootPOA"));
            // Activating the POA manager lets the root POA dispatch incoming requests to the
            // servants activated below.
            mPoa.the_POAManager().activate();

            // Naming context into which every servant reference below is bound.
            mNc = NamingContextExtHelper.narrow(mOrb.resolve_initial_references("NameService"));

            IntHolder eventChannelTypeHolder = new IntHolder();
            
            // A missing initial reference makes resolve_initial_references throw, so the catch
            // returns false; the null check covers a nil reference.
            mFactory = EventChannelFactoryHelper.narrow(mOrb.resolve_initial_references("NotificationService"));
            if (mFactory == null) {
                System.err.println("Could not find or narrow EventChannelFactory");
                return false;
            }

            // Servants that are only created outside simulator mode stay null otherwise
            BtsConfigurationPOAImpl confConfig = null;
            BtsObjectImpl resConfig = null;
            BtsGroupImpl resGroup = null;
            ifEmsMgrImpl emsMgr = null;
            EMSInterfaceImpl emsInterface = null;
            ConfImpl northConf = null;
            ResImpl northRes = null;
            AlertListImpl northAlertList = null;
            PerfImpl northPerf = null;
            UserCheckImpl userCheck = null;
            // The factory is built in both modes but is only used to create the real CPE manager.
            CpeManagerFactory cpeFactory = new CpeManagerFactory();
            // These five interfaces get a servant in both branches below, so each is definitely
            // assigned before binding.
            agentloginPOA login;
            utilifPOA util;
            BTSManagerPOA resourceManager;
            alertProcessPOA faultManagement;
            CpeManagerPOA cpeManager;

            // Real mode creates every servant. Simulator mode creates only simulator versions of
            // the five interfaces above; those five, plus frontman, are the ones bound in both
            // modes.
            if (!mIsAgentSimulator) {
                login = new AgentloginImpl();
                util = new UtilifImpl();
                resourceManager = new BTSManagerImpl();
                confConfig = new BtsConfigurationPOAImpl();
                faultManagement = new alertProcessPOAImpl();
               cpeManager = cpeFactory.create();
                resConfig = new BtsObjectImpl();
                resGroup = new BtsGroupImpl();
                emsMgr = new ifEmsMgrImpl();
                emsInterface = new EMSInterfaceImpl();
                northConf = new ConfImpl();
                northRes = new ResImpl();
                northAlertList = new AlertListImpl();
                northPerf = new PerfImpl();
                userCheck = new UserCheckImpl();
            } else {
                login = new AgentloginSimulatorImpl();
                faultManagement = new alertProcessSimulatorImpl();
                resourceManager = new BTSManagerSimulatorImpl();
                util = new UtilifSimulatorImpl();
               cpeManager = new CpeManagerImpl();
            }

            // servant_to_reference implicitly activates the servant on the root POA. rebind
            // replaces any existing binding under the name rather than failing.
            org.omg.CORBA.Object ref = mPoa.servant_to_reference(login);
            mNc.rebind(mNc.to_name("security.agentlogin"), ref);
            org.omg.CORBA.Object utilref = mPoa.servant_to_reference(util);
            mNc.rebind(mNc.to_name("systemtoolkit.utilif"), utilref);
            org.omg.CORBA.Object resref = mPoa.servant_to_reference(resourceManager);
            mNc.rebind(mNc.to_name("resource.BTSManager"), resref);
            // In simulator mode confConfig and the other servants left at null from here on are
            // not created, so their names are not bound.
            if (!mIsAgentSimulator) {
                org.omg.CORBA.Object Confref = mPoa.servant_to_reference(confConfig);
                mNc.rebind(mNc.to_name("configuration.btsConfiguration"), Confref);
            }
            org.omg.CORBA.Object faultref = mPoa.servant_to_reference(faultManagement);
            mNc.rebind(mNc.to_name("faultManagement.alertProcess"), faultref);

            org.omg.CORBA.Object cpemanagerRf = mPoa.servant_to_reference(cpeManager);
            mNc.rebind(mNc.to_name("resource.cpemanager"), cpemanagerRf);

            if (!mIsAgentSimulator) {
                org.omg.CORBA.Object resConfigRef = mPoa.servant_to_reference(resConfig);
                mNc.rebind(mNc.to_name("bts.btsobject"), resConfigRef);

                org.omg.CORBA.Object resGroupRf = mPoa.servant_to_reference(resGroup);
                mNc.rebind(mNc.to_name("bts.btsgroup"), resGroupRf);

                org.omg.CORBA.Object emsInterfaceRef = mPoa.servant_to_reference(emsInterface);
                mNc.rebind(mNc.to_name("sag_bts"), emsInterfaceRef);

                org.omg.CORBA.Object northConfRef = mPoa.servant_to_reference(northConf);
                mNc.rebind(mNc.to_name("north.north_conf"), northConfRef);

                org.omg.CORBA.Object northResRef = mPoa.servant_to_reference(northRes);
                mNc.rebind(mNc.to_name("north.north_res"), northResRef);

                org.omg.CORBA.Object northAlertListRef = mPoa.servant_to_reference(northAlertList);
                mNc.rebind(mNc.to_name("north.north_alertlist"), northAlertListRef);

                org.omg.CORBA.Object northPerfRef = mPoa.servant_to_reference(northPerf);
                mNc.rebind(mNc.to_name("north.north_perf"), northPerfRef);
            }

            // The frontman servant is created and bound in both modes.
            IffrontmanPOAImpl frontman = new IffrontmanPOAImpl();
            org.omg.CORBA.Object jorb_frontman = mPoa.servant_to_reference(frontman);
            mNc.rebind(mNc.to_name("frontman.Iffrontman"), jorb_frontman);
            if (!mIsAgentSimulator) {
                org.omg.CORBA.Object emsMgrRef = mPoa.servant_to_reference(emsMgr);
                mNc.rebind(mNc.to_name("emsmgr.ifemsmgr"), emsMgrRef);
                org.omg.CORBA.Object userCheckRef = mPoa.servant_to_reference(userCheck);
                mNc.rebind(mNc.to_name("mcwill_usercheck"), userCheckRef);
            }

            // BTS status changes published on the "Resource" topic go out to the sessions' channels.
            if (!mIsAgentSimulator)
                ((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory"))
                        .getJMSReceiver("Resource").addObserver(_Listener);

            // Started last, after every binding and the JMS observer are in place.
            new OrbThread(mOrb).start();

            CorbaAgent.CORBAAGENT_SYS_LOGGER.info("corba agent start up!");

        } catch (Exception ex) {
            // Any setup failure, such as a missing initial reference or a naming error, is logged
            // and reported as false; bindings made before the failure stay in the naming service.
            CorbaAgent.CORBAAGENT_SYS_LOGGER.info(ex);
            return false;
        }

        return true;
    }

    /**
     * Sends the same domain, message type and properties to every registered connection, in the
     * table's iteration order; with no connections nothing is sent.
     */
    public void sendBroadcast(String domain, String msgType, Property[] ep) {
        Iterator it = mConns.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            AgentConnection conn = (AgentConnection) entry.getValue();
            conn.sendNotification(domain, msgType, ep);
        }
    }
    /**
     * Counter shared by every caller of getEventID; mutex guards each read and update of it.
     */
    private static long eventid = 0;
    private static Object mutex = new Object();

    /**
     * Each call returns a new ID starting at 1. Example: with eventid at Long.MAX_VALUE minus 1
     * the call returns Long.MAX_VALUE, and the next call returns 0.
     */
    public static long getEventID() {
        synchronized (mutex) {
            // wrap around to 0 once the maximum is reached
            if (eventid < Long.MAX_VALUE) {
                eventid++;
            } else {
                eventid = 0;
            }
            // The value is returned while the lock is still held, so two callers never see the
            // same increment.
            return eventid;
        }
    }

    @Override
    public boolean stop() {
        // Stopping does nothing here and reports success; the ORB, POA and name bindings are not
        // touched.
        return true;
    }

    /**
     * return CorbaAgent's Connection Hashtable
     *
     * @return Hashtable
     */
    public Hashtable getConns() {
        // Returns the live table itself, so changes made through it change who receives
        // broadcasts.
        return this.mConns;
    }

    /**
     * get Connection from CorbaAgent Connections
     *
     * @return Connection
     */
    public AgentConnection getConn(String SessionId) {
        // Returns null when no connection is registered under the ID.
        return (AgentConnection) this.mConns.get(SessionId);
    }

    /**
     * add SessionId and AgentConnection to mConns
     *
     * @param connItem
     */
    public void addConn(AgentConnection connItem)
    {
        // A connection whose session ID is already present replaces the earlier one; a null
        // session ID makes Hashtable throw NullPointerException.
        this.mConns.put(connItem.getSessionID(), connItem);
    }

    /**
     * Converts an exception into a CorbaAgentException with a matching error number.
     * @param exce  the exception to convert
     * @throws com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException  always
     */
    public static void handleException(Exception exce)
            throws CorbaAgentException {

        // The exception is printed and logged as received, before any unwrapping.
        exce.printStackTrace();

        CorbaAgent.CORBAAGENT_SYS_LOGGER.info(exce);
        // Only one level of MBeanException is unwrapped, and its target is what gets classified. A
        // null target matches no branch and ends as ERR_UNKNOW.
        if (exce instanceof MBeanException) {
            exce = ((MBeanException) exce).getTargetException();
        }
        // Branches are tried in order and the first match wins; Hibernate's
        // ObjectNotFoundException and GenericJDBCException are tested before the broad
        // HibernateException branch, so they keep their own numbers. An existing
        // CorbaAgentException is rethrown unchanged, while every other branch throws a new one
        // with an empty message.
        if (exce instanceof CorbaAgentException) {
            throw ((CorbaAgentException) exce);

        } else if (exce instanceof ErrorSessionException || exce instanceof NoUserException) {
            throw new CorbaAgentException(ErrNo.ERR_AUTHORIZATION, "");
        } else if (exce instanceof IOException || exce instanceof ServiceUnavailableException || exce instanceof ConnectException) {
            throw new CorbaAgentException(ErrNo.ERR_EMS_DISCONNECTED, "");
        } else if (exce instanceof SessionPrivilegeException) {
            throw new CorbaAgentException(ErrNo.ERR_NO_PRIVILEDGE, "");
        } else if (exce instanceof RecordExistenceException || exce instanceof ResourceHasExistException) {
            throw new CorbaAgentException(ErrNo.ERR_RECORDREPEAT, "");
        } else if (exce instanceof BTSCannotFoundException) {
            throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND, "");
        } else if (exce instanceof ObjectNotFoundException) {
            throw new CorbaAgentException(ErrNo.ERR_RECORD_NOT_FOUND, "");
        } else if (exce instanceof DBDirtyWriteException) {
            throw new CorbaAgentException(ErrNo.ERR_DIRTYWRITE, "");
        } else if (exce instanceof ConnectIOException) {
            throw new CorbaAgentException(ErrNo.ERR_AGENT_NET_DISCONNECTED, "");
        } else if (exce instanceof GenericJDBCException) {
            throw new CorbaAgentException(ErrNo.ERR_DATABASE_DISCONNECT, "");
        } else if (exce instanceof BEServerNotStartupException) {
            throw new CorbaAgentException(ErrNo.ERR_EMS_NOT_START, "");
        } else if (exce instanceof SQLException || exce instanceof HibernateException || exce instanceof SQLGrammarException) {
            throw new CorbaAgentException(ErrNo.ERR_DB_SQL_ERR, "");
        } else if (exce instanceof UserHasLoginException) {
            throw new CorbaAgentException(ErrNo.ERR_USERHASLONIN, "");
        } else if (exce instanceof BERequestException) {
            // Back-end request errors map by error code, and several codes share one error number.
            // Codes not listed, such as 1, 9 or 14, become ERR_UNKNOW; for example, code 8 gives
            // ERR_FRONT_DISCONNECTED, the same as code 2.
            switch (((BERequestException) exce).getError_code()) {
                case 0:
                    throw new CorbaAgentException(ErrNo.ERR_BTS_TIME_OUT, "");
                case 2:
                case 8:
                    throw new CorbaAgentException(ErrNo.ERR_FRONT_DISCONNECTED, "");
                case 3:
                case 16:
                    throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_REGISTED, "");
                case 4:
                case 5:
                    throw new CorbaAgentException(ErrNo.ERR_DB_SQL_ERR, "");
                case 6:
                case 7:
                case 18:
                    throw new CorbaAgentException(ErrNo.ERR_DIRTYWRITE, "");
                case 10:
                case 11:
                    throw new CorbaAgentException(ErrNo.ERR_MSG_CODER, "");
                case 12:
                case 13:
                case 17:
                    throw new CorbaAgentException(ErrNo.ERR_PARAMETER_INVALID, "");
                case 19:
                    throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR, "");
                default:
                    throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");

            }
        } else {
            // Anything unmatched, unchecked exceptions included, ends as ERR_UNKNOW.
            throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");
        }
    }


    @Override
    public void handle(String command) {
        try {
            // Only InvalidCommandException from parsing is caught and printed on the monitor;
            // anything else thrown here propagates to the caller.
            CommandFactory cf = CommandFactory.getInstance();
            Command c = cf.getCommand(command);
            String cmd = c.getCommandName();
            // ? prints the help for the command named in value c. A parsed command whose name
            // matches no branch does nothing.
            if (cmd.equals("?")) {
                mCli.println(cf.getCommandHelper((String) c.getVal("c")));
            }
            else if (cmd.equals("ls")) {
                mCli.println(cf.getCommandBriefs());
            } else if (cmd.equals("quit")) {
                // Ends the whole JVM, not just the agent.
                System.exit(0);
            } else if (cmd.equals("sendAlarm")) {
                // Builds a fixed test alarm of nine properties, each value in its own Any, and
                // sends it as Alert in the fault domain to every connection. NeId and EMSId are
                // longlong; Severity, FaultType and EntityIndex are long; the rest are strings;
                // Time is the current epoch milliseconds.
                Property[] ures;
                ures = new Property[9];
                Any any = mOrb.create_any();
                any.insert_longlong(1);
                ures[0] = new Property("NeId", any);

                Any any1 = mOrb.create_any();
                any1.insert_longlong(1);
                ures[1] = new Property("EMSId", any1);

                // Each Property keeps the Any it was built with, so the variables are pointed at
                // fresh Any objects rather than refilled.
                any = mOrb.create_any();
                any.insert_string("127.0.0.1");
                ures[2] = new Property("NeIp", any);

                any1 = mOrb.create_any();
                any1.insert_longlong(System.currentTimeMillis());
                ures[3] = new Property("Time", any1);

                any = mOrb.create_any();
                any.insert_long(1);
                ures[4] = new Property("Severity", any);

                any1 = mOrb.create_any();
                any1.insert_long(1);
                ures[5] = new Property("FaultType", any1);

                any = mOrb.create_any();
                any.insert_string("Entity 1");
                ures[6] = new Property("Entity", any);

                any1 = mOrb.create_any();
                any1.insert_long(1);
                ures[7] = new Property("EntityIndex", any1);

                any = mOrb.create_any();
                any.insert_string("XYZ Alarming");
                ures[8] = new Property("Content", any);
                this.sendBroadcast("fault", "Alert",
                        ures);
            } else if (cmd.equals("btsstatechange")) {
                // Reads values id and s as Integer, and sends the same two-property layout the JMS
                // listener uses. Example: id 5 and s 1 broadcast NeId 5 as longlong and Status 1
                // as long in the resource domain.
                Integer neId = (Integer) c.getVal("id");
                Integer state = (Integer) c.getVal("s");
                Property[] statuses = null;
                Property status = null;
                statuses = new Property[2];
                Any any = mOrb.create_any();
                any.insert_longlong(neId.longValue());
                status = new Property("NeId", any);
                statuses[0] = status;
                
                any = mOrb.create_any();
                any.insert_long(state);
                status = new Property("Status", any);
                statuses[1] = status;
                
                // Broadcasts through getInstance rather than this; both are the same object as
                // long as only one agent was constructed.
                CorbaAgent.getInstance().sendBroadcast("resource", "bts_statuschange", statuses);
            }
        } catch (InvalidCommandException e) {
            mCli.println(e.getDesc());
        }

    }
}
