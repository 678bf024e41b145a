/*
 * Loads the RRU sync switch record of one network element and builds a page title that depends on
 * its configstatus. The record is fetched first because the title key comes from it. The neName is
 * then re-decoded and escaped into the [bts] marker.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetRRUSynSwitchConfigAction extends AbstractAction {
	private static final long serialVersionUID = 3953575313560784461L;
	private String neID;
	private String neName;
	private String configTitle;

	private TConfRRUSynSwitch conf;
	/**
	 * Return RRUSynSwitch Config Related Page.
	 *
	 * @return String success   
	 * @exception Exception  
	 */
	public String execute() throws Exception {
		try{
			// Fetching before the title means a failed fetch skips title building entirely and
			// goes to manageException.
			conf = ConfigDataModel.getInstance().getRRUSynSwitchConf(new Long(neID).longValue(), getSessionID());
			//追加标题
			configTitle = WebClientUtil.getNoneNullProperty("confframe", "rrusynswitch_title_"+conf.getConfigstatus(), WebClientUtil.getProperty("confframe", "rrusynswitch_title_0")+"_"+conf.getConfigstatus());
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			return SUCCESS;
		}catch(Exception e){
			return manageException(e);
		}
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

	public TConfRRUSynSwitch getConf() {
		return conf;
	}

	public void setConf(TConfRRUSynSwitch conf) {
		this.conf = conf;
	}
}
