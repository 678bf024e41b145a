/*
 * Report entity that adds two public raw lists to BaseTRtAlertReport; no constructor sets them, so
 * callers fill them after construction.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtAlertReport;

import java.util.List;

public class TRtAlertReport extends BaseTRtAlertReport {
	
	/**
	 * Raw List, so element types are not checked; it stays null until assigned.
	 */
	public List RtObjects; // 报表的范围
	public List RtParams; // 报表参数的范围

	public TRtAlertReport() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtAlertReport(java.lang.Long ReportID) {
		super(ReportID);
	}

    /**
     * Constructor for required fields
     */
	public TRtAlertReport(
		java.lang.Long ReportID,
		java.lang.Integer ReportType,
		java.lang.Integer GenerateType,
		java.lang.String Path) {

		// The four required fields reach the base constructor in this order.
		super(
			ReportID,
			ReportType,
			GenerateType,
			Path);
	}
}
