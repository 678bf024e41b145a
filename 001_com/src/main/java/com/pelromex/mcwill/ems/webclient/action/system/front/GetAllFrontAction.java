/*
 * Lists front elements one page at a time. execute runs the inherited steps in a fixed order:
 * build the condition SQL, store the matching row count, fetch the current page, then set up
 * next/previous navigation. Both remote queries go through MBeanAdaptor.invokeSecurity on a new
 * ResourceQuery. Each receives the same getConditionSQL() text and the session ID. initOrderSql
 * turns the numeric sort parameter into an ORDER BY fragment.
 */
package com.pelromex.mcwill.ems.webclient.action.system.front;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllFrontAction extends AbstractAction {

    private List fronts;

    /**
     * Sort codes compared with getOrderParam() in initOrderSql.
     */
    public static final int FRONT_NAME = 0;

    public static final int FRONT_IP = 1;

    public static final int FRONT_PORT = 2;

    public String execute() throws Exception {
        try {
            // Both queries read getConditionSQL(), so this must run before them.
            initConditionSQL();
            getResultNumber();
            fronts = excuteQuery();
            initNextAndPre();
        } catch (Exception e) {
            return manageException(e);
        }

        return "success";
    }

    public List excuteQuery() throws Exception {
        ResourceQuery RQ = new ResourceQuery();
        // The row offset is (pageIndex - 1) * pageCount, with pages counted from 1. For example,
        // page 3 with 20 rows per page gives offset 40 and limit 20.
        return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                RQ,
                "getFrontQueryResult",
                new Object[] {getConditionSQL(), new Integer((getPageIndex() - 1) * getPageCount()),
                        new Integer(getPageCount()), getSessionID()},
                new String[] {"java.lang.String", "java.lang.Integer", "java.lang.Integer", "java.lang.String"});
    }

    public void getResultNumber() throws Exception {
        ResourceQuery RQ = new ResourceQuery();
        // The cast requires getFrontQueryCount to return an Integer. The value becomes the record
        // total.
        setRecords((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(RQ, "getFrontQueryCount",
                new Object[] {getConditionSQL(), getSessionID()},
                new String[] {"java.lang.String", "java.lang.String"}));
    }

    public String initOrderSql() {
        String orderSql = "";
        // Any code other than 0, 1 or 2 falls to default and returns an empty string, so no
        // ordering is added.
        switch (getOrderParam()) {
            case FRONT_NAME:
                orderSql = " order by n.Name";
                break;
            case FRONT_IP:
                orderSql = " order by n.IpAddress";
                break;
            case FRONT_PORT:
                orderSql = " order by s.Corbaport";
                break;
            default:
                break;

        }
        return orderSql;
    }

    public List getFronts() {
        return fronts;
    }

    public void setFronts(List fronts) {
        this.fronts = fronts;
    }

}
