/*
 * Serves a paged, filtered list of network elements. Values bound through the setters become an
 * SQL condition fragment in initSQLParam and an ORDER BY fragment in initOrderSql. execute calls
 * four steps in order: initConditionSQL, then getResultNumber to store the total through
 * setRecords, then excuteQuery to load the current page into btss, then initNextAndPre. The count
 * and the page query pass the same getConditionSQL() text, the numeric status iStatus and the
 * session id, so both describe the same filtered set. Any exception goes to manageException, and
 * its result becomes the view name.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllBTSAction extends AbstractAction {
    /**
     * Values of getOrderParam() that initOrderSql maps to a sort column. 0 sorts by s.Name and 8
     * by s3.StandbySoftwareversion; any other value adds no ORDER BY.
     */
    public static final int BTS_NAME = 0;
    public static final int BTS_IP = 1;
    public static final int BTS_PARENT = 2;
    public static final int BTS_TYPE = 3;
    public static final int BTS_STATUS = 4;
    public static final int BTS_SOFT_VERSION = 5;
    public static final int BTS_HARD_VERSION = 6;
    public static final int BTS_ID = 7;
    public static final int BTS_BAKUP_VERSION = 8;

    /**
     * One page of rows, as returned by excuteQuery.
     */
    private List btss;

    private String name;
    private String ip;
    private String status;
    private String areaID;
    private String vlid;
    private String sid;

    /**
     * Multi-valued filters; initSQLParam turns each non-empty array into one parenthesised OR
     * group.
     */
    private String[] type;
    private String[] fronts;
    private String[] elecheck;

    /**
     * Status filter passed to the queries apart from the SQL text. It stays null unless status was
     * given and is not "-1".
     */
    private Integer iStatus;

    public String execute() throws Exception {
        try {
            initConditionSQL();

            getResultNumber();

            btss = excuteQuery();

            initNextAndPre();

            return "success";
        } catch (Exception e) {
            return manageException(e);
        }
    }

    /**
     * Fetches one page starting at offset (pageIndex - 1) * pageCount. For example, page 3 with 20
     * per page asks for at most 20 rows starting at row 40. The type-name array must list the
     * argument types in the same order as the argument array.
     */
    public List excuteQuery() throws Exception {
        ResourceQuery query = new ResourceQuery();

        return (List) MBeanAdaptor.getMBeanAdaptor()
                .invokeSecurity(query, "getNetElementQueryResult"
                        , new Object[] { getConditionSQL(), iStatus,
                                           new Integer(
                                                   (getPageIndex() - 1)
                                                           * getPageCount()),
                                           new Integer(getPageCount()),
                                           getSessionID() },
                        new String[] { "java.lang.String",
                                "java.lang.Integer", "java.lang.Integer",
                                "java.lang.Integer","java.lang.String" }
                );
    }

    /**
     * Counts the matching rows with the same condition and status as excuteQuery, without paging.
     * The cast requires the remote method to return an Integer.
     */
    public void getResultNumber() throws Exception {
        ResourceQuery query = new ResourceQuery();

        this.setRecords((Integer) MBeanAdaptor.getMBeanAdaptor()
                .invokeSecurity(query, "getNetElementQueryCount"
                        , new Object[] { this.getConditionSQL(), iStatus,
                                getSessionID() },
                        new String[] { "java.lang.String",
                                "java.lang.Integer","java.lang.String" }
                ));
    }

    // Doubles single quotes so a value cannot close the SQL string literal.
    private static String escapeSql(String value) {
        return value.replace("'", "''");
    }

    /**
     * Builds a string of " and ..." clauses for appending after an existing condition, and returns
     * an empty string when no filter is set. Text filters are skipped when null or blank, because
     * "".endsWith(x) is true only for an empty x, and only text filters are quote-escaped. Numeric
     * filters are parsed, so non-numeric input throws NumberFormatException.
     */
    public String initSQLParam() {
        StringBuffer condition = new StringBuffer();

        if (null != name && !"".endsWith(name.trim())) {
            // The untrimmed name goes inside the LIKE pattern, so "ab" becomes s.Name like '%ab%'.
            condition.append(" and s.Name like '%").append(escapeSql(name)).append("%'");
        }

        if (null != ip && !"".endsWith(ip.trim())) {
            condition.append(" and s.IpAddress like '%").append(escapeSql(ip))
                    .append("%'");
        }

        if (null != status && !"-1".equals(status.trim())) {
            // This sets iStatus as a side effect, for the later queries. The untrimmed text is
            // parsed, so " 2" throws NumberFormatException.
            iStatus = Integer.valueOf(status);
        }
        if(null!=areaID && !"".endsWith(areaID.trim())) {
            // "-1" applies no area restriction. Any other value is parsed as a long, so "7"
            // appends and (s4.Locationareaid=7).
            if(!"-1".equals(areaID.trim())) {
                condition.append(" and (s4.Locationareaid=").append(Long.parseLong(areaID.trim())).append(")");
            }
        }

        // count only separates the first entry, which opens " and (", from later ones, which add "
        // or ". It is reset before each group.
        int count = 0;
        if (null != elecheck) {

            int len = elecheck.length;

            if (len > 0) {

                for (int i = 0; i < len; i++) {
                    if (count == 0) {
                        condition.append(" and (");
                    } else {
                        condition.append(" or ");
                    }
                    condition.append("s2.Id=");
                    // Drops the first three characters of each trimmed entry and parses the rest,
                    // so "xyz15" gives s2.Id=15. An entry shorter than three characters throws
                    // StringIndexOutOfBoundsException.
                    condition.append(Long.parseLong(elecheck[i].trim().substring(3, elecheck[i].trim().length())));
                    count++;
                }

                condition.append(")");
            }
        }
        count=0;
        if(null!=type) {
            int len = type.length;

            // For example, type {"2","5"} appends and (type.Id=2 or type.Id=5). An empty array
            // appends nothing, so no empty "()" group is produced.
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    if (count == 0) {
                        condition.append(" and (");
                    } else {
                        condition.append(" or ");
                    }
                    condition.append("type.Id=");
                    condition.append(Long.parseLong(type[i].trim()));
                    count++;
                }

                condition.append(")");
            }
        }
         count=0;
        if(null!=fronts) {
            int len = fronts.length;

            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    if (count == 0) {
                        condition.append(" and (");
                    } else {
                        condition.append(" or ");
                    }
                    condition.append("s4.Emsipaddr = ");
                    // Each address is turned into its numeric form by ConvertUtil.ipToLong and
                    // compared for equality with s4.Emsipaddr.
                    condition.append(ConvertUtil.ipToLong(fronts[i].trim()));
                    count++;
                }
                condition.append(")");
            }
        }
        if(null!=sid && !"".endsWith(sid.trim())) {
            // sid is a substring match, while vlid below must match exactly; both are
            // quote-escaped.
            condition.append(" and s4.Sagid like '%"+escapeSql(sid)+"%'");
        }
        if(null!=vlid&& !"".endsWith(vlid.trim())) {
            condition.append(" and s4.SagVlanID = '"+escapeSql(vlid)+"'");
        }

        return condition.toString();
    }

    /**
     * Unmatched order values return an empty string and add no ordering.
     */
    public String initOrderSql() {
        String sql = "";

        switch (this.getOrderParam()) {
        case BTS_NAME:// BTS名
            sql = " order by s.Name";
            break;

        case BTS_IP:// BTS的IP
            sql = " order by s.IpAddress";
            break;

        case BTS_PARENT:// BTS的父亲
            sql = " order by s2.SubmapName";
            break;

        case BTS_TYPE:// BTS的类型
            // The type column depends on the "platform" property, compared ignoring case: "en" or
            // "cn". Any other value leaves sql empty.
            if (SystemConst.getProperty("platform").equalsIgnoreCase("en")) {
                sql = " order by type.TypeNameEn";
            }
            if (SystemConst.getProperty("platform").equalsIgnoreCase("cn")) {
                sql = " order by type.TypeNameCn";
            }
            break;

        case BTS_STATUS:// BTS的状态
            sql = " order by s3.Status";
            break;

        case BTS_SOFT_VERSION:// BTS的Soft版本
            sql = " order by s3.Softwareversion";
            break;

        case BTS_HARD_VERSION:// BTS的Hard版本
            sql = " order by s3.Hardwareversion";
            break;

        case BTS_ID:// BTS的ID
            sql = " order by s3.BtsId";
            break;

        case BTS_BAKUP_VERSION:// BTS的备份Soft版本
            sql = " order by s3.StandbySoftwareversion";
            break;

        default:
        }
        return sql;
    }

    public List getBtss() {
        return btss;
    }

    public void setBtss(List btss) {
        this.btss = btss;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String[] getElecheck() {
        return elecheck;
    }

    public void setElecheck(String[] elecheck) {
        this.elecheck = elecheck;
    }

    public String[] getFronts() {
        return fronts;
    }

    public void setFronts(String[] fronts) {
        this.fronts = fronts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String[] getType() {
        return type;
    }

    public void setType(String[] type) {
        this.type = type;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getVlid() {
        return vlid;
    }

    public void setVlid(String vlid) {
        this.vlid = vlid;
    }
}
