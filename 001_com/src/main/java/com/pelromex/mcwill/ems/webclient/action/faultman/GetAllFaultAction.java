/*
 * Serves a paged, filtered list of fault records to the web client. execute builds the condition
 * first, because both remote calls read it. It then asks FaultPolicyConfig for the total number of
 * matching records and fetches one page through FaultQuery.getEvent on the secured MBean adaptor.
 * Both calls carry the same condition and session ID. Paging is set up last. initSQLParam turns
 * the request fields into a chain of " and ..." clauses, and initOrderSql maps the chosen sort
 * index to an order-by clause. Any exception in these steps becomes a handled message and the
 * "error" result.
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

public class GetAllFaultAction extends AbstractAction {
    /**
     * Sort column indexes that initOrderSql compares with getOrderParam(); any other index gives
     * no ordering.
     */
    public static final int FAULT_NENAME = 0;
    public static final int FAULT_ENTITY = 1;
    public static final int FAULT_TYPE = 2;
    public static final int FAULT_SECURITY = 3;
    public static final int FAULT_TIME = 4;
    public static final int FAULT_CODE = 5;
    public static final int FAULT_TIMESTAMP = 6;
    /**
     * One page of fault rows, filled by execute and read back through getFaults.
     */
    private List faults;
    private String startTime;
    private String endTime;
    private Long entityList;
    private Long entityIndexList;
    private Long severityList;
    private String content;
    private Long typeList;
    /**
     * Network element key; only a value made of "ele" followed by a decimal number adds a filter.
     */
    private String neKey;

    public GetAllFaultAction() {

    }

    public String getNeKey() {
        return neKey;
    }

    public void setNeKey(String neKey) {
        this.neKey = neKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getEntityIndexList() {
        return entityIndexList;
    }

    public void setEntityIndexList(Long entityIndexList) {
        this.entityIndexList = entityIndexList;
    }

    public Long getEntityList() {
        return entityList;
    }

    public void setEntityList(Long entityList) {
        this.entityList = entityList;
    }

    public Long getSeverityList() {
        return severityList;
    }

    public void setSeverityList(Long severityList) {
        this.severityList = severityList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Long getTypeList() {
        return typeList;
    }

    public void setTypeList(Long typeList) {
        this.typeList = typeList;
    }

    /**
     * @return "success" if the faults were queried successfully<br>
     * "error" if error occur
     */
    public String execute() throws Exception {
        // The order is required: the condition must exist before the count and page calls read it,
        // and the record count is stored before the paging state is set up.
        try {
            // Query the faults.
            initConditionSQL();
            getResultNumber();
            faults = excuteQuery();
            // init pre and next page.
            initNextAndPre();
            return "success";
        } catch (Exception e) {
            setExceptionMessage(ExceptionHandlerFactory.getHandler().
                                handle(e));
            return "error";
        }
    }

    public List excuteQuery() throws Exception {
        try {
            FaultQuery query = new FaultQuery();
            // The first argument is the zero-based row offset of the page and the second the page
            // size; page 3 with 20 rows per page gives offset (3 - 1) * 20 = 40.
            return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    query,
                    "getEvent", new Object[] {new Integer( (getPageIndex() - 1) * getPageCount()),
                    new Integer(getPageCount()),
                    getConditionSQL(), getSessionID()},
                    new String[] {"java.lang.Integer", "java.lang.Integer", "java.lang.String", "java.lang.String"});
        } catch (Exception e) {
            throw e;
        }
    }

    public void getResultNumber() throws Exception {
        try {
            FaultPolicyConfig config = new FaultPolicyConfig();
            // The fixed selector 4 is sent with the same condition as the page query, so the
            // stored total and the fetched page describe the same rows.
            setRecords( (Integer) MBeanAdaptor.getMBeanAdaptor().
                       invokeSecurity(
                    config, "getRecordCount",
                    new Object[] {new Integer(4),
                    getConditionSQL(), getSessionID()},
                    new String[] {"java.lang.Integer", "java.lang.String", "java.lang.String"}));
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * @return Returns the fault list.
     */
    public List getFaults() {
        return faults;
    }
    /**
     * @param faults The faults to set.
     */
    public void setFaults(List faults) {
        this.faults = faults;
    }

    /**
     * Initital sql parameters.
     * @return sql parameters.
     */
    public String initSQLParam() {
        // The trimmed text is written back to the field, so getContent also returns it trimmed
        // after this runs.
        if(this.content != null)
                 this.content = content.trim();
        // Every fragment starts with " and ", so the result is empty when no filter is set and
        // otherwise a chain of and-clauses.
        StringBuffer conditionSql = new StringBuffer();
        if (neKey != null) {
            // For example "ele12" adds " and a.NeId=12"; a key without the prefix adds nothing,
            // and a non-numeric remainder makes Long.parseLong throw NumberFormatException.
            if (neKey.startsWith("ele")) {
                String tmp_node = neKey.substring(3);
                conditionSql.append(" and a.NeId=").append(Long.parseLong(tmp_node.trim()));
            }
        }
        if (content != null && !content.equals("")) {
            // Single quotes are doubled before the text goes inside the quoted LIKE pattern, so
            // O'Neil becomes '%O''Neil%'; empty or all-blank content adds no filter.
            conditionSql.append(" and a.Content like '%" + content.replace("'", "''") + "%'");
        }
        if (entityList != null) {
            conditionSql.append(" and a.EntityTypeId=").append(entityList);
        }
        if (entityIndexList != null) {
            conditionSql.append(" and a.EntityIndex=").
                    append(entityIndexList);
        }

        if (typeList != null) {
            conditionSql.append(" and a.FaultType=").
                    append(typeList);
        }

        if (severityList != null) {
            conditionSql.append(" and a.Severity=").
                    append(severityList);
        }
        // The time filter needs both dates; if either one is null or empty, no time limit is
        // applied.
        if ( (startTime != null) && (endTime != null) &&
            (!startTime.equals("")) && (!endTime.equals(""))) {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            try {
                // Dates are read as yyyy-MM-dd and widened to whole days, from midnight of the
                // start day to 23:59:59 of the end day, in the JVM default time zone. The bounds
                // are epoch milliseconds, and both comparisons are strict.
                Date startD = format.parse(startTime + " 00:00:00");
                Date endD = format.parse(endTime + " 23:59:59");
                conditionSql.append(" and a.Time >").append(startD.getTime()).
                        append(" and a.Time <").append(endD.getTime());

            } catch (Exception ex) {
                // A date that fails to parse prints the stack trace and drops only the time
                // filter; the other clauses are still returned.
                ex.printStackTrace();
            }
        }
        return conditionSql.toString();
    }

    /**
     * Initial sql order parameter; the default is no ordering
     * @return sql order parameter
     */
    public String initOrderSql() {
        String orderParam = "";
        // Each known index selects one column; any other value falls to default and returns the
        // empty string, so no order-by clause is added.
        switch (getOrderParam()) {
        case FAULT_NENAME:
            orderParam = " order by c.Name";
            break;
        case FAULT_ENTITY:
            orderParam = " order by a.EntityTypeId";
            break;
        case FAULT_TYPE:
            orderParam = " order by a.FaultType";
            break;
        case FAULT_SECURITY:
            orderParam = " order by a.Severity ";
            break;
        case FAULT_TIME:
            orderParam = " order by a.Time";
            break;
        case FAULT_CODE:
            orderParam = " order by a.FaultCode";
            break;
        case FAULT_TIMESTAMP:
            orderParam = " order by a.Timestamp";
            break;
        default:
            break;
        }
        return orderParam;
    }
}
