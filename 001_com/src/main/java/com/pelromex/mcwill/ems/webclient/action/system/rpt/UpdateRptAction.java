/*
 * Loads a repeater record by its hexadecimal EID, overwrites power, gains, frequencies, name, type
 * and home BTS from the submitted form strings, and sends it back with updateRpt. When neKey names
 * a BTS, that BTS supplies both the type that bounds the transmit frequency and the start index
 * from which the receive frequency is derived. An out-of-range transmit frequency returns "input"
 * with a field error and sends nothing.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTFreqConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

/**  
 * @description:updated ShLR device data to the server
 */
public class UpdateRptAction extends AbstractActionSupport {

	// ~ Instance fields
	// ========================================================

	private String dnlinkgain;

	private String heartbeat;

	/**
	 * The record fetched in execute and changed in place; it is the object passed to updateRpt.
	 */
	private TConfRpt rpt;

	private String name;

	private String rxfrequency;

	/**
	 * Decimal text. Execute parses it and both gains with Integer.valueOf outside any try block,
	 * so non-numeric input throws NumberFormatException out of execute.
	 */
	private String transpower;

	private String txfrequency;

	private String type;

	private String uplinkgain;

	/**
	 * Hexadecimal text, parsed with radix 16 for both the lookup and the value written back; for
	 * example "1A" becomes 26.
	 */
	private String eid;

	/**
	 * Expected as "ele" followed by a decimal element id, so "ele42" gives id 42; null or any
	 * other value clears the home BTS.
	 */
	private String neKey;

	// ~ Constructor
	// ==========================================================

	/**
	 * Default constructor
	 */
	public UpdateRptAction() {
		super();
	}

	/**
	 * Validates the frequency and sends the updated RPT to the server.
	 * 
	 * @exception Exception
	 */
	public String execute() throws Exception {
		CPE cpe = null;

		try {
			GetResource gr = new GetResource();// get RPT info
			// Any failure here, including a null record making getCpe throw, ends the action
			// through manageException before any field is changed.
			rpt = (TConfRpt) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(gr, "getRptByEid", new Object[] { Long.parseLong(eid, 16), getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" });
			cpe = rpt.getCpe();
		} catch (Exception e) {
			return manageException(e);
		}

		rpt.setEid(Long.parseLong(eid, 16));
		rpt.setTransmitPower(Integer.valueOf(transpower));
		rpt.setDownloadPlus(Integer.valueOf(dnlinkgain));
		rpt.setUploadPlus(Integer.valueOf(uplinkgain));
		// With no home BTS selected, the frequency checks below use these zero defaults.
		int btsType = 0;
		int startRxIndex = 0;
		if (null != neKey && neKey.startsWith("ele")) {
			Long neId = new Long(neKey.substring(3));
			BTS bts = (BTS) ResourceManagerModel.getInstance(false).getElement(neId, 1, getSessionID());
			cpe.setHomeBtsId(bts.getBtsId() + "");
			btsType = bts.getType();
			TConfRfconf rfconf = ConfigDataModel.getInstance().getTConfRfconf(neId, getSessionID());
			startRxIndex = rfconf.getStartfreqindex().intValue();
		} else {
			cpe.setHomeBtsId("");
		}

		// check if tx / rx frequency is legal
		RPTFreqConvertUtil cvtUtil = new RPTFreqConvertUtil();
		cvtUtil.setBtsType(btsType);

		// The allowed range runs from the start frequency to the frequency at the last step, and
		// both depend on the BTS type, so setBtsType must come first.
		double min = cvtUtil.getStartFreq();
		double max = cvtUtil.getFreqValue(cvtUtil.getFreqSteps());
		double fr = Double.parseDouble(txfrequency);

		// The hint key uses the BTS type modulo 100, so types 105 and 5 both give "Hint-type-5".
		String hint = "Hint-type-" + (btsType % 0x64);
		if (fr < min || fr > max) {
			addFieldError(WebClientUtil.getProperty("addrptframe", "txfrequency"), "addrptframe/" + hint);
			return "input";
		}
		rpt.setTransmitFrequence(new Integer(cvtUtil.getFreqOffset(fr)));
		FreqConvertUtil freqUtil = new FreqConvertUtil();
		// The receive frequency is not read from the form. It is the middle frequency of the home
		// BTS start index, passed through a float and then turned into an offset.
		double freq = freqUtil.getMidFreqValue(startRxIndex);
		rpt.setReceiveFrequence(new Integer(cvtUtil.getFreqOffset(Float.parseFloat(freq + ""))));

		if (cpe == null) cpe = new CPE();
		cpe.setUserId(name);
		cpe.setType(new Integer(type));
		
		rpt.setCpe(cpe);

		try {
			ResourceManager rs = new ResourceManager();
			Integer ret = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rs, "updateRpt", new Object[] { rpt, getSessionID() }, new String[] { rpt.getClass().getName(), "java.lang.String" });
			// Results -1 and 0 each set a different localized message. Any other value sets none,
			// and "success" is returned in every case.
			if (ret.intValue() == -1) setSuccessInfo(WebClientUtil.getProperty("resourcemanagerframe","updateprofileie_pri"));
			else if (ret.intValue() == 0) setSuccessInfo(WebClientUtil.getProperty("resourcemanagerframe","updateprofileie_suc"));
			return "success";
		} catch (Exception ex) {
			ex.printStackTrace();
			// handle system exception
			return manageException(ex);
		}
	}

	public String getDnlinkgain() {
		return dnlinkgain;
	}

	public void setDnlinkgain(String dnlinkgain) {
		this.dnlinkgain = dnlinkgain;
	}

	public String getHeartbeat() {
		return heartbeat;
	}

	public void setHeartbeat(String heartbeat) {
		this.heartbeat = heartbeat;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUplinkgain() {
		return uplinkgain;
	}

	public void setUplinkgain(String uplinkgain) {
		this.uplinkgain = uplinkgain;
	}

	/**
	 * @return Returns the eid.
	 */
	public String getEid() {
		return eid;
	}

	/**
	 * @param eid
	 *            The eid to set.
	 */
	public void setEid(String eid) {
		this.eid = eid;
	}

	/**
	 * @return Returns the neKey.
	 */
	public String getNeKey() {
		return neKey;
	}

	/**
	 * @param neKey
	 *            The neKey to set.
	 */
	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

}
