/*
 * Entity keyed by a report id and an object number; both constructors forward to
 * BaseTRtReportObject.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtReportObject;

public class TRtReportObject extends BaseTRtReportObject {
	
	public TRtReportObject() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtReportObject(
		java.lang.Long ReportID,
		java.lang.Long ObjectNo) {

		super(
		ReportID,
		ObjectNo);
	}
}
