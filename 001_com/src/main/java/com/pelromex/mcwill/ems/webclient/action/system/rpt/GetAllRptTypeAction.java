/*
 * Loads every repeater type for the current session into rptTypes for the page. A failure prints
 * its stack trace and returns the result from manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllRptTypeAction extends AbstractAction {

    /**
     * Filled by execute; it stays null until then and after a failure.
     */
    private List rptTypes;

    private RptBizImpl rptBiz = new RptBizImpl();

    @Override
    public String execute() throws Exception {
        try {
            rptTypes = getAllRptTypes();
        } catch (Exception e) {
            e.printStackTrace();
            return manageException(e);
        }

        return "success";
    }

    public List getAllRptTypes() throws Exception {

        return (ArrayList) rptBiz.getAllRptTypes(getSessionID());

    }

    public List getRptTypes() {
        return rptTypes;
    }

    public void setRptTypes(List rptTypes) {
        this.rptTypes = rptTypes;
    }

}
