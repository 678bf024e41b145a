/*
 * Replaces the stored file of an existing repeater version with a file chosen by the user. The
 * version is loaded by the colon-separated versionID, and the file is resolved through
 * AddRPTVersionAction.getVersionFile. Checks on existence, name prefix and app type each return
 * "input" with a field error at the first failure. The file is attached and updateRptVersion is
 * called only when the version read from the file has the same type id and version name.
 */
package com.pelromex.mcwill.ems.webclient.action.version.rpt;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.system.rpt.AddRPTVersionAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.File;

public class UpdateRPTVersionAction extends AbstractActionSupport {
    private String      versionID;
    private String      file;
    private VersionInfo version;

    public String execute() throws Exception {
        // versionID holds a Long type at index 0, the version name at index 1 and an int app type
        // at index 2; this lookup is outside the try block, so its exceptions leave execute
        // directly.
        String[] values = versionID.split(":");
        this.version = SystemVersionDataModel.getInstance().getRptVersion(values[1], new Long(values[0]), Integer.parseInt(values[2]),
                this.getSessionID());

        File updateFile = AddRPTVersionAction.getVersionFile(this.file);
        if (!updateFile.exists() || !updateFile.isFile()) {
            this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/filenotexist");
            return "input";
        }

        String fileName = updateFile.getName();
        // Prefixes are compared on the upper-cased name, so "rpt_cpe_a.bin" and "RPT_CPE_A.BIN"
        // are both accepted.
        if (!(fileName.toUpperCase().startsWith("RPT_CPE") || fileName.toUpperCase().startsWith("RPT_BB"))) {
            this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/versionfilenameerror");
            return "input";
        }

        // App type 999 must pair with an RPT_BB file and every other app type with an RPT_CPE
        // file; for example, an RPT_BB file against app type 5 fails at the second of these two
        // checks.
        if (fileName.toUpperCase().startsWith("RPT_CPE") && version.getAppType() == 999) {
            this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/versionfilemismatch");
            return "input";
        }

        if (fileName.toUpperCase().startsWith("RPT_BB") && version.getAppType() != 999) {
            this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/versionfilemismatch");
            return "input";
        }

        try {
            VersionInfo newVersion = null;
            // The reader is chosen by the same app type rule, so the file is parsed in the format
            // its prefix was checked against.
            if (version.getAppType() == 999) {
                newVersion = VersionUtil.readRPTDSPVersionInfo(updateFile, this.getSessionID());
            }
            else {
                newVersion = VersionUtil.readRPTCPEVersionInfo(updateFile, this.getSessionID());
            }
            // Both the type id and the version name must match, which keeps the update bound to
            // the record loaded from versionID.
            if (version.getTypeId().equals(newVersion.getTypeId()) && version.getVersionName().equals(newVersion.getVersionName())) {
                version.setVersionFile(updateFile);
                SystemVersionDataModel.getInstance().updateRptVersion(version, this.getSessionID());
            }
            else {
                this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/versionfilemismatch");
                return "input";

            }
        }
        catch (Exception e) {
            return this.manageException(e);
        }

        return "success";
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getVersionID() {
        return versionID;
    }

    public void setVersionID(String versionID) {
        this.versionID = versionID;
    }

    public VersionInfo getVersion() {
        return version;
    }

    public void setVersion(VersionInfo version) {
        this.version = version;
    }
}
