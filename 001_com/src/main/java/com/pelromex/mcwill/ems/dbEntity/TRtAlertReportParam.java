/*
 * Entity keyed by report id, parameter group id, parameter id and keyword, all delegated to
 * BaseTRtAlertReportParam.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtAlertReportParam;

public class TRtAlertReportParam extends BaseTRtAlertReportParam {
	
	public TRtAlertReportParam() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtAlertReportParam(
		java.lang.Long ReportID,
		java.lang.Long ParamGroupId,
		java.lang.Long ParamId,
		java.lang.Integer Keyword) {

		// Unlike TRtReportParam, this key also carries ParamId between the group id and keyword.
		super(
			ReportID,
			ParamGroupId,
			ParamId,
			Keyword
			);
	}
}
