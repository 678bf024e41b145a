/*
 * Deletes a stored version named by a colon-separated versionID. The version is looked up first,
 * and the loaded VersionInfo, not the raw id, is passed to removeNeVersion with the session ID.
 * Lookup and removal errors go through manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.version.bts;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class RemoveNeVersionAction extends AbstractAction {

    private String versionID;

    @Override
    public String execute() throws Exception {
        // Expects at least three parts: a number, the version name and an integer. The split
        // itself runs outside the try.
        String[] ids = this.versionID.split(":");

        try {
            VersionInfo version = SystemVersionDataModel.getInstance().getNeVersion(ids[1], new Long(ids[0]),
                    Integer.parseInt(ids[2]), this.getSessionID());

            SystemVersionDataModel.getInstance().removeNeVersion(version, this.getSessionID());

            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
        }

    }

    /**
     * 返回versionID
     * 
     * @return 返回
     */
    public String getVersionID() {
        return versionID;
    }

    /**
     * 设置versionID
     * 
     * @param versionID
     */
    public void setVersionID(String versionID) {
        this.versionID = versionID;
    }
}
