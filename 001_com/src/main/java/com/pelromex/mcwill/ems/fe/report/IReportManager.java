/*
 * Declares the two session-scoped read operations behind reports: a report's stored data over a
 * time range, and paged export rows.
 */
package com.pelromex.mcwill.ems.fe.report;

import java.util.List;

public interface IReportManager {

    public List getReportData(Long reportID, Long startTime, Long endTime, Integer objectType, String sessionId) throws Exception;

    public List getExportData(String exportType, String filter, Integer pageIndex, Integer pageSize, String sessionId) throws Exception;

}
