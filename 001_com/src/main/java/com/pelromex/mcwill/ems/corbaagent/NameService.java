/*
 * Starts the JacORB naming server inside this process. It copies the command-line arguments and
 * appends an option that fixes the object adapter port. It then points JVM system properties at
 * the JacORB ORB classes and at the lib/conf directories, and hands control to the naming server's
 * main. Any exception is logged and ends the process with status -1.
 */
package com.pelromex.mcwill.ems.corbaagent;

import java.io.File;
import java.util.Properties;

public class NameService {
    public static void main(String[] args) {
        String[] strs = new String[args.length+1];
        for(int i=0; i<args.length; i++){
            strs[i] = args[i];
        }
        strs[args.length] = "-DOAPort=1576";
        Properties pro = System.getProperties();
        pro.put("java.endorsed.dirs", "lib"+File.separator+"corba");
        pro.put("jacorb.home", "conf"+File.separator+"corba");
        pro.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        pro.put("org.omg.CORBA.ORBSingletonClass","org.jacorb.orb.ORBSingleton");
        System.setProperties(pro);
        try{
            org.jacorb.naming.NameServer.main(strs);
        }catch(Exception e){
            CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
            System.exit(-1);
        }

    }
}
