/*
 * Declares operations to create, update and delete alert reports and to query them page by page,
 * each taking a session string and able to throw any Exception. A report is passed as its own row
 * plus two untyped lists, objects and parameters, which can later be read back separately by
 * report id.
 */
package com.pelromex.mcwill.ems.fe.faultman.report;

import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;

import java.util.ArrayList;
import java.util.List;

public interface IAlertReportPolicy {

	public Long addReport(TRtAlertReport report, ArrayList reportObject, ArrayList reportParam, String sessionid) throws Exception;

	public void updateReport(TRtAlertReport report, ArrayList reportObject, ArrayList reportParam, String sessionid) throws Exception;

	public void deleteReport(Long reportId, String sessionid) throws Exception;

	/**
	 * Takes the same condition string as getRecordCount, so a caller can pair a total with each
	 * page.
	 */
	public List getReport(Integer startPage, Integer pageSize, String condition, String sessionid) throws Exception;

	public List getReportObject(Long reportId, String sessionid) throws Exception;

	public List getReportParam(Long reportId, String sessionid) throws Exception;

	public Integer getRecordCount(String condition, String sessionid) throws Exception;
}
