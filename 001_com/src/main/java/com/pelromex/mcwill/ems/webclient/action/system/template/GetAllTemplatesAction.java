/*
 * Loads every configuration template and turns each raw result row into a TemplateDisplayItem,
 * choosing the type-name column by the platform property.
 */
package com.pelromex.mcwill.ems.webclient.action.system.template;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllTemplatesAction extends AbstractAction{
	private static final long serialVersionUID = -5800290532574421635L;
	private List templates;
	
	public String execute() throws Exception
	{
		String localeTag = SystemConst.getProperty("platform");
		try
		{
			// Passes an empty condition, start 0 and count -1, unlike the paged list action, which
			// passes a computed start and page size.
			List tmptemplates = ResourceQueryModel.getInstance().getConfTemplateQueryResult("", null, 0, -1, getSessionID());
			templates = new ArrayList();
			for(int i=0; i<tmptemplates.size(); i++)
			{
				Object[] tmp = (Object [])tmptemplates.get(i);
				TemplateDisplayItem item = new TemplateDisplayItem();
				// Columns used: 0 is the id, 1 the name, 3 the type name for en, 2 the type name
				// for cn, 5 the antenna type and 6 the element type. Concatenating with "" lets
				// any numeric object be parsed from its string form. A non-numeric value throws
				// and goes to manageException.
				item.setTemplateId(Long.parseLong(""+tmp[0]));
				item.setName(tmp[1].toString());
				if(localeTag.equalsIgnoreCase("en"))
				{
					item.setNeTypeName(tmp[3].toString());
				}else if(localeTag.equalsIgnoreCase("cn"))
				{
					item.setNeTypeName(tmp[2].toString());
				}else
				{
					item.setNeTypeName("");
				}
				item.setNeType(Integer.parseInt(""+tmp[6]));
				item.setAntennaType(Integer.parseInt(""+tmp[5]));
				
				templates.add(item);
			}
			return SUCCESS;
		}
		catch (Exception e)
		{
			return manageException(e);
		}
	}
	
	public List getTemplates() {
		return templates;
	}
	public void setTemplates(List templates) {
		this.templates = templates;
	}
	
}
