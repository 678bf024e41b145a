/*
 * Starts a software or bootloader upgrade on one CPE chosen from the request. The CPE is found
 * either by cpeid, through the getCPE MBean call, or by cpeEid, through an SHLR query; cpeid is
 * used when both are set. The version comes from SystemVersionDataModel using the colon-separated
 * versionID. Its app type decides whether VersionDownloadDataModel runs the bootloader update or
 * the UT software update, and which result and element titles are loaded. Any exception in these
 * steps goes to manageException, whose result name is returned instead of "success".
 */
package com.pelromex.mcwill.ems.webclient.action.version.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.resource.VersionNotFoundException;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.system.shlrcpe.GetAllSHLRCPEAction;
import com.pelromex.mcwill.ems.webclient.action.version.ResultEventSource;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;
import java.util.List;

public class UpgradeCPEVersionAction extends AbstractActionSupport {

    /**
     * Colon-separated key of the target version passed to getUtVersion: field 0 is parsed as a
     * Long, field 1 is passed as a string and field 2 is parsed as an int.
     */
    private String      versionID;
    private Long        cpeid;
    private CPE         cpe;
    private Long        cpeEid;
    private String      resultTitle;
    private String      elementTitle;
    private String      initResult;
    private String      neName;

    public String execute() throws Exception {
        ArrayList neEidList = new ArrayList();
        // The split happens before the try block, so a null versionID throws from execute rather
        // than going through manageException; for "3:V1.0:0" the fields are "3", "V1.0" and "0".
        String[] ids = versionID.split(":");

        try {
            if (cpeid != null) {
                GetResource resource = new GetResource();
                cpe = (CPE) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getCPE",
                        new Object[] { cpeid, this.getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" });

                // The download model receives the CPE's EID, not the cpeid used for the lookup;
                // neName is that EID passed through eidToString with argument 8.
                neEidList.add(new Long(cpe.getEid()));
                this.neName = ConvertUtil.eidToString(cpe.getEid(), 8);
            }
            else if (cpeEid != null) {
                ResourceQuery resource = new ResourceQuery();
                QueryUTByIDReqV01 qCondition = GetAllSHLRCPEAction.initQueryByEidCondition(cpeEid);
                List cpes = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getCpeQueryResultByConditions",
                        new Object[] { qCondition, this.getSessionID() }, new String[] { "com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01",
                                "java.lang.String" });

                // Only the first query row is considered, and it is added only when its EID equals
                // cpeEid, so an empty or mismatched result leaves neEidList empty while neName is
                // still set.
                if (cpes != null && cpes.size() != 0) {
                    TConfCpe cpe = (TConfCpe) cpes.get(0);
                    if (cpe.getEid().equals(cpeEid)) {
                        neEidList.add(cpe);
                    }
                }
                this.neName = ConvertUtil.eidToString(cpeEid, 8);
            }

            // The fields of versionID are used by index, so fewer than three colon-separated parts
            // throw an ArrayIndexOutOfBoundsException, which manageException handles.
            VersionInfo version = SystemVersionDataModel.getInstance().getUtVersion(ids[1], new Long(ids[0]), Integer.parseInt(ids[2]),
                    this.getSessionID());
            if (version == null) {
                throw new VersionNotFoundException();
            }
            ArrayList transEidList = new ArrayList();
            int titleNumber;
            // App type 1 selects updateBootloader with title suffix 7; every other app type
            // selects updateUTSoftware with suffix 2, and the suffix picks both resulttitle_N and
            // objid_N.
            if (version.getAppType() == 1) {
                titleNumber = 7;
                transEidList = VersionDownloadDataModel.getInstance().updateBootloader(neEidList, version, this.getSessionID());
            }
            else {
                titleNumber = 2;
                transEidList = VersionDownloadDataModel.getInstance().updateUTSoftware(neEidList, version, this.getSessionID());
            }
            resultTitle = WebClientUtil.getProperty("systemversionframe", "resulttitle_" + titleNumber);
            elementTitle = WebClientUtil.getProperty("systemversionframe", "objid_" + titleNumber);

            // The event pairing neName with the transaction list is only built when the model
            // returned at least one entry.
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

    public Long getCpeEid() {
        return cpeEid;
    }

    public void setCpeEid(Long cpeEid) {
        this.cpeEid = cpeEid;
    }

    public Long getCpeid() {
        return cpeid;
    }

    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }

    public CPE getCpe() {
        return cpe;
    }

    public void setCpe(CPE cpe) {
        this.cpe = cpe;
    }

    public String getVersionID() {
        return versionID;
    }

    public void setVersionID(String versionID) {
        this.versionID = versionID;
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
