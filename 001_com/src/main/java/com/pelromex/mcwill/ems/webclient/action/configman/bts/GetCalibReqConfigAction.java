/*
 * Loads the instant calibration request record of one network element for display, copying its
 * calibration type into calibTypeVal and building a page title. execute calls
 * getInstantcalibrationConf with the parsed neID and the session ID. It picks the title text by
 * configstatus, with a fallback argument based on csr_title_0, and inserts the repaired,
 * HTML-escaped neName at [bts].
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetCalibReqConfigAction extends AbstractAction {

	private static final long serialVersionUID = -3808722751405629705L;
	private String neID;
	private String neName;
	private String configTitle;
	private TConfCalibrationAction conf;
	/**
	 * Holds conf's calibrationtype after a successful execute; 0 until then.
	 */
	private int calibTypeVal;

	public String execute() throws Exception {
		try {
			ResourceConfig config = new ResourceConfig();

			// A null or non-numeric neID fails in new Long, and a null record fails at
			// getCalibrationtype; manageException handles both.
			conf = (TConfCalibrationAction) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(config, "getInstantcalibrationConf",
							new Object[] { new Long(neID), getSessionID() },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			setCalibTypeVal(conf.getCalibrationtype());

			// For status 2 the fallback argument is the csr_title_0 text followed by _2.
			configTitle = WebClientUtil.getNoneNullProperty("confframe",
					"csr_title_" + conf.getConfigstatus(), WebClientUtil
							.getProperty("confframe", "csr_title_0")
							+ "_" + conf.getConfigstatus());
			// The name's ISO-8859-1 bytes are reread as GBK; the field keeps this unescaped form,
			// and only the title copy is escaped.
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"),
					"GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			return SUCCESS;
		} catch (Exception e) {
			return manageException(e);
		}

	}

	/***
	 * get the calibration type value
	 * 
	 * @return
	 */
	public int getCalibTypeVal() {
		return calibTypeVal;
	}

	/*****
	 * set the calibration type value
	 * 
	 * @param calibTypeVal
	 */
	public void setCalibTypeVal(int calibTypeVal) {
		this.calibTypeVal = calibTypeVal;
	}

	public TConfCalibrationAction getConf() {
		return conf;
	}

	public void setConf(TConfCalibrationAction conf) {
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
