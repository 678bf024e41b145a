/*
 * Loads the light-module configuration of one network element and prepares the page title for the
 * view. execute asks ConfigDataModel for the response using the numeric neID and the session id.
 * It turns the response's two byte arrays into strings, then builds configTitle by putting the
 * re-decoded, HTML-escaped neName in place of the [bts] marker. The getters expose these values to
 * the page, and any exception is handed to manageException instead of returning SUCCESS.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetRRULightModuleConfigAction extends AbstractAction {
	private static final long serialVersionUID = -1400718018923268556L;
	private String neID;
	private String neName;
	private String configTitle;

	private RRUGModuleGetRsp conf;
	private String spfIdentifier;
	private String serialNo;
	/**
	 * Return RRUGModule Config Related Page.
	 *
	 * @return String success   
	 * @exception Exception  
	 */
	public String execute() throws Exception {
		System.out.println("GetRRULightModuleConfigAction");
		try{
			// new Long throws NumberFormatException for a null or non-numeric neID, and the catch
			// turns that into manageException's result.
			conf = ConfigDataModel.getInstance().getRRULightModuleConf(new Long(neID).longValue(), getSessionID());
			// new String(byte[]) decodes with the platform default charset, so any trailing zero
			// bytes stay in the resulting string.
			spfIdentifier = new String(conf.getSpf_identifier());
			serialNo = new String(conf.getSerial_no());
			//追加标题
			configTitle = WebClientUtil.getProperty("confframe", "rrulightmodel_title_0");
			// Encoding as ISO-8859-1 and decoding as GBK reinterprets each character's byte as
			// GBK, so a name whose GBK bytes were read as ISO-8859-1 comes back as the intended
			// text; a null neName throws here.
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

	public RRUGModuleGetRsp getConf() {
		return conf;
	}

	public void setConf(RRUGModuleGetRsp conf) {
		this.conf = conf;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getSpfIdentifier() {
		return spfIdentifier;
	}

	public void setSpfIdentifier(String spfIdentifier) {
		this.spfIdentifier = spfIdentifier;
	}
	
}
