/*
 * Fetches the performance-logging configuration of one BTS through a security-checked MBean call
 * and unpacks it into plain fields the page reads: the server address as dotted text, the port,
 * and the report and collect intervals. The title is chosen by configstatus, and its "[bts]"
 * marker is replaced by the re-decoded, HTML-escaped element name. Any exception goes to
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetPerfLogConfigAction extends AbstractAction
{

	private static final long serialVersionUID = -3909512807343691086L;

	private String neID;

	private String neName;
	
	private String configTitle;
	
	private TConfPerflogging conf;

	/**
	 * Dotted address text produced by ConvertUtil.longToIp from the stored numeric address.
	 */
	private String serverIPAddr;

	/**
	 * Copied unchanged from perfserverportnum.
	 */
	private int portNumber;

	/**
	 * Copied unchanged from perfreportinterval, with no unit conversion.
	 */
	private int report;

	/**
	 * Copied unchanged from perfcollectinginterval, with no unit conversion.
	 */
	private int collect;

	@Override
	public String execute() throws Exception
	{
		try{
			MBeanAdaptor mbAdp = MBeanAdaptor.getMBeanAdaptor();

			ResourceConfig resrcCon = new ResourceConfig();
			// The Long/String type names must match the order of the neID and session arguments. A
			// null result makes the next line throw NullPointerException, which manageException
			// handles.
			conf = (TConfPerflogging)mbAdp.invokeSecurity(resrcCon, "getPerfloggingConf",
					new Object[] { new Long(neID), getSessionID() },
					new String[] { "java.lang.Long", "java.lang.String" });
			
			// Each value is copied into its field once. A later setConf call does not update
			// serverIPAddr, portNumber, report or collect.
			setServerIPAddr(ConvertUtil.longToIp(conf.getPerfserveripaddress()));
			setPortNumber(conf.getPerfserverportnum());
			
			setReport(conf.getPerfreportinterval());
			setCollect(conf.getPerfcollectinginterval());
			
			// For configstatus 3 the key is "pl_title_3", and the third argument is the
			// "pl_title_0" text followed by "_3".
			this.configTitle = WebClientUtil.getNoneNullProperty("confframe", "pl_title_" + conf.getConfigstatus(),
					WebClientUtil.getProperty("confframe", "pl_title_" + "0") + "_"
							+ conf.getConfigstatus());
			// the request parameter arrives as ISO-8859-1, re-read it as GBK
			this.neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			// The name is escaped after the re-decode, and every "[bts]" in the title is replaced.
			// neName keeps the unescaped text.
			this.configTitle = configTitle.replace("[bts]", escapeHtml(neName));
			return "success";
		}
		catch (Exception e){
			return manageException(e);
		}
	}
	
	public int getCollect() {
		return collect;
	}

	public void setCollect(int collect) {
		this.collect = collect;
	}
	
	public TConfPerflogging getConf() {
		return conf;
	}

	public void setConf(TConfPerflogging conf) {
		this.conf = conf;
	}

	/**
	 * Escapes the five HTML-special characters. "x&y" becomes "x&amp;y". Other characters pass
	 * through unchanged.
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
	
	public int getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}

	public int getReport() {
		return report;
	}

	public void setReport(int report) {
		this.report = report;
	}

	public String getServerIPAddr() {
		return serverIPAddr;
	}

	public void setServerIPAddr(String serverIPAddr) {
		this.serverIPAddr = serverIPAddr;
	}	

}
