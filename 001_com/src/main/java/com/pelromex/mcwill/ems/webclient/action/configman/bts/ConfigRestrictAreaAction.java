package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RestrictDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Web action that replaces the forbidden-region list with the BTS entries taken from the session.
 */
public class ConfigRestrictAreaAction extends ConfigActionSupport {

	private static final long serialVersionUID = 74478425143119917L;
	private String neID;
    private String neName;
    private String configTitle;
   

    private ArrayList<TConfForbidRegionItem> dataList;

    public String execute() throws Exception {
        try {
            // The entry is removed only once the sync call has returned, so a failed sync keeps it
            // for a retry. A missing entry throws at size() and goes to manageException.
            List datalist = (List) ActionContext.getContext().getSession().get("RESTRICTs");
            dataList=new ArrayList<TConfForbidRegionItem>();
            TConfForbidRegionItem item;
            TConfForbidRegionItemPK pk;
            RestrictDisplay gui;
            for (int i=0;i<datalist.size();i++) {
               gui=(RestrictDisplay)datalist.get(i);
               item=new TConfForbidRegionItem();
               item.setBtsid(gui.getNeId());
               pk=new TConfForbidRegionItemPK();
               pk.setNeId(gui.getNeId());
               // Every item gets parent id 0, so rows are told apart only by their element id.
               pk.setParentid(new Long(0L));
               item.setId(pk);
              dataList.add(item);
            }
            ConfigDataModel cdm = ConfigDataModel.getInstance();
            cdm.syncconfTConfForbidRegion(dataList,getSessionID());
            ActionContext.getContext().getSession().remove("RESTRICTs");
            // A fixed success message is shown, because the sync call returns no result here.
            setSuccessInfo(WebClientUtil.getProperty("all", "restrict_modify"));
            return SUCCESS;
        } catch (Exception e) {            
            e.printStackTrace();
            return manageException(e);
        }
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

    /**
     * @return Returns the neID.
     */
    public String getNeID() {
        return neID;
    }

    /**
     * @param neID
     *            The neID to set.
     */
    public void setNeID(String neID) {
        this.neID = neID;
    }

}
