/*
 * Turns a saved alert report definition and its query rows into a ReportData that BuildAlertReport
 * can render. Each row pairs a network element or submap with one TRtAlertData record. The loop
 * builds three ordered axes without duplicates: objects, parameter labels and period labels. It
 * also fills a values map keyed by "objectId-para-time". The report's time policy decides both how
 * the start and end day strings are shortened and how each record's period label is formatted by
 * parseDate.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

import com.pelromex.mcwill.ems.common.PerfConst;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmap;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertData;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class AlertReportSaveUtil {

	public static ReportData list2ReportData(TRtAlertReport alertReport,
			List alertDataList,
			String startDay,
			String endDay){
		ReportData result = new ReportData();
		result.setName(alertReport.getName());
		result.setObjType(alertReport.getObjectProp());
		result.setTimePolicy(alertReport.getTimePolicy().intValue());
		// The year policy keeps the first four characters and the month policy keeps the first
		// seven, so a value in yyyy-MM-dd form becomes yyyy or yyyy-MM; shorter strings throw
		// StringIndexOutOfBoundsException.
		if(alertReport.getTimePolicy().intValue() == AlertReportUtil.TIME_POLICY_YEER){
			startDay = startDay.substring(0,4);
			endDay = endDay.substring(0,4);
		}
		if(alertReport.getTimePolicy().intValue() ==AlertReportUtil.TIME_POLICY_MONTH){
			startDay = startDay.substring(0,7);
			endDay = endDay.substring(0,7);
		}
		result.setStartDay(startDay);
		result.setEndDay(endDay);
		// A null list still returns the name, type, policy and days, with empty axes and no
		// values.
		if(alertDataList == null){
			return result;
		}
		List objectList = result.getObjectList();
		List paraList = result.getParaList();
		List timeList = result.getTimeList();
		HashMap values = result.getValues();
		int count = alertDataList.size();
		int objType = alertReport.getObjectProp();
		for(int i = 0;i<count;i++){
			// Each row is an Object[] holding the object at index 0 and its TRtAlertData at index
			// 1.
			Object[] row = (Object[])alertDataList.get(i);
			// contains relies on equals, and the list keeps objects in first-seen order, which is
			// the row order used when rendering.
			if(!objectList.contains(row[0])){
				objectList.add(row[0]);
			}
			TRtAlertData data = (TRtAlertData)row[1];
			// The level id must exist in the severity table; a missing entry gives a null
			// Properties and a NullPointerException.
			String s_faultLevel = ((Properties)SeverityInfo.getServerInfoTable().get(data.getId().getAlertLevelID().toString())).getProperty("description");
			String s_faultType = FaultType.getTypeDescription((Integer.parseInt(data.getId().getAlertTypeID().toString())));
			String s_statics = PerfConst.getStaticsOne(data.getId().getDataType());
			// For example, level "Major", type "Link" and statistic "Sum" give the label
			// "Major-Link-Sum".
			String s_para = s_faultLevel+"-"+s_faultType+"-"+s_statics;
			if(!paraList.contains(s_para)){
				paraList.add(s_para);
			}
			String s_time = parseDate(data.getId().getStartDay(),data.getId().getEndDay(),alertReport.getTimePolicy());
			if(!timeList.contains(s_time)){
				timeList.add(s_time);
			}
			// The key is the object id, the parameter label and the period label joined by "-",
			// the same layout BuildAlertReport looks up; a later row with the same key overwrites
			// the earlier value.
			if(objType==AlertReportUtil.OBJ_TYPE_NE){
				values.put(((TRmNe)row[0]).getId().toString()+"-"+s_para+"-"+s_time, data.getData().toString());
			}else{
				values.put(((TRmSubmap)row[0]).getId().toString()+"-"+s_para+"-"+s_time, data.getData().toString());				
			}
			
		}
		return result;
	}
	/**
	 * Formats the period of a record according to the time policy.
	 */
	private static String parseDate(long startTime,long endTime,int timePolicy){
		// Both times are epoch milliseconds formatted in the default time zone; the year, month
		// and day policies use only startTime.
		String str = null;
		if(timePolicy == AlertReportUtil.TIME_POLICY_YEER){
			str = new SimpleDateFormat("yyyy").format(new Date(startTime));
		}else if(timePolicy==AlertReportUtil.TIME_POLICY_MONTH){
			str = new SimpleDateFormat("yyyy-MM").format(new Date(startTime));			
		}else if(timePolicy==AlertReportUtil.TIME_POLICY_DAY){
			str = new SimpleDateFormat("yyyy-MM-dd").format(new Date(startTime));		
		}else{
			// The week and once policies, and any other value, fall through here and produce
			// "yyyy-MM-dd~yyyy-MM-dd" from both ends.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			str=sdf.format(new Date(startTime))+"~"+sdf.format(new Date(endTime));
		}
		return str;
	}
}
