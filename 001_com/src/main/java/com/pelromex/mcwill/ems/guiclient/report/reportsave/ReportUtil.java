/*
 * Turns the rows returned for a report into a ReportData table. list2ReportData copies the
 * report's name, object type and time policy, then trims the date labels to the policy's
 * precision. It then walks each row to collect distinct objects, parameter names and period labels
 * in first-seen order. Each formatted value is stored under a key built from object id, parameter
 * name and period, with parseDate supplying the period label for a row.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportsave;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.PerfConst;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmap;
import com.pelromex.mcwill.ems.dbEntity.TRtData;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReportUtil {

    public static ReportData list2ReportData(
            TRtReport report, List list, String startDay, String endDay) {
        ReportData data = new ReportData();
        data.setName(report.getName());
        data.setObjType(report.getObjectProp());
        data.setTimePolicy(report.getTimePolicy());
        // Policy 0 keeps the first 4 characters of each date text and policy 1 keeps the first 7,
        // so the text must be at least that long.
        if (report.getTimePolicy().intValue() == 0) {
        	startDay = startDay.substring(0, 4);
        	endDay = endDay.substring(0, 4);
        }
        if (report.getTimePolicy().intValue() == 1) {
        	startDay = startDay.substring(0, 7);
        	endDay = endDay.substring(0, 7);
        }
        data.setStartDay(startDay);
        data.setEndDay(endDay);
        // A null list yields a ReportData with only the header fields set.
        if (list == null) return data;

        List objectList = data.getObjectList();
        List paraList = data.getParaList();
        List timeList = data.getTimeList();
        HashMap values = data.getValues();

        int len = list.size();
        int objType = report.getObjectProp().intValue();
        for (int i = 0; i < len; i++) {
            // Each row is an Object[] holding the object (TRmNe when objType is 0, otherwise
            // TRmSubmap), its TDdPerfParam and its TRtData.
            Object[] objs = (Object[]) list.get(i);
            if (!objectList.contains(objs[0]))
                objectList.add(objs[0]);

            TDdPerfParam tParam = (TDdPerfParam)objs[1];
            TRtData tRtData = (TRtData)objs[2];
            String unit="";
            // The unit key is looked up in the "all" properties, and a missing translation drops
            // the unit. For data type 0, "/" plus the "second" text is appended to the unit.
            if(tParam.getUnit()!=null && !"".equals(tParam.getUnit())){
                unit=FrameCommon.getProperty("all",tParam.getUnit());
                if(unit==null || "".equals(unit)){
                    unit="";
                }else if(tRtData.getId().getDataType().intValue()==0){
                    unit +="/"+FrameCommon.getProperty("reportdemoframe", "second");
                }
            }

            String paraName = "";
            // With a unit the name reads name(unit)-statistic, otherwise name-statistic, where the
            // statistic text comes from PerfConst for the data type.
            if (!"".equals(unit))
                paraName = tParam.getName() + "(" + unit + ")-" + PerfConst.getStaticsOne(tRtData.getId().getDataType());
            else
                paraName = tParam.getName() + "-" + PerfConst.getStaticsOne(tRtData.getId().getDataType());
            // The contains check keeps each list free of duplicates while preserving first-seen
            // order; every check scans the whole list.
            if (!paraList.contains(paraName))
                paraList.add(paraName);

            String date = parseDate(tRtData.getId().getStartDay().longValue(),
            						tRtData.getId().getEndDay().longValue(),
            						report.getTimePolicy().intValue());
            if (!timeList.contains(date))
                timeList.add(date);

            // Values are formatted with two decimals, so 3.14159 becomes "3.14" and 5 becomes
            // "5.00". A later row with the same key replaces the earlier value.
            DecimalFormat df = new DecimalFormat("0.00");
            if (objType == 0) {
                values.put(((TRmNe) objs[0]).getId().toString() + "-" + paraName + "-" + date,
                        df.format((tRtData.getData()).doubleValue()));
            } else {
                values.put(((TRmSubmap) objs[0]).getId().toString() + "-" + paraName + "-" + date,
                        df.format((tRtData.getData()).doubleValue()));
            }
        }

        return data;
    }

    /**
     * Policy 0 gives the year, 1 gives year-month and 3 gives a single day. Every other policy,
     * including 2 and 4, gives "start~end" as two yyyy-MM-dd dates, and only that case uses end.
     */
    private static String parseDate(long start, long end, int policy) {
        if (policy == 0)
            return new SimpleDateFormat("yyyy").format(new Date(start));
        if (policy == 1)
            return new SimpleDateFormat("yyyy-MM").format(new Date(start));
        if (policy == 3)
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(start));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(start)) + "~" + sdf.format(new Date(end));
    }
}
