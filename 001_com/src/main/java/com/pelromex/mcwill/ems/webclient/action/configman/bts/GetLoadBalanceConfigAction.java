/*
 * Loads the load-balance configuration of one network element and builds the page title for it.
 * execute parses neID, fetches the record from the ConfigDataModel singleton under the current
 * session ID, and picks the title text by the record's configstatus. It then re-decodes neName and
 * puts the escaped name in place of "[bts]". The view reads conf, configTitle and neName through
 * the getters. Any exception goes to manageException, whose result is returned instead of
 * "success".
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetLoadBalanceConfigAction extends AbstractAction
{

	private static final long serialVersionUID = -1103699762390636662L;

	private String neID;

	private String neName;
	
	private String configTitle;
	
	private TConfLoadBalance conf;

	@Override
	public String execute() throws Exception
	{
		try{
			ConfigDataModel confm = ConfigDataModel.getInstance();
			// new Long(neID) throws NumberFormatException for a null or non-numeric ID, and a null
			// conf fails on the next line; both end in the catch block.
			conf = confm.getLoadBalanceConf(new Long(neID), getSessionID());		
			// For configstatus 2 the key is "loadbalance_title_2", and the third argument is the
			// "loadbalance_title_0" text followed by "_2".
			configTitle = WebClientUtil.getNoneNullProperty("confframe", "loadbalance_title_" + conf.getConfigstatus(),  WebClientUtil.getProperty("confframe", "loadbalance_title_" + "0") + "_" + conf.getConfigstatus());
			// the request parameter arrives as ISO-8859-1, re-read it as GBK
			this.neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			// String.replace swaps every "[bts]" occurrence. Escaping runs after the re-decode so
			// it acts on the final characters. The neName field keeps the unescaped decoded text
			// for getNeName.
			configTitle = configTitle.replace("[bts]", escapeHtml(neName));
			return "success";
		}
		catch (Exception e){
			return manageException(e);
		}
	}
	
	/**
	 * Replaces the five HTML-special characters with entities and copies every other char
	 * unchanged. "a<b" becomes "a&lt;b". A null input throws NullPointerException.
	 */
	private static String escapeHtml(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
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

	public String getConfigTitle() {
		return configTitle;
	}

	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public String getNeID() {
		return neID;
	}

	public void setNeID(String neID) {
		this.neID = neID;
	}
	
	public TConfLoadBalance getConf() {
		return conf;
	}

	public void setConf(TConfLoadBalance conf) {
		this.conf = conf;
	}

}
