/*
 * Singleton client model for alarm reports. Each operation invokes the same-named method of
 * AlertReportPolicy on the server through MBeanAdaptor, passing argument type names as the
 * signature. Delete, add and update then notify observers, while the two lookups only return the
 * server's list. The observer argument gives the kind of change: type 1 with the report id for a
 * delete, type 2 with no object for an add or update.
 */
package com.pelromex.mcwill.ems.client.faultman.report;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * Client model of the alarm reports: calls AlertReportPolicy on the server and tells the report
 * windows of each change.
 */
public class AlertReportModel extends DataModel {

    private static AlertReportModel instance = null;

    private AlertReportModel() {
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AlertReportModel getInstance() {
        if (instance == null) {
            instance = new AlertReportModel();
        }
        return instance;
    }

    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }

    /**
     * Observers are told only after the server call returns; if it throws, no notification is
     * sent.
     */
    public void deleteReport(Long reportId) throws Exception {
        MBeanAdaptor.getMBeanAdaptor().invoke(new AlertReportPolicy(), "deleteReport",
                new Object[] { reportId }, new String[] { "java.lang.Long" });
        ObserverArg oba = new ObserverArg();
        oba.setOpreatorType(1);
        oba.setObj(reportId);
        setChanged();
        notifyObservers(oba);
    }

    public Long addReport(TRtAlertReport report, ArrayList reportObjectList, ArrayList reportParamList) throws Exception {
        // The signature strings must match the server method's parameter types; the lists are
        // declared as java.util.ArrayList, not List.
        Long result = (Long) MBeanAdaptor.getMBeanAdaptor().invoke(new AlertReportPolicy(), "addReport",
                new Object[] { report, reportObjectList, reportParamList },
                new String[] { TRtAlertReport.class.getName(), "java.util.ArrayList", "java.util.ArrayList" });
        ObserverArg oba = new ObserverArg();
        // Add and update share type 2 and carry no report, so observers cannot tell them apart
        // from the argument.
        oba.setOpreatorType(2);
        setChanged();
        notifyObservers(oba);
        return result;
    }

    public void updateReport(TRtAlertReport report, ArrayList reportObjectList, ArrayList reportParamList) throws Exception {
        MBeanAdaptor.getMBeanAdaptor().invoke(new AlertReportPolicy(), "updateReport",
                new Object[] { report, reportObjectList, reportParamList },
                new String[] { TRtAlertReport.class.getName(), "java.util.ArrayList", "java.util.ArrayList" });
        ObserverArg oba = new ObserverArg();
        oba.setOpreatorType(2);
        setChanged();
        notifyObservers(oba);
    }

    public List getReportObject(Long reportId) throws Exception {
        // The server's result is cast to List; a different type throws ClassCastException.
        return (List) MBeanAdaptor.getMBeanAdaptor().invoke(new AlertReportPolicy(), "getReportObject",
                new Object[] { reportId }, new String[] { "java.lang.Long" });
    }

    public List getReportParam(Long reportId) throws Exception {
        return (List) MBeanAdaptor.getMBeanAdaptor().invoke(new AlertReportPolicy(), "getReportParam",
                new Object[] { reportId }, new String[] { "java.lang.Long" });
    }
}
