/*
 * Asks for a software update on a single network element. execute parses neID into a one-element
 * id list and reads the result and element titles with the "_0" keys. It then calls
 * updateBTSSoftware with only the ids and the session, with no version argument. A non-empty
 * result is paired with the element name in a ResultEventSource. Exceptions, including a
 * non-numeric neID, go through manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.version.bts;

import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.version.ResultEventSource;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class UpgradeBTSVersionAction extends AbstractActionSupport {

    /**
     * Decimal id of the target element; it must parse as a long.
     */
    private String neID;

    /**
     * Display name used only as the element label next to a non-empty result.
     */
    private String neName;

    /**
     * Set from "resulttitle_0" in execute; DownloadBTSVersionAction uses the "_1" keys for the
     * same fields.
     */
    private String resultTitle;

    private String elementTitle;

    private String initResult;

    public String execute() throws Exception {
        try {
            java.util.ArrayList neIDList = new java.util.ArrayList();
            Long nelId = new Long(neID);
            neIDList.add(nelId);
            // Titles are assigned before the update call, so they stay set even when that call
            // throws.
            resultTitle = WebClientUtil.getProperty("systemversionframe", "resulttitle_0");
            elementTitle = WebClientUtil.getProperty("systemversionframe", "objid_0");
            java.util.ArrayList result = VersionDownloadDataModel.getInstance().updateBTSSoftware(neIDList, this.getSessionID());
            // Unlike the download action, the result is passed through setResult rather than
            // setTrans.
            if(result.isEmpty() == false){
                java.util.ArrayList neList=new java.util.ArrayList();
                neList.add(neName);
                ResultEventSource resultEventSource=new ResultEventSource();
                resultEventSource.setElement(neList);
                resultEventSource.setResult(result);
            }
            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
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
