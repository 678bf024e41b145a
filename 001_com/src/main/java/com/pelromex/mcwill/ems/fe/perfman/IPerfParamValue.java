/*
 * Declares queries on one performance parameter described by a ParamTableItem: single Double
 * aggregates, record lists and counts over a start and end date window, plus the earliest and last
 * dates recorded. The list and count calls each have a ByCondition variant that takes a SQL string
 * in place of the item and window. Every call ends with a String session and may throw any
 * Exception.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.UtPerfDataInfo;

import java.util.ArrayList;
import java.util.List;

public interface IPerfParamValue {

	public Double getParamTotalValue(ParamTableItem item, Long startdate, Long enddate, Integer sessionId, String session) throws Exception;

	public Double getParamAvgValue(ParamTableItem item, Long startdate, Long enddate, Integer sessionId, String session) throws Exception;

	/**
	 * Variant of getParamAvgValue that takes a SQL string in place of the start and end dates.
	 */
	public Double getParamAvgValueNew(ParamTableItem item, String sql, Integer sessionId, String session) throws Exception;

	public Double getParamDireValue(ParamTableItem item, Long startdate, Long enddate, Integer sessionId, String session) throws Exception;

	public Double getParamValeValue(ParamTableItem item, Long startdate, Long enddate, Integer sessionId, String session) throws Exception;

	public List getPerfParamList(ParamTableItem item, Long startdate, Long enddate, Integer sessionId, Integer dimension, String session) throws Exception;

	public List getPerfParamListByCondition(String sql, Integer deType, Integer sessionId, String session) throws Exception;

	public Integer getPerfParamListCount(ParamTableItem item, Long startdate, Long enddate, String session) throws Exception;

	public Integer getPerfParamListCountByCondition(String sql, String session) throws Exception;

	public Long getEarlistDate(ParamTableItem item, String session) throws Exception;

	public Long getLastDate(ParamTableItem item, String session) throws Exception;

	/**
	 * Reads the collected records from the performance file.
	 */
	public UtPerfDataInfo getUtRecordListFromPerfFile(ArrayList paramDedinationList, String session) throws Exception;

	/**
	 * Unlike the other calls, takes primitive long times and an int maxRecord, so none of these
	 * can be null, and returns an array rather than a list.
	 */
	public PerfParamInfo[] getPerfParamMetaData(List<Long> tableIds, List<Long> paramIds, int maxRecord, long beginTime, long endTime, String session) throws Exception;

}
