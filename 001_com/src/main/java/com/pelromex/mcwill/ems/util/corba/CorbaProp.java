package com.pelromex.mcwill.ems.util.corba;

import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * Makes JacORB ORBs configured from a folder: jacorb.home is the folder, so the ORB reads
 * <folder>/etc/jacorb.properties.
 */
public class CorbaProp {
	public static ORB getOrb(String dir) {
		// The argument array is empty, so every setting comes from the properties.
		return ORB.init(new String[0], getProperties(dir));
	}

	/**
	 * For the peer at ip:port (a front or a server): its naming service is looked up there.
	 */
	public static ORB getOrb(String dir, String ip, String port) {
		Properties props = getProperties(dir);
		// For example, host h and port 900 give "corbaloc::h:900/NameService".
		props.put("ORBInitRef.NameService", "corbaloc::" + ip + ":" + port + "/NameService");
		return ORB.init(new String[0], props);
	}

	private static Properties getProperties(String dir) {
		Properties props = new Properties();
		props.put("jacorb.home", dir);
		// These two keys make ORB.init create JacORB instead of the JDK's own ORB.
		props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		return props;
	}
}
