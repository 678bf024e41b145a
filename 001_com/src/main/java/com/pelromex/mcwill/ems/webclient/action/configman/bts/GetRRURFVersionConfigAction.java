/*
 * Gathers RF version data for one network element for display. execute clears the "rfVersions"
 * session entry and builds the title, then fetches the response. It formats the SYN and DSB
 * hardware versions as uppercase hex and their user ids through convertSN. Finally it stores a
 * fresh list of RFVersionDisplay rows under "rfVersions" for the table: setRFVersions builds those
 * rows, and convertSN turns a zero-terminated byte id into text.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RFVersionDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetRRURFVersionConfigAction extends AbstractAction {
	
	private static final long serialVersionUID = -1795363968906927247L;
	
	/**********************RF_NUM***************************/
	public final static int RF_COUNT = 8;
	
	private String neID;
	private String neName;
	private String configTitle;
	/**
	 * Optional request value, parsed as an int, that sets how many RF rows setRFVersions reads.
	 */
	private String rfNum;
	
	/**********************SYN_hw_userid***************************/
	private String SYN_hw_userid;
	
	/**********************DSB_hw_userid***************************/
	private String DSB_hw_userid;
	
	/**********************SYN_hw_version***************************/
	private String SYN_hw_version;
	
	/**********************DSB_hw_version***************************/
	private String DSB_hw_version;
	
	private RRURFVersionGetRsp conf;
	/**
	 * Return RRURFVersion Config Related Page.
	 *
	 * @return String success   
	 * @exception Exception  
	 */
	public String execute() throws Exception {
		try{
			//表格初始化
			if (ActionContext.getContext().getSession().get("rfVersions") != null) {
				// Removing the old list first means a failure later in execute leaves no stale
				// rows from an earlier element in the session.
				ActionContext.getContext().getSession().remove("rfVersions");
			}
			//追加标题
			configTitle = WebClientUtil.getProperty("confframe", "rrurfversion_title_0");
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			
			conf = ConfigDataModel.getInstance().getRRURFVersion(new Long(neID).longValue(), getSessionID());
			SYN_hw_version = Long.toHexString(conf.getSYN_hw_version()).toUpperCase();
			DSB_hw_version = Long.toHexString(conf.getDSB_hw_version()).toUpperCase();
			SYN_hw_userid = convertSN(conf.getSYN_hw_userid());
			DSB_hw_userid = convertSN(conf.getDSB_hw_userid());
			
			List list = setRFVersions(conf);
			ActionContext.getContext().getSession().put("rfVersions", list);
			return SUCCESS;
		}catch(Exception e){
			return manageException(e);
		}
	}
	
	/**
	 * Returns an empty list when conf is null, or when either per-RF array is null or not exactly
	 * RF_COUNT long. Otherwise row i holds i, the uppercase hex of version i and the uppercase
	 * convertSN text of id i; with rfNum "3" the rows have indices 0, 1 and 2.
	 */
	private List setRFVersions(RRURFVersionGetRsp conf){
		List list = new ArrayList();
		if (null == conf) {
			return list;
		}
		int[] rf1_hw_version = conf.getRF1_hw_version(); 
		byte[][] rf1_hw_userid = conf.getRF1_hw_userid(); 
		int psnum = RF_COUNT; 
		if(rfNum != null){
			psnum = Integer.parseInt(rfNum);
		}
		// 验证
		if (rf1_hw_version != null && rf1_hw_version.length == RF_COUNT) {
			if (rf1_hw_userid != null && rf1_hw_userid.length == RF_COUNT) {
				//表格初始化
				for(int i = 0;i < psnum;i++){
					// Because convertSN's result is uppercased, its "not support" marker shows as
					// "NOT SUPPORT" in these rows.
					list.add(new RFVersionDisplay(i, Long.toHexString(rf1_hw_version[i]).toUpperCase(), convertSN(rf1_hw_userid[i]).toUpperCase()));
				}
			}
		}
		return list;
	}
	
	/**********************内部函数***************************/
	private static String convertSN(byte[] sn){
		String ret = null;
		int endIndex = 0;
		// endIndex advances with i, so after a break it equals the position of the first zero
		// byte, and after a full scan it equals sn.length.
		for(int i =0; i< sn.length; i++,endIndex++){
			if(sn[i] != 0){
				if((sn[i] >= '0' && sn[i] <= '9') || 
						(sn[i] >= 'A' && sn[i] <= 'Z') || 
						(sn[i] >= 'a' && sn[i] <= 'z')){
					continue;
				}else{
					return "not support";
				}
			}else{
				break;
			}
		}
		byte[] re = new byte[endIndex];
		for( int j=0;j<re.length; j++){
			re[j] = sn[j];
		}
		try {
			ret = new String(re, "US-ASCII");
		} catch (Exception e) {
			e.printStackTrace();
			ret = "not support";
		}
		return ret;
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

	public String getRfNum() {
		return rfNum;
	}

	public void setRfNum(String rfNum) {
		this.rfNum = rfNum;
	}

	public String getSYN_hw_userid() {
		return SYN_hw_userid;
	}

	public void setSYN_hw_userid(String syn_hw_userid) {
		SYN_hw_userid = syn_hw_userid;
	}

	public String getDSB_hw_userid() {
		return DSB_hw_userid;
	}

	public void setDSB_hw_userid(String dsb_hw_userid) {
		DSB_hw_userid = dsb_hw_userid;
	}

	public String getSYN_hw_version() {
		return SYN_hw_version;
	}

	public void setSYN_hw_version(String syn_hw_version) {
		SYN_hw_version = syn_hw_version;
	}

	public String getDSB_hw_version() {
		return DSB_hw_version;
	}

	public void setDSB_hw_version(String dsb_hw_version) {
		DSB_hw_version = dsb_hw_version;
	}
}
