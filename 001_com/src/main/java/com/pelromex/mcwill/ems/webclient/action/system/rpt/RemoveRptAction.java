/*
 * Deletes the repeater whose eid arrives as cpeid through the business object, returning "success"
 * or the result chosen by manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class RemoveRptAction extends AbstractActionSupport {

    /**
     * Not set by execute; it is only exposed through its getter and setter.
     */
    private TConfRpt rpt;

    private Long cpeid;

    private RptBizImpl rptBiz = new RptBizImpl();

    public String execute() throws Exception {
        try {
            rptBiz.removeRpt(cpeid, getSessionID());
        } catch (Exception e) {
            return manageException(e);
        }
        return "success";
    }

    public Long getCpeid() {
        return cpeid;
    }

    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }

    public TConfRpt getRpt() {
        return rpt;
    }

    public void setRpt(TConfRpt rpt) {
        this.rpt = rpt;
    }

}
