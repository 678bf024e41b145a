package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

import java.util.List;

/**
 * This class manages the ConfigL1General parameter.
 */
public class ConfigL1GeneralAction extends ConfigActionSupport {

	private String neName;

	private String configTitle;

	private TConfL1generalsetting conf;

	private int syncSrcVal;

	private List antennaMasks;

	

	/**
	 * Builds the antenna mask and sync source into conf before sending it, so conf must already be
	 * bound from the request.
	 */
	public String execute() throws Exception {
		try {
			// A non-numeric mask id throws NumberFormatException, which reaches manageException.
			int maskVal = getMaskValue(antennaMasks);
			this.conf.setSyncSrc(new Long(syncSrcVal));
			this.conf.setAntennaMask(new Long(maskVal));
			
			ResourceConfig tab = new ResourceConfig();

			Object ob=MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					tab,
					"syncconfL1generalset",
					new Object[] { this.conf, null, this.getSessionID() },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting",
							"java.util.ArrayList", "java.lang.String" });
			int result=((Integer)ob).intValue();	
	
			setConfigResultInfo(ConfigResultFrame.T_L1GENERAL,result,this.neName);

			return SUCCESS;

		} catch (Exception exception) {
			return this.manageException(exception);
		}

	}

	/**
	 * Computes mask value by the ids in list.
	 * @param lsIds the bit positions, as strings
	 * @return the mask integer value
	 */
	public static int getMaskValue (List lsIds) {
		int result=0;
		if (lsIds!=null) {
			// Each id in the list adds one bit to the mask. For example, ids "0", "2" and "3" give
			// 1 + 4 + 8 = 13. A repeated id is added twice and does not OR, so the same id twice
			// gives 2<<id. Java masks shift counts to 5 bits, so an id of 32 acts as 0. A null or
			// empty list gives 0.
			for(int i=lsIds.size()-1; i>=0; i--) {
				result+=1<<Integer.parseInt((String)lsIds.get(i));
			}
		}
		return result;
	}

	/**
	 * @return Returns the conf.
	 */
	public TConfL1generalsetting getConf() {
		return conf;
	}

	/**
	 * @param conf The conf to set.
	 */
	public void setConf(TConfL1generalsetting conf) {
		this.conf = conf;
	}

	/**
	 * @return Returns the syncSrcVal.
	 */
	public int getSyncSrcVal() {
		return syncSrcVal;
	}

	/**
	 * @param syncSrcVal The syncSrcVal to set.
	 */
	public void setSyncSrcVal(int syncSrcVal) {
		this.syncSrcVal = syncSrcVal;
	}

	/**
	 * Returns the antennaMasks.
	 */
	public List getAntennaMasks() {
		return antennaMasks;
	}

	/**
	 * Sets the antennaMasks.
	 */
	public void setAntennaMasks(List antennaMasks) {
		this.antennaMasks = antennaMasks;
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

	

}
