/*
 * Fetches the antenna lock record of one network element and builds the page title shown with it.
 * execute turns neID into a Long for the remote getTConfAntennaLock call and derives the title
 * from the record's configstatus. It then repairs neName's encoding and inserts it, HTML-escaped,
 * at the [bts] marker. conf, configTitle and the repaired neName are read back through the getters
 * afterwards.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetAntennaLockAction extends AbstractAction {

	private static final long serialVersionUID = -3817255299630540213L;
	private String neID;
	private String neName;
	private String configTitle;
	private TConfAntennaLock conf;

	/*****
	 * Execute the default action, here it is query antenna lock
	 */
	public String execute() throws Exception {
		try {
			ResourceConfig config = new ResourceConfig();
			// A null or non-numeric neID fails in new Long, and a null result fails at
			// conf.getConfigstatus(); both are caught below and handled by manageException.
			conf = (TConfAntennaLock) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(config, "getTConfAntennaLock",
							new Object[] { new Long(neID), getSessionID() },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			// The third argument is the antenna_lock_title_0 text joined to the status by an
			// underscore, so status 3 gives that text followed by _3.
			configTitle = WebClientUtil.getNoneNullProperty("confframe",
					"antenna_lock_title_" + conf.getConfigstatus(), WebClientUtil
							.getProperty("confframe", "antenna_lock_title_0")
							+ "_" + conf.getConfigstatus());
			// Reading the name's ISO-8859-1 bytes as GBK undoes a wrong decoding; only the title
			// copy is escaped.
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"),
					"GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			return SUCCESS;
		} catch (Exception e) {
			return manageException(e);
		}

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

	public TConfAntennaLock getConf() {
		return conf;
	}

	public void setConf(TConfAntennaLock conf) {
		this.conf = conf;
	}

}
