/*
 * Loads the reset configuration of one network element and prepares what the page needs: the
 * record itself, its boot-up data source as a separate int, and a title. execute must run after
 * neID and neName are set. It calls getBtsresetConf remotely, copies bootupdatasource, picks the
 * title by configstatus, and places the encoding-repaired, HTML-escaped name at the [bts] marker.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetBTSResetConfigAction extends AbstractAction {

	private static final long serialVersionUID = -6424559457677412804L;
	private String neID;
	private String neName;
	private String configTitle;
	private TConfBtsreset conf;
	/**
	 * Copy of conf's bootupdatasource made by execute; it stays 0 if the lookup fails before the
	 * copy.
	 */
	private int bootupDataSourceVal;

	/***
	 * override
	 */
	public String execute() throws Exception {
		try {
			ResourceConfig config = new ResourceConfig();

			conf = (TConfBtsreset) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(config, "getBtsresetConf",
							new Object[] { new Long(neID), getSessionID() },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			// A null conf throws here, so no value is copied, no title is built, and
			// manageException decides the result.
			setBootupDataSourceVal(conf.getBootupdatasource());

			// The third argument is btsrest_title_0's text joined to the status by an underscore;
			// for status 2 it ends in _2.
			configTitle = WebClientUtil.getNoneNullProperty("confframe",
					"btsrest_title_" + conf.getConfigstatus(), WebClientUtil
							.getProperty("confframe", "btsrest_title_0")
							+ "_" + conf.getConfigstatus());
			// Re-encodes the name as ISO-8859-1 bytes and decodes them as GBK, undoing a GBK name
			// read as ISO-8859-1; the repaired form replaces the field before it is escaped.
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"),
					"GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			return SUCCESS;
		} catch (Exception e) {
			return manageException(e);
		}

	}

	/*****
	 * get the bootupDataSource value
	 * 
	 * @return
	 */
	public int getBootupDataSourceVal() {
		return bootupDataSourceVal;
	}

	/*****
	 * set the bootupDataSource value
	 * 
	 * @param bootupDataSourceVal
	 */
	public void setBootupDataSourceVal(int bootupDataSourceVal) {
		this.bootupDataSourceVal = bootupDataSourceVal;
	}

	/*****
	 * get the TConfBTSReset object
	 * 
	 * @return TConfBTSReset object
	 */
	public TConfBtsreset getConf() {
		return conf;
	}

	/*****
	 * set the TConfBTSReset Bean
	 * 
	 * @param conf
	 *            the configuration
	 */
	public void setConf(TConfBtsreset conf) {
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
