/*
 * Loads the power-saving configuration of one network element from the ConfigDataModel singleton
 * and builds the page title from it. The title text is picked by the record's configstatus. Its
 * "[bts]" marker is then replaced by the re-decoded, HTML-escaped neName. conf, configTitle and
 * neName reach the view through the getters. Any exception goes to manageException instead of
 * "success".
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetPowerSavingConfigAction extends AbstractAction
{

	private static final long serialVersionUID = -4520803466708606981L;

	private String neID;

	private String neName;

	private String configTitle;

	private TConfPowerSaving conf;

	@Override
	public String execute() throws Exception
	{
		try
		{
			ConfigDataModel confm = ConfigDataModel.getInstance();
			// A null or non-numeric neID makes new Long throw NumberFormatException. A null conf
			// fails at the title lookup. Both end in the catch block.
			conf = confm.getPowerSavingConf(new Long(neID), getSessionID());
			// For configstatus 2 the key is "powersaving_title_2", and the third argument is the
			// "powersaving_title_0" text followed by "_2".
			configTitle = WebClientUtil.getNoneNullProperty("confframe", "powersaving_title_"
					+ conf.getConfigstatus(), WebClientUtil.getProperty("confframe", "powersaving_title_" + "0")
					+ "_" + conf.getConfigstatus());
			// the request parameter arrives as ISO-8859-1, re-read it as GBK
			this.neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			// Escaping runs on the decoded name, and replace swaps every "[bts]". The neName field
			// keeps the unescaped decoded form.
			configTitle = configTitle.replace("[bts]", escapeHtml(neName));
			return "success";
		}
		catch (Exception e)
		{
			return manageException(e);
		}
	}

	/**
	 * Turns <, >, &, double quote and single quote into entities and copies the rest, so "<x>"
	 * becomes "&lt;x&gt;". A null input throws NullPointerException.
	 */
	private static String escapeHtml(String s)
	{
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public String getConfigTitle()
	{
		return configTitle;
	}

	public void setConfigTitle(String configTitle)
	{
		this.configTitle = configTitle;
	}

	public String getNeName()
	{
		return neName;
	}

	public void setNeName(String neName)
	{
		this.neName = neName;
	}

	public String getNeID()
	{
		return neID;
	}

	public void setNeID(String neID)
	{
		this.neID = neID;
	}

	public TConfPowerSaving getConf()
	{
		return conf;
	}

	public void setConf(TConfPowerSaving conf)
	{
		this.conf = conf;
	}

}
