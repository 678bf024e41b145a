/*
 * Publishes by looking up the TopicSessionFactory service by name, passing it the user ids and the
 * alarm, and returning its status code unchanged.
 */
package com.pelromex.mcwill.ems.be.faultman.monitor;

import com.pelromex.mcwill.ems.be.faultman.Alarm;
import com.pelromex.mcwill.ems.util.jms.TopicSessionFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.List;

public class FaultMonitorPublisherImpl implements FaultMonitorPublisher {

	public int publish(List<String> userIDMatch, Alarm alarm) {
		return ((TopicSessionFactory)ServiceMan.getInstance().getServiceInstance("TopicSessionFactory")).publishAlarmMonitorMessage(userIDMatch, alarm);
	}

}
