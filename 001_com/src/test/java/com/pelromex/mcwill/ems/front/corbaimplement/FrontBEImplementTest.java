/*
 * Starts two JacORB ORBs in one JVM, exports a FrontBEImplement through the server ORB's root POA,
 * and calls it through a stub narrowed from its IOR string, so the call goes through real CORBA
 * marshalling. A new servant holds no server session, so request_bts must throw
 * SessionErrorException.
 */
package com.pelromex.mcwill.ems.front.corbaimplement;

import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.front.corba.FrontBE;
import com.pelromex.mcwill.ems.front.corba.FrontBEHelper;
import com.pelromex.mcwill.ems.front.corba.SessionErrorException;

import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The Front's "frontbe" servant over a real ORB on loopback, as the server calls it.
 */
public class FrontBEImplementTest {

	@Test
	public void frontWithoutServerSessionRefusesCommands() throws Exception {
		Properties props = new Properties();
		props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		// Binds the object adapter to loopback only.
		props.put("OAIAddr", "127.0.0.1");
		ORB server = ORB.init(new String[0], props);
		ORB client = ORB.init(new String[0], props);
		try {
			POA poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
			// An inactive POA manager holds requests, so the call would not be dispatched.
			poa.the_POAManager().activate();
			String ior = server.object_to_string(poa.servant_to_reference(new FrontBEImplement()));
			FrontBE frontbe = FrontBEHelper.narrow(client.string_to_object(ior));
			// the Front holds no session until it has registered with a server
			frontbe.request_bts("127.0.0.2", new byte[] { 0, 0, 0, 0, 0x06, 0x01 }, "1", "anysession");
			fail("a command without the server's session must be refused");
		} catch (SessionErrorException expected) {
		} finally {
			// Both ORBs shut down, waiting for completion, whatever the outcome.
			client.shutdown(true);
			server.shutdown(true);
		}
	}
}
