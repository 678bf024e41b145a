/*
 * Declares the queries and changes on alarm definitions, each identified by major entity type and
 * alarm id, with every method allowed to throw any exception.
 */
package com.ixsarex.fault.service;

import com.ixsarex.fault.model.AlarmDef;

import java.util.List;

/**
 * 告警定义的查询和维护
 */
public interface AlarmDefService {
	List<AlarmDef> findAllAlarmDefs() throws Exception;

	List<AlarmDef> findAlarmDefsBy(String majorEntityType) throws Exception;

	/** The definition without its solution text, or null. */
	AlarmDef findAlarmDefBy(String majorEntityType, int alarmID) throws Exception;

	/**
	 * Like findAlarmDefBy, but with the solution text filled in.
	 */
	AlarmDef findAlarmWithSolutionBy(String majorEntityType, int alarmID) throws Exception;

	void addAlarmDef(AlarmDef def) throws Exception;

	void updateAlarmDef(AlarmDef def) throws Exception;

	void deleteAlarmDef(String majorEntityType, int alarmID) throws Exception;
}
