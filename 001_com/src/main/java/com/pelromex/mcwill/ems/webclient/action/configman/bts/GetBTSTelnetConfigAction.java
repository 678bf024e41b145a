/*
 * Loads the telnet user name and password configured for one network element and prepares a title
 * for the page. execute calls getBtsTelnetConf remotely. When that call returns null, a new record
 * built from neID alone is used instead, so a normal return always leaves a conf object. The user
 * name and password are copied into telName and telPwd. The fixed telnetconf_title text gets the
 * repaired, HTML-escaped neName at its [bts] marker.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class GetBTSTelnetConfigAction extends AbstractAction {

	private String neID;
	private String neName;
	private String configTitle;
	private TConfBtsTelnetUsrPwd conf;
	private String telName;
	private String telPwd;

	/*****
	 * override
	 */
	public String execute() throws Exception {
		try {

			ResourceConfig config = new ResourceConfig();
			
			
			// neID is parsed here and again in the fallback below; a null or non-numeric value
			// fails at this first parse and goes to manageException.
			conf=(TConfBtsTelnetUsrPwd)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					config,
					"getBtsTelnetConf",
					new Object[]{new Long(neID),getSessionID()},
					new String[]{"java.lang.Long","java.lang.String"});
			if(null == conf)
			{
				conf=new TConfBtsTelnetUsrPwd(new Long(neID));
			}
			// These values come from the fetched record, or from whatever the fallback's
			// constructor leaves in username and password.
			telName = conf.getUsername();
			telPwd = conf.getPassword();
			
			
			// The title key does not depend on configstatus, unlike the other configuration
			// actions.
			configTitle = WebClientUtil.getProperty("confframe","telnetconf_title");
			// Reading the ISO-8859-1 bytes of the name as GBK restores a GBK name that was decoded
			// with the wrong charset.
			neName=URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			configTitle=configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			return SUCCESS;
		} catch (Exception e) {
			return manageException(e); 
		}

	}

	/***
	 * get the telnet configuration
	 * 
	 * @return
	 */
	public TConfBtsTelnetUsrPwd getConf() {
		return conf;
	}

	/*****
	 * set the telenet configuration
	 * 
	 * @param conf
	 */
	public void setConf(TConfBtsTelnetUsrPwd conf) {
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

	/***
	 * get the telnet username
	 * @return
	 */
	public String getTelName() {
		return telName;
	}

	
	/***
	 * set the telnet username
	 * @param telName
	 */
	public void setTelName(String telName) {
		this.telName = telName;
	}

	
	/****
	 * get the telnet password
	 * @return
	 */
	public String getTelPwd() {
		return telPwd;
	}

	
	/****
	 * set the telnet password
	 * @param telPwd
	 */
	public void setTelPwd(String telPwd) {
		this.telPwd = telPwd;
	}

}
