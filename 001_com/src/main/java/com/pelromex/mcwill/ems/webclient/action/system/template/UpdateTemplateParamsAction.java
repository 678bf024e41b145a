/*
 * Saves the parameter selection of one template. Each submitted string names a configuration ID
 * and a parameter, and the whole set is saved as the template's item list. After saving, it
 * records a result entry with a display name. The name comes from the request or, if that is
 * blank, from the element whose ID equals the template ID.
 */
package com.pelromex.mcwill.ems.webclient.action.system.template;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItems;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItemsPK;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

import java.util.ArrayList;
import java.util.List;

public class UpdateTemplateParamsAction extends ConfigActionSupport {
	private static final long serialVersionUID = 4889589198728600161L;
	private String templateId;
	private String templateName;
	private List confparams;
	
	public String execute() throws Exception
	{
		try
		{
			TConfTemplateGeneral template = new TConfTemplateGeneral();
			template.setId(new Long(templateId));
			template.setType(0);
			
			List confItems = new ArrayList();
			// With no confparams an empty list is saved, so the template is stored with no items.
			if(confparams!=null){
    			confItems = getSelectedParams(confparams, new Long(templateId));
			}
			template.TConfTemplateItems_lst = confItems;
			
			ConfigDataModel confdm = ConfigDataModel.getInstance();
			confdm.saveTemplateItems(new Long(templateId), template, getSessionID());
			// The name lookup runs after the save. A failed lookup or a non-BTS element reports an
			// error through manageException even though the items are already stored.
			if(this.templateName==null||"".equals(templateName.trim())){
    			ResourceManagerModel localResourceManagerModel = ResourceManagerModel.getInstance(false);
    			BTS bts = (BTS) localResourceManagerModel.getElement(new Long(templateId), 1, this.getSessionID());
    			templateName = bts.getName();
			}

			setConfigResultInfo(ConfigResultFrame.T_CONFTEMPLATEPARAM, 0, templateName);
			return SUCCESS;
		}
		catch (Exception e)
		{
			return manageException(e);
		}
	}
	
	private List getSelectedParams(List allParams, Long bts)
	{
		List tmp = new ArrayList();
		for(int i=0; i<allParams.size(); i++)
		{
			// Each entry must have the form confId___paramName; for example, "A___p1" gives conf
			// ID A and parameter p1. Entries like "A", "A___p1___x" and "A___" are skipped without
			// notice; the last one splits to one part because split drops trailing empty strings.
			String[] tmpname = ((String)allParams.get(i)).split("___");
			if(tmpname.length == 2)
			{
				TConfTemplateItemsPK tmp_id = new TConfTemplateItemsPK();
				tmp_id.setConfId(tmpname[0]);
				tmp_id.setParamName(tmpname[1]);
				// Every item's neId is the template ID, passed in here as bts.
				tmp_id.setNeId(bts);
				TConfTemplateItems tmp_con = new TConfTemplateItems();
				tmp_con.setId(tmp_id);
				tmp.add(tmp_con);
			}
		}
		return tmp;
	}

	public List getConfparams()
	{
		return confparams;
	}

	public void setConfparams(List confparams)
	{
		this.confparams = confparams;
	}
	public String getTemplateId() {
		return templateId;
	}
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
    public String getTemplateName()
    {
        return templateName;
    }

    public void setTemplateName(String templateName)
    {
        this.templateName = templateName;
    }
	
}
