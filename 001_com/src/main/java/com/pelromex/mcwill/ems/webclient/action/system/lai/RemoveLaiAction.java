/*
 * Deletes an LAI entry by passing the bound laiEntity, as it stands, to LaiBizImpl.delLaiEntity
 * with the session ID. It returns "success", or prints the error and returns manageException's
 * result.
 */
package com.pelromex.mcwill.ems.webclient.action.system.lai;

import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.biz.LaiBizImpl;

public class RemoveLaiAction extends AbstractActionSupport {

    private LAIEntity laiEntity;

    public String execute() throws Exception {
        try {
            new LaiBizImpl().delLaiEntity(laiEntity, getSessionID());
        } catch (Exception e) {
            e.printStackTrace();
            return manageException(e);
        }
        return "success";
    }

    public LAIEntity getLaiEntity() {
        return laiEntity;
    }

    public void setLaiEntity(LAIEntity laiEntity) {
        this.laiEntity = laiEntity;
    }
}
