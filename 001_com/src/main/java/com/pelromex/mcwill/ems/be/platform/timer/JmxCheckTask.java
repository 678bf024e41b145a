package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.jmxserver.JMXServerMan;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Checks each period that the clients' JMX connector still answers at its service URL, and
 * restarts the JMX server when it does not.
 */
public class JmxCheckTask extends RepeatTask {
	public static final String SCH_HB = "frontheartbeat";

	public JmxCheckTask(long interval) {
		super(interval, SCH_HB);
	}

	public void process() {
		if (isJmxServerValid())
			return;
		BEModule.BE_SYS_LOGGER.info("JMX server does not answer, restart it");
		JMXServerMan.getInstance().stop();
		JMXServerMan.getInstance().start();
	}

	private boolean isJmxServerValid() {
		JMXConnector connector = null;
		try {
			connector = JMXConnectorFactory.connect(new JMXServiceURL(JMXServerMan.getServiceUrl()));
			// Reaching this line means the connector answered.
			connector.getConnectionId();
			return true;
		} catch (SecurityException e) {
			// the connector answers; it only wants a user
			return true;
		} catch (Exception e) {
			BEModule.BE_SYS_LOGGER.info(e);
			return false;
		} finally {
			// The probe connection is always closed; an error while closing does not change the
			// result.
			if (connector != null) {
				try {
					connector.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
