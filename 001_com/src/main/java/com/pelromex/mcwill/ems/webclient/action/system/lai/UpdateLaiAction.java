/*
 * Updates an LAI entry. execute builds an LAIEntity from the lai and laiName request values and
 * passes it to LaiBizImpl.updateLaiEntity with the session ID. Any failure is printed and then
 * handed to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.lai;

import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.biz.LaiBizImpl;

public class UpdateLaiAction extends AbstractAction {

    private String lai;

    private String laiName;

    public String execute() throws Exception {
        try {
            // Both raw inputs are written to standard output on every call.
            System.out.println("[UpdateLaiAction:L28] lai =" + lai);
            System.out.println("[UpdateLaiAction:L29] laiName =" + laiName);
            LAIEntity laiEntity = new LAIEntity();
            // lai is read as decimal here: "26" gives 26, while "1A", null or empty text throws
            // NumberFormatException, caught below.
            laiEntity.setLai(Long.valueOf(lai));
            laiEntity.setLaiName(laiName);
            new LaiBizImpl().updateLaiEntity(laiEntity, getSessionID());
        } catch (Exception e) {
            e.printStackTrace();
            return manageException(e);
        }
        return "success";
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
