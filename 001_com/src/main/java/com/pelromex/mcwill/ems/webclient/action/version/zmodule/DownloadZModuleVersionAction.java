/*
 * Downloads a Z-module software file to one network element. The type and version strings are
 * turned into longs with ConvertUtil.ipToLong to build a ZModelVersionInfo. The uploaded file must
 * match that info's expected file name through checkVersionFile before its content is loaded.
 * VersionDownloadDataModel then starts the download for neID, and titles with suffix 5 are loaded
 * for the result view.
 */
package com.pelromex.mcwill.ems.webclient.action.version.zmodule;

import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.fe.versionman.ZModelVersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.version.ResultEventSource;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.File;
import java.util.ArrayList;

public class DownloadZModuleVersionAction extends AbstractActionSupport {

    /**
     * Uses the string form that GetZModuleVersionAction produces with ConvertUtil.longToIp; it is
     * read back here with ipToLong.
     */
    private String zmoduleType;
    private String zmoduleVersion;
    private String file;
    private String neID;
    private String neName;
    private String resultTitle;
    private String elementTitle;
    private String initResult;

    public String execute() throws Exception {

        ZModelVersionInfo version = new ZModelVersionInfo();
        version.setType(ConvertUtil.ipToLong(this.zmoduleType));
        version.setVersion(ConvertUtil.ipToLong(this.zmoduleVersion));

        // A null result means the uploaded name differs from the name the version info expects;
        // this is reported as a wrong file name before any existence check.
        File updateFile = DownloadZModuleVersionAction.checkVersionFile(version.getVersionFileName(), this.file);
        if (updateFile == null) {
            this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filename"), "webclient/wrongfilename");
            return "input";
        }
        if (!updateFile.exists() || !updateFile.isFile()) {
            this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filename"), "systemversionframe/filenotexist");
            return "input";
        }

        // Content is read only after both checks pass; the titles are set before the try block, so
        // they are in place even when the download fails.
        version.initContent(updateFile);
        resultTitle = WebClientUtil.getProperty("systemversionframe", "resulttitle_5");
        elementTitle = WebClientUtil.getProperty("systemversionframe", "objid_5");

        try {
            ArrayList neEidList = new ArrayList();
            // neID must be a decimal string because it goes through the Long constructor; a bad
            // value ends in manageException.
            neEidList.add(new Long(this.neID));
            ArrayList transActEventList = VersionDownloadDataModel.getInstance().downloadZModelSoftware(neEidList, version,
                    this.getSessionID());

            if (!transActEventList.isEmpty()) {
                ArrayList elements = new ArrayList();
                elements.add(this.neName);
                ResultEventSource event = new ResultEventSource();
                event.setElement(elements);
                event.setTrans(transActEventList);
            }
        }
        catch (Exception e) {
            return this.manageException(e);
        }
        return "success";
    }

    /**
     * Compares only the last path element of uploadFileName, ignoring case: expected "ZM.BIN" with
     * upload "/tmp/zm.bin" returns File("/tmp/zm.bin"), while "/tmp/zm2.bin" returns null. The
     * returned File is not checked for existence here.
     */
    public static File checkVersionFile(String zmoduleFileName, String uploadFileName) {
        File uFile = new File(uploadFileName);
        if (zmoduleFileName.equalsIgnoreCase(uFile.getName())) {
            return uFile;
        }
        else {
            return null;
        }
    }

    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

    public String getZmoduleType() {
        return zmoduleType;
    }

    public void setZmoduleType(String zmoduleType) {
        this.zmoduleType = zmoduleType;
    }

    public String getZmoduleVersion() {
        return zmoduleVersion;
    }

    public void setZmoduleVersion(String zmoduleVersion) {
        this.zmoduleVersion = zmoduleVersion;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public String getElementTitle() {
        return elementTitle;
    }

    public void setElementTitle(String elementTitle) {
        this.elementTitle = elementTitle;
    }

    public String getInitResult() {
        return initResult;
    }

    public void setInitResult(String initResult) {
        this.initResult = initResult;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
