/*
 * Maps a Front IP to the CORBA port string used by CommandSender, lazily building a one-entry
 * loopback table and otherwise returning 1576.
 */
package com.pelromex.mcwill.ems.be.front;

import java.util.Hashtable;

public class FrontPort {

	public static Hashtable portHash ;
	private static String default_port="1576";
	public static void init()
	{
		portHash=new Hashtable();
		portHash.put("127.0.0.1", "1576");
	}
	public static String getPort(String front_ip)
	{
		if(portHash==null)
			init();
		if(portHash.get(front_ip)!=null)
			return (String)portHash.get(front_ip);
		return default_port;
	}
	public FrontPort() {
	}

}
