/*
 * Records a BTS, with a chosen bch index, in the "RESTRICTs" list kept in the HTTP session,
 * creating the list on first use. The BTS display name is looked up but is optional. A BTS already
 * in the list is silently skipped, and the action still returns SUCCESS.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RestrictDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class AddRestrictAction extends AbstractActionSupport
{
	private static final long serialVersionUID = -5052809803687843104L;

	private String neKey;

	private int bchindex;

	@SuppressWarnings("unchecked")
	public String execute() throws Exception
	{
		try
		{
			// RESTRICT基站参数
			List restrictlist = (List) ActionContext.getContext().getSession().get(
					"RESTRICTs");
			if (restrictlist == null)
			{
				restrictlist = new java.util.ArrayList();
				ActionContext.getContext().getSession().put("RESTRICTs",
						restrictlist);
			}
			RestrictDisplay newdisplay = new RestrictDisplay();
			// In this action neKey is a bare decimal id with no prefix; a non-numeric value throws
			// and goes to manageException.
			newdisplay.setNeId(Long.parseLong(neKey));
			newdisplay.setBchIndex(bchindex);
			try
			{
				// A failed name lookup is only printed, so the entry is still added without a
				// name.
				BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(
						Long.valueOf(neKey), 3,
						getSessionID());
				String btsname = bts.getDisplayValue();
				newdisplay.setNeName(btsname);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			boolean hasexsit = false;
			// 有无重复
			RestrictDisplay olddisplay;
			for (int i = 0; i < restrictlist.size(); i++)
			{
				olddisplay = (RestrictDisplay) restrictlist.get(i);				
				// Compares the key string with the decimal text of each stored id, so a key with
				// leading zeros would not match.
				if (neKey.equals("" + olddisplay.getNeId().longValue()))
				{
					hasexsit = true;
					break;
				}
			}

			if (!hasexsit)
				restrictlist.add(newdisplay);			

		}
		catch (Exception e)
		{
			return manageException(e);
		}
		return SUCCESS;
	}

	public int getBchindex()
	{
		return bchindex;
	}

	public void setBchindex(int bchindex)
	{
		this.bchindex = bchindex;
	}

	public String getNeKey()
	{
		return this.neKey;
	}

	public void setNeKey(String neKey)
	{
		this.neKey = neKey;
	}
}
