/*
 * Stand-in for the application server that hosted the server's JNDI naming and JMS broker: a JNP
 * naming server (org.jnp.server) and an ActiveMQ broker, with "ConnectionFactory",
 * "XAConnectionFactory" and "topic/<name>" for each topic of conf/jmstopic.xml bound in the naming.
 * Started by its own main, run in 001_com/: AppServer [host [jnpPort [brokerPort]]]
 * (defaults 127.0.0.1, 1099, 61616; the naming's RMI port is jnpPort + 1).
 */
package appserver;

import java.io.File;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQXAConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQTopic;
import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AppServer {
	private BrokerService broker;
	private Main naming;

	public void start(String host, int jnpPort, int brokerPort) throws Exception {
		String brokerUrl = "tcp://" + host + ":" + brokerPort;
		broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector(brokerUrl);
		broker.start();

		// the naming server reads its own default context, as the application server's jndi.properties set it
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		NamingBeanImpl namingBean = new NamingBeanImpl();
		namingBean.start();
		naming = new Main();
		naming.setNamingInfo(namingBean);
		naming.setBindAddress(host);
		naming.setPort(jnpPort);
		naming.setRmiBindAddress(host);
		naming.setRmiPort(jnpPort + 1);
		naming.start();

		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		env.put(Context.PROVIDER_URL, "jnp://" + host + ":" + jnpPort);
		Context ctx = new InitialContext(env);
		ctx.rebind("ConnectionFactory", new TrustingConnectionFactory(brokerUrl));
		// the server publishes on XA sessions outside any transaction: they acknowledge and send at once
		ctx.rebind("XAConnectionFactory", new ActiveMQXAConnectionFactory(brokerUrl + "?jms.xaAckMode=1"));
		ctx.createSubcontext("topic");
		NodeList topics = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("conf" + File.separator + "jmstopic.xml")).getDocumentElement()
				.getElementsByTagName("*");
		for (int i = 0; i < topics.getLength(); i++) {
			String name = ((Element) topics.item(i)).getAttribute("name");
			ctx.rebind("topic/" + name, new ActiveMQTopic(name));
		}
		ctx.close();
	}

	public void stop() throws Exception {
		naming.stop();
		broker.stop();
	}

	public static void main(String[] args) throws Exception {
		new AppServer().start(args.length > 0 ? args[0] : "127.0.0.1",
				args.length > 1 ? Integer.parseInt(args[1]) : 1099,
				args.length > 2 ? Integer.parseInt(args[2]) : 61616);
		System.out.println("application server stand-in started");
	}

	/**
	 * The clients' connection factory. The project's messages are ObjectMessages of its own classes,
	 * which ActiveMQ hands out only from trusted packages; a looked-up factory is rebuilt from its
	 * JNDI properties, which leave that setting out, so this class sets it itself.
	 */
	public static class TrustingConnectionFactory extends ActiveMQConnectionFactory {
		public TrustingConnectionFactory() {
			setTrustAllPackages(true);
		}

		public TrustingConnectionFactory(String brokerUrl) {
			super(brokerUrl);
			setTrustAllPackages(true);
		}
	}
}
