/*
 * Entity keyed by a report id and an object number; both constructors delegate to
 * BaseTRtAlertReportObject without adding state.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtAlertReportObject;

public class TRtAlertReportObject extends BaseTRtAlertReportObject {
	
	public TRtAlertReportObject() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtAlertReportObject(
		java.lang.Long ReportID,
		java.lang.Long ObjectNo) {

		super(
		ReportID,
		ObjectNo);
	}
}
