/*
 * Interactive test client that plays the NMS side of a CORBA session with the EMS. main sets up
 * the Swing look and feel, loads property files, starts the service manager and waits, then init
 * builds the ORB and a bidirectional POA and a CLI is opened whose typed lines arrive in handle.
 * The "connect" command looks up the session factory in the naming service, registers a local
 * NmsSession servant, obtains an EMS session, the equipment inventory manager and a filtered
 * structured pull supplier, and starts Event_Consumer on that supplier. The BTS commands all go
 * through em_i, so they only work after a successful connect, while an NmsSessionSupervisior
 * started in init watches and clears the servant through the static na.
 */
package com.pelromex.mcwill.ems.front.test.nms;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.front.test.cli.CommandHandler;
import com.pelromex.mcwill.ems.front.test.cli.TestCli;
import com.pelromex.mcwill.ems.front.test.nms.impl.NmsSessionImpl;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;

import common.Common_IHolder;

import emsSession.EmsSession_I;
import emsSession.EmsSession_IHolder;

import emsSessionFactory.EmsSessionFactory_I;
import emsSessionFactory.EmsSessionFactory_IHelper;

import equipment.EQTCreateData_T;
import equipment.EquipmentInventoryMgr_I;
import equipment.EquipmentInventoryMgr_IHelper;
import equipment.EquipmentOrHolderIterator_IHolder;
import equipment.EquipmentOrHolderList_THolder;
import equipment.EquipmentOrHolder_T;
import equipment.EquipmentOrHolder_THolder;
import equipment.Equipment_T;
import equipment.Equipment_THolder;
import equipment.ServiceState_T;

import globaldefs.NVSList_THolder;
import globaldefs.NameAndStringValue_T;
import globaldefs.NamingAttributesIterator_IHolder;
import globaldefs.NamingAttributesList_THolder;

import java.awt.Toolkit;
import java.util.Properties;

import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import nmsSession.NmsSession_I;
import nmsSession.NmsSession_IHelper;

import org.omg.BiDirPolicy.BidirectionalPolicyValueHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.ConsumerAdmin;
import org.omg.CosNotifyChannelAdmin.EventChannelHolder;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPullSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPullSupplierHelper;
import org.omg.CosNotifyComm.StructuredPullConsumer;
import org.omg.CosNotifyComm.StructuredPullConsumerPOA;
import org.omg.CosNotifyFilter.ConstraintExp;
import org.omg.CosNotifyFilter.Filter;
import org.omg.CosNotifyFilter.FilterFactory;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.ImplicitActivationPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;

public class NmsApp extends StructuredPullConsumerPOA
                       implements CommandHandler {
    /**
     * The single instance created by main; NmsSessionSupervisior reaches the servant and session
     * reference only through this field.
     */
    public static NmsApp na;
    /**
     * Created in init with the bidirectional policy; connect activates the NmsSession servant on
     * it so the EMS can call back over the connection the client opened.
     */
    private POA bidir_poa = null;
    private ORB orb = null;
    private EmsSession_I ems_session = null;
    /**
     * Set by connect, cleared by disconnect and by the supervisor when it judges the session dead;
     * a null value makes the supervisor skip its run.
     */
    NmsSessionImpl impl = null;
    /**
     * Reference to impl that is handed to getEmsSession as the NMS side of the session.
     */
    NmsSession_I ns = null;
    private NmsSessionSupervisior sup;
    /**
     * Narrowed in connect; until then it is null, so BTS calls throw and the exception is only
     * printed by their catch blocks.
     */
    private EquipmentInventoryMgr_I em_i;
  
    public static void main(String[] args) throws Exception {
        try {
            // Any failure in the Swing setup ends main before properties, services or the ORB are
            // touched.
            Toolkit.getDefaultToolkit().setDynamicLayout(true);
            MetalLookAndFeel.setCurrentTheme(new EMSMetalTheme());
            UIManager.setLookAndFeel(
                "javax.swing.plaf.metal.MetalLookAndFeel");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("emsApplet : Unexpected error. \nProgram Terminated");
            return;
        }
        
        //read system environmental configuration file
        boolean ok = SystemConst.initProperties();
        // Each init call sits left of the && so it still runs after an earlier one has failed; ok
        // only records whether every one succeeded.
        ok = ClientConst.initProperties() && ok;
        ok = FrameCommon.initProperties() && ok;
        
        // The file name must be set before init, and start comes after init.
        ServiceMan.getInstance().setFileName("servicetmfnms");
        ServiceMan.getInstance().init();
        
        ok = ServiceMan.getInstance().start() && ok;
        
        try {
            // Blocks the main thread for up to five seconds on a locally held monitor before the
            // ORB is built; an interruption is only printed and startup continues.
            String msg = new String();
            synchronized(msg) {
                msg.wait(5000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // na is assigned before init runs, so the supervisor scheduled inside init already finds
        // it set.
        na = new NmsApp();
        na.init();
        // na is passed as the CommandHandler, so every line typed into the CLI ends up in handle.
        mCli = TestCli.showCli("Nms Monitor", "nms:", na);
    }
    
    public EmsSession_I getEmsSession_I() {
        return this.ems_session;
    }
    
    public NmsSessionImpl getNmsSessionImpl() {
        return impl;
    }
    
    public void setNmsSessionImpl(NmsSessionImpl impl) {
        this.impl = impl;
    }
    
    public NmsSession_I getNmsSession_I() {
        return ns;
    }
    
    /**
     * Notification-channel callback for when the supplier drops this consumer; it only logs.
     */
    public void disconnect_structured_pull_consumer() {
        System.out.println("Disconnected!");
    }

    /**
     * Changes in the event types offered by the supplier are ignored.
     */
    public void offer_change(EventType[] added, EventType[] removed) {
    }

    /**
     * The system properties select JacORB and register its bidirectional connection initializer;
     * they must be in place before ORB.init, which reads them.
     */
    public void init() throws Exception{
               
        //init the environment & properties
        Properties properties = System.getProperties();
        properties.put("java.endorsed.dirs", "lib\\corba");
        properties.put("jacorb.home", "conf/corba");
        properties.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        
        properties.put("org.omg.CORBA.ORBSingletonClass",
                "org.jacorb.orb.ORBSingleton");

        properties.put("org.omg.PortableInterceptor.ORBInitializerClass.bidir_init",
        "org.jacorb.orb.giop.BiDirConnectionInitializer");

        System.setProperties(properties);

        //get ORB
        orb = ORB.init(new String[0], null);

        // Carries the BOTH value that becomes the fourth POA policy below.
        Any bidir_policy = orb.create_any();
        BidirectionalPolicyValueHelper.insert(
                bidir_policy,
                org.omg.BiDirPolicy.BOTH.value);
        
        POA rootPOA = (POA)orb.resolve_initial_references("RootPOA");

         
        // Transient lifespan, system-assigned ids and implicit activation let connect call
        // servant_to_reference without activating the servant first; the fourth policy enables
        // bidirectional GIOP.
        Policy[] server_policies = new Policy[4];
        server_policies[0] = rootPOA.create_lifespan_policy(
            LifespanPolicyValue.TRANSIENT);

        server_policies[1] = rootPOA.create_id_assignment_policy(
            IdAssignmentPolicyValue.SYSTEM_ID);

        server_policies[2] = rootPOA.create_implicit_activation_policy(
            ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION);

        server_policies[3] = orb.create_policy(
            org.omg.BiDirPolicy.BIDIRECTIONAL_POLICY_TYPE.value,
            bidir_policy); 

        // The new POA shares the root POA manager, so activating it here lets requests for objects
        // on both POAs be dispatched.
        bidir_poa = rootPOA.create_POA("BiDirPOA", rootPOA.the_POAManager(), server_policies); 

        bidir_poa.the_POAManager().activate();  
        
        // The period 500000 is passed as is to RepeatTask, whose time unit applies; schedure
        // starts the repeated process calls.
        sup = new NmsSessionSupervisior(500000, "frontheartbeat");
        sup.schedure();
       
    }

    
    
    /**
     * Rebuilds the whole session chain; on a second connect the earlier EMS session reference is
     * released first.
     */
    private void connect() {
        if (this.ems_session != null) {
            this.ems_session._release();
        } 
        
        try {
            NamingContextExt nc = NamingContextExtHelper.narrow(
            orb.resolve_initial_references("NameService"));

            NameComponent[] factoryNC = 
            nc.to_name("emsSessionFactory.emsSessionFactory_I");

            org.omg.CORBA.Object factoryObj = nc.resolve(factoryNC);
            // The previous NmsSession reference is released before a new servant replaces it.
            if (ns != null) {
                try {
                    ns._release();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            EmsSessionFactory_I factory = EmsSessionFactory_IHelper.narrow(factoryObj);
            
            // A fresh servant each time; implicit activation on bidir_poa gives it a reference in
            // the next call.
            this.impl = new NmsSessionImpl();
            
            ns = NmsSession_IHelper.narrow(
                bidir_poa.servant_to_reference(impl));
            
            // Create an Ems Session by the factory
            EmsSession_IHolder ems_session_holder = new EmsSession_IHolder(); 
            // Logs in with fixed credentials and passes ns so the EMS can call the NMS side; the
            // session comes back through the holder.
            factory.getEmsSession("Admin", "PASSWORD", ns, ems_session_holder);
            this.ems_session = ems_session_holder.value;
            
            // The servant keeps the EMS session so the supervisor can later check it and ping it
            // via associatedSession.
            impl.setAssociatedSession(ems_session);
            EventChannelHolder nc_holder = new EventChannelHolder();
            ems_session.getEventChannel(nc_holder);
            
            Common_IHolder mgr_i_holder = new Common_IHolder();
            // The manager is looked up by name and comes back typed as Common_I, hence the narrow.
            ems_session.getManager("EquipmentInventoryMgr", mgr_i_holder);
            em_i = EquipmentInventoryMgr_IHelper.narrow(mgr_i_holder.value);
            
            ConstraintExp[] filterConstraints = null;
            Filter constraintFilter = null;
            FilterFactory factory2 = null;
            StructuredProxyPullSupplier pull_supplier = null;
            // Get a pull supplier from the NotifyChannel's ConsumerAdmin.
            StructuredPullConsumer pull_consumer = (new NmsApp())._this(orb);
            ConsumerAdmin consumer_admin = 
                nc_holder.value.default_consumer_admin();
            
            // Asks for a structured-event pull proxy; the proxy id written into the IntHolder is
            // not kept.
            pull_supplier = StructuredProxyPullSupplierHelper.narrow(
                consumer_admin.obtain_notification_pull_supplier(
                    ClientType.STRUCTURED_EVENT, new IntHolder()));
            
            pull_supplier.connect_structured_pull_consumer(pull_consumer);
                      
                // Adds a filter to the proxy; without one the proxy would pass every event on the
                // channel.
                factory2 = nc_holder.value.default_filter_factory();
                // With no filter factory the proxy stays unfiltered and connect carries on.
                if (factory2 == null) {
                    System.err.println ("No default filter Factory!"); 
                } else { 
                    constraintFilter =
                        factory2.create_filter ("EXTENDED_TCL");
                    
                    // Each constraint with the expression "TRUE" matches any event whose domain
                    // and type are in its list, so here only ("fault","Alert") and
                    // ("resource","bts_statuschange") events get through.
                    EventType[] myEvents ={
                            new EventType ("fault","Alert"),
                            new EventType ("resource","bts_statuschange")
                        }; 
                
                    ConstraintExp myExp = new ConstraintExp( 
                    myEvents,"TRUE");                
                    
                    filterConstraints = new ConstraintExp[1];
                    
                    filterConstraints[0] = myExp;
                    
                    constraintFilter.add_constraints(filterConstraints);
                    
                    pull_supplier.add_filter(constraintFilter);
                }

                //set the QoS order policy (priority order)
                Property [] qos = new Property[1];
                // The Any comes from the singleton ORB returned by the no-argument ORB.init rather
                // than from orb.
                Any OrderPolicy = (ORB.init()).create_any();
                OrderPolicy.insert_short((short) 2);
                qos[0] = new Property ("OrderPolicy", OrderPolicy);

                try{
                    // UnsupportedQoS is logged and NO_IMPLEMENT is swallowed, so connect goes on
                    // to start event pulling either way.
                    consumer_admin.set_qos(qos);
                } catch (UnsupportedQoS e) {
                    System.err.println ("Unsupported QoS");
                
                } catch (NO_IMPLEMENT __ex) {
                }

            // Event_Consumer is started on the supplier so events are pulled off the channel.
            Event_Consumer event_consumer = 
                new Event_Consumer(pull_supplier);
            event_consumer.start();

        } catch (Exception e) {
            // A failure at any step tears down whatever was obtained so far through disconnect.
            e.printStackTrace();
            disconnect();
        }
    }
    
    /**
     * Each release is guarded by a null check, so without a connection this only clears impl;
     * clearing impl also makes the supervisor skip its later runs.
     */
    private void disconnect() {
        if (ns != null) {
            ns._release();
            ns = null;
        }
        
        if (ems_session != null) {
            ems_session.endSession();
            ems_session._release();
            ems_session = null;
        }     
        impl = null;
    }
    
    /**
     * Provisions a BTS whose identity and attributes travel only in additionalInfo; the holder
     * name and the other create fields are left empty.
     */
    private void addBTS() {
        NameAndStringValue_T[] additionalInfo = new NameAndStringValue_T[4];
        additionalInfo[0] = new NameAndStringValue_T();
        additionalInfo[0].name = "BTSId";
        additionalInfo[0].value = "999";
        
        additionalInfo[1] = new NameAndStringValue_T();
        additionalInfo[1].name = "Name";
        additionalInfo[1].value = "BTS999";
        
        additionalInfo[2] = new NameAndStringValue_T();
        additionalInfo[2].name = "NeType";
        additionalInfo[2].value = "2";
        
        additionalInfo[3] = new NameAndStringValue_T();
        additionalInfo[3].name = "IpAddress";
        additionalInfo[3].value = "192.168.0.3";
        
        // Every string and array field gets a non-null value, since CORBA cannot marshal null
        // strings or sequences.
        EQTCreateData_T createData = new EQTCreateData_T();
        NameAndStringValue_T[] holderName = new NameAndStringValue_T[0];
        createData.equipmentHolderName = holderName;
        createData.expectedEquipmentObjectType = "";
        createData.owner = "";
        createData.userLabel = "";
        
        Equipment_THolder createdEquip = new Equipment_THolder(); 
        // The result holder is also fully filled with empty values before the call, for the same
        // marshalling reason.
        createdEquip.value = new Equipment_T();
        createdEquip.value.additionalInfo = new NameAndStringValue_T[0];
        createdEquip.value.expectedEquipmentObjectType = "";
        createdEquip.value.installedEquipmentObjectType = "";
        createdEquip.value.installedPartNumber = "";
        createdEquip.value.installedSerialNumber = "";
        createdEquip.value.installedVersion = "";
        createdEquip.value.name = new NameAndStringValue_T[0];
        createdEquip.value.nativeEMSName = "";
        createdEquip.value.owner = "";
        createdEquip.value.serviceState = ServiceState_T.IN_SERVICE;
        createdEquip.value.userLabel = "";
        
        try {
            createData.additionalInfo = additionalInfo;
            
            em_i.provisionEquipment(createData, createdEquip);
            System.out.println("operation successful!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sends the same BTSId key with a changed Name; the BTS to change is identified only by the
     * pairs in additionalInfo.
     */
    private void updateBTS() {
        NameAndStringValue_T[] additionalInfo = new NameAndStringValue_T[4];
        additionalInfo[0] = new NameAndStringValue_T();
        additionalInfo[0].name = "BTSId";
        additionalInfo[0].value = "999";
        
        additionalInfo[1] = new NameAndStringValue_T();
        additionalInfo[1].name = "Name";
        additionalInfo[1].value = "BTS999_updated";
        
        additionalInfo[2] = new NameAndStringValue_T();
        additionalInfo[2].name = "NeType";
        additionalInfo[2].value = "2";
        
        additionalInfo[3] = new NameAndStringValue_T();
        additionalInfo[3].name = "IpAddress";
        additionalInfo[3].value = "192.168.0.3";
        
        // Pre-filled with an empty list; any error details the EMS returns in it are not printed.
        NVSList_THolder errorMsg = new NVSList_THolder();
        errorMsg.value = new NameAndStringValue_T[0];
        
        try {
            em_i.setAdditionalInfo(additionalInfo, errorMsg);
            System.out.println("operation successful!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Removes the BTS matched by the single BTSId pair; unlike add and update it prints nothing on
     * success.
     */
    private void deleteBTS() {
        NameAndStringValue_T[] filter = new NameAndStringValue_T[1];
        filter[0] = new NameAndStringValue_T();
        filter[0].name = "BTSId";
        filter[0].value = "999";
        
        try {
            em_i.unprovisionEquipment(filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Reads one BTS by BTSId and prints its additionalInfo pairs one per line.
     */
    private void getBTS() {
        NameAndStringValue_T[] filter = new NameAndStringValue_T[1];
        filter[0] = new NameAndStringValue_T();
        filter[0].name = "BTSId";
        filter[0].value = "999";
        
        EquipmentOrHolder_THolder bts = new EquipmentOrHolder_THolder();
        
        try {
            em_i.getEquipment(filter, bts);
            // equip() reads the equipment branch of the union; if the EMS returns a holder
            // instead, the accessor throws and the catch prints it.
            NameAndStringValue_T[] attributes = bts.value.equip().additionalInfo;
            System.out.println("getBTS:");
            for(int i = 0; i < attributes.length; i++) {
                System.out.println("\t" + attributes[i].name + "=" + attributes[i].value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }        
    }
    
    /**
     * An empty filter asks for all equipment, and every entry is printed as its additionalInfo
     * pairs followed by a blank line.
     */
    private void getAllBTS() {
        NameAndStringValue_T[] filter = new NameAndStringValue_T[0];
        
        try {
            EquipmentOrHolderList_THolder btsList = new EquipmentOrHolderList_THolder();
            EquipmentOrHolderIterator_IHolder iterator = new EquipmentOrHolderIterator_IHolder();
            
            // The count 10 sets the size of the first batch; only that batch in btsList is
            // printed, and the iterator holder is not walked.
            em_i.getAllEquipment(filter, 10, btsList, iterator);
            System.out.println("getAllBTS");
            for(int i = 0; i < btsList.value.length; i++) {
                EquipmentOrHolder_T bts = btsList.value[i];
                NameAndStringValue_T[] attributes = bts.equip().additionalInfo;
                for(int j = 0; j < attributes.length; j++) {
                    System.out.println("\t" + attributes[j].name + "=" + attributes[j].value);
                }
                System.out.println("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }            
    }
    
    /**
     * Lists the naming attributes of all equipment, each name printed under an "ID" header.
     */
    private void getAllBTSId() {
        NamingAttributesList_THolder list = new NamingAttributesList_THolder();
        NamingAttributesIterator_IHolder iterator = new NamingAttributesIterator_IHolder();
        NameAndStringValue_T[] filter = new NameAndStringValue_T[0];
        
        try {
            // With a batch size of 1, only the first returned name is printed unless the EMS sends
            // more in the list.
            em_i.getAllEquipmentNames(filter, 1, list, iterator);
            System.out.println("getAllBTSId");
            for(int i = 0; i < list.value.length; i++) {
                NameAndStringValue_T[] attributes = list.value[i];
                System.out.println("ID");
                for(int j = 0; j < attributes.length; j++) {
                    System.out.println("\t" + attributes[j].name + "=" + attributes[j].value);
                }
                System.out.println("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }            
    }
    
    /**
     * CommandFactory parses the line and names are matched exactly; a parsed command matching none
     * of these branches does nothing.
     */
    @Override
    public void handle(String commandString) {
        try{
            CommandFactory cf = CommandFactory.getInstance();

            Command command = cf.getCommand(commandString);

            String cmName = command.getCommandName();

            if (cmName.equals("?")) {
                // The help topic is the command's "c" value.
                String helpTopic = (String) (command.getVal("c"));
                mCli.println(cf.getCommandHelper(helpTopic));
            } else if (cmName.equals("ls")) {
                mCli.println(cf.getCommandBriefs());

            } else if (cmName.equals("quit")) {
                // Ends the JVM at once from the CLI thread.
                System.exit(0);
            } 
            else if (cmName.equals("connect")) {
                connect();
            } else if (cmName.equals("disconnect")) {
                disconnect();
                
            } else if (cmName.equals("addBTS")) {
                addBTS();
            } else if (cmName.equals("updateBTS")) {
                updateBTS();
            } else if (cmName.equals("deleteBTS")) {
                deleteBTS();
            } else if (cmName.equals("getBTS")) {
                getBTS();
            } else if (cmName.equals("getAllBTS")) {
                getAllBTS();
            } else if (cmName.equals("getAllBTSId")) {
                getAllBTSId();
            }
        } catch (InvalidCommandException commandEx) {
            mCli.println (commandEx.getDesc());
        }
    }
    
    /**
     * Set by main from showCli; handle writes help, command lists and parse errors here.
     */
    public static TestCli mCli;
}
