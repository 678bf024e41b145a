/*
 * Changes remote ranging parameters (switch, enable and disable thresholds, percent parameter, SNR
 * threshold and offset) on one base station or on a batch from a CLI command. actionExec reads the
 * stored ranging record, replaces each parameter that was given, sends the record through
 * ConfigDataModel and writes the outcome into the inherited result. A single station must first
 * pass the RemoteRangingConfiguration support check on its type and software version, and its
 * record is synced with an empty list as the second argument. A batch edits the record under id
 * -200 and sends it to all listed stations. getOptionsInfo stores the six current values in the
 * model beforehand.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DistRanging配置操作
 * 
 * @description 实现对DistRanging的修改功能
 */
public class ConfigRangingAction extends CLIConfigAbstractAction {

	// id,格式为:4/0/1
	private String id;

	/**
	 * Each option defaults to empty, which means the stored value is kept. Given text goes through
	 * Integer.parseInt, so "abc" or "1.5" throws NumberFormatException and actionExec ends with
	 * error code 1.
	 */
	private String ranging_switch = "";

	/**
	 * These spellings are the same ones used as keys in the options map built by getOptionsInfo.
	 */
	private String enable_threashold = "";

	private String disable_threahold = "";

	private String percent_parameter = "";

	private String snr_threahold = "";

	private String ranging_offset = "";

	public ConfigRangingAction(CLIDataModel model) {
		super(model);
	}

	/**
	 * Error code 0 is set only when every step returns normally. Each early failure clears result,
	 * adds a localized message and sets 1, except a null from checkBTSExist, which returns without
	 * setting a code here.
	 */
	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			// One resolved id takes the single-station path, and more take the batch path.
			String[] btsId = this.checkBTSExist(id);
			if (null == btsId) {
				return;
			}
			/** 一台 */
			if (btsId.length == 1) {
				// The version utility is initialised before this station's support check.
				BTSVersionUtil.getInstance().init();
				BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(
						new Long(btsId[0]),
						1);
				// An unsupported station stops before its ranging record is read.
				boolean support = ConfConst.getInstance()
						.isConfigSupportByConfId(bts.getType(),
								"RemoteRangingConfiguration",
								bts.getSoftwareVersion());
				if (!support) {
					result.clearOld();
					result
							.appendErrorInfo(CLIMainFrameProUtil
									.getProperty("notsupport"));
					result.setErrorcode(1);// 操作没有成功
					return;
				}
				// getDistRanging is called with a null second argument. A null record ends with
				// hasNotNetElement and error code 1.
				TConfRanging conf_airinter = ConfigDataModel.getInstance()
						.getDistRanging(new Long(btsId[0]), null);
				if (null == conf_airinter) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);// 操作没有成功
					return;
				}

				// Each non-empty option replaces one field; for example, ranging_offset "5" with
				// the rest empty changes only the offset.
				if (!"".equals(ranging_switch)) {
					conf_airinter.setRangingSwitch(Integer
							.parseInt(ranging_switch));
				}

				if (!"".equals(enable_threashold)) {
					conf_airinter.setEnableThreashold(Integer
							.parseInt(enable_threashold));
				}
				if (!"".equals(disable_threahold)) {
					conf_airinter.setDisableThreahold(Integer
							.parseInt(disable_threahold));
				}
				if (!"".equals(percent_parameter)) {
					conf_airinter.setPercentparameter(Integer
							.parseInt(percent_parameter));
				}
				if (!"".equals(snr_threahold)) {
					conf_airinter.setSNRThreahold(Integer
							.parseInt(snr_threahold));
				}
				if (!"".equals(ranging_offset)) {
					conf_airinter.setRangingOffset(Integer
							.parseInt(ranging_offset));
				}
				// The single-station sync passes a new empty ArrayList. Its status is formatted
				// under the first '/'-part of id, for example "4" for 4/0/1.
				int conf_result = ConfigDataModel.getInstance()
						.syncconfDistRanging(conf_airinter, new ArrayList(),
								null);
				/*
				 * 发送结果整理
				 */
				result.append(formatConfigResult(id.split("/")[0], conf_result,
						ConfigResultFrame.T_DISTRANGING));// 返回结果

			} else {/** 批量密集 */
				// Batch values start from the record under id -200 rather than from any station's
				// own record, and they get the same per-option overwrites.
				TConfRanging conf_airinter = ConfigDataModel.getInstance()
						.getDistRanging(new Long(-200), null);

				if (!"".equals(ranging_switch)) {
					conf_airinter.setRangingSwitch(Integer
							.parseInt(ranging_switch));
				}

				if (!"".equals(enable_threashold)) {
					conf_airinter.setEnableThreashold(Integer
							.parseInt(enable_threashold));
				}
				if (!"".equals(disable_threahold)) {
					conf_airinter.setDisableThreahold(Integer
							.parseInt(disable_threahold));
				}
				if (!"".equals(percent_parameter)) {
					conf_airinter.setPercentparameter(Integer
							.parseInt(percent_parameter));
				}
				if (!"".equals(snr_threahold)) {
					conf_airinter.setSNRThreahold(Integer
							.parseInt(snr_threahold));
				}
				if (!"".equals(ranging_offset)) {
					conf_airinter.setRangingOffset(Integer
							.parseInt(ranging_offset));
				}

				ArrayList btsIdlst = formatBTSIdList(btsId);

				// The list that confDistRanging returns is formatted together with all '/'-parts
				// of id.
				List conf_results = ConfigDataModel.getInstance()
						.confDistRanging(btsIdlst, conf_airinter, null);

				/*
				 * 发送结果整理
				 */
				this.formatConfigResults(conf_results, id.split("/"));// 返回结果

			}
			result.setErrorcode(0);// 设置操作成功
		} catch (Exception e) {
			// Partial output is cleared so that only the report from manageException remains.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);// 操作没有成功
		}
	}

	/** 操作该命令之前,显示当前的设置 */
	public String getOptionsInfo() throws Exception {
		// Returns result's text if id is rejected, or the hasNotNetElement message for a missing
		// single record. Otherwise it returns empty text once the values are in the model.
		String[] btsId = this.checkBTSExist(id);
		if (null == btsId) {
			return result.toString();
		}
		TConfRanging conf_airinter;
		if (btsId.length == 1) {
			/** 查找配置 */
			conf_airinter = ConfigDataModel.getInstance().getDistRanging(
					new Long(btsId[0]), null);

			if (null == conf_airinter) {// 操作没有成功
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		} else {/** 批量密集 */
			conf_airinter = ConfigDataModel.getInstance().getDistRanging(
					new Long(-200), null);

			if (null == conf_airinter) {// 操作没有成功
				return "";
			}
		}
		// Each value is turned into text with toString, so all six fields of the record must be
		// non-null here.
		Map beforeOptioncs = new HashMap();
		beforeOptioncs.put("ranging_switch", conf_airinter.getRangingSwitch()
				.toString());
		beforeOptioncs.put("enable_threashold", conf_airinter
				.getEnableThreashold().toString());
		beforeOptioncs.put("disable_threahold", conf_airinter
				.getDisableThreahold().toString());
		beforeOptioncs.put("percent_parameter", conf_airinter
				.getPercentparameter().toString());
		beforeOptioncs.put("snr_threahold", conf_airinter.getSNRThreahold()
				.toString());
		beforeOptioncs.put("ranging_offset", conf_airinter.getRangingOffset()
				.toString());

		// The map, keyed by the option field names, goes to the model, and the method itself
		// returns empty text.
		this.model.setBeforeOptions(beforeOptioncs);

		return "";
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getDisable_threahold() {
		return disable_threahold;
	}

	public void setDisable_threahold(String disable_threahold) {
		this.disable_threahold = disable_threahold;
	}

	public String getEnable_threashold() {
		return enable_threashold;
	}

	public void setEnable_threashold(String enable_threashold) {
		this.enable_threashold = enable_threashold;
	}

	public String getPercent_parameter() {
		return percent_parameter;
	}

	public void setPercent_parameter(String percent_parameter) {
		this.percent_parameter = percent_parameter;
	}

	public String getRanging_offset() {
		return ranging_offset;
	}

	public void setRanging_offset(String ranging_offset) {
		this.ranging_offset = ranging_offset;
	}

	public String getRanging_switch() {
		return ranging_switch;
	}

	public void setRanging_switch(String ranging_switch) {
		this.ranging_switch = ranging_switch;
	}

	public String getSnr_threahold() {
		return snr_threahold;
	}

	public void setSnr_threahold(String snr_threahold) {
		this.snr_threahold = snr_threahold;
	}

}
