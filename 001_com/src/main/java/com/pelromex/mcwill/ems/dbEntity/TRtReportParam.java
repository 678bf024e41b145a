/*
 * Entity keyed by report id, parameter group id and keyword; it adds nothing to
 * BaseTRtReportParam.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtReportParam;

public class TRtReportParam extends BaseTRtReportParam {
	
	public TRtReportParam() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtReportParam(
		java.lang.Long ReportID,
		java.lang.Long ParamGroupId,
		java.lang.Integer Keyword) {

		// No parameter id is part of this key, unlike TRtAlertReportParam.
		super(
			ReportID,
			ParamGroupId,
			Keyword
			);
	}
}
