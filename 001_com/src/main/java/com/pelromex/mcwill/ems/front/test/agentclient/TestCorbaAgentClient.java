package com.pelromex.mcwill.ems.front.test.agentclient;

import com.pelromex.mcwill.ems.north.NorthIfException;
import com.pelromex.mcwill.ems.north.north_alertlistHelper;
import com.pelromex.mcwill.ems.north.north_conf;
import com.pelromex.mcwill.ems.north.north_confHelper;
import com.pelromex.mcwill.ems.north.north_resHelper;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POAHelper;

///////////////////////////////////////////////////////////////////////////////////////////
//
//	TestCorbaAgentClient.java
//
//	purpose:
//
//	This program is to test how to develop a client program to communicate to the Agent
//
//	First, the client will initialize the ORB (jacorb)
//
//	Then, client is connected to the agent through the NameService.
//
//	Finally, the client calls the "north" interfaces.
////////////////////////////////////////////////////////////////////////////////////////////

public class TestCorbaAgentClient 
{

	public TestCorbaAgentClient()
	{
	}

	public static void main(String[] args) 
		throws Exception
	{
		//	set the properties and put in to the system
		Properties  dep = System.getProperties();
		// These properties must be set before ORB.init below, which reads ORBClass and
		// ORBSingletonClass to pick the JacORB implementation.
		dep.put("java.endorsed.dirs","lib\\corba");		//*put all the jar for corba here
		dep.put("jacorb.home","conf/corba");		//*put the jacorb properties file here
		dep.put("org.omg.CORBA.ORBClass","org.jacorb.orb.ORB");
		dep.put("org.omg.CORBA.ORBSingletonClass","org.jacorb.orb.ORBSingleton");
		System.setProperties(dep);

		/////////////////////////////////////////////////////////////////////
		//initialize the orb
		ORB orb = ORB.init(args,null);					//**
		org.omg.CORBA.Object objNamingService = null;

		try
		{

		///////////////////////////////////////////////////////////////
		//	register and resolve initial reference
		org.omg.PortableServer.POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		// Needs a NameService initial reference in the ORB configuration or command-line args;
		// otherwise this throws, the generic catch prints it and the process exits with code 1.
		org.omg.CORBA.Object rootObj = orb.resolve_initial_references("NameService");

		//	naming the reference (name is case-sensitive) 
		NamingContextExt rootContext2 = NamingContextExtHelper.narrow(rootObj);

		// Bound names are case-sensitive and must match the server's bindings exactly.
		org.omg.CORBA.Object myobj = rootContext2.resolve(rootContext2.to_name("north.north_conf"));
		north_conf northconf  = north_confHelper.narrow(myobj);

		org.omg.CORBA.Object myobj1 = rootContext2.resolve(rootContext2.to_name("north.north_res"));
		// The narrowed result is dropped; the call only checks that the reference resolves and has
		// the expected type.
		north_resHelper.narrow(myobj1);

		org.omg.CORBA.Object myobj2 = rootContext2.resolve(rootContext2.to_name("north.north_alertlist"));
		north_alertlistHelper.narrow(myobj2);

		System.out.println("antenna mask:" + northconf.getAntennaMask(3));
		// Takes the same argument 3 as the read above, so the printed value is the mask from
		// before this write.
		northconf.setAntennaMask(3, 23);
		
		}
		catch(NorthIfException ne)
		{
			// out put the errorcode and errormsg;
			System.out.println(ne.err_no.toString()+(":"+new String(ne.message,"gb2312")));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.exit(1);
		}
   		
	}
}
