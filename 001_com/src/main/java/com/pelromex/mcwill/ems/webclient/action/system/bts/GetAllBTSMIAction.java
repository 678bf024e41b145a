/*
 * Lists a paged, filtered set of base stations through the getBTSMI remote queries. The filters
 * are a hexadecimal station id, a name and an IP address. execute builds the condition, stores the
 * total through getResultNumber, loads the current page into btss, then loads btsids with
 * getAllBtsID, and finishes with initNextAndPre. Every remote call passes getConditionSQL() and
 * the session id, and the status argument is null in both the count and the page query. Exceptions
 * go to manageException, and its return value becomes the view name.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllBTSMIAction extends AbstractAction {
    /**
     * Sort keys for getOrderParam(). 9 sorts by s3.AntenaType and 10 by air.PreambleScale; values
     * outside 0 to 10 add no ordering.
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
    public static final int BTS_ANTENNA_TYPE = 9;
    public static final int BTS_AIRLINK_PREAMBLE = 10;

    private List btss;
    /**
     * Ids of every station that matches the condition across all pages, while btss holds only one
     * page.
     */
    private List btsids;

    private String name;
    private String ip;
    private String btsid;

    public String execute() throws Exception {
        try {
            initConditionSQL();

            getResultNumber();

            btss = excuteQuery();

            btsids=getAllBtsID();

            initNextAndPre();

            return "success";
        } catch (Exception e) {
            return manageException(e);
        }
    }

    /**
     * The offset is (pageIndex - 1) * pageCount, so page 2 with 10 per page starts at row 10.
     */
    public List excuteQuery() throws Exception {
        ResourceQuery query = new ResourceQuery();

        return (List) MBeanAdaptor.getMBeanAdaptor()
                .invokeSecurity(query, "getBTSMIQueryResult"
                        , new Object[] { getConditionSQL(), null,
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
     * Unpaged: it passes only the condition and the session id, so the list covers the whole
     * filtered set.
     */
    public List getAllBtsID() throws Exception{
        ResourceQuery query = new ResourceQuery();
        return (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                query, "getAllBTSMIID",
                new Object[] {getConditionSQL(),getSessionID()},
                new String[] {"java.lang.String","java.lang.String"});
    }
    /**
     * Counts with the same condition and null status as excuteQuery, so the total matches the
     * pages.
     */
    public void getResultNumber() throws Exception {
        ResourceQuery query = new ResourceQuery();

        this.setRecords((Integer) MBeanAdaptor.getMBeanAdaptor()
                .invokeSecurity(query, "getBTSMIQueryCount"
                        , new Object[] { this.getConditionSQL(), null,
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
     * Appends " and ..." clauses for each non-blank btsid, name and ip, and returns an empty
     * string when none is given. Unlike the status handling elsewhere, nothing here sets a status.
     */
    public String initSQLParam() {
        StringBuffer condition = new StringBuffer();

        if (null != btsid && !"".endsWith(btsid.trim())) {
            // btsid is read as hexadecimal, so "1a" gives s3.BtsId=26. The untrimmed text is
            // parsed, and non-hex input throws NumberFormatException.
            condition.append(" and s3.BtsId=").append(Long.parseLong(btsid,16));
        }
        if (null != name && !"".endsWith(name.trim())) {
            condition.append(" and s.Name like '%").append(escapeSql(name)).append("%'");
        }
        if (null != ip && !"".endsWith(ip.trim())) {
            condition.append(" and s.IpAddress like '%").append(escapeSql(ip)).append("%'");
        }

        return condition.toString();
    }

    /**
     * BTS_TYPE picks the English or Chinese type-name column by the "platform" property and adds
     * nothing for other platforms. Unmatched keys return an empty string.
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
            
        case BTS_ANTENNA_TYPE://天线管理
            sql = " order by s3.AntenaType";
            break;
            
        case BTS_AIRLINK_PREAMBLE://空口参数表
            sql = " order by air.PreambleScale";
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

    public String getBtsid() {
        return btsid;
    }

    public void setBtsid(String btsid) {
        this.btsid = btsid;
    }
    public List getBtsids(){
        return btsids;
    }
    public void setBtsids(List btsids){
        this.btsids=btsids;
    }
}
