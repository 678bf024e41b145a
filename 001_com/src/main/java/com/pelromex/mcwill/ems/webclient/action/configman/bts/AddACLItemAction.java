/*
 * Validates one ACL entry from the form and appends it to the "aclList" list kept in the HTTP
 * session, creating the list on first use. Source and destination ports above 65535 are rejected
 * first. isACLValid then compares the entry with each stored entry through aclEqual, and any
 * resulting message keys become field errors with an INPUT result.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.ACLforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class AddACLItemAction extends AbstractActionSupport
{
	private static final long serialVersionUID = -6963248244771967348L;

	/**
	 * Filled from request parameters by the framework before execute runs.
	 */
	private ACLforDisplay aclItem;

	public AddACLItemAction()
	{
	}

	@SuppressWarnings("unchecked")
	public String execute() throws Exception
	{
		try
		{
			// Only the upper bound is checked here.
			int maxPortNum = 65535;
			if (aclItem.getSrcPort() > maxPortNum) //源端口
			{
				addFieldError(
						WebClientUtil.getProperty("confframe",
								"acl_sourcePort"),
						"checkmessage/acl_srcIPport");
				return INPUT;
			}
			if (aclItem.getDestPort() > maxPortNum) //目的端口
			{
				addFieldError(WebClientUtil.getProperty("confframe",
						"acl_destPort"), "checkmessage/acl_destIPport");
				return INPUT;
			}
			List aclItemList = (List) ActionContext.getContext().getSession().get("aclList");
			if (aclItemList == null)
			{
				aclItemList = new java.util.ArrayList();
				ActionContext.getContext().getSession().put("aclList", aclItemList);
			}
			// The index equals the position the item will take once appended. isACLValid skips any
			// stored entry with the same index, so the same check can also re-validate an entry
			// already in the list.
			aclItem.setIndex(aclItemList.size()); // 设置索引号
			List validList = this.isACLValid(aclItem, aclItemList);

			if (!(validList == null || validList.isEmpty()))
			{
				for (int i = 0; i < validList.size(); i++)
				{
					String errorInfo = (String) validList.get(i);
					addFieldError(WebClientUtil.getProperty("confframe",
							"acl_info_title"), errorInfo);
				}
				return INPUT;
			}

			aclItemList.add(aclItem);
		}
		catch (Exception e)
		{
			return manageException(e);
		}
		return SUCCESS;
	}

	/**
	 * 判断是否ACL是合法，有效的（判断有无重复）
	 */
	public static List isACLValid(ACLforDisplay aclItem, List aclItemList)
	{
		// Collects message keys; an empty list means the entry may be added.
		java.util.List errList = new java.util.ArrayList();
		ACLforDisplay item;
		boolean exist;
		for (int i = 0; i < aclItemList.size(); i++)
		{
			item = (ACLforDisplay) aclItemList.get(i);
			if (aclItem.getIndex() == item.getIndex())
			{
				continue;
			}
			exist = aclEqual(aclItem, item);
			if (exist)
			{
				errList.add("confframe/acl_exist");
				// Stops at the first match, so at most one duplicate error is reported.
				break;
			}
		}

		return errList;
	}

	public ACLforDisplay getAclItem()
	{
		return aclItem;
	}

	public void setAclItem(ACLforDisplay aclItem)
	{
		this.aclItem = aclItem;
	}

	/**
	 * Two entries are equal only when all ten fields match. IPs and masks are compared with
	 * equals, so a null IP or mask on the first argument throws; the other fields are compared
	 * with ==.
	 */
	private static boolean aclEqual(ACLforDisplay o, ACLforDisplay n)
	{
		if (o.getProtocol() == n.getProtocol()
				&& o.getSrcIP().equals(n.getSrcIP())
				&& o.getSrcMask().equals(n.getSrcMask())
				&& o.getSrcPort() == n.getSrcPort()
				&& o.getSrcOperator() == n.getSrcOperator()
				&& o.getDestIP().equals(n.getDestIP())
				&& o.getDestMask().equals(n.getDestMask())
				&& o.getDestPort() == n.getDestPort()
				&& o.getDestOperator() == n.getDestOperator()
				&& o.getPermit() == n.getPermit())
		{
			return true;
		}
		return false;
	}
}
