/*
 * Loads the resource management policy of one network element and turns it into display lists for
 * the page. execute fills in a default bandwidth list when the stored one is null or empty. It
 * then splits the uplink and downlink modulation masks into four flag rows each with setMaskVals,
 * and builds at least eight bandwidth class rows with setBWClasses. Last, it builds a title keyed
 * by configstatus.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.BWClassforDisplay;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.MaskforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetResMgPolicyConfigAction extends AbstractAction {

	private static final long serialVersionUID = -3705518804682865952L;

	private String neID;
	
	private String neName;
	
	private String configTitle;

	private TConfResmanagementpolicy conf;
	
	private List ulMaskVals;
	
	private List dlMaskVals;
	
	private List bwClasses;
	
	public String execute() throws Exception {
		try {
			conf = ConfigDataModel.getInstance().getResmanagementpolicyConf(
			        new Long(neID).longValue(), getSessionID());
			//表格处理：写默认值
			if(conf.lstTConfRespolicyBw == null
					|| conf.lstTConfRespolicyBw.isEmpty()){
				// Writing the defaults into conf itself means setBWClasses and anything reading
				// getConf see the same list.
				conf.lstTConfRespolicyBw = ConfTableDefaultValueInitUtil.getBandwidthDefaultValue(0);
			}
			
			ulMaskVals =  setMaskVals(conf.getUlmodulationmask_gui());
			dlMaskVals =  setMaskVals(conf.getDlmodulationmask_gui());
			setBWClasses(conf);
			
			//追加标题
			configTitle = WebClientUtil.getNoneNullProperty("confframe", "rmp_title_"+conf.getConfigstatus(), WebClientUtil.getProperty("confframe", "rmp_title_0")+"_"+conf.getConfigstatus());
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			return SUCCESS;
		} catch (Exception e) {
		    return manageException(e);
		}   
	}
	
	/**
	 * Reads only bits 0 to 3 of mask, and each step inserts at the front, so looping from bit 3
	 * down leaves the rows ordered bit 0 to bit 3. For mask 5 (binary 0101) the rows are (0,true),
	 * (1,false), (2,true), (3,false). A null mask throws, which execute hands to manageException.
	 */
	public static List setMaskVals(Integer mask){
		List list =  new ArrayList();

		int mqam = mask.intValue();
		for(int i = 3; i >= 0; i--){
			list.add(0,new MaskforDisplay(i,((mqam >> i) & 0x1) == 1));
		}
		return list;
	}
	
	/**
	 * Replaces bwClasses with one row per stored entry, holding index i and its bwclassi value,
	 * then pads with zero rows up to index 7. A list of 3 entries gives rows 0 to 2 from data and
	 * rows 3 to 7 at 0, and a list longer than 8 is kept whole.
	 */
	private void setBWClasses(TConfResmanagementpolicy conf){
		bwClasses = new ArrayList();
		List lstTConfRespolicyBw = conf.lstTConfRespolicyBw;
		// 验证
		if (lstTConfRespolicyBw != null && !lstTConfRespolicyBw.isEmpty()) {
			for (int i = 0; i < lstTConfRespolicyBw.size(); i++) {
				TConfRespolicyBw vo = (TConfRespolicyBw) lstTConfRespolicyBw.get(i);
				//表格初始化
				bwClasses.add(new BWClassforDisplay(i,vo.getBwclassi().intValue()));
			}
			
			//表格剩余地方自动写入默认值
			for(int n = lstTConfRespolicyBw.size(); n < 8; n++){
				bwClasses.add(new BWClassforDisplay(n,0));
			}
		}else{//lstTConfRespolicyBw == null || lstTConfRespolicyBw.isEmpty()
			// With no stored entries, the first class gets 100 and the other seven get 0.
			for(int m = 0;m < 8;m++){
				if(m == 0){
					bwClasses.add(new BWClassforDisplay(m,100));
				}else{
					bwClasses.add(new BWClassforDisplay(m,0));
				}
			}
		}
	}

	public List getBwClasses() {
		return bwClasses;
	}

	public void setBwClasses(List bwClasses) {
		this.bwClasses = bwClasses;
	}

	public TConfResmanagementpolicy getConf() {
		return conf;
	}

	public void setConf(TConfResmanagementpolicy conf) {
		this.conf = conf;
	}

	public String getConfigTitle() {
		return configTitle;
	}

	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}

	public List getDlMaskVals() {
		return dlMaskVals;
	}

	public void setDlMaskVals(List dlMaskVals) {
		this.dlMaskVals = dlMaskVals;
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

	public List getUlMaskVals() {
		return ulMaskVals;
	}

	public void setUlMaskVals(List ulMaskVals) {
		this.ulMaskVals = ulMaskVals;
	}
}
