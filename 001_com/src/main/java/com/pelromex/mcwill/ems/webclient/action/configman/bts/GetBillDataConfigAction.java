/*
 * Loads the billing data configuration of one network element and turns its two stored IP values
 * into display strings, along with a page title. execute fetches the record via getBillingdataConf
 * and converts cb3000Ip and chargeIp with ConvertUtil.longToIp only when they are positive. It
 * then builds the title from configstatus, with the repaired, HTML-escaped neName inserted at
 * [bts].
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetBillDataConfigAction extends AbstractAction {

	private static final long serialVersionUID = -1786478096114454031L;

	private String neID;
	private String neName;
	private String configTitle;
	private TConfBillingdata conf;
	/**
	 * Both IP strings start as "0" and keep that value when the record's value is zero or
	 * negative, so the page shows 0 instead of a converted address.
	 */
	private String cb3000Ip = "0";
	private String chargeIp = "0";

	public String getCb3000Ip() {
		return cb3000Ip;
	}

	public void setCb3000Ip(String cb3000Ip) {
		this.cb3000Ip = cb3000Ip;
	}

	public String getChargeIp() {
		return chargeIp;
	}

	public void setChargeIp(String chargeIp) {
		this.chargeIp = chargeIp;
	}

	@Override
	public String execute() throws Exception {
		try {
			ResourceConfig config = new ResourceConfig();

			conf = (TConfBillingdata) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(config, "getBillingdataConf",
							new Object[] { new Long(neID), getSessionID() },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			// A null conf throws here and manageException produces the result; a value of 0 skips
			// the conversion.
			if (conf.getCb3000Ip() > 0) {
				this.setCb3000Ip(ConvertUtil.longToIp(conf.getCb3000Ip()));
			}

			if (conf.getChargeIp() > 0) {
				this.setChargeIp(ConvertUtil.longToIp(conf.getChargeIp()));
			}

			// The fallback argument is brui_title_0's text plus an underscore and the status; for
			// example, status 1 ends in _1.
			configTitle = WebClientUtil.getNoneNullProperty("confframe",
					"brui_title_" + conf.getConfigstatus(), WebClientUtil
							.getProperty("confframe", "brui_title_0")
							+ "_" + conf.getConfigstatus());
			// Encoding to ISO-8859-1 and decoding as GBK reads the name's raw bytes as GBK;
			// characters that ISO-8859-1 cannot hold come back as question marks.
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"),
					"GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));

			return SUCCESS;
		} catch (Exception e) {
			return manageException(e);
		}
	}

	public TConfBillingdata getConf() {
		return conf;
	}

	public void setConf(TConfBillingdata conf) {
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
