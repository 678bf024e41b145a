package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysUTRegLog;

/**
 * Registration log row keyed by a Long id.
 */
public class TSysUTRegLog extends BaseTSysUTRegLog {
	/**
     * Simple constructor of TSysUTRegLog instances.
     */
	public TSysUTRegLog() {
		super();
	}

	/**
     * Constructor of TSysUTRegLog instances given it's primary key.
     */
	public TSysUTRegLog(java.lang.Long id) {
		super(id);
	}
	
	/**
	 * Builds a row without its id; the four values pass to the base in this order.
	 */
	public TSysUTRegLog(java.lang.Long utId, java.lang.Long ptn, java.lang.Long atn,
		java.lang.Integer logonType){
			
		super(utId,ptn,atn,logonType);
	}
}
