/*
 * Loads the periodic calibration settings of one network element and exposes the record, its
 * calibration type and interval as separate ints, and a page title. execute needs neID and neName
 * set. It calls getCalibrationconfdataConf, copies the two periodic values, chooses the title by
 * configstatus, and inserts the encoding-repaired, HTML-escaped neName at the [bts] marker. Any
 * failure is routed to manageException and leaves the later fields unset.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetCalibDataConfigAction extends AbstractAction {

	private static final long serialVersionUID = 4940940251907302979L;
	private String neID;
	private String neName;
	private String configTitle;
	private TConfCalibrationSetting conf;
	/**
	 * calibTypeVal and calibInterval mirror periodiccalibrationtype and
	 * periodiccalibrationinterval of conf, and stay 0 if execute fails before copying them.
	 */
	private int calibTypeVal;
	private int calibInterval;

	public String execute() throws Exception {
		try {
			ResourceConfig config = new ResourceConfig();

			// new Long(neID) throws on a null or non-numeric ID before any remote call is made.
			conf = (TConfCalibrationSetting) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(config, "getCalibrationconfdataConf",
							new Object[] { new Long(neID), getSessionID() },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			// A null conf throws here, so neither int is copied and the title is not built.
			setCalibTypeVal(conf.getPeriodiccalibrationtype());
			setCalibInterval(conf.getPeriodiccalibrationinterval());

			// The third argument is cdc_title_0's text, an underscore and the status; with status
			// 4 it ends in _4.
			configTitle = WebClientUtil.getNoneNullProperty("confframe",
					"cdc_title_" + conf.getConfigstatus(), WebClientUtil
							.getProperty("confframe", "cdc_title_0")
							+ "_" + conf.getConfigstatus());
			// Encoding to ISO-8859-1 and decoding as GBK recovers a GBK name that arrived decoded
			// as ISO-8859-1.
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"),
					"GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			return SUCCESS;
		} catch (Exception e) {
			return manageException(e);
		}

	}

	/*****
	 * get the interval value
	 * 
	 * @return
	 */
	public int getCalibInterval() {
		return calibInterval;
	}

	/****
	 * set the interval value
	 * 
	 * @param calibInterval
	 */
	public void setCalibInterval(int calibInterval) {
		this.calibInterval = calibInterval;
	}

	/***
	 * get the calibration type value
	 * 
	 * @return
	 */
	public int getCalibTypeVal() {
		return calibTypeVal;
	}

	/****
	 * set the calibration type value
	 * 
	 * @param calibTypeVal
	 */
	public void setCalibTypeVal(int calibTypeVal) {
		this.calibTypeVal = calibTypeVal;
	}

	public TConfCalibrationSetting getConf() {
		return conf;
	}

	public void setConf(TConfCalibrationSetting conf) {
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
