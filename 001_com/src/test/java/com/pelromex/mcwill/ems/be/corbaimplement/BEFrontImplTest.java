/*
 * Exercises BEFrontImpl through JacORB. One ORB serves it from the root POA, and a second ORB
 * calls it through the stringified reference, as a Front would. A front session is put into
 * SessionQueue, and SessionQueue is registered with ServiceMan, before any call. The finally
 * removes both and shuts down the two ORBs.
 */
package com.pelromex.mcwill.ems.be.corbaimplement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.be.corba.BEFront;
import com.pelromex.mcwill.ems.be.corba.BEFrontHelper;
import com.pelromex.mcwill.ems.be.corba.SessionErrorException;
import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The server's "befront" servant over a real ORB on loopback, as a Front calls it.
 */
public class BEFrontImplTest {

	static ORB orb() {
		Properties props = new Properties();
		// The ORB classes are set to JacORB, and OAIAddr keeps the server's object references on
		// the loopback address.
		props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		props.put("OAIAddr", "127.0.0.1");
		return ORB.init(new String[0], props);
	}

	@Test
	public void frontSessionIsCheckedOnEveryCall() throws Exception {
		ServiceItem item = new ServiceItem();
		item.setName("SessionQueue");
		item.setInstance(SessionQueue.getInstance());
		// SessionQueue is registered with ServiceMan by name before the servant is used, and
		// removed in finally so it does not leak into other tests.
		ServiceMan.getInstance().getServiceArray().add(item);
		Session session = new Session();
		session.setSessionID("frontsession");
		session.setUserName("front");
		SessionQueue.getInstance().put(session);
		ORB server = orb();
		ORB client = orb();
		try {
			POA poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
			// The POA manager must be activated, or requests to the servant are held and never
			// dispatched.
			poa.the_POAManager().activate();
			String ior = server.object_to_string(poa.servant_to_reference(new BEFrontImpl()));
			BEFront befront = BEFrontHelper.narrow(client.string_to_object(ior));

			StringHolder reply = new StringHolder("unset");
			// The holder starts as "unset", so the empty string afterwards shows the call wrote
			// it; with the known session "frontsession", registerBTS answers an empty array.
			byte[] answer = befront.registerBTS(new byte[] { 0, 0, 0, 0, 0x06, 0x01 }, "127.0.0.1", "127.0.0.2",
					"frontsession", reply);
			assertEquals(0, answer.length);
			assertEquals("", reply.value);

			// what BeFrontCheckTask relies on: a live server refuses an unknown session
			try {
				// An unknown session id must come back across the ORB as SessionErrorException.
				befront.queryCpe("0.0.0.0", "0", "nosuchsession");
				fail("an unknown session must be refused");
			} catch (SessionErrorException expected) {
			}
		} finally {
			SessionQueue.getInstance().deleteById("frontsession");
			ServiceMan.getInstance().getServiceArray().remove(item);
			// shutdown(true) waits for pending requests to finish before returning.
			client.shutdown(true);
			server.shutdown(true);
		}
	}
}
