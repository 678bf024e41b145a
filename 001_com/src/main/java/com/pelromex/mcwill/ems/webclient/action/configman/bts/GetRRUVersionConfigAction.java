/*
 * Loads the hardware, software and FPGA software versions of one network element's RRU and formats
 * each as uppercase hexadecimal text for the page. execute builds the title first from
 * "rruversion_title_0" and the re-decoded, escaped neName. It then fetches the response and fills
 * the three text fields, while the raw response also stays available through getConf. Any failure,
 * including a non-numeric neID, goes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetRsp;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetRRUVersionConfigAction extends AbstractAction {
	private static final long serialVersionUID = -3157122235861024906L;
	private String neID;
	private String neName;
	private String configTitle;

	private RRUVersionGetRsp conf;
	/**
	 * Versions as uppercase hex strings, filled only after a successful fetch; they stay null if
	 * execute fails before that point.
	 */
	private String hwVersionText;
	private String swVersionText;
	private String fpgaSwVersionText;
	
	/**
	 * Return RRUVersion Config Related Page.
	 *
	 * @return String success   
	 * @exception Exception  
	 */
	public String execute() throws Exception {
		try{
			//追加标题
			configTitle = WebClientUtil.getProperty("confframe", "rruversion_title_0");
			// Encoding to ISO-8859-1 and decoding as GBK reinterprets the received characters'
			// bytes as GBK text.
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			
			conf = ConfigDataModel.getInstance().getRRUVersion(new Long(neID).longValue(), getSessionID());
			// Long.toHexString writes lowercase digits with no leading zeros, so a version of
			// 0x0102 becomes "102" and 0xab becomes "AB" after toUpperCase.
			hwVersionText = Long.toHexString(conf.getHw_Version()).toUpperCase();
			swVersionText = Long.toHexString(conf.getSw_Version()).toUpperCase();
			fpgaSwVersionText = Long.toHexString(conf.getFPGA_Sw_Version()).toUpperCase();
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

	public RRUVersionGetRsp getConf() {
		return conf;
	}

	public void setConf(RRUVersionGetRsp conf) {
		this.conf = conf;
	}

	public String getHwVersionText() {
		return hwVersionText;
	}

	public void setHwVersionText(String hwVersionText) {
		this.hwVersionText = hwVersionText;
	}

	public String getFpgaSwVersionText() {
		return fpgaSwVersionText;
	}

	public void setFpgaSwVersionText(String fpgaSwVersionText) {
		this.fpgaSwVersionText = fpgaSwVersionText;
	}

	public String getSwVersionText() {
		return swVersionText;
	}

	public void setSwVersionText(String swVersionText) {
		this.swVersionText = swVersionText;
	}
}
