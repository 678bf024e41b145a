package com.pelromex.mcwill.ems.client.platform;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Properties;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.apache.commons.modeler.ManagedBean;
import org.apache.commons.modeler.Registry;

/**
 * MBean client.<br>
 *
 *
 */
public class MBeanAdaptor {
	private static APLogger logger = APLoggerFactory.getInstance().getLogger(
			"jmxclient", 10);

	private static MBeanAdaptor adaptor = null;

	private static Object initLock = new Object();

	private JMXConnector connector;

	private MBeanServerConnection server;

	private Registry registry;

	/**
	 * Get MBean adaptor instance.
	 * 
	 * @return MBeanAdaptor, MBean adaptor instance
	 */
	public static MBeanAdaptor getMBeanAdaptor() {
		// The null check is outside the lock and the lock does not recheck it, so two threads
		// arriving together can each build an adaptor and each open a connection; the last
		// assignment wins.
		if (adaptor == null) {
			synchronized (initLock) {
				adaptor = new MBeanAdaptor();
			}
		}
		return adaptor;
	}

	/**
	 * Get JMX user result.
	 * 
	 * @param urlfile
	 *            String - file name or URL
	 * @return Properties - result properties
	 */
	public Properties retrieveJMXUserPorps(String urlfile) {
		try {
			InputStream reader = null;
			if (ClientConst.getProperty("serverurl") != null) {
				URL url = null;
				if (!ClientConst.getProperty("serverurl").equalsIgnoreCase(
						"jws"))
					url = new URL(ClientConst.getProperty("serverurl")
							+ urlfile);
				// When serverurl is "jws" no URL is built, and the file is read from disk as when
				// no serverurl is set.
				reader = url != null ? url.openStream() : new FileInputStream(urlfile);
			} else
				reader = new FileInputStream(urlfile);

			BufferedReader breader = new BufferedReader(
					new InputStreamReader(reader));
			// Only the first line of the source is read and split at the first "=", so "user=a=b"
			// gives key "user" and value "a=b"; a line with no "=" fails on res[1] and the method
			// returns null.
			String[] res = breader.readLine().split("=", 2);
			Properties pps = new Properties();
			if (reader != null)
				pps.setProperty(res[0].trim(), res[1].trim());
			return pps;
		} catch (Exception e) {
			logger.info(e);
			return null;
		}
	}

	/**
	 * Invoke method of remote MBean server.<br>
	 * MBeanServerConnection.invoke(objectName, actionName, params, signature).
	 * 
	 * @param obj
	 *            Object - MBean object
	 * @param operation
	 *            String - operation name
	 * @param param
	 *            Object[] - operation parameter
	 * @param signature
	 *            String[] - parameter signature
	 * @return Object - operation result object
	 * @throws InstanceNotFoundException
	 * @throws MBeanException
	 * @throws ReflectionException
	 * @throws RemoteException
	 * @throws IOException
	 * @throws Exception
	 */
	public Object invoke(Object obj, String operation, Object[] param,
			String[] signature) throws InstanceNotFoundException, MBeanException,
			ReflectionException, RemoteException, IOException, Exception {
		try {
			if (connector == null) {
				if (!connectMBeanServer()) {
					logger.info("MBean client connect server incorrectly ");
					return null;
				}
			}

			// A null param array replaces the signature too, even if the caller passed one, so
			// both arrays stay the same length.
			if (param == null) {
				param = new Object[0];
				signature = new String[0];
			}
			// Every call gets the session id appended as one extra trailing argument, typed as
			// java.lang.String below, so remote operations must declare that last parameter. Two
			// caller parameters become three sent.
			Object[] p = new Object[param.length + 1];
			for (int i = 0; i < param.length; i++)
				p[i] = param[i];
			p[param.length] = ClientConst.getProperty("sessionid");

			String[] s = new String[signature.length + 1];
			for (int i = 0; i < signature.length; i++)
				s[i] = signature[i];
			s[signature.length] = "java.lang.String";

			ObjectName objectName = createObjectName(obj);

			return server.invoke(objectName, operation, p, s);
		} catch (javax.management.MBeanException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Invoke method of remote MBean server.<br>
	 * MBeanServerConnection.invoke(objectName, actionName, params, signature).
	 * 
	 * @param obj
	 *            Object - MBean object
	 * @param operation
	 *            String - operation name
	 * @param param
	 *            Object[] - operation parameter
	 * @param signature
	 *            String[] - parameter signature
	 * @return Object - operation result object
	 * @throws InstanceNotFoundException
	 * @throws MBeanException
	 * @throws ReflectionException
	 * @throws RemoteException
	 * @throws IOException
	 * @throws Exception
	 */
	public Object invokeSecurity(Object obj, String operation, Object[] param,
			String[] signature) throws InstanceNotFoundException,
			MBeanException, ReflectionException, RemoteException,
			IOException, Exception {
		try {
			if (connector == null) {
				if (!connectMBeanServer()) {
					logger.info("MBean client connect server incorrectly ");
					return null;
				}
			}
			ObjectName objectName = createObjectName(obj);
			Object rtvObj = null;
			// Unlike invoke, arguments go through unchanged with no session id appended.
			rtvObj = server.invoke(objectName, operation, param, signature);
			return rtvObj;
		} catch (javax.management.MBeanException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Connect to MBean server.
	 * 
	 * @return boolean - connection established or not
	 * @throws Exception
	 */
	public boolean connectMBeanServer() throws Exception {
		if (connector != null)
			return true;
		// Sets the JNDI factory process-wide for every later naming lookup, not just this
		// connection.
		System.getProperties()
				.setProperty("java.naming.factory.initial",
						"com.sun.jndi.rmi.registry.RegistryContextFactory");

		if (ClientConst.getProperty("server") == null)
			ClientConst.initProperties();

		String hostname = ClientConst.getProperty("server");
		String port = ClientConst.getProperty("jmxport");
		// Port falls back to 9991 and protocol to rmi when the properties are absent.
		if (port == null)
			port = "9991";
		String protocol = ClientConst.getProperty("jmxprotocol");
		if (protocol == null)
			protocol = "rmi";
		HashMap environment = new HashMap();
		JMXServiceURL url = composeJMXServiceURL(protocol, hostname, port, null);
		if (url == null)
			return false;
		// Connector and server are assigned together under the shared lock; on failure both are
		// reset so later calls see no half-open connection.
		synchronized (initLock) {
			try {
				connector = JMXConnectorFactory.connect(url, environment);
				server = connector.getMBeanServerConnection();
				return true;
			} catch (Exception e) {
				logger.infoThrowable(e);
				connector = null;
				server = null;
				return false;
			}
		}
	}

	/**
	 * Close MBean client connection.
	 * 
	 * @return boolean - exception or closed
	 * @throws Exception
	 */
	public static boolean closeClient() throws Exception {
		try {
			synchronized (initLock) {
				// Throws NullPointerException if no adaptor or connector exists; the finally block
				// then throws again, so callers see the exception rather than true.
				adaptor.connector.close();
			}
		} catch (Exception e) {
			logger.infoThrowable(e);
			// A failed close still reports true; the connector is dropped either way, so the next
			// call reconnects.
			return true;
		} finally {
			adaptor.connector = null;
		}
		return true;
	}

	/**
	 * Compose JMX service URL.
	 * 
	 * @param protocol
	 *            String - connector protocol
	 * @param host
	 *            String - host name
	 * @param port
	 *            String - port number
	 * @param ath
	 *            String - JNDI name of the connector
	 * @return JMXServiceURL - composed JMX service URL
	 * @throws MalformedURLException
	 */
	public JMXServiceURL composeJMXServiceURL(String protocol, String host,
			String port, String ath) throws MalformedURLException {
		if (host == null || host.trim().length() == 0) {
			host = ClientConst.getProperty("server");
			if (host == null)
				host = "localhost";
		}
		if (host == null)
			return null;

		if (port == null || port.trim().length() == 0)
			port = "9991";
		if (ath == null || ath.trim().length() == 0)
			ath = "jmxrmi";

		// Sets the RMI hostname for the whole JVM, affecting every RMI export in the process.
		System.setProperty("java.rmi.server.hostname", host);

		if (protocol.equalsIgnoreCase("rmi")) {
			StringBuffer uri = new StringBuffer(
					"service:jmx:rmi://");
			uri.append("/jndi/rmi://");
			uri.append(host);
			uri.append(":");
			uri.append(port);
			uri.append("/");
			uri.append(ath);
			logger.info("RMIConnector URI=" + uri.toString());
			return new JMXServiceURL(uri.toString());
		} else
			return new JMXServiceURL(protocol, host, Integer.parseInt(port));
	}

	/**
	 * Create MBean object name from object.
	 * 
	 * @param obj
	 *            Object - MBean object
	 * @return ObjectName - MBean ObjectName
	 * @throws MalformedObjectNameException
	 * @throws Exception
	 */
	public ObjectName createObjectName(Object obj)
			throws MalformedObjectNameException, Exception {
		Object objNameArg = null;
		try {
			objNameArg = new ObjectName("mbean:name="
					+ obj.getClass().getName());

			String className;
			className = obj.getClass().getName();
			String objectName = className.substring(className.lastIndexOf(".") + 1);

			// The name built above is replaced; only the simple class name is used, e.g. a.b.Foo
			// gives "mbean:name=Foo", so classes sharing a simple name in different packages map
			// to the same MBean.
			objNameArg= new ObjectName("mbean:name="+objectName);
		} catch (Exception exp) {
			throw exp;
		}
		return (ObjectName) objNameArg;
	}

	/**
	 * Fetch MBean domain from object.
	 * 
	 * @param object
	 *            Object - MBean object
	 * @return String - domain
	 * @throws Exception
	 */
	public String fetchMBeanDomain(Object object) throws Exception {
		String name = createManagedName(object);
		// Relies on createRegistry having run in the constructor; registry is null otherwise.
		ManagedBean mbean = registry.findManagedBean(name);
		if (mbean == null) {
			Exception e = new Exception("ManagedBean is not found with " + name);
			throw new MBeanException(e);
		}
		return mbean.getDomain();
	}

	/**
	 * Create manage name for object.
	 * 
	 * @param object
	 *            Object - MBean object
	 * @return String - managed name
	 */
	public String createManagedName(Object object) {
		String className = object.getClass().getName();
		int period = className.lastIndexOf('.');
		if (period >= 0)
			className = className.substring(period + 1);
		return (className);
	}

	/**
	 * Create Registry for modeler.
	 * 
	 * @return Registry
	 */
	public Registry createRegistry() {
		if (registry == null) {
			registry = Registry.getRegistry(null, null);
			ClassLoader classLoader = SystemConst.class.getClassLoader();
			// Descriptors are loaded once, through the class loader that loaded SystemConst.
			registry.loadDescriptors("com.pelromex.mcwill.ems.common", classLoader);
		}
		return registry;
	}

	/**
	 * Add notification listener.
	 * 
	 * @param notificationType
	 *            String - notification type
	 * @param nlistener
	 *            NotificationListener - notification listener
	 * @param nfilter
	 *            NotificationFilter - notification filter
	 * @param nhandback
	 *            Object - notification copy
	 */
	public void addNotificationListener(String notificationType,
			NotificationListener nlistener, NotificationFilter nfilter,
			Object nhandback) {
		try {
			Object arg = null;
			// The ObjectName has an empty domain, which JMX resolves to the server's default
			// domain.
			arg = new ObjectName(":type=" + notificationType);
			// Throws NullPointerException, logged and swallowed, if no connection was made.
			server.addNotificationListener((ObjectName) arg, nlistener,
					nfilter, nhandback);
		} catch (Exception e) {
			logger.info(e);
		}
	}

	/**
	 * Constructor of MBeanAdaptor.
	 */
	public MBeanAdaptor() {
		if (connector == null) {
			try {
				connectMBeanServer();
			} catch (Exception e) {
				logger.info("init mbean client adaptor error:"
						+ e.getClass());
				logger.info(e);
			}
		}
		registry = createRegistry();
	}

	/**
	 * Get MBean server.
	 * 
	 * @return MBeanServerConnection
	 */
	public MBeanServerConnection getServer() {
		if (server == null){
			try {
				if (!connectMBeanServer()) {
					logger.info("MBean client connect server incorrectly ");
					return null;
				}
			} catch (Exception e) {
				logger.info(e);
			}
		}
		return server;
	}


	
	public void registryStandardMBean(String className,String sessionId)
	{
		MBeanServerConnection server=getServer();
		if(server==null)
		{
			logger.info("remote mben server connection has not been established");
			return;
		}
		try{ 
			// One agent per session id; creation is skipped when already registered, so repeat
			// calls do nothing.
			ObjectName objectName = new ObjectName(SystemConst.getProperty("defaultdomain") + ":type=boardCastorAgent" + sessionId);
			if(!server.isRegistered(objectName)){
				server.createMBean(className, objectName);
			}
		}catch (Exception e) {
			logger.info(e);
		}
	}
	public Object invokeOnStandardMBean(String sessionId,String method,Object args[],String params[])
	{
		try {
			if (connector == null) {
				if (!connectMBeanServer()) {
					logger.info("MBean client connect server incorrectly ");
					return null;
				}
			}

			ObjectName objectName = new ObjectName(SystemConst.getProperty("defaultdomain")
				+ ":type=boardCastorAgent" + sessionId);
			Object rtvObj = null;
			// A failed call is retried once after 100 ms; a second failure is logged and null
			// returned.
			try {
				rtvObj = server.invoke(objectName, method, args,
					params);
			} catch (Exception e) {
				// retry once after a short pause
				Thread.sleep(100);
				rtvObj = server.invoke(objectName, method, args,
					params);
			}
				return rtvObj;
		} catch (Exception e) {
			logger.info(e);
		}
		return null;
	}
}
