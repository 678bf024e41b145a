/*
 * Paged, filtered alert search for the web client. Setters receive the form fields, and
 * initSQLParam turns them into a string of " and ..." conditions on alias a. initOrderSql picks an
 * order by clause from the order parameter. The query methods pass the condition text from
 * getConditionSQL to the remote FaultPolicyConfig count and the FaultQuery page fetch. execute
 * runs these steps in a fixed order and maps any exception to the error result.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetAllAlertAction extends AbstractAction {

    /**
     * Values the order parameter can take; each selects one case in initOrderSql.
     */
    public final static int FAULT_NENAME = 0;
    public final static int FAULT_ENTITY = 1;
    public final static int FAULT_TYPE = 2;
    public final static int FAULT_SECURITY = 3;
    public final static int FAULT_TIME = 4;
    public final static int FAULT_CODE = 5;
    public final static int FAULT_TIMESTAMP = 6;
    /**
     * alerts holds the page returned by excuteQuery. faults is only stored and read through its
     * accessors here.
     */
    private List alerts;
    private List faults;
    // 输入的起始时间
    private String startTime;
    // 输入的结束时间
    private String endTime;
    // 输入的所选网元种类
    private Long entityList;
    // 输入的所选实体指示
    private Long entityIndexList;
    // 输入的所选故障级别
    private Long severityList;
    // 输入的告警内容
    private String content;
    // 输入的所选故障类型
    private Long typeList;
    // 选中的网元Key
    private String neKey;
    // 输入的所选操作状态
    private List statusList;

    /**
     * @return the alerts
     */
    public List getAlerts() {
        return alerts;
    }

    /**
     * @param alerts the alerts to set
     */
    public void setAlerts(List alerts) {
        this.alerts = alerts;
    }

    @Override
    public String execute() throws Exception {
        try {
            // The count and the page query both read getConditionSQL, so the condition is prepared
            // first and both see the same filter. initNextAndPre runs after setRecords has stored
            // the total.
            this.initConditionSQL();
            this.getResultNumber();
            alerts = this.excuteQuery();
            this.initNextAndPre();
        } catch (Exception ex) {
            this.setExceptionMessage(ExceptionHandlerFactory.getHandler().handle(ex));
            return "error";
        }
        return "success";
    }

    @Override
    public List excuteQuery() throws Exception {
        try {
            FaultQuery fq = new FaultQuery();
            System.out.println("sql=" + this.getConditionSQL());
            // The offset is (pageIndex - 1) * pageCount, so page 3 with 20 rows per page asks for
            // 20 rows starting at offset 40. Pages are counted from 1.
            return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fq, "getAlert",
                    new Object[]{new Integer((this.getPageIndex() - 1) * this.getPageCount()),
                            new Integer(this.getPageCount()), this.getConditionSQL(),
                            this.getSessionID()}, new String[]{"java.lang.Integer", "java.lang.Integer",
                    "java.lang.String", "java.lang.String"});
        } catch (Exception ex) {
            // Rethrown unchanged; execute turns it into the error result.
            throw ex;
        }
    }

    @Override
    public void getResultNumber() throws Exception {
        try {
            FaultPolicyConfig fpc = new FaultPolicyConfig();
            // The count uses the same condition as the page query, so the total matches the
            // filtered rows. The first argument is passed as the literal 5.
            this.setRecords((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fpc, "getRecordCount", new Object[]{new Integer(5),
                    this.getConditionSQL(), this.getSessionID()},
                    new String[]{"java.lang.Integer", "java.lang.String", "java.lang.String"}));
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public String initSQLParam() {
        StringBuffer sb = new StringBuffer();
        /** 添加网元过滤 **/
        if (neKey != null && neKey.startsWith("ele")) {
            String neId = neKey.substring(3);
            // only numeric ids go into the SQL condition
            if (neId.matches("-?\\d+")) {
                sb.append(" and a.NeId=").append(neId);
            }
        }
        if (statusList != null) {
            int len = statusList.size();
            if (len != 0) {
                if (len == 1) {
                    // A single status may arrive wrapped in brackets, which are stripped before
                    // the numeric check. A non-numeric value adds no status filter.
                    String status = statusList.get(0).toString().replace("[", "")
                            .replace("]", "");
                    if (status.matches("-?\\d+")) {
                        sb.append(" and a.Status=").append(status);
                    }
                } else {
                    // With several statuses, -111 opens the IN list so every accepted status can
                    // be written with a leading comma. Statuses 2, x and 5 give " and a.Status in
                    // (-111,2,5)".
                    sb.append(" and a.Status in (-111");
                    for (int i = 0; i < len; i++) {
                        String status = (String) statusList.get(i);
                        if (status != null && status.matches("-?\\d+")) {
                            sb.append("," + status);
                        }
                    }
                    sb.append(")");
                }
            }
        }
        if (content != null) {
            // Content is trimmed in place, so getContent returns the trimmed text after this runs.
            // Blank content adds no filter.
            content = content.trim();
        }
        if ((content != null) && (!content.equals(""))) {
            // Single quotes are doubled before the text goes into the LIKE pattern. The wildcards
            // on both sides make it a substring match.
            sb.append(" and a.Content like '%" + content.replace("'", "''") + "%'");
        }
        // The numeric filters are each added only when their field is set, and each tests for
        // equality.
        if (this.entityList != null) {
            sb.append(" and a.EntityTypeId=").append(this.entityList);
        }
        if (this.entityIndexList != null) {
            sb.append(" and a.EntityIndex=").append(this.entityIndexList);
        }
        if (this.typeList != null) {
            sb.append(" and a.FaultType=").append(this.typeList);
        }
        if (this.severityList != null) {
            sb.append(" and a.Severity=").append(this.severityList);
        }
        // The date range applies only when both ends are given and non-empty.
        if ((startTime != null) && (endTime != null)) {
            if (!startTime.equals("") && !endTime.equals("")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // Start and end are dates without a time. The range is widened to 00:00:00 of
                    // the first day through 23:59:59 of the last, in the default time zone, and
                    // compared with strict > and < on epoch milliseconds. Text that does not parse
                    // drops the whole time filter without an error.
                    Date d1 = format.parse(startTime + " 00:00:00");
                    Date d2 = format.parse(endTime + " 23:59:59");
                    sb.append(" and a.Time >").append(d1.getTime()).append(" and a.Time <").
                            append(d2.getTime());
                } catch (Exception ex) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return the endTime
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * @return the entityIndexList
     */
    public Long getEntityIndexList() {
        return entityIndexList;
    }

    /**
     * @param entityIndexList the entityIndexList to set
     */
    public void setEntityIndexList(Long entityIndexList) {
        this.entityIndexList = entityIndexList;
    }

    /**
     * @return the entityList
     */
    public Long getEntityList() {
        return entityList;
    }

    /**
     * @param entityList the entityList to set
     */
    public void setEntityList(Long entityList) {
        this.entityList = entityList;
    }

    /**
     * @return the faults
     */
    public List getFaults() {
        return faults;
    }

    /**
     * @param faults the faults to set
     */
    public void setFaults(List faults) {
        this.faults = faults;
    }

    /**
     * @return the neKey
     */
    public String getNeKey() {
        return neKey;
    }

    /**
     * @param neKey the neKey to set
     */
    public void setNeKey(String neKey) {
        this.neKey = neKey;
    }

    /**
     * @return the severityList
     */
    public Long getSeverityList() {
        return severityList;
    }

    /**
     * @param severityList the severityList to set
     */
    public void setSeverityList(Long severityList) {
        this.severityList = severityList;
    }

    /**
     * @return the startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * @return the statusList
     */
    public List getStatusList() {
        return statusList;
    }

    /**
     * @param statusList the statusList to set
     */
    public void setStatusList(List statusList) {
        this.statusList = statusList;
    }

    /**
     * @return the typeList
     */
    public Long getTypeList() {
        return typeList;
    }

    /**
     * @param typeList the typeList to set
     */
    public void setTypeList(Long typeList) {
        this.typeList = typeList;
    }

    @Override
    public String initOrderSql() {
        String orderSql = "";
        // An order parameter outside 0 to 6 matches no case and yields an empty string, so no
        // ordering clause is added.
        switch (this.getOrderParam()) {
            case FAULT_NENAME:
                orderSql = " order by c.Name";
                break;
            case FAULT_ENTITY:
                orderSql = " order by a.EntityTypeId";
                break;
            case FAULT_TYPE:
                orderSql = " order by a.FaultType";
                break;
            case FAULT_SECURITY:
                orderSql = " order by a.Severity";
                break;
            case FAULT_TIME:
                orderSql = " order by a.Time";
                break;
            case FAULT_CODE:
                orderSql = " order by a.FaultCode";
                break;
            case FAULT_TIMESTAMP:
                orderSql = " order by a.Timestamp";
                break;
        }
        return orderSql;
    }
}
