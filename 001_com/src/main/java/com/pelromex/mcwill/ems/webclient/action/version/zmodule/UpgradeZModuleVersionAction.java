/*
 * Requests an upgrade of one Z-module to a new software version. The module's UID arrives inside
 * zmodule from the request, and the module is then re-read through getZModelInfo. A requested
 * version equal to the current software version is rejected with a field error. Otherwise a
 * ZModelVersionInfo built from the re-read module and the requested version is passed, with
 * forceFlag, to VersionDownloadDataModel.upgradeZModelSoftware. The returned transaction id is
 * paired with the module's UID as the displayed element name.
 */
package com.pelromex.mcwill.ems.webclient.action.version.zmodule;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.ZModel;
import com.pelromex.mcwill.ems.fe.versionman.ZModelVersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.version.ResultEventSource;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;

public class UpgradeZModuleVersionAction extends AbstractActionSupport {

    private ZModel  zmodule;
    private String  zmoduleType;
    private String  zmoduleVersion;
    private String  zmoduleNewVersion;
    /**
     * Passed to the download model unchanged, wrapped as an Integer; it is 0 when the request does
     * not set it.
     */
    private int     forceFlag;
    private String  resultTitle;
    private String  elementTitle;
    private String  initResult;
    private String  neName;

    public String execute() throws Exception {

        // The titles are set first, so they are in place even for the input and error results
        // below.
        this.resultTitle = WebClientUtil.getProperty("systemversionframe", "resulttitle_6");
        this.elementTitle = WebClientUtil.getProperty("systemversionframe", "objid_6");

        GetResource resource = new GetResource();
        // This call is outside the try block, so a failure here is thrown from execute rather than
        // going through manageException; the fetched object replaces the request-bound zmodule,
        // whose only input is its UID.
        zmodule = (ZModel) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getZModelInfo",
                new Object[] { this.zmodule.getUID(), this.getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" });

        // Both sides are compared as longs, so any text that ipToLong maps to the current software
        // version counts as no change and returns "input".
        if (ConvertUtil.ipToLong(this.zmoduleNewVersion) == zmodule.getSoftwareVersion().longValue()) {
            this.addFieldError(this.resultTitle, "systemversionframe/nozmoduleupgrade");
            return "input";
        }
        ZModelVersionInfo zModelVersioInfo = this.getZModelVersioInfo();

        try {
            Integer transID = null;
            // neName is the module UID as decimal text, not an EID string.
            neName = this.zmodule.getUID().toString();
            transID = VersionDownloadDataModel.getInstance().upgradeZModelSoftware(zModelVersioInfo, new Integer(forceFlag), this.getSessionID());
            ArrayList elements = new ArrayList();
            elements.add(neName);
            ResultEventSource event = new ResultEventSource();
            event.setElement(elements);
            ArrayList transEidList = new ArrayList();
            transEidList.add(transID);
            event.setTrans(transEidList);

        }
        catch (Exception e) {
            return this.manageException(e);
        }

        return "success";

    }

    /**
     * Reads EID, type and UID from the module re-read in execute, so it is only meaningful after
     * that call; only the version comes from the request.
     */
    private ZModelVersionInfo getZModelVersioInfo() {
        ZModelVersionInfo zModelVersioInfo = new ZModelVersionInfo();
        zModelVersioInfo.setEid(this.zmodule.getEID());
        zModelVersioInfo.setType(this.zmodule.getType());
        zModelVersioInfo.setVersion(ConvertUtil.ipToLong(this.zmoduleNewVersion));
        zModelVersioInfo.setUid(this.zmodule.getUID());
        return zModelVersioInfo;
    }

    public int getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    public ZModel getZmodule() {
        return zmodule;
    }

    public void setZmodule(ZModel zmodule) {
        this.zmodule = zmodule;
    }

    public String getZmoduleNewVersion() {
        return zmoduleNewVersion;
    }

    public void setZmoduleNewVersion(String zmoduleNewVersion) {
        this.zmoduleNewVersion = zmoduleNewVersion;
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

    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

}
