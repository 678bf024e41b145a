/*
 * Loads the items of one template by its ID. They are exposed as templateParams on the action and
 * under the same key in the session, replacing any earlier value there.
 */
package com.pelromex.mcwill.ems.webclient.action.system.template;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

public class GetTemplateParamsAction extends AbstractAction {
	private static final long serialVersionUID = 3045992574986398449L;
	private TConfTemplateGeneral templateParams;
	private String templateId;
	
	public String execute() throws Exception
	{
		try
		{
			ConfigDataModel confdm = ConfigDataModel.getInstance();
			// templateId arrives as a string, so a null or non-numeric value makes new Long throw,
			// and manageException decides the result.
			templateParams = confdm.loadTemplateItems(new Long(templateId), getSessionID());
			if(ActionContext.getContext().getSession().get("templateParams") != null)
			{
				ActionContext.getContext().getSession().remove("templateParams");
			}
			// The session copy outlives this request, so later actions in the session can read the
			// last template loaded.
			ActionContext.getContext().getSession().put("templateParams", templateParams);
			return SUCCESS;
		}
		catch (Exception e)
		{
			return manageException(e);
		}
	}
	
	public String getTemplateId() {
		return templateId;
	}
	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	public TConfTemplateGeneral getTemplateParams() {
		return templateParams;
	}
	public void setTemplateParams(TConfTemplateGeneral templateParams) {
		this.templateParams = templateParams;
	}
}
