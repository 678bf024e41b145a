package com.ixsarex.fault.service;

import com.ixsarex.fault.dao.spring.AlarmDaoSpringImpl;

/**
 * Makes sure the alarm definition table exists before the service uses it.
 */
public class AlarmDefInitializer {
	private final AlarmDaoSpringImpl dao;

	public AlarmDefInitializer(AlarmDaoSpringImpl dao) {
		this.dao = dao;
	}

	/**
	 * Must run before the service queries the table; an existing table is left as it is.
	 */
	public void init() throws Exception {
		dao.createTable();
	}
}
