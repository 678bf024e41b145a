/*
 * Declares one paged fetch of report data by time window, report id and session.
 */
package com.pelromex.mcwill.ems.fe.faultman.report;

import java.util.List;

public interface IAlertReportManager {
	public List getReportData(Long startTime, Long endTime, Long reportId, Integer startPage, String sessionid) throws Exception;
}
