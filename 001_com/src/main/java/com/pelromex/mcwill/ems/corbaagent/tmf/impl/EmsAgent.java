package com.pelromex.mcwill.ems.corbaagent.tmf.impl;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.corbaagent.tmf.impl.schedure.SessionSupervisior;
import com.pelromex.mcwill.ems.corbaagent.tmf.impl.session.EmsSessionFactoryImpl;
import com.pelromex.mcwill.ems.util.service.Service;

import java.io.File;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * TMF-814 agent: publishes the EMS session factory as "emsSessionFactory.emsSessionFactory_I",
 * keeps the open EMS sessions and their event channels, and reaches the server's managers
 * through JMX on behalf of a session.
 */
public class EmsAgent implements Service {

	/**
	 * The constructor sets this field, so getInstance returns the most recently built agent, or
	 * null before any is built.
	 */
	private static EmsAgent mInstance = null;

	public ORB mOrb = null;
	public POA mPoa = null;
	public NamingContextExt mNc = null;
	public EventChannelFactory mFactory = null;

	private EmsModule mEmsModule = new EmsModule();
	/**
	 * The proxy push consumer of each session's event channel.
	 */
	private List mEventChannels = new Vector();

	public static void main(String[] args) {
		new EmsAgent().start();
	}

	public EmsAgent() {
		mInstance = this;
	}

	public static EmsAgent getInstance() {
		return mInstance;
	}

	public EmsModule getEmsModule() {
		return mEmsModule;
	}

	public List getEventChannels() {
		return mEventChannels;
	}

	public boolean start() {
		try {
			// The JacORB settings must be in the system properties before ORB.init, which reads
			// them to choose the ORB classes.
			Properties props = System.getProperties();
			props.put("jacorb.home", "conf" + File.separator + "corba" + File.separator + "agent");
			props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
			props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
			System.setProperties(props);

			mOrb = ORB.init(new String[0], null);
			mPoa = POAHelper.narrow(mOrb.resolve_initial_references("RootPOA"));
			// The POA manager is activated before any reference is handed out, so calls on the
			// factory are served.
			mPoa.the_POAManager().activate();
			mNc = NamingContextExtHelper.narrow(mOrb.resolve_initial_references("NameService"));
			mFactory = EventChannelFactoryHelper.narrow(mOrb.resolve_initial_references("NotificationService"));

			org.omg.CORBA.Object ref = mPoa.servant_to_reference(new EmsSessionFactoryImpl());
			// rebind replaces any earlier binding of this name, so a restart needs no unbind
			// first.
			mNc.rebind(mNc.to_name("emsSessionFactory.emsSessionFactory_I"), ref);

			new SessionSupervisior(500000, "frontheartbeat").schedure();
			new OrbThread(mOrb).start();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean stop() {
		try {
			mNc.unbind(mNc.to_name("emsSessionFactory.emsSessionFactory_I"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// shutdown(false) does not wait for calls in progress. It runs even if the unbind failed.
		mOrb.shutdown(false);
		return true;
	}

	/**
	 * Calls an operation of the server's MBean with the session id as the last argument, as the
	 * server's operations take it.
	 */
	public Object invoke(Object mbean, String operation, Object[] param, String[] signature, String sessionId)
			throws Exception {
		// For example, two params and two signature types become three of each, with the session
		// id and java.lang.String last.
		Object[] p = new Object[param.length + 1];
		System.arraycopy(param, 0, p, 0, param.length);
		p[param.length] = sessionId;
		String[] s = new String[signature.length + 1];
		System.arraycopy(signature, 0, s, 0, signature.length);
		s[signature.length] = String.class.getName();
		return MBeanAdaptor.getMBeanAdaptor().invokeSecurity(mbean, operation, p, s);
	}
}
