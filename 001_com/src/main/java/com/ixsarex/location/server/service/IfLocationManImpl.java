/*
 * CORBA servant for the location manager interface. init starts a JacORB ORB, activates the root
 * POA and binds this object under "location.locationman" in the naming service. checkAlive answers
 * liveness calls with 0, and queryPortForFront reports the configured front-end port.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.location.server.IfLocationManPOA;
import com.ixsarex.location.server.util.LocationConfig;

import java.io.File;
import java.util.Properties;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class IfLocationManImpl extends IfLocationManPOA {
	public int checkAlive() {
		return 0;
	}

	/**
	 * Returns 0 and fills portno when "portforfront" is set and non-blank, and 1 otherwise; a
	 * non-numeric value makes parseInt throw NumberFormatException.
	 */
	public int queryPortForFront(IntHolder portno) {
		int iret = 1;
		String portforfront = LocationConfig.getInstance().getProperty(
				"portforfront");
		if (portforfront != null && portforfront.trim().length() > 0) {
			portno.value = Integer.parseInt(LocationConfig.getInstance()
					.getProperty("portforfront"));
			iret = 0;
		}
		return iret;
	}

	public void init() throws Exception {
		// Code for CORBA registe
		Properties props = System.getProperties();
		props.put("java.endorsed.dirs", "lib" + File.separator + "corba");
		props.put("jacorb.home", "conf" + File.separator + "corba"
				+ File.separator + "agent");
		props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass",
				"org.jacorb.orb.ORBSingleton");

		// The ORB class properties must be in place before ORB.init, which reads them to pick the
		// JacORB implementation.
		System.setProperties(props);
		String[] neededArgs = {}; // arguments are passed to the ORB
		ORB orb = ORB.init(neededArgs, null);
		POA rootPOA = POAHelper.narrow(orb
				.resolve_initial_references("RootPOA"));
		rootPOA.the_POAManager().activate();
		// resolve NamingService and bind object
		NamingContextExt nc = NamingContextExtHelper.narrow(orb
				.resolve_initial_references("NameService"));
		org.omg.CORBA.Object objref = rootPOA.servant_to_reference(this);
		// rebind replaces any object already bound under this name.
		nc.rebind(nc.to_name("location.locationman"), objref);

	}
}
