/*
 * Sends one alarm to a list of user ids; 0 means success.
 */
package com.pelromex.mcwill.ems.be.faultman.monitor;

import com.pelromex.mcwill.ems.be.faultman.Alarm;

import java.util.List;

/**
 * 告警监控信息发布接口
 *
 */
public interface FaultMonitorPublisher {
	
	int publish(List<String> userIDMatch, Alarm alarm);
	
}
