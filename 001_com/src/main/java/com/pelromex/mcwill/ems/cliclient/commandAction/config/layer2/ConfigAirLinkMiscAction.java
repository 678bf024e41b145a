/*
 * Sets the air-link miscellaneous parameters on one or several base stations: the sync signal
 * threshold, the SNR and load thresholds for leaving and entering, and the sleep-mode wakeup
 * interval. Option strings come in through the setters, and only non-empty ones are parsed to
 * Integer and laid over the loaded record. actionExec writes a single station's own record, or the
 * record under id -200 for a batch, and formats the returned status. getOptionsInfo first records
 * the current values in the model under the option names.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 无线杂项参数配置
 * @description 实现对无线杂项参数的修改; the options are those AirLinkMiscExport writes
 */
public class ConfigAirLinkMiscAction extends CLIConfigAbstractAction {

	//id,格式为:4/0/1
	private String id;

	// Empty means the option was not given and the stored value is kept.
	private String syncThreshold = "";

	private String leavingSNRThreshold = "";

	private String enteringSNRThreshold = "";

	private String leavingLoadThreshold = "";

	private String enteringLoadThreshold = "";

	private String wakeupInterval = "";

	public ConfigAirLinkMiscAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			String[] btsId = this.checkBTSExist(id);
			if (null == btsId) {
				return;
			}
			/** 一台 */
			if (btsId.length == 1) {
				TConfAirlinkmiscellaneousset conf = ConfigDataModel.getInstance()
						.getAirlinkmiscellaneoussetConf(new Long(btsId[0]));
				// A single station without a stored record gets the hasNotNetElement message and
				// error code 1.
				if (null == conf) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);// 操作没有成功
					return;
				}
				setOptions(conf);
				int conf_result = ConfigDataModel.getInstance().syncconfAirlinkmiscellaneousset(conf, null);
				result.append(formatConfigResult(id.split("/")[0],
						conf_result, ConfigResultFrame.T_AIRLINKMISC));// 返回结果
			} else {/** 批量密集 */
				// For a batch, the -200 record rather than any station's own record is the base
				// for all listed stations.
				TConfAirlinkmiscellaneousset conf = ConfigDataModel.getInstance()
						.getAirlinkmiscellaneoussetConf(new Long(-200));
				setOptions(conf);
				List conf_results = ConfigDataModel.getInstance()
						.confAirlinkmiscellaneousset(formatBTSIdList(btsId), conf, null);
				this.formatConfigResults(conf_results, id.split("/"));// 返回结果
			}
			result.setErrorcode(0);// 设置操作成功
		} catch (Exception e) {
			// Exceptions from the parse or the server call clear earlier output before
			// manageException reports them.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);// 操作没有成功
		}
	}

	/**
	 * Option names differ from the record's property names. For example, wakeupInterval feeds
	 * setSleepmodewakeupinterval and syncThreshold feeds setSignalstrengththresholdforsync.
	 */
	private void setOptions(TConfAirlinkmiscellaneousset conf) {
		// A value such as "abc" makes new Integer throw NumberFormatException, which actionExec
		// turns into error code 1.
		if (!"".equals(syncThreshold)) {
			conf.setSignalstrengththresholdforsync(new Integer(syncThreshold));
		}
		if (!"".equals(leavingSNRThreshold)) {
			conf.setSnrthresholdforleaving(new Integer(leavingSNRThreshold));
		}
		if (!"".equals(enteringSNRThreshold)) {
			conf.setSnrthresholdforentering(new Integer(enteringSNRThreshold));
		}
		if (!"".equals(leavingLoadThreshold)) {
			conf.setBtsloadthresholdforleaving(new Integer(leavingLoadThreshold));
		}
		if (!"".equals(enteringLoadThreshold)) {
			conf.setBtsloadthresholdforentering(new Integer(enteringLoadThreshold));
		}
		if (!"".equals(wakeupInterval)) {
			conf.setSleepmodewakeupinterval(new Integer(wakeupInterval));
		}
	}

	/** 操作该命令之前,显示当前的设置 */
	public String getOptionsInfo() throws Exception {
		String[] btsId = this.checkBTSExist(id);
		if (null == btsId) {
			return result.toString();
		}
		// Chooses the record the same way as actionExec: the station's own record for one id, the
		// -200 record otherwise.
		TConfAirlinkmiscellaneousset conf = ConfigDataModel.getInstance()
				.getAirlinkmiscellaneoussetConf(new Long(btsId.length == 1 ? btsId[0] : "-200"));
		if (null == conf) {
			// No before-options are stored when the record is missing.
			return btsId.length == 1 ? CLIMainFrameProUtil.getProperty("hasNotNetElement") : "";
		}
		Map beforeOptions = new HashMap();
		// Keys use the option names, not the property names, so the before-view matches the
		// command's options.
		beforeOptions.put("syncThreshold", String.valueOf(conf.getSignalstrengththresholdforsync()));
		beforeOptions.put("leavingSNRThreshold", String.valueOf(conf.getSnrthresholdforleaving()));
		beforeOptions.put("enteringSNRThreshold", String.valueOf(conf.getSnrthresholdforentering()));
		beforeOptions.put("leavingLoadThreshold", String.valueOf(conf.getBtsloadthresholdforleaving()));
		beforeOptions.put("enteringLoadThreshold", String.valueOf(conf.getBtsloadthresholdforentering()));
		beforeOptions.put("wakeupInterval", String.valueOf(conf.getSleepmodewakeupinterval()));
		this.model.setBeforeOptions(beforeOptions);
		return "";
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSyncThreshold(String syncThreshold) {
		this.syncThreshold = syncThreshold;
	}

	public void setLeavingSNRThreshold(String leavingSNRThreshold) {
		this.leavingSNRThreshold = leavingSNRThreshold;
	}

	public void setEnteringSNRThreshold(String enteringSNRThreshold) {
		this.enteringSNRThreshold = enteringSNRThreshold;
	}

	public void setLeavingLoadThreshold(String leavingLoadThreshold) {
		this.leavingLoadThreshold = leavingLoadThreshold;
	}

	public void setEnteringLoadThreshold(String enteringLoadThreshold) {
		this.enteringLoadThreshold = enteringLoadThreshold;
	}

	public void setWakeupInterval(String wakeupInterval) {
		this.wakeupInterval = wakeupInterval;
	}
}
