/*
 * Lists LAI entries. execute keeps the usual list order: condition SQL, record count, query, then
 * navigation. Both the count and the query call LaiBizImpl.queryAllLai with only the session ID.
 * As a result, the condition, page index and page size do not change the returned list.
 */
package com.pelromex.mcwill.ems.webclient.action.system.lai;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.biz.LaiBizImpl;

import java.util.List;

public class GetAllLaiAction extends AbstractAction {
    private static final long serialVersionUID = 4372106964582768496L;

    private List lais;

    public static final int LAI_ID = 0;

    public static final int LAI_NAME = 1;

    public String execute() throws Exception {
        try {
            initConditionSQL();
            getResultNumber();
            lais = excuteQuery();
            initNextAndPre();
        } catch (Exception e) {
            return manageException(e);
        }
        return "success";
    }

    public List excuteQuery() throws Exception {
        // Returns the full list, not one page.
        return new LaiBizImpl().queryAllLai(getSessionID());
    }

    public void getResultNumber() throws Exception {
        // The record total is the size of a second full fetch. Each execute therefore loads the
        // whole list twice.
        setRecords(new LaiBizImpl().queryAllLai(getSessionID()).size());
    }

    public String initOrderSql() {
        String orderSql = "";
        // Code 0 sorts by s.Id and code 1 by s.LaiName. Any other code returns an empty string.
        switch (getOrderParam()) {
            case LAI_ID:
                orderSql = " order by s.Id";
                break;
            case LAI_NAME:
                orderSql = " order by s.LaiName";
                break;
            default:
                break;
        }
        return orderSql;
    }

    public List getLais() {
        return lais;
    }

    public void setLais(List lais) {
        this.lais = lais;
    }

}
