/*
 * Loads one stored version by a colon-separated versionID for display. It has two entry points.
 * execute also resolves the version's file into an absolute path in filePath and returns SUCCESS.
 * neVersionInfoExe only loads the version and returns the NEVERSION result name. Both parse the id
 * the same way and route lookup failures through manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.version.bts;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.io.File;

public class GetNeVersionAction extends AbstractAction {

    /**
     * Result name returned by neVersionInfoExe, so the action mapping needs a result with this
     * name.
     */
    public static final String NEVERSION = "neVersionInfo";

    // 版本
    private VersionInfo version;

    /**
     * Absolute path of the version's file, or an empty string when it has no file.
     */
    private String filePath;

    /**
     * Parts in order: a number passed as the Long argument, the version name, and an integer.
     */
    private String versionID;

    @Override
    public String execute() throws Exception {
        // The split is outside the try, so a null versionID propagates from execute rather than
        // going through manageException.
        String[] ids = this.versionID.split(":");

        try {
            this.version = SystemVersionDataModel.getInstance().getNeVersion(ids[1], new Long(ids[0]),
                    Integer.parseInt(ids[2]), this.getSessionID());
            // Set before the file check so that the view receives "" rather than null when the
            // version carries no file.
            filePath = "";
            File verFile = version.getVersionFile();
            if (verFile != null) {
                filePath = verFile.getAbsolutePath();
            }
            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
        }

    }

    /**
     * Alternative entry point that skips the file-path step and selects the NEVERSION result
     * instead of SUCCESS.
     */
    public String neVersionInfoExe() throws Exception {
        String[] ids = this.versionID.split(":");

        try {
            this.version = SystemVersionDataModel.getInstance().getNeVersion(ids[1], new Long(ids[0]),
                    Integer.parseInt(ids[2]), this.getSessionID());

            return NEVERSION;
        } catch (Exception e) {
            return manageException(e);
        }

    }

    /**
     * 返回version
     * 
     * @return 返回
     */
    public VersionInfo getVersion() {
        return version;
    }

    /**
     * 设置version
     * 
     * @param version
     */
    public void setVersion(VersionInfo version) {
        this.version = version;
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

    /**
     * 返回filePath
     * 
     * @return 返回
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * 设置filePath
     * 
     * @param filePath
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
