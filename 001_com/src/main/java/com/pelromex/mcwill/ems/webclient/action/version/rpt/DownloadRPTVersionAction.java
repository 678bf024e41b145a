/*
 * Starts a repeater software download to one network element given by neID. The combined version
 * parameter is split into a version name and an app type; these, together with type, locate the
 * VersionInfo through getRptVersion. VersionDownloadDataModel then performs the download, and
 * titles with suffix 8 are loaded for the result view.
 */
package com.pelromex.mcwill.ems.webclient.action.version.rpt;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.exception.resource.VersionNotFoundException;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.version.ResultEventSource;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;

public class DownloadRPTVersionAction extends AbstractActionSupport {

    private String type;
    /**
     * Arrives as "name:appType" and is overwritten by execute with just the name part, so the
     * getter afterwards returns only that part; for "R2:3" it becomes "R2" and appType becomes
     * "3".
     */
    private String version;
    private String neID;
    private String neName;
    private String resultTitle;
    private String elementTitle;
    private String initResult;
    private String appType;

    public String execute() throws Exception {
        // The split runs outside the try block, so input without a colon ends in an exception
        // thrown from execute instead of a manageException result.
        String[] values = version.split(":");
        this.version = values[0];
        this.appType = values[1];

        try {
            ArrayList neEidList = new ArrayList();
            // neID and type must be decimal strings because both go through the Long constructor;
            // a non-numeric value throws a NumberFormatException, which manageException handles.
            neEidList.add(new Long(neID));
            VersionInfo version = SystemVersionDataModel.getInstance().getRptVersion(this.version, new Long(this.type),
                    Integer.parseInt(this.appType), this.getSessionID());
            if (version == null) {
                throw new VersionNotFoundException();
            }

            resultTitle = WebClientUtil.getProperty("systemversionframe", "resulttitle_8");
            elementTitle = WebClientUtil.getProperty("systemversionframe", "objid_8");

            ArrayList transEidList = VersionDownloadDataModel.getInstance().dowloadRPTSoftware(neEidList, version, this.getSessionID());

            // The event naming neName is only built when the download produced at least one
            // transaction entry.
            if (!transEidList.isEmpty()) {
                ArrayList elements = new ArrayList();
                elements.add(this.neName);
                ResultEventSource event = new ResultEventSource();
                event.setElement(elements);
                event.setTrans(transEidList);
            }
        }
        catch (Exception e) {
            return this.manageException(e);
        }

        return "success";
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

}
