package com.pelromex.mcwill.ems.cliclient.exportClass.config;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

/**
 * The server side of the export tests: a JMX server on a free loopback port holding the given
 * server part under each MBean name, with the client settings pointed at it.
 */
public class LoopbackJmxServer {
	private final Registry registry;
	private final JMXConnectorServer connector;

	public LoopbackJmxServer(Object part, Class type, String... mbeans) throws Exception {
		final InetAddress loopback = InetAddress.getByName("127.0.0.1");
		RMIServerSocketFactory loopbackOnly = new RMIServerSocketFactory() {
			public ServerSocket createServerSocket(int port) throws java.io.IOException {
				return new ServerSocket(port, 0, loopback);
			}
		};
		// Finds a free port by binding port 0 and closing again; another process may take the port
		// before createRegistry binds it.
		ServerSocket probe = new ServerSocket(0, 0, loopback);
		int port = probe.getLocalPort();
		probe.close();
		// The registry and the JMX connector share this one port, which the service URL names.
		registry = LocateRegistry.createRegistry(port, null, loopbackOnly);
		MBeanServer server = MBeanServerFactory.newMBeanServer();
		// The same part object is registered under each name, so every named MBean answers with
		// it.
		for (String mbean : mbeans)
			server.registerMBean(new StandardMBean(part, type), new ObjectName("mbean:name=" + mbean));
		HashMap env = new HashMap();
		env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, loopbackOnly);
		connector = JMXConnectorServerFactory.newJMXConnectorServer(
				new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi"), env, server);
		connector.start();
		// Points the client's settings at this server; the session id s1 is what the client
		// appends to each call.
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", String.valueOf(port));
		ClientConst.setProperty("jmxprotocol", "rmi");
		ClientConst.setProperty("sessionid", "s1");
		// a connection an earlier test left open (to a server since stopped) goes, so that the client connects to this one
		MBeanAdaptor.getMBeanAdaptor();
		MBeanAdaptor.closeClient();
	}

	public void stop() throws Exception {
		// the client's connection goes with this server, so that later tests connect to theirs
		MBeanAdaptor.closeClient();
		connector.stop();
		// Forced unexport frees the registry's port even with calls still in progress.
		UnicastRemoteObject.unexportObject(registry, true);
	}
}
