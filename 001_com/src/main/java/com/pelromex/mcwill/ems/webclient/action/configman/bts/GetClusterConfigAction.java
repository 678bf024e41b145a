/*
 * Loads the cluster configuration of one network element, using the record stored under ID -200
 * when none is returned. It exposes the record's flag, reserved channel resource count, sleep
 * period and status as separate ints, along with a page title. execute fetches the record, copies
 * the four values, chooses the title by configstatus, and inserts the repaired, HTML-escaped
 * neName at the [bts] marker. The copied fields and the title describe whichever record was used,
 * so a fallback record's status also decides the title.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetClusterConfigAction extends AbstractAction {

	private static final long serialVersionUID = -4799390651505731000L;
	private String neID;
	private String neName;
	private String configTitle;
	private TConfCluster conf;
	/**
	 * flag, rsvChResNum, sleepPeriod and configstatus are copies of conf's values made by execute;
	 * they stay 0 if it fails first.
	 */
	private int flag;
	private int rsvChResNum;
	private int sleepPeriod;
	private int configstatus;

	/*****
	 * 
	 * Override the default action behaviour
	 */
	public String execute() throws Exception {
		try {

			ResourceConfig config = new ResourceConfig();

			// A null or non-numeric neID throws in new Long before any remote call.
			conf = (TConfCluster) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(config, "getClusterConfig",
							new Object[] { new Long(neID), getSessionID() },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			if (null == conf) {
				// no configuration for this BTS, fall back to the default one
				conf = (TConfCluster) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getClusterConfig",
						new Object[] {new Long(-200),
										      getSessionID() },
						new String[] {"java.lang.Long",
					         "java.lang.String" });
			}

			// If the -200 lookup also returns null, this call throws and manageException produces
			// the result.
			flag = conf.getFlag();
			rsvChResNum = conf.getRsvChResNum();
			sleepPeriod = conf.getSleepPeriod();
			configstatus = conf.getConfigstatus();
			// The fallback argument is cluster_title_0's text, an underscore and the status;
			// status 1 gives that text followed by _1.
			configTitle = WebClientUtil.getNoneNullProperty("confframe",
					"cluster_title_" + conf.getConfigstatus(), WebClientUtil
							.getProperty("confframe", "cluster_title_0")
							+ "_" + conf.getConfigstatus());
			// Rereads the name's ISO-8859-1 bytes as GBK to undo a wrong decoding; characters
			// outside ISO-8859-1 come back as question marks.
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

	public TConfCluster getConf() {
		return conf;
	}

	public void setConf(TConfCluster conf) {
		this.conf = conf;
	}

	public int getConfigstatus() {
		return configstatus;
	}

	public void setConfigstatus(int configstatus) {
		this.configstatus = configstatus;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getRsvChResNum() {
		return rsvChResNum;
	}

	public void setRsvChResNum(int rsvChResNum) {
		this.rsvChResNum = rsvChResNum;
	}

	public int getSleepPeriod() {
		return sleepPeriod;
	}

	public void setSleepPeriod(int sleepPeriod) {
		this.sleepPeriod = sleepPeriod;
	}

}
