/*
 * Fetches a BTS and its load information through two security-checked MBean calls, then builds the
 * page title with the element's name. The first call resolves neID to a BTS. The second asks for
 * load info by that BTS's own id. The title comes from one fixed property key, and its "[bts]"
 * marker is replaced by the re-decoded, HTML-escaped neName. Every exception is passed to
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.be.platform.BTSLoadInfo;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetLoadInfoConfigAction extends AbstractAction
{

	private String neID;
	
	private String neName;

	private String configTitle;
	
	private BTSLoadInfo loadInfo;

	@Override
	public String execute() throws Exception
	{
		try{
			GetResource getResrc = new GetResource();
			// invokeSecurity takes the target object, the method name as a string, the arguments
			// and their type names. Here the Long/String names match neID and the session ID in
			// order, so a change to one array must be matched in the other.
			BTS bts = (BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getResrc, "getNetElement",
					new Object[] { new Long(neID), getSessionID() },
					new String[] { "java.lang.Long", "java.lang.String" });
			
			ResourceConfig resrcCon = new ResourceConfig();
			// This call passes the id read from the fetched BTS rather than neID, so the cast
			// above must succeed. Another element type throws ClassCastException, which
			// manageException handles.
			loadInfo = (BTSLoadInfo)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resrcCon, "getBTSLoadInfo",
					new Object[] { bts.getId(), getSessionID() },
					new String[] { "java.lang.Long", "java.lang.String" });
			// This title uses a single key with no configstatus suffix and no third argument.
			configTitle = WebClientUtil.getProperty("confframe", "loadinfo_title");
			// the request parameter arrives as ISO-8859-1, re-read it as GBK
			this.neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			// The name is escaped after decoding, and every "[bts]" in the title is replaced.
			// neName itself keeps the unescaped text for the getter.
			configTitle = configTitle.replace("[bts]", escapeHtml(neName));
			return "success";
		}
		catch (Exception e){
			return manageException(e);
		}
	}
	
	/**
	 * Turns <, >, &, double quote and single quote into entities and copies every other char, so
	 * "<b>" becomes "&lt;b&gt;". The buffer starts at the input length and grows as entities
	 * lengthen it. A null input throws NullPointerException.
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

	public BTSLoadInfo getLoadInfo() {
		return loadInfo;
	}

	public void setLoadInfo(BTSLoadInfo loadInfo) {
		this.loadInfo = loadInfo;
	}

	public String getNeID() {
		return neID;
	}

	public void setNeID(String neID) {
		this.neID = neID;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

}
