/*
 * Replaces the file of an existing version. execute loads the version by versionID, then reuses
 * AddNeVersionAction's static checks, with the id's second part as the version name and its first
 * part as the type id. A new file must therefore carry the same version number and an allowed
 * prefix for the same type. On success the file, a possibly renamed file name and the app type are
 * set on the loaded VersionInfo, which is saved with updateNeVersion. The version name and type
 * are not changed.
 */
package com.pelromex.mcwill.ems.webclient.action.version.bts;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.File;

public class UpdateNeVersionAction extends AbstractActionSupport {
    private static final long serialVersionUID = 3250252573213074751L;

    private String versionID;

    private String file;

    /**
     * Loaded in execute before validation, so the view can read it even when execute returns
     * INPUT.
     */
    private VersionInfo version;

    public String execute() throws Exception {
        String[] ids = this.versionID.split(":");

        // Runs outside the try, so a failure here propagates from execute instead of going through
        // manageException.
        this.version = SystemVersionDataModel.getInstance().getNeVersion(ids[1], new Long(ids[0]),
                Integer.parseInt(ids[2]), this.getSessionID());

        //1.检查版本文件是否存在
        File versionFile = AddNeVersionAction.getVersionFile(ids[1], file);
        if (versionFile == null) {
            addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "webclient/wrongfilename");
            return INPUT;
        }

        if (!versionFile.exists() || !versionFile.isFile()) {
            addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/filenotexist");
            return INPUT;
        }

        //2.检查版本文件名字是否符合要求
        if (!AddNeVersionAction.isVersionFileTypeValid(versionFile, new Long(ids[0]))) {
            addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/versionfilenameerror");
            return INPUT;
        }

        try {

            version.setVersionFile(versionFile);

            String fileName = versionFile.getName().toUpperCase();

            // This compares as text with the stored name. A file whose number is numerically equal
            // but written differently passes the earlier check and is recorded with a rewritten
            // file name.
            if (!version.getVersionName().equals(VersionUtil.parseVersionNumber(versionFile.getName()))) {
                String newFileName = VersionUtil
                .replaceFileVersionNumber(versionFile.getName(), version.getVersionName());
                version.setFilename(newFileName);
            }
            
            // Same prefixes as AddNeVersionAction; a name matching neither keeps whatever app type
            // the loaded version already had.
            if(fileName.startsWith("RRU_MCU")){
                version.setAppType(10001);
            }else if(fileName.startsWith("RRU_FPGA")){
                version.setAppType(10002);
            }

            // The ut flag is not touched here, unlike in AddNeVersionAction, so the loaded value
            // is saved as is.
            SystemVersionDataModel.getInstance().updateNeVersion(version, this.getSessionID());

            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
        }

    }

    /**
     * 返回file
     * 
     * @return 返回
     */
    public String getFile() {
        return file;
    }

    /**
     * 设置file
     * 
     * @param file
     */
    public void setFile(String file) {
        this.file = file;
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

}
