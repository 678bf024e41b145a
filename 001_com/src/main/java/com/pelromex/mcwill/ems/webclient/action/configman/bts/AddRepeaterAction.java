/*
 * Validates a repeater frequency entered for a network element and appends it to the "repeaters"
 * list kept in the HTTP session. The element is fetched remotely only to learn its type.
 * isRepeaterValid parses the value, checks it against that type's range, rejects a value already
 * in the list, and stores the parsed value on the item as a side effect.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RepeaterDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class AddRepeaterAction extends AbstractActionSupport
{

	private static final long serialVersionUID = 6647531702606575310L;

	private String repeateFreq;

	private String neID;

	@SuppressWarnings({ "unchecked", "static-access" })
	public String execute() throws Exception
	{
		try
		{
			List repeaterList = (List) ActionContext.getContext().getSession().get(
					"repeaters");
			if (repeaterList == null)
			{
				repeaterList = new java.util.ArrayList();
				ActionContext.getContext().getSession().put("repeaters",
						repeaterList);
			}

			//检测频偏是否有效
			GetResource getResource = new GetResource();
			// A null or non-numeric neID throws here and goes to manageException.
			NetElement neItem = (NetElement) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					getResource, "getNetElement",
					new Object[]	{ new Long(neID), getSessionID() },
					new String[]	{ "java.lang.Long", "java.lang.String" }));

			RepeaterDisplay item = new RepeaterDisplay();
			// The index is the list size, so duplicate checking skips only the item itself.
			item.setIndex(repeaterList.size()); // 设置索引号
			List validList = this.isRepeaterValid(item, repeateFreq,
					repeaterList, neItem.getType());

			if (!(validList == null || validList.isEmpty()))
			{
				for (int i = 0; i < validList.size(); i++)
				{
					String errorInfo = (String) validList.get(i);
					addFieldError(WebClientUtil.getProperty("confframe",
							"repeater_freq"), errorInfo);
				}
				return INPUT;
			}

			repeaterList.add(item);
		}
		catch (Exception e)
		{
			return manageException(e);
		}
		return SUCCESS;
	}

	/**
	 * 判断是否Repeater是合法，有效的（判断有无重复）
	 */
	public static List isRepeaterValid(RepeaterDisplay item, String freq,
			List itemlist, int btsType)
	{
		java.util.List errList = new java.util.ArrayList();

		double f;
		try
		{
			// Stores the parsed value on the item before range checking. An unparsable value
			// returns a single error immediately.
			f = Double.parseDouble(freq);
			item.setRepeateFreq(f);
		}
		catch (NumberFormatException e)
		{
			errList.add("webclient/freqRangeError");
			return errList;
		}
		FreqConvertUtil fcu = new FreqConvertUtil();
		fcu.setBtsType(btsType);
		// The allowed range is the pair of offset limits that FreqConvertUtil reports for this
		// element type, each converted by getMidFreqValue.
		double max = fcu.getMidFreqValue(fcu.getMaxOffset());
		double min = fcu.getMidFreqValue(fcu.getMinOffset());
		if (item.getRepeateFreq() < min || item.getRepeateFreq() > max)
		{
			// The message key ends with the type modulo 100, so type 305 yields
			// "addrptframe/Hint-netype-5".
			errList.add("addrptframe/Hint-netype-" + btsType % 100);
			return errList;
		}
		RepeaterDisplay oitem;
		for (int i = 0; i < itemlist.size(); i++)
		{
			oitem = (RepeaterDisplay) itemlist.get(i);
			// 是否重复
			if (item.getIndex() != oitem.getIndex()
					&& item.getRepeateFreq() == oitem.getRepeateFreq())
			{
				errList.add("confframe/nl_hasexist");
				break;
			}
		}

		return errList;
	}

	public String getRepeateFreq()
	{
		return repeateFreq;
	}

	public void setRepeateFreq(String freq)
	{
		repeateFreq = freq;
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
