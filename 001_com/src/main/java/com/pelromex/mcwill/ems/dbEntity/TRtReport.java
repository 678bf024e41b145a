/*
 * Report entity with two public raw lists; unlike TRtAlertReport, its required-field constructor
 * also takes AggType before Path.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtReport;

import java.util.List;

public class TRtReport extends BaseTRtReport {
	
	/**
	 * Raw List with no element type; null until a caller assigns it, since no constructor sets it.
	 */
	public List RtObjects;
	public List RtParams;

	public TRtReport() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtReport(java.lang.Long ReportID) {
		super(ReportID);
	}

    /**
     * Constructor for required fields
     */
	public TRtReport(
		java.lang.Long ReportID,
		java.lang.Integer ReportType,
		java.lang.Integer GenerateType,
		java.lang.Integer AggType,
		java.lang.String Path) {

		super(
			ReportID,
			ReportType,
			GenerateType,
			AggType,
			Path);
	}
}
