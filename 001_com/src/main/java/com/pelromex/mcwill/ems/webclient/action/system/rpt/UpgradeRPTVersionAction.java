package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.version.ResultEventSource;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;

/**
 * This class upgrades the software or DSP versions of selected Shared Link Repeater. 
 */
public class UpgradeRPTVersionAction extends AbstractActionSupport {

    /**
     * The version information of selected software or DSP versions.
     */
    private String versionID;

    /**
     * The CPE id.
     */
    private Long cpeid;

    /**
     * The localized title of result page.
     */
    private String resultTitle;

    /**
     * The localized label based on ID of Shared link Repeater (IMSI or MAC).
     */
    private String elementTitle;

    /**
     * The version update result.
     */
    private String initResult;

    /**
     * The EID of Shared Link Repeater in string format.
     */
    private String neName;

    /**
     * The CPE reference.
     */
    private CPE cpe;

    /**
     * The CPE eid.
     */
    private Long cpeEid;
    
    /**
     * The Shared Link Repeater software or DSP version.
     */
    private int versionType;
    
    /**
     * The default constructor.
     */
    public UpgradeRPTVersionAction() {
    }

    /**
     * Upgrades the selected repeater to the version given as "type:versionName".
     */
    public String execute() throws Exception {

        ArrayList neids = new ArrayList();
        // versionID is expected as "type:versionName"; a value with no colon makes versionStr[1]
        // throw.
        String[] versionStr = versionID.split(":");
        try {
            ArrayList list = SystemVersionDataModel.getInstance().getRptVersionOfType(new Long(versionStr[0]), getSessionID());
            VersionInfo info = new VersionInfo();
            // cpeid is formatted as an 8-character EID for the result page and is also the single
            // target ID sent to the upgrade.
            neName = ConvertUtil.eidToString(cpeid, 8);
            neids.add(new Long(cpeid.longValue()));
            // Same filtering as SelectRptVersionAction: type 9 excludes app type 999 and type 10
            // keeps only app type 999, so the name matched below comes from the same list the user
            // picked from.
            if(9== versionType){
                for(int i = 0; i < list.size(); i++){
                    if(((VersionInfo)list.get(i)).getAppType() == 999){
                        list.remove(i);
                        // The index steps back after each removal so the element that shifts into
                        // the slot is not skipped.
                        i--;
                    }
                }
            }else if (10== versionType){
                for(int i = 0; i < list.size(); i++){
                    if(((VersionInfo)list.get(i)).getAppType() != 999){
                        list.remove(i);
                        i--;
                    }
                }
            }
            for (int i = 0; i < list.size(); i++) {
                VersionInfo versioninfo = (VersionInfo) list.get(i);
                // If no version name matches, info stays the empty VersionInfo created above and
                // is still passed to the upgrade.
                if (versionStr[1].equals("" + versioninfo.getVersionName())) {
                    info = (VersionInfo) list.get(i);
                    break;
                }
            }
            // The title keys are suffixed with the version type, for example "resulttitle_9", so
            // each supported type needs its own entry.
            resultTitle = WebClientUtil.getNoneNullProperty("systemversionframe", "resulttitle_"+versionType, null);
            elementTitle = WebClientUtil.getNoneNullProperty("systemversionframe", "objid_"+versionType, null);
            ArrayList transList = VersionDownloadDataModel.getInstance().updateRPTSoftware(neids, info, getSessionID());
            if (!transList.isEmpty()) {
                ArrayList neList = new ArrayList();
                neList.add(neName); 
                // The event source is filled in but not kept or returned after this block.
                ResultEventSource re = new ResultEventSource();
                re.setElement(neList);
                re.setTrans(transList);
            }
            return "success";
        } catch (Exception e) {
            e.printStackTrace(); 
            return manageException(e);
        }
    }

    /**
     * @return Returns the cpeEid.
     */
    public Long getCpeEid() {
        return cpeEid;
    }

    /**
     * @param cpeEid The cpeEid to set.
     */
    public void setCpeEid(Long cpeEid) {
        this.cpeEid = cpeEid;
    }

    /**
     * @return Returns the cpeid.
     */
    public Long getCpeid() {
        return cpeid;
    }

    /**
     * @param cpeid The cpeid to set.
     */
    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }

    /**
     * @return Returns the cpe.
     */
    public CPE getCpe() {
        return cpe;
    }

    /**
     * @param cpe The cpe to set.
     */
    public void setCpe(CPE cpe) {
        this.cpe = cpe;
    }

    /**
     * @return Returns the versionID.
     */
    public String getVersionID() {
        return versionID;
    }

    /**
     * @param versionID The versionID to set.
     */
    public void setVersionID(String versionID) {
        this.versionID = versionID;
    }

    /**
     * @return the resultTitle
     */
    public String getResultTitle() {
        return resultTitle;
    }

    /**
     * @param resultTitle the resultTitle to set
     */
    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    /**
     * @return the elementTitle
     */
    public String getElementTitle() {
        return elementTitle;
    }

    /**
     * @param elementTitle the elementTitle to set
     */
    public void setElementTitle(String elementTitle) {
        this.elementTitle = elementTitle;
    }

    /**
     * @return Returns the initResult.
     */
    public String getInitResult() {
        return initResult;
    }

    /**
     * @param initResult The initResult to set.
     */
    public void setInitResult(String initResult) {
        this.initResult = initResult;
    }

    /**
     * @return the neName
     */
    public String getNeName() {
        return neName;
    }

    /**
     * @param neName the neName to set
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }

    /**
     * @return Returns the versionType.
     */
    public int getVersionType() {
        return versionType;
    }

    /**
     * @param versionType The versionType to set.
     */
    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }
}
