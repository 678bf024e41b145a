/*
 * Stand-in for the application server that hosted the server's JNDI naming and JMS broker: a JNP
 * naming server (org.jnp.server) and an ActiveMQ broker, with "ConnectionFactory",
 * "XAConnectionFactory" and "topic/<name>" for each topic of conf/jmstopic.xml bound in the naming;
 * and the web container that deployed the web client: Jetty serving src/main/webapp (classes from
 * the class path, JSP compiled by Jasper) at http://host:webPort/.
 * Started by its own main, run in 001_com/: AppServer [host [jnpPort [brokerPort [webPort]]]]
 * (defaults 127.0.0.1, 1099, 61616, 8080; the naming's RMI port is jnpPort + 1).
 * It also starts the Front's FTP server (Apache FtpServer) where conf/front.xml points (ftpIp,
 * ftpport), with the one user ftpUsername/ftpPassword, who may write, home in the working
 * directory (so the system/... folders the server creates there are the FTP folders).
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
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.webapp.WebAppContext;
import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AppServer {
	private BrokerService broker;
	private Main naming;
	private Server web;
	private org.apache.ftpserver.FtpServer ftp;

	public void start(String host, int jnpPort, int brokerPort, int webPort) throws Exception {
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

		// the web client, after naming and broker: its context listener subscribes to the topics
		web = new Server(new java.net.InetSocketAddress(host, webPort));
		final WebAppContext webapp = new WebAppContext("src" + File.separator + "main" + File.separator + "webapp", "/");
		webapp.setParentLoaderPriority(true);
		// the JSPs' tag library (uri "webwork") is the TLD inside the webwork jar
		webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/webwork-[^/]*\\.jar$");
		webapp.addBean(new JspStarter(webapp));
		web.setHandler(webapp);
		web.start();
		startFtp();
	}

	/** Jasper's set-up (JettyJasperInitializer), run as the context starts, before its servlets. */
	private static class JspStarter extends AbstractLifeCycle implements ServletContextHandler.ServletContainerInitializerCaller {
		private final ServletContextHandler context;

		JspStarter(ServletContextHandler context) {
			this.context = context;
		}

		protected void doStart() throws Exception {
			ClassLoader old = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(context.getClassLoader());
			try {
				new JettyJasperInitializer().onStartup(null, context.getServletContext());
			} finally {
				Thread.currentThread().setContextClassLoader(old);
			}
		}
	}

	/** The Front's FTP server, as conf/front.xml describes it. */
	private void startFtp() throws Exception {
		Element front = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("conf" + File.separator + "front.xml")).getDocumentElement();
		org.apache.ftpserver.FtpServerFactory factory = new org.apache.ftpserver.FtpServerFactory();
		org.apache.ftpserver.listener.ListenerFactory listener = new org.apache.ftpserver.listener.ListenerFactory();
		listener.setServerAddress(text(front, "ftpIp"));
		listener.setPort(Integer.parseInt(text(front, "ftpport")));
		factory.addListener("default", listener.createListener());
		org.apache.ftpserver.usermanager.impl.BaseUser user = new org.apache.ftpserver.usermanager.impl.BaseUser();
		user.setName(text(front, "ftpUsername"));
		user.setPassword(text(front, "ftpPassword"));
		user.setHomeDirectory(new File(".").getAbsolutePath());
		user.setAuthorities(java.util.Collections.<org.apache.ftpserver.ftplet.Authority> singletonList(
				new org.apache.ftpserver.usermanager.impl.WritePermission()));
		org.apache.ftpserver.ftplet.UserManager users = new org.apache.ftpserver.usermanager.PropertiesUserManagerFactory()
				.createUserManager();
		users.save(user);
		factory.setUserManager(users);
		ftp = factory.createServer();
		ftp.start();
	}

	private static String text(Element root, String name) {
		return root.getElementsByTagName(name).item(0).getTextContent().trim();
	}

	public void stop() throws Exception {
		web.stop();
		ftp.stop();
		naming.stop();
		broker.stop();
	}

	public static void main(String[] args) throws Exception {
		new AppServer().start(args.length > 0 ? args[0] : "127.0.0.1",
				args.length > 1 ? Integer.parseInt(args[1]) : 1099,
				args.length > 2 ? Integer.parseInt(args[2]) : 61616,
				args.length > 3 ? Integer.parseInt(args[3]) : 8080);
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
