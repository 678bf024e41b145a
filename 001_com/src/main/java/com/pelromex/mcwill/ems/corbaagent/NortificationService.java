/*
 * Starts the JacORB notification service with the caller's arguments plus a fixed listening port.
 * JVM system properties are first set to select the JacORB ORB and its lib/conf directories. On
 * any exception it prints the stack trace and exits with -1.
 */
package com.pelromex.mcwill.ems.corbaagent;

import java.io.File;
import java.util.Properties;

public class NortificationService {
	public static void main(String[] args) {
		String[] strs = new String[args.length+2];
		for(int i=0; i<args.length; i++)
			strs[i] = args[i];
		// The option name and its value take separate array slots, which is why the array is two
		// longer than args.
		strs[args.length] = "-port";
        strs[args.length+1] = "38690";
        Properties pro = System.getProperties();
        pro.put("java.endorsed.dirs", "lib"+File.separator+"corba");
        pro.put("jacorb.home", "conf"+File.separator+"corba");
        pro.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        pro.put("org.omg.CORBA.ORBSingletonClass","org.jacorb.orb.ORBSingleton");
        System.setProperties(pro);
        try{
            org.jacorb.notification.ConsoleMain.main(strs);
        }catch(Exception e){
            e.printStackTrace();
            System.exit(-1);
        }
	}
}
