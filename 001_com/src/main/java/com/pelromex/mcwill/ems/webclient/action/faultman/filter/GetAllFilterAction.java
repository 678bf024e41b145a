/*
 * Fetches one page of filter policies from FaultPolicyConfig. execute calls initConditionSQL, then
 * getResultNumber so the total count uses the same condition SQL. It then requests the rows for
 * the current page, and finally initNextAndPre sets the paging state. initOrderSql maps the order
 * parameter to an ORDER BY fragment, and only FILTER_ALARMCODE has one.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.filter;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllFilterAction extends AbstractAction {

    private List filters;

    public static final int FILTER_ALARMCODE = 0;

    /*
     * (non-Javadoc)
     * 
     * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#execute()
     */
    public String execute() throws Exception {
        try {
            initConditionSQL();
            getResultNumber();
            FaultPolicyConfig fp = new FaultPolicyConfig();
            // The offset is (pageIndex - 1) * pageCount. With pageIndex 3 and pageCount 20, the
            // query starts at row 40 and asks for 20 rows.
            filters = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fp,
                    "getFilterPolicy",
                    new Object[] {
                            new Integer(
                                    (getPageIndex() - 1) * getPageCount()),
                            new Integer(getPageCount()), getConditionSQL(),
                            getSessionID() },
                    new String[] { Integer.class.getName(),
                            Integer.class.getName(), String.class.getName(),
                            "java.lang.String" });
            initNextAndPre();
        } catch (Exception e) {
            manageException(e);
            return "error";
        }

        return "success";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#getResultNumber()
     */
    public void getResultNumber() throws Exception {
        try {
            FaultPolicyConfig fp = new FaultPolicyConfig();
            // The literal 3 is the first argument to getRecordCount, and the condition SQL is
            // passed unchanged; the notice-method listing passes 2 to the same operation.
            setRecords((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    fp, "getRecordCount",
                    new Object[] { new Integer(3), getConditionSQL(),
                            getSessionID() },
                    new String[] { Integer.class.getName(),
                            String.class.getName(), "java.lang.String" }));
        } catch (Exception e) {
            // Rethrowing hands the failure to execute's handler, so the page query is skipped when
            // the count fails.
            throw e;
        }
    }

    public List getFilters() {
        return filters;
    }

    public void setFilters(List filters) {
        this.filters = filters;
    }

    public String initOrderSql() {
        String orderSql = "";
        switch (getOrderParam()) {
        case FILTER_ALARMCODE:
            orderSql = " order by a.AlarmCode";
            break;
        // Any other order code yields an empty string, so no ORDER BY clause is added.
        default:
            break;
        }
        return orderSql;
    }
}
