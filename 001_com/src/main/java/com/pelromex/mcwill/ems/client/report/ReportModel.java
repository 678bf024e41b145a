/*
 * Client-side singleton that sends report create, update, delete and lookup calls to a new
 * ReportPolicy through the MBeanAdaptor. Each call passes its arguments together with their
 * runtime class names as the signature. After an add, update or delete returns, the model marks
 * itself changed and notifies observers with an ObserverArg: type 2 for add and update, type 1
 * carrying the report id for delete. Lookups return the remote list without any notification.
 */
package com.pelromex.mcwill.ems.client.report;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.fe.report.ReportPolicy;

import java.util.ArrayList;
import java.util.List;

public class ReportModel extends DataModel {

    /**
     * Created lazily on the first getInstance call and shared by all callers afterwards.
     */
    private static ReportModel instance = null;

    private ReportModel() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ReportModel getInstance() {
        if (instance == null) {
            instance = new ReportModel();
        }
        return instance;
    }

    /**
     * Start and stop do no work and always report success.
     */
    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }
    /**
     * The signature comes from getClass, so each argument's runtime class picks the remote method.
     * A null argument throws NullPointerException before anything is sent.
     */
    public Long addReport(TRtReport report, ArrayList reportObjectList,ArrayList reportParamList) throws Exception{
        ReportPolicy policy = new ReportPolicy();

        Object genericObj = null;

        // A remote result that is not a Long fails here with ClassCastException, and observers are
        // then not notified.
        Long result =
            (Long)MBeanAdaptor.getMBeanAdaptor().invoke(
                    policy,
                    "addReport",
                    new Object[] { report, reportObjectList,reportParamList},
                    new String[] {
                        report.getClass().getName(),
                        reportObjectList.getClass().getName(),
                        reportParamList.getClass().getName(),
                        });
        ObserverArg oba = new ObserverArg();
        oba.setOpreatorType(2);
        // Notification happens only after invoke returns, so a failed call raises no observer
        // event.
        setChanged();
        this.notifyObservers(oba);
        return result;

    }
   
    public void updateReport(TRtReport report, ArrayList reportObjectList,ArrayList reportParamList) throws Exception{
        ReportPolicy policy = new ReportPolicy();

        Object genericObj = null;

        // The Long result is cast but never used, so a non-Long return still throws.
        Long result =
            (Long)MBeanAdaptor.getMBeanAdaptor().invoke(
                    policy,
                    "updateReport",

                    new Object[] { report, reportObjectList,reportParamList},
                    new String[] {
                        report.getClass().getName(),
                        reportObjectList.getClass().getName(),
                        reportParamList.getClass().getName(),
                        });

        ObserverArg oba = new ObserverArg();
        oba.setOpreatorType(2);
        setChanged();
        this.notifyObservers(oba);

    }
    public void deleteReport(Long reportId)throws Exception {
        ReportPolicy policy = new ReportPolicy();

        Object genericObj = null;

        MBeanAdaptor.getMBeanAdaptor().invoke(
                policy,
                "deleteReport",
                new Object[] { reportId},
                new String[] { reportId.getClass().getName()});

        ObserverArg oba = new ObserverArg();
        oba.setOpreatorType(1);
        // The delete event carries the id, so observers can tell which report was removed.
        oba.setObj(reportId);
        setChanged();
        this.notifyObservers(oba);

    }
    public List getReportObject(Long reportId)throws Exception {
        ReportPolicy policy = new ReportPolicy();

        Object genericObj = null;
        List result = null;
        final String methodName = "getReportObject"; 
        // The catch rethrows the exception unchanged, so callers see exactly what invoke threw.
        try {
            result =
                (List)MBeanAdaptor.getMBeanAdaptor().invoke(
                    policy,
                    methodName,
                    new Object[] { reportId},
                    new String[] { reportId.getClass().getName()});
        } catch (Exception e) {
            throw e;
        }
        return result;
    }
    /**
     * Works the same way as getReportObject but calls getReportParam.
     */
    public List getReportParam(Long reportId)throws Exception {
        ReportPolicy policy = new ReportPolicy();

        Object genericObj = null;
        List result = null;
        final String methodName = "getReportParam"; 
        try {
            result =
                (List)MBeanAdaptor.getMBeanAdaptor().invoke(
                    policy,
                    methodName,
                    new Object[] { reportId},
                    new String[] { reportId.getClass().getName()});
        } catch (Exception e) {
            throw e;
        }
        return result;
    }
}
