package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

/**
 * This class manages the load balance configuration settings
 */
public class ConfigLoadBalanceAction extends ConfigActionSupport {
    
	 private String neName;
	 
	 private String configTitle;
	
	private TConfLoadBalance conf;
	
	public String execute() throws Exception {
		try{
			
			
			// The result comes from the data model rather than from a direct MBean call, and is
			// unboxed to an int for the result frame.
			int result=Integer.valueOf(ConfigDataModel.getInstance().syncconfLoadBalance(this.conf,null,this.getSessionID()));
			 
			this.setConfigResultInfo(ConfigResultFrame.T_LOADBALANCE,result,this.neName);
		
		return SUCCESS;

} catch (Exception exception) {
			return this.manageException(exception);
		}

	}
	/**
	 * @return Returns the neName.
	 */
	public String getNeName() {
		return neName;
	}
	/**
	 * @param neName The neName to set.
	 */
	public void setNeName(String neName) {
		this.neName = neName;
	}
	/**
	 * @return Returns the configTitle.
	 */
	public String getConfigTitle() {
		return configTitle;
	}
	/**
	 * @param configTitle The configTitle to set.
	 */
	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}
	/**
	 * @return Returns the conf.
	 */
	public TConfLoadBalance getConf() {
		return conf;
	}
	/**
	 * @param conf The conf to set.
	 */
	public void setConf(TConfLoadBalance conf) {
		this.conf = conf;
	}



}
