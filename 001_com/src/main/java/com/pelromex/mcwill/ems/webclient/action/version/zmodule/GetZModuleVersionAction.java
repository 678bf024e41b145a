/*
 * Loads one Z-module by its UID through the getZModelInfo MBean call and prepares display values
 * for its version page. prepareVersionTitle substitutes the UID into a property template for the
 * title and converts the module's type and software version into strings with
 * ConvertUtil.longToIp. The result name is "action" followed by versionAction, so the caller's
 * versionAction picks the next view.
 */
package com.pelromex.mcwill.ems.webclient.action.version.zmodule;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.ZModel;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class GetZModuleVersionAction extends AbstractAction {

    private String zModuleUID;
    private ZModel zmodule;
    private String versionAction;
    private String versionListTitle;
    private String zmoduleType;
    private String zmoduleVersion;

    @Override
    public String execute() throws Exception {

        try {
            // A non-numeric zModuleUID throws a NumberFormatException here, and manageException
            // turns it into its own result name.
            Long uid = new Long(this.zModuleUID);
            GetResource resource = new GetResource();
            this.zmodule = (ZModel) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getZModelInfo",
                    new Object[] { uid, this.getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" });
            prepareVersionTitle();
            
        }
        catch (Exception e) {
            return this.manageException(e);
        }
        // For versionAction "Upgrade" the result name is "actionUpgrade".
        return "action" + versionAction;
    }

    /**
     * Must run after zmodule is loaded, since every step reads from it.
     */
    private void prepareVersionTitle() throws Exception{
        versionListTitle = WebClientUtil.getProperty("systemversionframe", "z_upgrade_title");
        // The brackets are escaped because replaceAll takes a regex; every literal "[uid]" in the
        // template is replaced by the UID's decimal text.
        versionListTitle = versionListTitle.replaceAll("\\[uid\\]", this.zmodule.getUID().toString());
        zmoduleType = ConvertUtil.longToIp(zmodule.getType());
        zmoduleVersion = ConvertUtil.longToIp(zmodule.getSoftwareVersion());
    }

    public String getVersionAction() {
        return versionAction;
    }

    public void setVersionAction(String versionAction) {
        this.versionAction = versionAction;
    }

    public String getVersionListTitle() {
        return versionListTitle;
    }

    public void setVersionListTitle(String versionListTitle) {
        this.versionListTitle = versionListTitle;
    }

    public String getZModuleUID() {
        return zModuleUID;
    }

    public void setZModuleUID(String moduleUID) {
        zModuleUID = moduleUID;
    }

    public ZModel getZmodule() {
        return zmodule;
    }

    public void setZmodule(ZModel zmodule) {
        this.zmodule = zmodule;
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

}
