/*
 * Serves a paged, filtered list of reported alerts, following the same sequence as the fault list.
 * It builds the condition, then fetches the matching record count from FaultPolicyConfig with
 * selector 52, then fetches one page through FaultQuery.getRptAlert, and finally sets up paging.
 * Besides the shared filters, initSQLParam can restrict the rows by a list of status values. It
 * can also restrict by Eid, either one hexadecimal ID or a hexadecimal start ID plus a decimal
 * count, as selectut decides. initOrderSql always returns an empty string, so no ordering is
 * added.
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

public class GetAllRptAlertAction extends AbstractAction {
    public static final int FAULT_NENAME = 0;
    public static final int FAULT_ENTITY = 1;
    public static final int FAULT_TYPE = 2;
    public static final int FAULT_SECURITY = 3;
    public static final int FAULT_TIME = 4;
    /**
     * One page of alert rows, filled by execute and read back through getAlerts.
     */
    private List alerts;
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
     * Status values as strings; one entry adds an equality test and several entries add an IN
     * list.
     */
    private List statusList;
    /**
     * Start Eid written in hexadecimal; it is always parsed with radix 16 before use.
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

    public List getAlerts() {
        return alerts;
    }

    public void setAlerts(List alerts) {
        this.alerts = alerts;
    }

    public GetAllRptAlertAction() {

    }

    /**
     * @return "success" if the alerts were queried successfully<br>
     * "error" if error occur
     */
    public String execute() throws Exception {
        // The condition must be built before the count and page calls read it, and the record
        // count is stored before the paging state is set up.
        try {
            // Query the alerts.
            initConditionSQL();
            getResultNumber();
            alerts = excuteQuery();
            // init pre and next pages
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
            System.out.println("sql=" + getConditionSQL());
            // The offset is zero-based: page 2 with 50 rows per page asks for rows starting at (2
            // - 1) * 50 = 50.
            List list = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    query,
                    "getRptAlert", new Object[] {new Integer( (getPageIndex() - 1) * getPageCount()),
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
            // Selector 52 is sent with the same condition as the page query, so the stored total
            // matches the rows being paged.
            setRecords( (Integer) MBeanAdaptor.getMBeanAdaptor().
                       invokeSecurity(config, "getRecordCount",
                                      new Object[] {new Integer(52),
                                      getConditionSQL(), getSessionID()},
                                      new String[] {"java.lang.Integer", "java.lang.String",
                                      "java.lang.String"}));
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Initital sql parameters.
     * @return sql parameters.
     */
    public String initSQLParam() {
        StringBuffer conditionSql = new StringBuffer();
        // For example "ele7" adds " and a.NeId=7"; a key without the prefix adds nothing, and a
        // non-numeric remainder throws NumberFormatException.
        if (neKey != null) {
            if (neKey.startsWith("ele")) {
                String tmp_node = neKey.substring(3);
                conditionSql.append(" and a.NeId=").append(Long.parseLong(tmp_node.trim()));
            }
        }
        if (statusList != null) {
            int size = statusList.size();
            // An empty list adds nothing, the same as a null list.
            if (size != 0) {
                if (size == 1) {
                    // A single entry is converted with toString and has square brackets removed,
                    // so "[2]" and "2" both give " and a.Status=2".
                    conditionSql.append(" and a.Status=").append(Long.parseLong(statusList.
                        get(0).toString().replace("[", "").replace("]", "").trim()));
                } else {
                    // The leading -111 lets every real value be appended after a comma, so entries
                    // "1" and "3" give " and a.Status in (-111,1,3)". Each entry is cast to
                    // String, so a non-String element throws ClassCastException.
                    conditionSql.append(" and a.Status in (-111");
                    for (int i = 0; i < size; i++) {
                        conditionSql.append(
                                "," + Long.parseLong(((String) statusList.get(i)).trim()));
                    }
                    conditionSql.append(")");
                }
            }
        }
        // The trimmed text is written back to the field, so later reads of content see it trimmed.
        if (this.content != null)
            this.content = content.trim();
        if (content != null && !content.equals("")) {
            // Single quotes are doubled before the text goes inside the quoted LIKE pattern, so
            // O'Neil becomes '%O''Neil%'.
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
        // Both dates must be present and non-empty; the range covers midnight of the start day to
        // 23:59:59 of the end day, in epoch milliseconds, with strict comparisons.
        if ( (startTime != null) && (endTime != null) &&
            (!startTime.equals("")) && (!endTime.equals(""))) {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            // A date that fails to parse is ignored without any output, and the time filter is
            // dropped.
            try {
                Date startD = format.parse(startTime + " 00:00:00");
                Date endD = format.parse(endTime + " 23:59:59");
                conditionSql.append(" and a.Time >").append(startD.getTime()).
                        append(" and a.Time <").append(endD.getTime());

            } catch (Exception ex) {
            }
        }

    // 定义SQL查询条件
        System.out.println("selectut =" + selectut);
        if (selectut != 0) {
            if (selectut == 1) {

                System.out.println("starteid =" + starteid);

                // Mode 1: starteid "1A" parses to 26 and adds " and a.Eid in ('26')"; an empty
                // starteid makes Long.parseLong throw NumberFormatException.
                if (starteid != null) {
                    conditionSql.append(" and a.Eid in ('" +
                                        Long.parseLong(starteid, 16) + "')");
                }
            } else if (selectut == 2) {
                if (starteid != null) {
                    // Unlike mode 1, range mode skips an empty starteid instead of failing on it.
                    if (starteid.length() > 0) {
                        // Default range size, used when utCount is null or not a valid decimal
                        // number; that parse failure is ignored.
                        long count = 1000000;
                        long start = Long.parseLong(starteid, 16);

                        if (utCount != null) {
                            try {
                                count = Long.parseLong(utCount);
                            } catch (Exception e) {

                            }
                        }

                        // Example: starteid "10" (hex, so 16) with utCount "5" gives end 21 and "
                        // and a.Eid >=16 and a.Eid <21", five IDs. A count of 1 becomes an
                        // equality test, and a count of 0 or less gives a range that matches
                        // nothing.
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

    public List getFaults() {
        return faults;
    }

    public void setFaults(List faults) {
        this.faults = faults;
    }

    public String getNeKey() {
        return neKey;
    }

    public void setNeKey(String neKey) {
        this.neKey = neKey;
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

    public List getStatusList() {
        return statusList;
    }

    public void setStatusList(List statusList) {
        this.statusList = statusList;
    }

    public Long getTypeList() {
        return typeList;
    }

    public void setTypeList(Long typeList) {
        this.typeList = typeList;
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

    public int getSelectut() {
        return selectut;
    }

    public void setSelectut(int selectut) {
        this.selectut = selectut;
    }
}
