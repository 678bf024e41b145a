/*
 * Looks up one performance parameter's records for a single network element and time window, and
 * turns each returned row into a ParamTableItems for display. execute resolves the chosen table
 * and parameter through DataExchange and builds a select string into sql. It then calls
 * initConditionSQL, asks the remote PerfParamValue service first for the row count and then for
 * one page of rows, and finally calls initNextAndPre. Both remote calls pass getConditionSQL() and
 * the session id through MBeanAdaptor.invokeSecurity, and both run only after initConditionSQL.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.recordquery;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.DataExchange;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.opensymphony.xwork.util.XWorkList;

import java.util.List;

public class RecordQueryAction extends ConditionAction {
    /**
     * Rows for the current page, typed as ParamTableItems and appended in execute in the order the
     * service returns them.
     */
    private List resultSet = new XWorkList(ParamTableItems.class);

    /**
     * Select string built in execute and handed back by initSQLParam; it stays null until execute
     * reaches the build step.
     */
    private String sql;

    public String execute() throws Exception {
        try {
            DataExchange exchange = new DataExchange();
            TDdPerfTable table = (TDdPerfTable) exchange
                    .getTableObjectById(new Long(super.getSelectTable()),
                            this.getSessionID());
            TDdPerfParam param = (TDdPerfParam) exchange.getParamObjectById(
                    new Long(super.getSelectParam()), this.getSessionID());

            String hibernateTableName = table.getHibernateClass();
            // ensures the entity class exists before querying it
            Class.forName("com.pelromex.mcwill.ems.dbEntity."
                    + hibernateTableName);
            String hibernateParamName = param.getHibernateName();
            long startTime = DateTimeUtil.getStartTimeLong(super.getStartTime());
            long endTime = DateTimeUtil.getEndTimeLong(super.getEndTime());
            // The network-element id is read from the key after its first three characters, then
            // trimmed, so a key of abc 42 gives 42. A key shorter than three characters, or one
            // with non-digits after them, throws, and the catch hands that to manageException.
            long neKey = Long.parseLong(super.getNeKey().substring(3,
                    super.getNeKey().length()).trim());
            // The selected columns fix the row layout read below: index 0 is the parameter value,
            // 1 the start time and 2 the end time. Only rows that start at or after startTime and
            // end at or before endTime match.
            sql = new StringBuilder()
                            .append("select para.")
                            .append(hibernateParamName)
                            .append(",para.PfStartTime,para.PfEndTime")
                            .append(" from ").append(hibernateTableName).append(
                                    " para where").append(" para.NeId=").append(
                                    neKey).append(" and ").append(
                                    "para.PfStartTime>=").append(startTime)
                            .append(" and para.PfEndTime<=").append(endTime)
                            .toString();
            
            super.initConditionSQL(); // 初始化条件查询语句

            // The count is fetched before the page query, so setRecords has already run when
            // initNextAndPre is reached.
            this.getResultNumber(); // 结果集个数
            List resultList = this.excuteQuery();
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    Object[] objs = (Object[]) resultList.get(i);
                    ParamTableItems item = new ParamTableItems();
                    item.setParamId(super.getSelectParam());
                    item.setParamName(super.getSelectParamName());
                    item.setTableId(super.getSelectTable());
                    item.setTableName(super.getSelectTableName());
                    item.setEntityName(this.getSelectEntityName());
                    // A null value is shown as 0.0, the string form of new Double(0).
                    if (objs[0] == null)
                        item.setPerfValue(new Double(0).toString());
                    else
                        item.setPerfValue(objs[0].toString());
                    // A missing start or end time falls back to the current time rather than an
                    // empty field; a present one is a Long formatted through getDateFromTimeMill
                    // with the same pattern.
                    if (objs[1] == null)
                        item.setStartTime(DateTimeUtil
                                .getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
                    else
                        item.setStartTime(DateTimeUtil.getDateFromTimeMill(
                                "yyyy-MM-dd HH:mm:ss", (Long) objs[1]));
                    if (objs[2] == null)
                        item.setEndTime(DateTimeUtil
                                .getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
                    else
                        item.setEndTime(DateTimeUtil.getDateFromTimeMill(
                                "yyyy-MM-dd HH:mm:ss", (Long) objs[2]));
                    this.resultSet.add(item);
                }
            }
            
            this.initNextAndPre();
            return SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            return manageException(e);
        }
    }

    /**
     * Fetches one page of rows at offset (pageIndex - 1) * pageCount, so page 3 with 20 rows per
     * page asks for 20 rows starting at row 40. The type-name array lists the argument classes in
     * the same order as the arguments.
     */
    public List excuteQuery() throws Exception {
        try {
            PerfParamValue perfParamValue = new PerfParamValue();
            return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    perfParamValue, "getPerfParamListByCondition",
                    new Object[] { this.getConditionSQL(),
                            new Integer((super.getPageIndex() - 1) * super.getPageCount()),
                            new Integer(super.getPageCount()),
                            super.getSessionID() },
                    new String[] { "java.lang.String", "java.lang.Integer",
                            "java.lang.Integer", "java.lang.String" });
        } catch (Exception e) {
            throw e;
        }
    }

    public String initSQLParam() {
        return sql;
    }

    /**
     * Returns nothing despite its get prefix; it stores, through setRecords, the remote count of
     * rows matching the condition SQL.
     */
    public void getResultNumber() throws Exception {
        try {
            PerfParamValue perfParamValue = new PerfParamValue();
            super.setRecords((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    perfParamValue, "getPerfParamListCountByCondition",
                    new Object[] { this.getConditionSQL(),
                            super.getSessionID() },
                    new String[] { "java.lang.String", "java.lang.String" }));
        } catch (Exception e) {
            throw e;
        }
    }

    public List getResultSet() {
        return resultSet;
    }

    public void setResultSet(List resultSet) {
        this.resultSet = resultSet;
    }

}
