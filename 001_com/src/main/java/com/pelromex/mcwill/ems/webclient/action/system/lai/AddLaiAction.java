/*
 * Creates an LAI entry. execute parses laiId, pairs it with laiName in a new LAIEntity and passes
 * that to LaiBizImpl.addLaiEntity with the session ID. Failures are printed and then handed to
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.lai;

import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.biz.LaiBizImpl;

public class AddLaiAction extends AbstractActionSupport {

    private String laiId;

    private String laiName;

    public String execute() throws Exception {
        try {
            LAIEntity lai = new LAIEntity();
            // laiId is read as hexadecimal, so "1A" is stored as 26. Null, empty or non-hex text
            // throws NumberFormatException, which the catch below handles.
            lai.setLai(Long.valueOf(laiId, 16));
            lai.setLaiName(laiName);
            new LaiBizImpl().addLaiEntity(lai, getSessionID());
        } catch (Exception e) {
            e.printStackTrace();
            return manageException(e);
        }
        return "success";
    }

    public String getLaiId() {
        return laiId;
    }

    public void setLaiId(String laiId) {
        this.laiId = laiId;
    }

    public String getLaiName() {
        return laiName;
    }

    public void setLaiName(String laiName) {
        this.laiName = laiName;
    }

}
