package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

/**
 * 告警报表常量前台定义
 */
public class AlertReportUtil {
	/**
	 * per year
	 */
	public static final int TIME_POLICY_YEER = 0;
	/**
	 * per month
	 */
	public static final int TIME_POLICY_MONTH = 1;
	/**
	 * per week
	 */
	public static final int TIME_POLICY_WEEK = 2;
	/**
	 * per day
	 */
	public static final int TIME_POLICY_DAY = 3;
	/**
	 * only once
	 */
	public static final int TIME_POLICY_ONCE = 4;
	
	/**
	 * calculate sum
	 */
	public static final int TYPE_CACULATE_SUM = 0;
	
	/** 网元 */
	public static final int OBJ_TYPE_NE = 0;
	
	/** 子图 */
	public static final int OBJ_TYPE_SUBMAP = 1;
}
