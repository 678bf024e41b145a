/*
 * Loads one LAI entry whose number arrives as decimal text in lai. execute and laiInfoExe both
 * call LaiBizImpl.getLai with that number and the session ID. Both then overwrite lai and laiName
 * with the stored values so the view can read them. They differ only in the result they return:
 * "success" or "LaiInfo".
 */
package com.pelromex.mcwill.ems.webclient.action.system.lai;

import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.biz.LaiBizImpl;

public class GetLaiAction extends AbstractAction {
    private static final long serialVersionUID = 8777240151676966963L;

    private String lai;

    private String laiName;

    public String execute() throws Exception {
        try {
            LAIEntity laiEntity = new LAIEntity();
            // new Long(lai) parses decimal text. Null or non-numeric input throws
            // NumberFormatException, caught below. The entity built on the previous line is
            // discarded and replaced by the returned one.
            laiEntity = new LaiBizImpl().getLai(new Long(lai), getSessionID());
            // Stored back as decimal text, for example 26 becomes "26".
            lai = laiEntity.getLai() + "";
            laiName = laiEntity.getLaiName();
        } catch (Exception e) {
            return manageException(e);
        }
        return "success";
    }

    public String laiInfoExe() throws Exception {
        try {
            LAIEntity laiEntity = new LAIEntity();
            laiEntity = new LaiBizImpl().getLai(new Long(lai), getSessionID());
            lai = laiEntity.getLai() + "";
            laiName = laiEntity.getLaiName();
            return "LaiInfo";
        } catch (Exception e) {
            return manageException(e);
        }
    }

    public String getLai() {
        return lai;
    }

    public void setLai(String lai) {
        this.lai = lai;
    }

    public String getLaiName() {
        return laiName;
    }

    public void setLaiName(String laiName) {
        this.laiName = laiName;
    }

}
