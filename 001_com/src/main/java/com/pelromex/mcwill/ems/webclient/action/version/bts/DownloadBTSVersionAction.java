/*
 * Starts a download of one stored version to a single network element. execute splits versionID on
 * colons: the second part is the version name, the first is parsed as a Long and the third as an
 * int. The three parts go to getNeVersion in that order. A missing version is turned into
 * VersionNotFoundException. The result and element titles are then read from the property bundle,
 * and the version is sent with a one-element id list to dowloadBTSSoftware. The titles are exposed
 * to the view through the getters, and every exception goes through manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.version.bts;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.exception.resource.VersionNotFoundException;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.version.ResultEventSource;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class DownloadBTSVersionAction extends AbstractActionSupport {

    /**
     * Colon-separated id with at least three parts: a number, the version name, then an integer.
     */
    private String versionID;

    private String neID;

    private String neName;

    /**
     * Filled by execute from the "resulttitle_1" key for the view.
     */
    private String resultTitle;

    /**
     * Filled by execute from the "objid_1" key.
     */
    private String elementTitle;

    private String initResult;

    public String execute() throws Exception {

        // get software version
        String[] idParts = versionID.split(":");
        try {
            java.util.ArrayList neIDList = new java.util.ArrayList();
            // neID must parse as a decimal long; a NumberFormatException is handled by
            // manageException. The list carries exactly this one id.
            Long nelId = new Long(neID);
            neIDList.add(nelId);
            VersionInfo version = SystemVersionDataModel.getInstance().getNeVersion(idParts[1], new Long(idParts[0]),
                    Integer.parseInt(idParts[2]), this.getSessionID());
            if (version == null) {
                // Raising here lets a missing version share the manageException path with every
                // other failure.
                throw new VersionNotFoundException();
            }
            // The "_1" keys distinguish download titles from the "_0" keys used by
            // UpgradeBTSVersionAction for the same fields.
            resultTitle = WebClientUtil.getProperty("systemversionframe", "resulttitle_1");
            elementTitle = WebClientUtil.getProperty("systemversionframe", "objid_1");
            java.util.ArrayList result = VersionDownloadDataModel.getInstance().dowloadBTSSoftware(neIDList, version,
                    this.getSessionID());
            // A non-empty result is paired with the element's display name in a ResultEventSource,
            // with the download result passed through setTrans.
            if(result.isEmpty() == false){
                java.util.ArrayList neList=new java.util.ArrayList();
                neList.add(neName);
                ResultEventSource resultEventSource=new ResultEventSource();
                resultEventSource.setElement(neList);
                resultEventSource.setTrans(result);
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

    public String getVersionID() {
        return versionID;
    }

    public void setVersionID(String versionID) {
        this.versionID = versionID;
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
