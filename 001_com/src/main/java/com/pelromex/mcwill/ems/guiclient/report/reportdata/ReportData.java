/*
 * Holds one report's demo dataset as ReportModuleFactory fills it: a name, an object type, a time
 * policy, a day range, lists of parameters, objects and time labels, and a map of cell values. The
 * lists and the map start empty, so callers can add to them directly, and each setter replaces the
 * whole collection.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportdata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportData {
    private String name;
    /**
     * ReportModuleFactory fills objectList with TRmNe entries when this is 0, and with TRmSubmap
     * entries for any other value.
     */
    private int objType;
    private int timePolicy;
    private String startDay;
    private String endDay;
    private List paraList = new ArrayList();
    private List objectList = new ArrayList();
    private List timeList = new ArrayList();
    private List extList = new ArrayList();

    /**
     * Each key is objectId + "-" + parameter label + "-" + time. These are the same strings held
     * in paraList and timeList, so a builder can find one cell by combining one entry from each
     * list.
     */
    private HashMap values = new HashMap();

    public List getObjectList() {
        return objectList;
    }

    public void setObjectList(List objectList) {
        this.objectList = objectList;
    }


    public List getParaList() {
        return paraList;
    }

    public void setParaList(List paraList) {
        this.paraList = paraList;
    }

    public HashMap getValues() {
        return values;
    }

    public void setValues(HashMap values) {
        this.values = values;
    }

    public List getExtList() {
        return extList;
    }

    public void setExtList(List extList) {
        this.extList = extList;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public int getTimePolicy() {
        return timePolicy;
    }

    public void setTimePolicy(int timePolicy) {
        this.timePolicy = timePolicy;
    }

    public List getTimeList() {
        return timeList;
    }

    public void setTimeList(List timeList) {
        this.timeList = timeList;
    }
}
