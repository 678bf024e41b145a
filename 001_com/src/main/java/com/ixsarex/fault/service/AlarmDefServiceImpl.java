/*
 * Implements the alarm definition service by passing each call straight to the DAO, with no
 * caching or checks of its own. The single lookups run the same filtered query as the lists and
 * take its first row.
 */
package com.ixsarex.fault.service;

import com.ixsarex.fault.dao.spring.AlarmDaoSpringImpl;
import com.ixsarex.fault.model.AlarmDef;

import java.util.List;

/**
 * 告警定义服务, over the alarm definition table
 */
public class AlarmDefServiceImpl implements AlarmDefService {
	private final AlarmDaoSpringImpl dao;

	public AlarmDefServiceImpl(AlarmDaoSpringImpl dao) {
		this.dao = dao;
	}

	public List<AlarmDef> findAllAlarmDefs() throws Exception {
		return dao.find(null, null, false);
	}

	public List<AlarmDef> findAlarmDefsBy(String majorEntityType) throws Exception {
		return dao.find(majorEntityType, null, false);
	}

	/**
	 * Type and id form the table key, so the list holds at most one row, and an empty list gives
	 * null.
	 */
	public AlarmDef findAlarmDefBy(String majorEntityType, int alarmID) throws Exception {
		return first(dao.find(majorEntityType, new Integer(alarmID), false));
	}

	public AlarmDef findAlarmWithSolutionBy(String majorEntityType, int alarmID) throws Exception {
		return first(dao.find(majorEntityType, new Integer(alarmID), true));
	}

	public void addAlarmDef(AlarmDef def) throws Exception {
		dao.insert(def);
	}

	public void updateAlarmDef(AlarmDef def) throws Exception {
		dao.update(def);
	}

	public void deleteAlarmDef(String majorEntityType, int alarmID) throws Exception {
		dao.delete(majorEntityType, alarmID);
	}

	private static AlarmDef first(List<AlarmDef> defs) {
		return defs.isEmpty() ? null : defs.get(0);
	}
}
