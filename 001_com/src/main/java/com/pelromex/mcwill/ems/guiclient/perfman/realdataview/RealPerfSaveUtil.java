/*
 * Builds a ReportData header for real-time performance results, with a fixed title from the
 * perfdataquery properties, the given start and end days and the parameter names.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;

import java.util.List;
import java.util.Vector;

public class RealPerfSaveUtil {


    public RealPerfSaveUtil() {

    }

    public static ReportData tableData2ReportData(String[] paraNames, Vector vector,
                                           String startDay, String endDay) {
        ReportData reportData = new ReportData();
        reportData.setName(FrameCommon.getProperty("perfdataquery","btsrealperflistframe.title"));
        reportData.setStartDay(startDay);
        reportData.setEndDay(endDay);
        // With null names, only the title and days are set.
        if (paraNames == null)
            return reportData;
        List paramList = reportData.getParaList();

        reportData.getValues();

        for (int i = 0; i < paraNames.length; i++) {
            String data = paraNames[i];
            // Names already in the list are skipped, so a name listed twice is added once, at its
            // first position.
            if(!paramList.contains(data))
                paramList.add(data);
        }
        return reportData;
    }

}
