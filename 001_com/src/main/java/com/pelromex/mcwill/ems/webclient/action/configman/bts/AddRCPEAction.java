/*
 * Adds a remote CPE, identified by a hexadecimal UID, to the "RCPEs" list kept in the HTTP
 * session, creating the list on first use. The new item's index is the current list size.
 * isRCPEValid rejects a UID already held by another entry, and its message keys become field
 * errors with an INPUT result.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RCPEDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class AddRCPEAction extends AbstractActionSupport
{
	private static final long serialVersionUID = 6408889551329469096L;

	private String RCPEUid;

	@SuppressWarnings("unchecked")
	public String execute() throws Exception
	{
		try
		{
			List rcpes = (List) ActionContext.getContext().getSession().get(
					"RCPEs");
			if (rcpes == null)
			{
				rcpes = new java.util.ArrayList();
				ActionContext.getContext().getSession().put("RCPEs", rcpes);
			}

			// RCPE UID按十六进制解析
			RCPEDisplay item = new RCPEDisplay(rcpes.size(), Long.parseLong(RCPEUid, 16));
			List validList = this.isRCPEValid(item, rcpes);
			if (!(validList == null || validList.isEmpty()))
			{
				for (int i = 0; i < validList.size(); i++)
				{
					String errorInfo = (String) validList.get(i);
					addFieldError(WebClientUtil.getProperty("confframe",
							"rcpe_title"), errorInfo);
				}
				return INPUT;
			}

			rcpes.add(item);
		}
		catch (Exception e)
		{
			return manageException(e);
		}
		return SUCCESS;
	}

	/**
	 * 判断是否RCPE是合法，有效的（判断有无重复）
	 */
	public static List isRCPEValid(RCPEDisplay item, List itemList)
	{
		java.util.List errList = new java.util.ArrayList();
		RCPEDisplay oldItem;
		for (int i = 0; i < itemList.size(); i++)
		{
			oldItem = (RCPEDisplay) itemList.get(i);
			// 是否重复
			if (item.getIndex() != oldItem.getIndex()
					&& item.getRCPEUid().intValue() == oldItem.getRCPEUid().intValue())
			{
				errList.add("confframe/rcpe_exist");
				break;
			}
		}

		return errList;
	}

	public String getRCPEUid()
	{
		return RCPEUid;
	}

	public void setRCPEUid(String uid)
	{
		RCPEUid = uid;
	}
}
