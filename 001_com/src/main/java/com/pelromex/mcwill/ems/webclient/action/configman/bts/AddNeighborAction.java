/*
 * Adds a neighbor, either a BTS or a repeater, to the "neighbors" list kept in the HTTP session.
 * neKey is "ele" + BTS id or "rpt" + repeater id. The action rejects an empty or wrongly prefixed
 * key, the element itself, and an id already in the list. Details come from GetResource through
 * secured MBeanAdaptor calls. For a repeater, its parent BTS is added first if no entry carries
 * that BTS id, and then the repeater entry itself is added.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.NeighborforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class AddNeighborAction extends AbstractActionSupport
{
	private static final long serialVersionUID = 9168292498301955974L;

	private String neKey;

	private String neID;

	public AddNeighborAction()
	{
	}

	@SuppressWarnings("unchecked")
	public String execute() throws Exception
	{
		try
		{
			//检查网元和网管下拉列表框是否为空
			if (neKey == null || neKey.length() <= 3)
			{
				addFieldError(WebClientUtil.getProperty("selectNeighbor"),
						"webclient/noNeighborError");
				return INPUT;
			}
			String prefix = neKey.substring(0, 3);
			if (!prefix.equals("ele") && !prefix.equals("rpt"))
			{
				addFieldError(WebClientUtil.getProperty("selectNeighbor"),
						"webclient/selectNeighborError");
				return INPUT;
			}
			System.out.println("neID=" + neID + ", neKey=" + neKey);
			// Everything after the prefix, so "rpt15" gives "15".
			String neighborID = neKey.substring(3, neKey.length());
			// A plain string comparison of the edited element's id with the chosen id.
			if (neID.equals(neighborID))
			{
				addFieldError(WebClientUtil.getProperty("selectNeighbor"),
						"confframe/nl_ownneighbor");
				return INPUT;
			}

			List neighborItemList = (List) ActionContext.getContext().getSession().get("neighbors");
			if (neighborItemList == null)
			{
				neighborItemList = new java.util.ArrayList();
				ActionContext.getContext().getSession().put("neighbors",
						neighborItemList);
			}
			// 检查是否存在相同的网元或转发器
			NeighborforDisplay neighborItem;
			for (int i = 0; i < neighborItemList.size(); i++)
			{
				neighborItem = (NeighborforDisplay) neighborItemList.get(i);
				// BTS keys are checked against stored btsID values and repeater keys against
				// stored rptEID values. A non-numeric id makes parseLong throw, which
				// manageException handles.
				if (prefix.equals("ele"))
				{
					if (neighborItem.getBtsID().longValue() == Long
							.parseLong(neighborID))
					{
						addFieldError(WebClientUtil
								.getProperty("selectNeighbor"),
								"confframe/nl_hasexist");
						return INPUT;
					}
				}
				else if (prefix.equals("rpt"))
				{
					if (neighborItem.getRptEID() == Long
							.parseLong(neighborID))
					{
						addFieldError(WebClientUtil
								.getProperty("selectNeighbor"),
								"confframe/nl_hasexist");
						return INPUT;
					}
				}
			}
			neighborItem = new NeighborforDisplay();

			GetResource getResource;
			if (prefix.equals("ele"))
			{
				getResource = new GetResource();
				BTS neItem = (BTS) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						getResource, "getNetElement", new Object[]	{
								new Long(neighborID), getSessionID() },
						new String[]	{ "java.lang.Long",
								"java.lang.String" }));
				// The index is the list size before the add, which is the new entry's position.
				neighborItem.setIndex(neighborItemList.size()); // 设置索引号
				neighborItem.setBtsID(new Long(neighborID));
				neighborItem.setBtsBtsID(neItem.getBtsId());
				neighborItem.setDisplayName(neItem.getDisplayValue());
			}
			else if (prefix.equals("rpt"))
			{
				getResource = new GetResource();
				TConfRpt neRpt = (TConfRpt) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						getResource, "getRptByEid", new Object[]	{
								new Long(neighborID), getSessionID() },
								new String[]	{ "java.lang.Long",
										"java.lang.String" }));

				// The repeater's parent BTS supplies the BTS number for both the repeater entry
				// and any parent entry added below.
				BTS neItem = (BTS) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						getResource, "getNetElement",
						new Object[]	{ neRpt.getParentID(), getSessionID() },
						new String[]	{ "java.lang.Long",
								"java.lang.String" }));
				// 检查是否已经加入本转发器的基站
				NeighborforDisplay item;
				boolean hasExist = false;
				for (int i = 0; i < neighborItemList.size(); i++)
				{
					item = (NeighborforDisplay) neighborItemList.get(i);
					// Repeater entries also store their parent's btsID, so an existing repeater of
					// the same BTS counts as the parent already being present.
					if (item.getBtsID().equals(neItem.getId()))
					{
						hasExist = true;
						break;
					}
				}
				if (!hasExist)
				{
					NeighborforDisplay newItem = new NeighborforDisplay();
					newItem.setIndex(neighborItemList.size()); // 设置索引号
					newItem.setBtsID(neItem.getId());
					newItem.setBtsBtsID(neItem.getBtsId());
					newItem.setDisplayName(neItem.getDisplayValue());
					neighborItemList.add(newItem);
				}

				// The size is read after the parent may have been appended. For example, with 2
				// stored items the parent gets index 2 and the repeater gets index 3.
				neighborItem.setIndex(neighborItemList.size()); // 设置索引号
				neighborItem.setBtsID(neRpt.getParentID());
				neighborItem.setBtsBtsID(neItem.getBtsId());
				neighborItem.setDisplayName(neRpt.getDisplayValue());
				neighborItem.setRptEID(neRpt.getEid());
			}
			neighborItemList.add(neighborItem);
		}
		catch (Exception e)
		{
			return manageException(e);
		}
		return SUCCESS;
	}

	public String getNeKey()
	{
		return this.neKey;
	}

	public void setNeKey(String neKey)
	{
		this.neKey = neKey;
	}

	public String getNeID()
	{
		return neID;
	}

	public void setNeID(String neID)
	{
		this.neID = neID;
	}

}
