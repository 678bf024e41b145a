/*
 * Loads the RRU environment configuration of one network element from the ConfigDataModel
 * singleton and builds the page title. The title text is picked by the record's configstatus. Its
 * "[bts]" marker is then replaced by the re-decoded, HTML-escaped neName. The view reads conf,
 * configTitle and neName through the getters. Any exception is routed to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetRRUEnvConfigAction extends AbstractAction
{

	private static final long serialVersionUID = 3257507889578930195L;

	private String neID;

	private String neName;

	private String configTitle;

	private TConfRRUEnv conf;

	@Override
	public String execute() throws Exception
	{
		try
		{
			ConfigDataModel confm = ConfigDataModel.getInstance();
			// A null or non-numeric neID makes new Long throw NumberFormatException. A null conf
			// fails on the next statement. Both are caught below.
			conf = confm.getRRUEnvironmentConf(new Long(neID), getSessionID());
			// For configstatus 2 the key is "rruenvironment_title_2", and the third argument is
			// the "rruenvironment_title_0" text followed by "_2".
			configTitle = WebClientUtil.getNoneNullProperty("confframe", "rruenvironment_title_"
					+ conf.getConfigstatus(), WebClientUtil.getProperty("confframe", "rruenvironment_title_" + "0")
					+ "_" + conf.getConfigstatus());
			// the request parameter arrives as ISO-8859-1, re-read it as GBK
			this.neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			// Escaping runs after the re-decode, so entities apply to the final characters, and
			// every "[bts]" is replaced. The neName field keeps the unescaped decoded name for
			// getNeName.
			configTitle = configTitle.replace("[bts]", escapeHtml(neName));
			return "success";
		}
		catch (Exception e)
		{
			return manageException(e);
		}
	}

	/**
	 * Escapes the five HTML-special characters. "'a'" becomes "&#39;a&#39;". Other characters are
	 * left unchanged.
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

	public TConfRRUEnv getConf()
	{
		return conf;
	}

	public void setConf(TConfRRUEnv conf)
	{
		this.conf = conf;
	}

}
