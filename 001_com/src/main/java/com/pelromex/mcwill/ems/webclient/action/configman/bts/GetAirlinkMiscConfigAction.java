/*
 * Loads the airlink miscellaneous configuration of one network element through the MBean adaptor
 * and builds the page title shown with it. neID and neName must be set before execute runs.
 * execute then fetches conf, picks the title text by the record's configstatus, and puts the
 * repaired, HTML-escaped neName at the [bts] marker.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetAirlinkMiscConfigAction extends AbstractAction {


	private String neID;
	private String neName;
	private String configTitle;
	private TConfAirlinkmiscellaneousset conf;

	
	/****
	 * override
	 */
	public String execute() throws Exception  {
		try{	
			ResourceConfig config = new ResourceConfig();
		
			// neID is parsed with new Long, so a null or non-numeric value throws here and execute
			// returns manageException's result instead of SUCCESS.
			conf=(TConfAirlinkmiscellaneousset)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					config,
					"getAirlinkmiscellaneoussetConf",
					new Object[]{new Long(neID),getSessionID()},
					new String[]{"java.lang.Long","java.lang.String"});
			
			// No alternative text is passed here, so the key am_title_ plus the status is the only
			// source of the title.
			configTitle = WebClientUtil.getProperty("confframe","am_title_"+conf.getConfigstatus());
			// Turns the name back into its ISO-8859-1 bytes and reads those bytes as GBK, which
			// restores a GBK name that was decoded as ISO-8859-1; the field keeps this unescaped
			// form.
			neName=URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
		    configTitle=configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
		    
			return SUCCESS;
		}catch (Exception e){
			return manageException(e);
		}
	
	}

	
	public TConfAirlinkmiscellaneousset getConf() {
		return conf;
	}

	public void setConf(TConfAirlinkmiscellaneousset conf) {
		this.conf = conf;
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

}
