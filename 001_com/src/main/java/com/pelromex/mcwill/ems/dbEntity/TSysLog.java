package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysLog;

/**
 * Log row keyed by a Long id.
 */
public class TSysLog extends BaseTSysLog {
	/**
     * Simple constructor of TSysLog instances.
     */
	public TSysLog() {
		super();
	}

	/**
     * Constructor of TSysLog instances given it's primary key.
     */
	public TSysLog(java.lang.Long id) {
		super(id);
	}
}
