/*
 * A test client that sets JacORB as the ORB through system properties, starts an ORB, and looks up
 * five agent interfaces by name in the CORBA naming service. It then activates the root POA
 * manager, logs in to get a session id, and starts a CommandMonitor. The agent references and the
 * session id are kept in public static fields that main fills in. The class also serves as a
 * structured pull consumer, but its callbacks only print a message or do nothing.
 */
package com.pelromex.mcwill.ems.front.test.agentclient;

import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.ErrNo;
import com.pelromex.mcwill.ems.corbaagent.configuration.BTSConfiguration;
import com.pelromex.mcwill.ems.corbaagent.configuration.BTSConfigurationHelper;
import com.pelromex.mcwill.ems.corbaagent.faultManagement.alertProcess;
import com.pelromex.mcwill.ems.corbaagent.faultManagement.alertProcessHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.BTSManager;
import com.pelromex.mcwill.ems.corbaagent.resource.BTSManagerHelper;
import com.pelromex.mcwill.ems.corbaagent.security.agentlogin;
import com.pelromex.mcwill.ems.corbaagent.security.agentloginHelper;
import com.pelromex.mcwill.ems.corbaagent.systemtoolkit.utilif;
import com.pelromex.mcwill.ems.corbaagent.systemtoolkit.utilifHelper;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNotification.EventType;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPullSupplier;
import org.omg.CosNotifyComm.StructuredPullConsumerPOA;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class CorbaAgentClient extends StructuredPullConsumerPOA {

	public static agentlogin login;
	public static utilif _utilif;
	public static BTSManager _BTSManager;
	public static BTSConfiguration _btsConfiguration;
	public static alertProcess _alertProcess;

	/**
	 * Stays empty until login returns; if any lookup or the login fails, the process exits before
	 * this is set.
	 */
	public static String session_id = "";

	@Override
	public void disconnect_structured_pull_consumer() {
		System.out.println("Disconnected!");
	}

	@Override
	public void offer_change(EventType[] added, EventType[] removed) {
	}

	public static void main(String[] args) {

		NamingContextExt ncRef = null;
		ORB orb = null;
		POA rootPoa = null;
		StructuredProxyPullSupplier supplier = null;

		// use JacORB as the ORB implementation
		Properties props = System.getProperties();
		props.put("java.endorsed.dirs", "lib\\corba");
		props.put("jacorb.home", "conf/corba");
		props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass",
				"org.jacorb.orb.ORBSingleton");
		// The properties must be written back before ORB.init, because init reads the ORB class
		// names from the system properties.
		System.setProperties(props);

		orb = org.omg.CORBA.ORB.init(args, null);

		try {
			// Each reference is narrowed to its typed interface; a lookup or narrow failure goes
			// to the catch block, which ends the process.
			rootPoa = POAHelper
					.narrow(orb.resolve_initial_references("RootPOA"));

			org.omg.CORBA.Object objRef;
			objRef = orb.resolve_initial_references("NameService");
			ncRef = NamingContextExtHelper.narrow(objRef);

			org.omg.CORBA.Object ref = ncRef.resolve(ncRef
					.to_name("security.agentlogin"));
			login = agentloginHelper.narrow(ref);

			ref = ncRef.resolve(ncRef.to_name("systemtoolkit.utilif"));
			_utilif = utilifHelper.narrow(ref);
			
			ref = ncRef.resolve(ncRef.to_name("resource.BTSManager"));
			_BTSManager = BTSManagerHelper.narrow(ref);

			ref = ncRef.resolve(ncRef.to_name("configuration.btsConfiguration"));
			_btsConfiguration = BTSConfigurationHelper.narrow(ref);

			ref = ncRef.resolve(ncRef.to_name("faultManagement.alertProcess"));
			_alertProcess = alertProcessHelper.narrow(ref);


			// The POA manager is activated before login, so servants under the root POA can take
			// calls from then on.
			rootPoa.the_POAManager().activate();

			String username = "sac";
			String passwd = "<PASSWORD>";
			// Depends on the login reference resolved above, so this must stay after the lookups.
			session_id = login.login(username, passwd);

			CommandMonitor cmdMonitor = new CommandMonitor(orb, supplier);
			cmdMonitor.start();
		} catch (Exception e) {
			// For a CorbaAgentException, an invalid-parameter error prints the offending object
			// identifier, and any other error prints its numeric code.
			if (e instanceof CorbaAgentException) {
				CorbaAgentException ae = (CorbaAgentException) e;

				if (ae.errno.value() == ErrNo.ERR_PARAMETER_INVALID.value()) {
					System.out.println("param invalid:" + ae.objIdentify);
				} else {
					System.out.println(ae.errno.value());
				}
			}
			e.printStackTrace();

			// Every failure in setup exits with status 1 after printing the stack trace.
			System.exit(1);
		}
	}
}
