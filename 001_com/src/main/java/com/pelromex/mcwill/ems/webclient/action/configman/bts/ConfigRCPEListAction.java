/*
 * Saves the list of RCPE entries a user edited on the web page to a network element. execute takes
 * the display rows held in the session under the key RCPEs and rejects more than MAX_RCPE of them.
 * getCPEs converts the rest into TConfRCPEItem rows attached to conf. The session entry is then
 * removed, the work mode is copied into conf, and conf is sent through
 * ConfigDataModel.syncconfRCPESetting, whose return code goes to setConfigResultInfo.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RCPEDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

public class ConfigRCPEListAction extends ConfigActionSupport {
    private static final long serialVersionUID = -1323453723492140605L;
    /**
     * Upper limit on rows: exactly 200 is accepted, while 201 returns INPUT with a field error.
     */
    public static final int MAX_RCPE = 200;
    private String neID;
    private String neName;
    private String configTitle;
    private TConfRCPE conf;
    private int workMode;

    public String execute() throws Exception {
        try {
            List datalist = (List) ActionContext.getContext().getSession().get("RCPEs");

            // On this INPUT path the RCPEs session entry is not removed.
            if (datalist.size() > MAX_RCPE) {
                addFieldError(WebClientUtil.getProperty("confframe", "rcpe_info_title"),
                        "confframe/rcpe_outof_max");
                return INPUT;
            }

            getCPEs(datalist);
            // The entry is dropped after the items are built but before the sync call, so a
            // failing sync no longer finds it in the session.
            ActionContext.getContext().getSession().remove("RCPEs");
            conf.setWorkMode(new Integer(workMode));
            int result = ConfigDataModel.getInstance().syncconfRCPESetting(conf, null, getSessionID());
            setConfigResultInfo(ConfigResultFrame.T_RCPESETTING, result, neName);
            return SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            return manageException(e);
        }
    }

    /**
     * Each display row becomes an item whose key carries conf's ID as parent and the row's
     * position as index, so the order of the session list fixes the row indexes sent. A null list
     * yields an empty item list, which still replaces any items conf held.
     */
    private void getCPEs(List datalist) {
        List l = new ArrayList();
        TConfRCPEItem repeaterItem;
        RCPEDisplay repeaterobj;
        if (datalist != null) {
            for (int i = 0; i < datalist.size(); i++) {
                repeaterobj = (RCPEDisplay) datalist.get(i);
                repeaterItem = new TConfRCPEItem();
                repeaterItem.setId(new TConfRCPEItemPK());
                repeaterItem.getId().setParentId(conf.getId());
                repeaterItem.getId().setRowIndex(i);
                repeaterItem.setRCPEUid(repeaterobj.getRCPEUid());
                l.add(repeaterItem);
            }

        }
        conf.items = l;
    }

    /**
     * @return Returns the neName.
     */
    public String getNeName() {
        return neName;
    }

    /**
     * @param neName
     *            The neName to set.
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }

    /**
     * @return Returns the configTitle.
     */
    public String getConfigTitle() {
        return configTitle;
    }

    /**
     * @param configTitle
     *            The configTitle to set.
     */
    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }

    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

    /**
     * @return Returns the conf.
     */
    public TConfRCPE getConf() {
        return conf;
    }

    /**
     * @param conf
     *            The conf to set.
     */
    public void setConf(TConfRCPE conf) {
        this.conf = conf;
    }

    /**
     * @return Returns the workMode.
     */
    public int getWorkMode() {
        return workMode;
    }

    /**
     * @param workMode
     *            The workMode to set.
     */
    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

}
