/*
 * Runs the JMX connector server as a Service. start loads a Spring context from
 * conf/jmx_<protocol>.xml, and stop takes the "serverConnector" bean from that context, stops it
 * and destroys the context. The context is held in a static field, so start must come before stop.
 * The static helpers build the JMX service URL from ServerConst properties. The constructor fills
 * propMBeanRole from conf/mbean.xml, and getInstance hands out one lazily created shared instance.
 */
package com.pelromex.mcwill.ems.be.jmxserver;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.management.remote.JMXConnectorServer;

import org.springframework.context.support.FileSystemXmlApplicationContext;

public class JMXServerMan implements Service {

	private JMXConnectorServer serverConnector;

	public	static	JMXServerMan	jmxServerMan = null;
	public Properties propMBeanRole = new Properties();

	private static APLogger logger = APLoggerFactory.getInstance().getLogger(
			"jmxserver", 10);

	private static FileSystemXmlApplicationContext ctx;
	
	private String	configFile = "";
	private	boolean	isstartok = false;

	public JMXServerMan() {
		try {
			getMBeanRole();
		} catch (Exception e) { }
	}

	/**
	 * A missing or non-numeric "jmxport" (e.g. "abc") falls back to 9991.
	 */
	public static String getJMXPort() {
		int port;

		try {
			
			port = Integer.parseInt(ServerConst.getProperty("jmxport"));
			
		} catch (Exception e) {
			port = 9991;
		}
		
		return String.valueOf(port);
	}

	/**
	 * A null or blank "jmxprotocol" gives "rmi"; otherwise the raw property value is returned
	 * untrimmed.
	 */
	public static String getJMXProtocol() {
		String protocol = "rmi";
		try {
			
			if(ServerConst.getProperty("jmxprotocol")==null || ServerConst.getProperty("jmxprotocol").toString().trim().length()==0){
				protocol="rmi";
			}else{
				protocol=ServerConst.getProperty("jmxprotocol");
			}
			
		} catch (Exception e) {
			protocol = "rmi";
		}
		return protocol;

	}

	public static String getServiceUrl() {
		
		// Treats a missing "serverhostname" as a sign that properties were never loaded.
		if(ServerConst.getProperty("serverhostname")==null){
			ServerConst.initProperties();
		}
		
		String	serverip = ServerConst.getProperty("serverIp");
		String	serverhostname=ServerConst.getProperty("serverhostname");
		String	jmxport=getJMXPort();
		StringBuffer strbf=new StringBuffer();
		String jmxProtocol=getJMXProtocol();
		// URL mode 1..3 for rmi; anything outside that range falls back to 3
		String	mode=ServerConst.getProperty("jmxServerUrlMode");
		if(jmxProtocol.equalsIgnoreCase("rmi")){
			if(mode==null || Integer.parseInt(mode)<1 || Integer.parseInt(mode)>3){
				mode="3";
			}
			if(mode.equals("1")) {
				System.setProperty("java.rmi.server.hostname", serverip);
				strbf.append("service:jmx:rmi://")
						.append("/")
						.append("jndi/rmi://")
						.append(serverip)
						.append(":")
						.append(jmxport)
						.append("/")
						.append("jmxrmi");
			} else if(mode.equals("2")) {
				strbf.append("service:jmx:rmi://")
						.append(serverhostname)
						.append(":")
						.append(jmxport)
						.append("/")
						.append("jndi/rmi://")
						.append(serverhostname)
						.append(":")
						.append(jmxport)
						.append("/")
						.append("jmxrmi");
			} else if(mode.equals("3")){
				System.setProperty("java.rmi.server.hostname", serverip);
				strbf.append("service:jmx:rmi://")
						.append(serverip)
						.append(":")
						.append(jmxport)
						.append("/")
						.append("jndi/rmi://")
						.append(serverip)
						.append(":")
						.append(jmxport)
						.append("/")
						.append("jmxrmi");
				
			} else {
				logger.info("jmx service url type is error,type="+mode);
			}
		}else{
			System.setProperty("java.rmi.server.hostname", serverip);
			strbf.append("service:jmx:jmxmp://")
					.append(serverip)
					.append(":")
					.append(jmxport);
		}
		
		logger.info("jmx service url=" + strbf.toString());
		return strbf.toString();
	}

	public static JMXServerMan getInstance() {
		if (jmxServerMan == null)
			jmxServerMan = new JMXServerMan();
		return jmxServerMan;
	}
	
	/**
	 * Reads only the first line and splits it at the first "=", so "user=pa=ss" gives key "user"
	 * and value "pa=ss". A missing file, an empty file or a line without "=" throws, is logged and
	 * yields null.
	 */
	public Properties retrieveJMXUserPorps(String configFileName) {
		Properties p = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(configFileName);
			BufferedReader br=new BufferedReader(new InputStreamReader(fis));
			String line=br.readLine();
			String[] kv=line.split("=",2);
			p = new Properties();
			if (fis != null) {
				
				p.setProperty(kv[0].trim(), kv[1].trim());
				
			}
		} catch (Exception exp) {
			logger.info(exp);
			return null;
		}

		return p;
	}

	/**
	 * Maps each listed class name to its "role" attribute. Returns false if the file cannot be
	 * read or the section has no children.
	 */
	public boolean getMBeanRole() throws Exception {
		String configFile = "conf" + File.separator + "mbean.xml";
		XmlManage xm = new XmlManage();
		if (!xm.read(configFile)) {
			logger.info("read configuration file error");
			return false;
		}
		ElementManage em = xm.getRootElement().selectChild("mbean-name");
		if (!em.moveFirstChild()) {
			return false;
		}
		do {
			String className = em.getAttributeValue("name");
			propMBeanRole.put(className, em.getAttributeValue("role"));

		} while (em.moveNext());

		return true;
	}

	@Override
	public synchronized boolean stop() {
		try {

			serverConnector = (JMXConnectorServer) ctx
					.getBean("serverConnector");
			if (serverConnector != null && serverConnector.isActive()) {
				try {
					serverConnector.stop();
					serverConnector = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (ctx != null)
				ctx.destroy();
		} catch (Throwable e) {
			logger.infoThrowable(e);
			return false;
		}
		
		isstartok = false;
		
		return true;
	}

	/**
	 * Strips the package, e.g. "a.b.Foo" becomes "Foo"; a name without a dot is returned whole.
	 */
	public String createManagedName(Object object) {
		String s = object.getClass().getName();
		int i = s.lastIndexOf('.');
		if (i >= 0)
			s = s.substring(i + 1);
		return s;
	}

	@Override
	public boolean start() {
		
		try {
			// With the default protocol this loads conf/jmx_rmi.xml; the Spring file is expected
			// to define the connector bean that stop looks up.
			configFile = "conf" + File.separator + "jmx_" + getJMXProtocol() + ".xml";
			ctx = new FileSystemXmlApplicationContext(configFile);
			
			isstartok = true;
			
			return true;
			
		} catch (Throwable e) {
			String info;

			// Logs the throwable followed by every stack frame, one per line.
			info = "###start-Throwable###: " + e.toString() + "\r\n";
			for (int i = 0; i < e.getStackTrace().length; i++) {
				info = info + e.getStackTrace()[i].toString() + "\r\n";
			}
			logger.info(info);
		}
		
		isstartok = false;
		
		return false;
	}

	public static void main(String args[]) {
		try {
			
			getInstance().start();
			
			// Keeps the process alive for the connector; stop runs only if an exception escapes,
			// for example an interrupted sleep.
			while (true)
			{
				Thread.sleep(10);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			getInstance().stop();
		}
	}

	public boolean isIsstartok() {
		return isstartok;
	}

	public void setIsstartok(boolean isstartok) {
		this.isstartok = isstartok;
	}

}
