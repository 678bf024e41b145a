/*
 * Shows the working status of one network element's RRU. execute builds the title from
 * "rrustatus_title_0", with the re-decoded, escaped neName in place of [bts]. It then fetches the
 * status response and maps its numeric status to display text through a property key. Errors go to
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetRsp;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetRRUStatusConfigAction extends AbstractAction {
	private static final long serialVersionUID = -8729284638741437209L;
	private String neID;
	private String neName;
	private String configTitle;

	private RRUStatusGetRsp conf;
	private String statusText;
	
	/**
	 * Return RRUStatus Config Related Page.
	 *
	 * @return String success   
	 * @exception Exception  
	 */
	public String execute() throws Exception {
		try{
			//追加标题
			configTitle = WebClientUtil.getProperty("confframe", "rrustatus_title_0");
			// Same ISO-8859-1 to GBK reinterpretation as the other config actions; a null neName
			// throws here and ends in manageException.
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			
			conf = ConfigDataModel.getInstance().getRRUStatus(new Long(neID).longValue(), getSessionID());
			//转换工作状态配置字串
			int status = conf.getStatus();
			// The key is built from the number, so status 2 looks up "rrustatus_2" in the
			// confframe properties, with null passed as the third argument.
			statusText = WebClientUtil.getNoneNullProperty("confframe", "rrustatus_"+status, null);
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

	public RRUStatusGetRsp getConf() {
		return conf;
	}

	public void setConf(RRUStatusGetRsp conf) {
		this.conf = conf;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}
}
