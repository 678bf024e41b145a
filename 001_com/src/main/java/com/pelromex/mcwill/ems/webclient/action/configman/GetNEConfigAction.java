/*
 * Checks the network-element key submitted from a selection list, works out which configuration
 * page fits that element's type, version and configuration id, and redirects the browser there.
 * execute validates neKey and splits it into an element id and an optional type override. It then
 * calls getConfigURL, which uses getNetElement and getVersion for remote lookups. If neName came
 * in blank it is filled from the resource model, and the redirect is written straight to the
 * response with the framework's own result turned off. Validation failures add a field error and
 * return INPUT; exceptions go through manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.ActionContext;

import java.net.URLEncoder;
import java.util.List;

public class GetNEConfigAction extends AbstractActionSupport
{
	/**
	 * Expected form is "ele" + element id, optionally followed by "_" + a numeric type. For
	 * example, "ele42_7" gives element id "42" and type override "7", while "ele42" gives no
	 * override.
	 */
	private String neKey;

	private String neName;

	private String configType; //配置项类型

	private String backFlag;

	private String confId;

	public GetNEConfigAction()
	{
	}

	public String execute() throws Exception
	{
		try
		{
			//检查网元下拉列表框是否为空
			if (neKey == null || neKey.length() <= 3)
			{
				addFieldError(WebClientUtil.getProperty("selectNE"),
						"webclient/noNEError");
				// The key must be longer than 3 characters so that something follows the
				// three-letter prefix.
				return INPUT;
			}
			String prefix = neKey.substring(0, 3);
			if (!prefix.equals("ele"))
			{
				addFieldError(WebClientUtil.getProperty("selectNE"),
						"webclient/selectNEError");
				return INPUT;
			}
			
			//检查配置URL是否存在
			String _url = WebClientUtil.getNoneNullProperty("configItem_"
					+ configType,configType);
			String[] keyParts = neKey.split("_");
			// Drops the "ele" prefix from the first "_" part, so "ele42_7" yields "42".
			String neId = keyParts[0].substring(3, keyParts[0].length());
			String oK = "";
			if (keyParts.length == 2)
			{
				oK = keyParts[1];
			}
			// An empty URL from getConfigURL means this element type and version have no page for
			// the requested configuration.
			String url = this.getConfigURL(_url, confId, neId, oK);
			if (url.equals(""))
			{
				addFieldError(WebClientUtil.getProperty("selectNE"),
						"all/notsupportthisversion");
				return INPUT;
			}

			//获取网元名称
			if (neName == null || "".equals(neName.trim()))
			{
				ResourceManagerModel resmod = ResourceManagerModel
						.getInstance(false);
				// The cast assumes the element found under this id is a BTS.
				BTS entity = (BTS) resmod.getElement(new Long(
						neId), 1,
						this.getSessionID());
				neName = entity.getName();
			}
			
			//重定向
			(ActionContext.getContext().getActionInvocation()).getProxy()
					.setExecuteResult(false); //不需要跳转到result

			String appName = ServletActionContext.getRequest()
					.getContextPath();
			// Only neName is URL-encoded, using GBK so non-ASCII names survive in the query
			// string; neId and backFlag are appended as they are.
			String redirectURL = appName + url + "?neID="
					+ neId
					+ "&neName="
					+ URLEncoder.encode(neName, "GBK")
					+ "&backFlag="
					+ backFlag;
			System.out.println("redirectURL = " + redirectURL);
			ServletActionContext.getResponse().sendRedirect(redirectURL);
		}
		catch (Exception e)
		{
			return manageException(e);
		}
		// Returns null because the redirect has already produced the response and result execution
		// was switched off above.
		return null;
	}

	/**
	 * Chooses a type: the element's own type, or 3 when the element lookup returned null, unless
	 * the key carried an explicit type. It maps that type to its parent type, asks ConfConst for
	 * the page URL, and for configType "31" may switch to a "Common" variant of the page.
	 */
	public String getConfigURL(String url, String confid, String neID,
			String objKey) throws Exception
	{
		NetElement element = this.getNetElement(neID);
		String version = this.getVersion(neID);
		int neType;
		if (objKey.equals("")) //非N型的，用网元的网元类型，否则为括号里面的类型
		{
			if (element != null)
				neType = element.getType();
			else
				neType = 3;
		}
		else
		{
			// A non-numeric override throws NumberFormatException, which execute passes to
			// manageException.
			neType = Integer.parseInt(objKey);
		}
		//检查是否转换成父类，如果有，则转换
		TRmNeType type1;
		// Only entries whose isType is 0 are considered; the first whose id matches replaces
		// neType with its parent id, and the mapping is applied once, not repeatedly.
		List groupTypeList = ConfConst.getInstance().getNeTypeList();
		for (int k = 0; k < groupTypeList.size(); k++)
		{
			type1 = (TRmNeType) groupTypeList.get(k);
			if (type1.getIsType().intValue() == 0)
				if (type1.getId().intValue() == neType)
				{
					neType = type1.getNeParentTypeId().intValue();
					break;
				}
		}

		url = ConfConst.getInstance().getWebURL(neType, confid, version);

		if (configType.equals("31")) //BTS小区公共参数
		{
			// Runs before the support check below.
			BTSVersionUtil.getInstance().init();
			boolean isSupport1 = ConfConst.getInstance()
				.isConfigSupportByConfId(neType,
							"N=1ParametersSetting", version);
			if (isSupport1)
			{
				// Inserts "Common" before the last dot, so "/conf/cell.jsp" becomes
				// "/conf/cellCommon.jsp"; a URL with no dot is left unchanged.
				int p = url.lastIndexOf('.');
				if (p != -1)
				{
					url = url.substring(0, p) + "Common"
							+ url.substring(p);
				}
			}
		}
		return url;
	}

	/**
	 * Fetches the element's version through a secured remote call to getNeVersion. Any exception
	 * is printed, and a failed or null result falls back to "1", so callers always receive a
	 * non-null version.
	 */
	public String getVersion(String neID)
	{
		String version = null;
		ConfigInit init = new ConfigInit();
		try
		{
			version = (String) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					init,
					"getNeVersion",
					new Object[]	{ neID, this.getSessionID() },
					new String[]	{ "java.lang.String", "java.lang.String" });
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (version == null)
		{
			version = "1";
		}
		return version;
	}

	/**
	 * Returns null when the lookup throws; getConfigURL treats null as "use the default type".
	 */
	public NetElement getNetElement(String neID)
	{
		NetElement element = null;
		try
		{
			ResourceManagerModel model = ResourceManagerModel.getInstance();
			element = (NetElement) model.getElement(Long.valueOf(neID),
					1, this.getSessionID());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return element;
	}

	public String getConfigType()
	{
		return configType;
	}

	public void setConfigType(String configType)
	{
		this.configType = configType;
	}

	public String getNeKey()
	{
		return this.neKey;
	}

	public void setNeKey(String neKey)
	{
		this.neKey = neKey;
	}

	public String getNeName()
	{
		return this.neName;
	}

	public void setNeName(String neName)
	{
		this.neName = neName;
	}

	public String getBackFlag()
	{
		return this.backFlag;
	}

	public void setBackFlag(String backFlag)
	{
		this.backFlag = backFlag;
	}

	public String getConfId()
	{
		return this.confId;
	}

	public void setConfId(String confId)
	{
		this.confId = confId;
	}

}
