/*
 * Builds a TConfRpt from string form fields and submits it through addRpt on a ResourceManager via
 * the MBean adaptor. execute parses eid as hex and the power and gain fields as decimal, and
 * attaches a CPE carrying the name and type. When neKey has the "ele" prefix it resolves the home
 * BTS from that key, then checks the transmit frequency against the range RPTFreqConvertUtil gives
 * for the BTS type. Both frequencies are stored as offsets from that util, and the receive
 * frequency comes from the BTS's start frequency index.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTFreqConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class AddRptAction extends AbstractActionSupport {
	private String eid;
	private String name;
	private String type;
	private String transpower;
	private String heartbeat;
	private String dnlinkgain;
	private String uplinkgain;
	private String txfrequency;
	private String rxfrequency;
	private String neKey;
	
	

	private TConfRpt rpt;
	
	public String execute()throws Exception {
		
		rpt = new TConfRpt();
		// eid is hexadecimal text, e.g. "1a2b" gives 6699.
		rpt.setEid(Long.parseLong(eid,16));
		rpt.setTransmitPower(Integer.valueOf(transpower));
		// Heartbeat time is set to 0 here whatever the heartbeat field holds.
		rpt.setHearbeatTime(new Integer(0));
		rpt.setDownloadPlus(Integer.valueOf(dnlinkgain));
		rpt.setUploadPlus(Integer.valueOf(uplinkgain));
		
		CPE cpe;	
		// Reuses any CPE that getCpe returns on the new record, and creates and attaches one only
		// when it gives null.
		cpe = rpt.getCpe();
		if(cpe == null){
			cpe = new CPE();
			rpt.setCpe(cpe);
		}
		cpe.setUserId(name);
		cpe.setType(new Integer(type));
		Long key;
		int btsType = 0;
		int startFreqIndex = 0;
		// 设置所属基站
		if( null != this.neKey && this.neKey.startsWith("ele"))
		{
			// The key is the text after the three-character prefix, e.g. "ele42" gives 42. The
			// element is fetched with kind 1 and cast to BTS, and the same key is used to look up
			// its RF configuration.
			key = new Long(this.neKey.substring(3));
			BTS tempbt = (BTS) ResourceManagerModel.getInstance(false).getElement(key, 1, getSessionID());
			cpe.setHomeBtsId(tempbt.getBtsId() + "");
			btsType = tempbt.getType();
			startFreqIndex = ConfigDataModel.getInstance().getTConfRfconf(key, getSessionID()).getStartfreqindex().intValue();
		}
		else
		{
			// With no BTS key the home BTS ID is empty and btsType and startFreqIndex stay 0, so
			// the range check and the receive frequency use type 0 and index 0.
			cpe.setHomeBtsId("");
		}
		
		RPTFreqConvertUtil freConverUtil = new RPTFreqConvertUtil();
		freConverUtil.setBtsType(btsType);
		// The valid transmit range runs from the start frequency to the value at the last step for
		// this BTS type, with both ends included.
		double start = freConverUtil.getStartFreq();
		double end = freConverUtil.getFreqValue(freConverUtil.getFreqSteps());
		double frTX = Double.parseDouble(txfrequency);
		if (frTX < start || frTX > end)
		{
			// The hint key uses the last two decimal digits of the type, e.g. type 105 gives
			// "Hint-type-5".
			String hint = "Hint-type-" + btsType%100;
			this.addFieldError(WebClientUtil.getProperty("addrptframe","txfrequency"), "addrptframe/"+hint);
			
			return "input";
			
		}
		rpt.setTransmitFrequence(new Integer(freConverUtil.getFreqOffset(frTX)));
		
		FreqConvertUtil freConvertUtil = new FreqConvertUtil();
		// 接收频率取起始频点对应的中心频率
		double frRX = freConvertUtil.getMidFreqValue(startFreqIndex);
		// The centre value is narrowed to float through its string form, then turned into an
		// offset by the RPT util, the same util that converted the transmit frequency.
		rpt.setReceiveFrequence(new Integer(freConverUtil.getFreqOffset(Float.parseFloat(frRX + ""))));
		
		try {
			ResourceManager resMan = new ResourceManager();
			
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resMan,
					"addRpt",
					new Object[]{rpt,getSessionID()},
					new String[]{TConfRpt.class.getName(),"java.lang.String"});
			
			return "success";
		} catch (Exception e) {
			e.printStackTrace();
			return manageException(e);
		}

	}
	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public String getDnlinkgain() {
		return dnlinkgain;
	}

	public void setDnlinkgain(String dnlinkgain) {
		this.dnlinkgain = dnlinkgain;
	}

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getHeartbeat() {
		return heartbeat;
	}

	public void setHeartbeat(String heartbeat) {
		this.heartbeat = heartbeat;
	}

	public String getUplinkgain() {
		return uplinkgain;
	}

	public void setUplinkgain(String uplinkgain) {
		this.uplinkgain = uplinkgain;
	}

	public TConfRpt getRpt() {
		return rpt;
	}

	public void setRpt(TConfRpt rpt) {
		this.rpt = rpt;
	}

	public String getRxfrequency() {
		return rxfrequency;
	}

	public void setRxfrequency(String rxfrequency) {
		this.rxfrequency = rxfrequency;
	}

	public String getTranspower() {
		return transpower;
	}

	public void setTranspower(String transpower) {
		this.transpower = transpower;
	}

	public String getTxfrequency() {
		return txfrequency;
	}

	public void setTxfrequency(String txfrequency) {
		this.txfrequency = txfrequency;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	
}
