/*
 * Builds time-trend statistics for a list of performance conditions submitted as parallel request
 * arrays, then renders one XY trend chart plus one pie chart per parameter. execute zips the
 * conditions arrays into ParamTableItems and converts them with DataExchange.paramChange into a
 * Hashtable of ParamTableItem. It then gathers per-parameter results with GetStaticDateSet for the
 * chosen time unit and feeds both tables to WebHitChart. Chart file names land in fileName and
 * pieImgFileName and tabular results in staticResultData, all exposed through getters. Unlike the
 * actions that extend ConditionAction, it keeps its own conditions list.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.timestatic;

import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.DataExchange;
import com.pelromex.mcwill.ems.webclient.action.performance.common.GetStaticDateSet;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.pelromex.mcwill.ems.webclient.action.performance.common.PieChartData;
import com.pelromex.mcwill.ems.webclient.action.performance.common.WebHitChart;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.util.XWorkList;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpSession;

public class TimeStaticAction extends AbstractAction {
    private String neKey;

    private String selectTable;

    private String selectParam;

    private String startTime;

    private String endTime;

    /**
     * Time unit as submitted text; execute parses it into an int and rejects null, empty or -1.
     */
    private String timeUnit;

    private String fileName; // 时间-参数走势图的文件名

    /**
     * Rebuilt in execute from the conditions arrays, one ParamTableItems per array index.
     */
    private List conditions = new XWorkList(ParamTableItems.class);

    private List pieImgFileName = new XWorkList(PieChartData.class); // 饼图对应的文件名

    /**
     * Replaced wholesale in execute by the list that DataExchange.staticResultDataChange returns.
     */
    private List staticResultData = new XWorkList(ParamTableItems.class);

    /**
     * The eight conditions arrays are parallel: index i of each describes the same condition, and
     * execute requires them all to have the same length.
     */
    private String[] conditionsParamId;

    private String[] conditionsParamName;

    private String[] conditionsTableId;

    private String[] conditionsTableName;

    private String[] conditionsEntityName;

    private String[] conditionsEntityId;

    private String[] conditionsStartTime;

    private String[] conditionsEndTime;

    public String execute() throws Exception {
        try {
            HttpSession session = ServletActionContext.getRequest()
                    .getSession();
            PrintWriter out = ServletActionContext.getResponse().getWriter();
            // A length mismatch returns ERROR before any item is built, so one item never mixes
            // fields from different conditions. An array that was not submitted makes the length
            // read throw, and the catch passes that to manageException.
            if (this.conditionsParamId.length != this.conditionsParamName.length
                    || this.conditionsParamId.length != this.conditionsTableId.length
                    || this.conditionsParamId.length != this.conditionsTableName.length
                    || this.conditionsParamId.length != this.conditionsEntityName.length
                    || this.conditionsParamId.length != this.conditionsEntityId.length
                    || this.conditionsParamId.length != this.conditionsStartTime.length
                    || this.conditionsParamId.length != this.conditionsEndTime.length) {
                return ERROR;
            }
            // Each index yields one item, so arrays of length 2 append two items to conditions in
            // submission order.
            for (int i = 0; i < conditionsParamId.length; i++) {
                ParamTableItems item = new ParamTableItems();
                item.setParamId(this.conditionsParamId[i]);
                item.setTableId(this.conditionsTableId[i]);
                item.setStartTime(this.conditionsStartTime[i]);
                item.setEndTime(this.conditionsEndTime[i]);
                item.setEntityId(this.conditionsEntityId[i]);
                item.setEntityName(this.conditionsEntityName[i]);
                item.setParamName(this.conditionsParamName[i]);
                item.setTableName(this.conditionsTableName[i]);
                if (this.conditions == null) {
                    this.conditions = new XWorkList(ParamTableItems.class);
                }
                this.conditions.add(item);
            }
            if (this.conditions == null) {
                return INPUT;
            }

            // This local shadows the timeUnit field. A null or empty field keeps -1 and returns
            // ERROR, and so does the text -1; text that is not an integer throws
            // NumberFormatException, which the catch handles. For example 2 parses to 2 and
            // passes.
            int timeUnit = -1;
            if (this.timeUnit != null && !this.timeUnit.equalsIgnoreCase(""))
                timeUnit = new Integer(this.timeUnit).intValue();
            if (timeUnit == -1) {
                return ERROR;
            }
            DataExchange exchange = new DataExchange();
            // A null table from paramChange ends the action with ERROR before any data set or
            // chart is made.
            Hashtable staticParamTable = exchange.paramChange(this.conditions,
                    this.getSessionID());
            if (staticParamTable == null) {
                return ERROR;
            }
            GetStaticDateSet gsdSet = new GetStaticDateSet();
            // 得到时间走势图的数据集，搜集到HashTable
            Hashtable staticResult = gsdSet.getTimeStaticDataSet(
                    staticParamTable, timeUnit, this.getSessionID());
            // The XY data set is built from both tables and the same timeUnit; three empty
            // strings, the session and the response writer are passed to the generator, whose
            // returned name is kept in fileName.
            fileName = WebHitChart.generateXYChart(WebHitChart
                    .CreateXyDataSet(staticParamTable, staticResult, timeUnit),
                    "", "", "", session, out);
            // staticResult has to be complete before this conversion and the pie loop, because
            // both read the same per-parameter entries.
            this.staticResultData = exchange.staticResultDataChange(
                    staticResult, staticParamTable, timeUnit);
            // One pie chart is made per entry of staticParamTable. Hashtable enumeration order is
            // not defined, so pieImgFileName may not follow the order of conditions.
            Enumeration paramTableItems = staticParamTable.elements();
            while (paramTableItems.hasMoreElements()) {
                ParamTableItem item = (ParamTableItem) paramTableItems
                        .nextElement();
                String mappingParamName = item.getParamItem().toString();
                // Each pie reads the nested Hashtable that staticResult holds under the
                // parameter's getParamItem().getOne().getId(). The chart and its PieChartData
                // share mappingParamName, the toString of that parameter item.
                String pieImgName = WebHitChart.generatePieChart(WebHitChart
                        .createPieDataSet(item, (Hashtable) staticResult
                                .get(item.getParamItem().getOne().getId()),
                                timeUnit), mappingParamName, session, out);
                PieChartData data = new PieChartData();
                data.setPieChartFilename(pieImgName);
                data.setMappingParamName(mappingParamName);
                this.pieImgFileName.add(data);
            }
            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
        }
    }

    public String getNeKey() {
        return neKey;
    }

    public void setNeKey(String neKey) {
        this.neKey = neKey;
    }

    public String getSelectTable() {
        return selectTable;
    }

    public void setSelectTable(String selectTable) {
        this.selectTable = selectTable;
    }

    public String getSelectParam() {
        return selectParam;
    }

    public void setSelectParam(String selectParam) {
        this.selectParam = selectParam;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public List getPieImgFileName() {
        return pieImgFileName;
    }

    public void setPieImgFileName(List pieImgFileName) {
        this.pieImgFileName = pieImgFileName;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public List getConditions() {
        return conditions;
    }

    public void setConditions(List conditions) {
        this.conditions = conditions;
    }

    public List getStaticResultData() {
        return staticResultData;
    }

    public void setStaticResultData(List staticResultData) {
        this.staticResultData = staticResultData;
    }

    public String[] getConditionsEndTime() {
        return conditionsEndTime;
    }

    public void setConditionsEndTime(String[] conditionsEndTime) {
        this.conditionsEndTime = conditionsEndTime;
    }

    public String[] getConditionsEntityId() {
        return conditionsEntityId;
    }

    public void setConditionsEntityId(String[] conditionsEntityId) {
        this.conditionsEntityId = conditionsEntityId;
    }

    public String[] getConditionsEntityName() {
        return conditionsEntityName;
    }

    public void setConditionsEntityName(String[] conditionsEntityName) {
        this.conditionsEntityName = conditionsEntityName;
    }

    public String[] getConditionsParamId() {
        return conditionsParamId;
    }

    public void setConditionsParamId(String[] conditionsParamId) {
        this.conditionsParamId = conditionsParamId;
    }

    public String[] getConditionsParamName() {
        return conditionsParamName;
    }

    public void setConditionsParamName(String[] conditionsParamName) {
        this.conditionsParamName = conditionsParamName;
    }

    public String[] getConditionsStartTime() {
        return conditionsStartTime;
    }

    public void setConditionsStartTime(String[] conditionsStartTime) {
        this.conditionsStartTime = conditionsStartTime;
    }

    public String[] getConditionsTableId() {
        return conditionsTableId;
    }

    public void setConditionsTableId(String[] conditionsTableId) {
        this.conditionsTableId = conditionsTableId;
    }

    public String[] getConditionsTableName() {
        return conditionsTableName;
    }

    public void setConditionsTableName(String[] conditionsTableName) {
        this.conditionsTableName = conditionsTableName;
    }

}
