/*
 * Validates a UT service descriptor from the form and appends it to the "utServices" list kept in
 * the HTTP session, creating the list on first use. isUTServiceValid checks that uplink and
 * downlink maximum bandwidth are not below their minimum. It then checks the descriptor's id and
 * name against stored entries; any message keys become field errors with an INPUT result.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class AddUTServiceAction extends AbstractActionSupport
{
	private TConfUtservicedescriptor service;

	@SuppressWarnings("unchecked")
	public String execute() throws Exception
	{
		try
		{
			// UT业务描述符列表
			List sesrvices = (List) ActionContext.getContext().getSession().get(
					"utServices");
			if (sesrvices == null)
			{
				sesrvices = new java.util.ArrayList();
				ActionContext.getContext().getSession().put("utServices",
						sesrvices);
			}

			// Passing true makes a repeated id an error when adding a new descriptor.
			List validList = this.isUTServiceValid(service, sesrvices, true);
			if (!(validList == null || validList.isEmpty())) // 检查是否有错
			{
				for (int i = 0; i < validList.size(); i++)
				{
					String errorInfo = (String) validList.get(i);
					addFieldError(WebClientUtil.getProperty("confframe",
							"ut_info_title"), errorInfo);
				}
				return INPUT;
			}

			sesrvices.add(service);
		}
		catch (Exception e)
		{
			return manageException(e);
		}
		return SUCCESS;
	}

	/**
	 * 判断是否UT Service是合法，有效的（判断有无重复）
	 */
	public static List isUTServiceValid(TConfUtservicedescriptor service,
			List itemList, boolean needCheckID)
	{
		List errList = new java.util.ArrayList();

		// Both bandwidth checks run independently, so one descriptor can produce both errors.
		if (service.getUlmaxbandwidth().intValue() < service.getUlminbandwidth()
				.intValue())
		{
			errList.add("webclient/utServiceULError");
		}
		if (service.getDlmaxbandwidth().intValue() < service.getDlminbandwidth()
				.intValue())
		{
			errList.add("webclient/utServiceDLError");
		}

		TConfUtservicedescriptor old;
		// 是否重复
		for (int i = 0; i < itemList.size(); i++)
		{
			old = (TConfUtservicedescriptor) itemList.get(i);
			// 是否重复;名称是否重复;
			if (service.getId().intValue() == old.getId().intValue())
			{
				if (needCheckID)
				{
					errList.add("confframe/ut_keyindex_exist");
					break;
				}
			}
			else if (service.getDescriptorname().equals(old.getDescriptorname()))
			{
				errList.add("confframe/ut_name_exist");
				break;
			}
		}

		return errList;
	}

	public TConfUtservicedescriptor getService()
	{
		return service;
	}

	public void setService(TConfUtservicedescriptor service)
	{
		this.service = service;
	}
}
