/*
 * Serves a paged, filtered list of reported fault events. execute builds the condition, then
 * fetches the matching record count from FaultPolicyConfig with selector 42, then fetches one page
 * through FaultQuery.getRptEvent, and finally sets up paging. initSQLParam applies the same
 * network element, content, entity, type, severity and date filters as the plain fault list. It
 * can add an Eid clause, either one hexadecimal ID or a hexadecimal start ID plus a decimal count,
 * as selectut decides. No ordering is ever added, and any failure during execute yields the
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

public class GetAllRptFaultAction extends AbstractAction {
    public static final int FAULT_NENAME = 0;
    public static final int FAULT_ENTITY = 1;
    public static final int FAULT_TYPE = 2;
    public static final int FAULT_SECURITY = 3;
    public static final int FAULT_TIME = 4;
    private List faults;
    private String startTime;
    private String endTime;
    private Long entityList;
    private Long entityIndexList;
    private Long severityList;
    private String content;
    private Long typeList;
    private String neKey;

    /**
     * Start Eid written in hexadecimal; it is always parsed with radix 16.
     */
    private String starteid;
    /**
     * Decimal number of Eids for range mode; it is read only when selectut is 2.
     */
    private String utCount;
    /**
     * Eid filter mode: 1 matches one Eid, 2 matches a range, and 0 or any other value adds no Eid
     * clause.
     */
    private int selectut;

    public int getSelectut() {
        return selectut;
    }

    public void setSelectut(int selectut) {
        this.selectut = selectut;
    }
    public GetAllRptFaultAction() {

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
        // The condition must be built before the count and page calls read it, and the record
        // count is set before the paging state is initialised.
        try {
            // Query the faults.
            initConditionSQL();
            getResultNumber();
            faults = excuteQuery();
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
            // The offset is zero-based: page 4 with 10 rows per page asks for rows starting at (4
            // - 1) * 10 = 30.
            List list = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    query,
                    "getRptEvent", new Object[] {new Integer( (getPageIndex() - 1) * getPageCount()),
                    new Integer(getPageCount()),
                    getConditionSQL(), getSessionID()},
                    new String[] {"java.lang.Integer", "java.lang.Integer", "java.lang.String", "java.lang.String"});
            System.out.println("event size =" + list.size());
            return list;
        } catch (Exception e) {
            throw e;
        }
    }

    public void getResultNumber() throws Exception {
        try {
            FaultPolicyConfig config = new FaultPolicyConfig();
            // Selector 42 is sent with the same condition as getRptEvent, so the stored total and
            // the paged rows agree.
            setRecords( (Integer) MBeanAdaptor.getMBeanAdaptor().
                       invokeSecurity(config,
                    "getRecordCount",
                    new Object[] {new Integer(42),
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
        // The trimmed text is written back to the field, so getContent returns it trimmed after
        // this runs.
        if (this.content != null)
            this.content = content.trim();
        StringBuffer conditionSql = new StringBuffer();
        if (neKey != null) {
            // For example "ele3" adds " and a.NeId=3"; any other key adds nothing, and a
            // non-numeric remainder throws NumberFormatException.
            if (neKey.startsWith("ele")) {
                String tmp_node = neKey.substring(3);
                conditionSql.append(" and a.NeId=").append(Long.parseLong(tmp_node.trim()));
            }
        }
        // Single quotes are doubled inside the LIKE pattern, so O'Neil becomes '%O''Neil%'; empty
        // or all-blank content adds no filter.
        if (content != null && !content.equals("")) {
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
        // Both dates must be non-empty; the range spans midnight of the start day to 23:59:59 of
        // the end day in the default time zone, with strict comparisons.
        if ( (startTime != null) && (endTime != null) &&
            (!startTime.equals("")) && (!endTime.equals(""))) {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            try {
                Date startD = format.parse(startTime + " 00:00:00");
                Date endD = format.parse(endTime + " 23:59:59");
                conditionSql.append(" and a.Time >").append(startD.getTime()).
                        append(" and a.Time <").append(endD.getTime());

            } catch (Exception ex) {
                // A parse failure prints the stack trace and drops only the time filter.
                ex.printStackTrace();
            }
        }

    // 定义SQL查询条件
        System.out.println("selectut =" + selectut);
        if (selectut != 0) {
            if (selectut == 1) {

                System.out.println("starteid =" + starteid);

                // Mode 1: starteid "FF" parses to 255 and adds " and a.Eid in ('255')"; an empty
                // starteid throws NumberFormatException.
                if (starteid != null) {
                    conditionSql.append(" and a.Eid in ('" +
                                        Long.parseLong(starteid, 16) + "')");
                }
            } else if (selectut == 2) {
                if (starteid != null) {
                    if (starteid.length() > 0) {
                        // Default range size when utCount is null or not a valid decimal number;
                        // the parse failure is ignored.
                        long count = 1000000;
                        long start = Long.parseLong(starteid, 16);

                        if (utCount != null) {
                            try {
                                count = Long.parseLong(utCount);
                            } catch (Exception e) {

                            }
                        }

                        // Example: starteid "A" (10) with utCount "3" gives end 13 and " and a.Eid
                        // >=10 and a.Eid <13". A count of 1 becomes an equality test, and a count
                        // of 0 or less matches nothing.
                        long end = start + count;

                        if (count == 1) {
                            conditionSql.append(" and a.Eid =" +
                                                start);
                        } else {
                            conditionSql.append(" and a.Eid >=" +
                                                start + " and a.Eid <" +
                                                end);
                        }

                        System.out.println("starteid =" + starteid + ",count=" +
                                           count + ",end =" + end);
                    }
                }
            }
        }

        System.out.println("conditionSql.toString()=" + conditionSql.toString());

        return conditionSql.toString();
    }

    /**
     * Initial sql order parameter; no ordering is applied
     * @return sql order parameter
     */
    public String initOrderSql() {
        // No order-by clause is produced, whatever sort index was requested.
        return "";
    }

    public String getStarteid() {
        return starteid;
    }

    public void setStarteid(String starteid) {
        this.starteid = starteid;
    }

    public String getUtCount() {
        return utCount;
    }

    public void setUtCount(String utCount) {
        this.utCount = utCount;
    }
}
