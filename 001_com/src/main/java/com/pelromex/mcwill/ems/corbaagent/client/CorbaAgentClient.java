/*
 * Keeps a remote configuration object, found by name in a CORBA naming service at the given host
 * and port, together with a login session id. getBTSConfiguration checks the cached reference with
 * a ping that carries the session id. If the reference is missing, reports non-existent, or the
 * ping throws, regetCorbaObject shuts down the old ORB, builds a new one, resolves the naming
 * context and the object again, and logs in again. The fields nc, orb, BTSConfiguration and
 * sessionId are replaced together by that rebuild.
 */
package com.pelromex.mcwill.ems.corbaagent.client;

import com.pelromex.mcwill.ems.corbaagent.configuration.BTSConfiguration;
import com.pelromex.mcwill.ems.corbaagent.configuration.BTSConfigurationHelper;
import com.pelromex.mcwill.ems.corbaagent.security.agentlogin;
import com.pelromex.mcwill.ems.corbaagent.security.agentloginHelper;
import com.pelromex.mcwill.ems.util.log.APLogger;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class CorbaAgentClient {

	private String namingServiceIp;
	private int namingServicePort;
	
	private NamingContextExt nc = null;
	private ORB orb = null;
	
	private APLogger logger;
	
	private BTSConfiguration BTSConfiguration;
	
	private String objName;
	
	private String sessionId = "";
	
	public CorbaAgentClient(String ip, int port, String hostName, APLogger logger) {
		this.namingServiceIp = ip;
		this.namingServicePort = port;
		this.logger = logger;
		this.objName = hostName;
		
	}
	
	/**
	 * If the rebuild throws, the exception reaches the caller and the field stays null, so the
	 * next call tries a full rebuild again.
	 */
	public BTSConfiguration getBTSConfiguration() throws Exception {
		boolean alive = false;
		try {
			if(BTSConfiguration != null && !BTSConfiguration._non_existent()) {
				BTSConfiguration.corbaping(sessionId);
				alive = true;
			}
		} catch(Exception e) {
			logger.info(e);
		}
		if(!alive) {
			BTSConfiguration = null;
			regetCorbaObject();
		}
		return this.BTSConfiguration;
	}
	
	/**
	 * Needs nc to be set, which only happens in regetCorbaObject; before the first rebuild nc is
	 * null.
	 */
	public void relogin() throws Exception {
		agentlogin agent = agentloginHelper.narrow(nc.resolve(nc.to_name("security.agentlogin")));
		String sn = "sac";
		String pwd = "<password>";
		
		sessionId = agent.login(sn, pwd);
		
		
	}
	
	public String getSessionId() {
		return this.sessionId;
	}
	
	private void regetCorbaObject() throws Exception {
		if(orb != null) {
			try {
				orb.shutdown(true);
				orb.destroy();
			} catch(Exception e) {
				logger.info(e);
			}
		}
		Properties props = new Properties();
		props.put( "ORBInitRef.NameService", "corbaloc:iiop:" + this.namingServiceIp + ":" +  this.namingServicePort + "/NameService");
		// With retries off and a 5000 ms connect timeout, an unreachable naming service fails
		// within seconds instead of being retried.
		props.setProperty("jacorb.retries","0");
		props.setProperty("jacorb.retry_interval", "500");
		props.setProperty("jacorb.connection.client.connect_timeout","5000");
		props.setProperty("jacorb.connection.client.pending_reply_timeout","15000");
		this.orb = ORB.init(new String[] {}, props);
		
		this.nc = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
		
		this.BTSConfiguration = BTSConfigurationHelper.narrow(nc.resolve(nc.to_name(this.objName)));
		
		// Login comes last so the session id is issued through the ORB and naming context that
		// were just created.
		relogin();
		

	}
}
