/*
 * Handles a request that picks a network element by key and prepares the list of versions shown
 * for it. execute checks that the key starts with "ele" and splits it into an element id and an
 * optional type. When no name was submitted, it looks the name up from the resource manager, then
 * hands off to prepareVersionData. That method wraps each version of the type for display, builds
 * a title naming the type, and chooses the result name from actionType; any exception goes to
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.version.bts;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.version.VersionInfoForDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.webwork.ServletActionContext;

import java.util.ArrayList;
import java.util.List;

public class GetBTSAction extends AbstractActionSupport {
    private static final long serialVersionUID = -6772036902886575161L;

    private String neKey;

    private String neName;

    private String actionType;

    private List versions;

    private String versionListTitle;

    private String neID;

    private String neType;

    private String backFlag;

    public String execute() throws Exception {
        try {
            // A key of three characters or fewer cannot hold both the "ele" prefix and an id, so
            // it is rejected before substring is reached.
            if (this.neKey == null || this.neKey.length() <= 3) {
                this.addFieldError(WebClientUtil.getProperty("selectNE"), "webclient/noNEError");
                return INPUT;
            }

            if (!this.neKey.substring(0, 3).equals("ele")) {
                this.addFieldError(WebClientUtil.getProperty("selectNE"), "webclient/selectNEError");
                return INPUT;
            }
            // For "ele42_7" the parts are "ele42" and "7", giving id "42" and type "7"; "ele42"
            // alone, or a key with three or more parts, leaves the type empty.
            String[] keyParts = this.neKey.split("_");
            this.neID = keyParts[0].substring(3, keyParts[0].length());
            // This local shadows the field of the same name; the field is only set inside
            // prepareVersionData.
            String neType = "";
            if (keyParts.length == 2) {
                neType = keyParts[1];
            }

            if (this.neName == null || "".equals(this.neName.trim())) {
                // A non-numeric id makes new Long throw, and an element that is not a BTS fails
                // the cast; both end in manageException.
                BTS neInfo = (BTS)ResourceManagerModel.getInstance(false).getElement(new Long(neID),
                        1, this.getSessionID());
                this.neName = neInfo.getName();

                // The looked-up name is also stored on the request under "btspanel.neName"; a
                // submitted name skips both the lookup and this attribute.
                ServletActionContext.getRequest().setAttribute("btspanel.neName", this.neName);
            }

            return prepareVersionData(actionType, neID, neType);

        } catch (Exception e) {
            return manageException(e);
        }
    }

    private String prepareVersionData(String versionType, String neIdString, String neTypeString) throws Exception {
        // With no type segment nothing is looked up, versions and versionListTitle keep their
        // earlier values, and only the result name is produced.
        if (neTypeString != "") {
            int type = Integer.parseInt(neTypeString);
            neType = neTypeString;

            List type_version = SystemVersionDataModel.getInstance()
                    .getNeVersionOfType(new Long(type), this.getSessionID());

            versions = new ArrayList();
            for (int i = 0; i < type_version.size(); i++) {
                VersionInfo version = (VersionInfo)type_version.get(i);
                VersionInfoForDisplay versionInfo = new VersionInfoForDisplay(version);
                versions.add(versionInfo);
            }

            // The type is looked up in the map of all element types keyed by Long; an unknown type
            // aborts even though versions was already filled, and a non-numeric type has already
            // thrown at parseInt.
            ResourceType ne_type = (ResourceType)ResourceManagerModel.getInstance(false)
            .getAllNeType(false, this.getSessionID()).get(new Long(type));
            if(ne_type==null){
                throw new Exception("Unsupported BTS type.");
            }

            versionListTitle = WebClientUtil.getProperty("systemversionframe", "selectneversion");
            // The "[type]" placeholder in the title template is replaced by the type's name for
            // the configured platform.
            versionListTitle = versionListTitle.replaceAll("\\[type\\]", ne_type.getName(SystemConst.getProperty("platform")));

        }

        // The result is "action" followed by actionType, so "Upgrade" gives "actionUpgrade" and a
        // null actionType gives "actionnull".
        return "action" + versionType;
    }

    /**
     * 返回versions
     * 
     * @return 返回
     */
    public List getVersions() {
        // Holds VersionInfoForDisplay wrappers in the order the model returned the versions.
        return versions;
    }

    /**
     * 设置versions
     * 
     * @param versions
     */
    public void setVersions(List versions) {
        this.versions = versions;
    }

    /**
     * 返回versionListTitle
     * 
     * @return 返回
     */
    public String getVersionListTitle() {
        return versionListTitle;
    }

    /**
     * 设置versionListTitle
     * 
     * @param versionListTitle
     */
    public void setVersionListTitle(String versionListTitle) {
        this.versionListTitle = versionListTitle;
    }

    /**
     * 返回actionType
     * 
     * @return 返回
     */
    public String getActionType() {
        return actionType;
    }

    /**
     * 设置actionType
     * 
     * @param actionType
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * 返回neKey
     * 
     * @return 返回
     */
    public String getNeKey() {
        return neKey;
    }

    /**
     * 设置neKey
     * 
     * @param neKey
     */
    public void setNeKey(String neKey) {
        this.neKey = neKey;
    }

    /**
     * 返回neName
     * 
     * @return 返回
     */
    public String getNeName() {
        return neName;
    }

    /**
     * 设置neName
     * 
     * @param neName
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }

    /**
     * 返回neID
     * 
     * @return 返回
     */
    public String getNeID() {
        // execute overwrites this with the text after "ele", so a value from setNeID does not
        // survive a run that gets past the key checks.
        return neID;
    }

    /**
     * 设置neID
     * 
     * @param neID
     */
    public void setNeID(String neID) {
        this.neID = neID;
    }

    /**
     * 返回neType
     * 
     * @return 返回
     */
    public String getNeType() {
        return neType;
    }

    /**
     * 设置neType
     * 
     * @param neType
     */
    public void setNeType(String neType) {
        this.neType = neType;
    }

    /**
     * 返回backFlag
     * 
     * @return 返回
     */
    public String getBackFlag() {
        return backFlag;
    }

    /**
     * 设置backFlag
     * 
     * @param backFlag
     */
    public void setBackFlag(String backFlag) {
        this.backFlag = backFlag;
    }

}
