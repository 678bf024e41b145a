/*
 * Applies a CLI command's power-saving settings to one or more base stations and records the
 * current values for display. The command layer fills the string fields through the setters.
 * actionExec then resolves the target stations from id, overlays each non-empty field onto a
 * fetched TConfPowerSaving, and sends it either to a single station (after a software-support
 * check) or to several stations in one call. getOptionsInfo reads the same record without changing
 * it and stores its values in the model under keys matching the field names. Outcomes are reported
 * through the inherited result object, using error code 0 or 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配置省电参数
 * 
 */
public class ConfigPowerSavingAction extends CLIConfigAbstractAction {
	/**
	 * @Fields power_saving_switch:省电开关
	 */
	private String power_saving_switch = "";
	/**
	 * @Fields reserved_ts1_channel_threshold:Ts1保持信道的负荷阈值
	 */
	private String reserved_ts1_channel_threshold = "";
	/**
	 * @Fields reserved_ts1_user_threshold:Ts1保持用户的负荷阈值
	 */
	private String reserved_ts1_user_threshold = "";
	/**
	 * @Fields reserved_ts2_channel_threshold:Ts2保持信道的负荷阈值
	 */
	private String reserved_ts2_channel_threshold = "";
	/**
	 * @Fields reserved_ts2_user_threshold:Ts2保持用户的负荷阈值
	 */
	private String reserved_ts2_user_threshold = "";
	/**
	 * @Fields open_1_temperature_threshold:第1路电源开启温度
	 */
	private String open_1_temperature_threshold = "";
	/**
	 * @Fields open_2_temperature_threshold:第2路电源开启温度
	 */
	private String open_2_temperature_threshold = "";
	/**
	 * @Fields open_3_temperature_threshold:第3路电源开启温度
	 */
	private String open_3_temperature_threshold = "";
	/**
	 * @Fields open_4_temperature_threshold:第4路电源开启温度
	 */
	private String open_4_temperature_threshold = "";
	/**
	 * Station selector from the command. It is passed whole to checkBTSExist and split on "/" when
	 * results are formatted, and its first piece names the station in the single-station result
	 * line.
	 */
	private String id;

	/**
	 * @param model
	 *            通用数据模型
	 */
	public ConfigPowerSavingAction(CLIDataModel model) {
		super(model);
	}

	/**
	 * 
	 * Title: actionExec Description: 执行操作
	 * 
	 */
	@Override
	protected void actionExec() {
		// Marks the output as a status message rather than returned data, before any branch can
		// exit.
		result.setIsretDataResult(false);
		try {

			// A null array ends the command without this method touching result, so whatever
			// checkBTSExist left there stands. One element takes the single-station path and more
			// than one the batch path.
			String[] btsIdArr = checkBTSExist(id);
			if (null == btsIdArr)
				return;
			// 单基站配置             
			if (btsIdArr.length == 1) {
				// 查询当前平台是否支持此基站
				BTSVersionUtil.getInstance().init();
				// The element is looked up in the resource model by the numeric station id, and
				// its type and software version drive the support check below.
				BTS bts = (BTS) ResourceManagerModel
						.getInstance()
						.getElement(new Long(btsIdArr[0]),
								1);
				// A station whose type and software version do not support "PowerSavingConfig" is
				// refused before any read or write, leaving only the "notsupport" message and
				// error code 1.
				if (!ConfConst.getInstance().isConfigSupportByConfId(
						bts.getType(), "PowerSavingConfig",
						bts.getSoftwareVersion())) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("notsupport"));
					result.setErrorcode(1);
					return;
				}
				// The stored settings are read first, so fields left empty on the command line
				// keep their existing values when the record is sent back.
				TConfPowerSaving tPwSv = ConfigDataModel.getInstance()
						.getPowerSavingConf(new Long(btsIdArr[0]), null);
				if (null == tPwSv) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}
				// Each field is applied only when it is not the empty default. For example, switch
				// "1" with an empty ts1 channel threshold changes only the switch. A non-numeric
				// value makes Integer.parseInt throw NumberFormatException, which the catch turns
				// into error code 1; earlier fields are already set on the fetched object, but
				// nothing is sent.
				if (!"".equals(power_saving_switch)) {
					tPwSv.setPowerSavingSwitch(Integer
							.parseInt(power_saving_switch));
				}
				if (!"".equals(reserved_ts1_channel_threshold)) {
					tPwSv.setReservedTs1ChannelThreshold(Integer
							.parseInt(reserved_ts1_channel_threshold));
				}
				if (!"".equals(reserved_ts1_user_threshold)) {
					tPwSv.setReservedTs1UserThreshold(Integer
							.parseInt(reserved_ts1_user_threshold));
				}
				if (!"".equals(reserved_ts2_channel_threshold)) {
					tPwSv.setReservedTs2ChannelThreshold(Integer
							.parseInt(reserved_ts2_channel_threshold));
				}
				if (!"".equals(reserved_ts2_user_threshold)) {
					tPwSv.setReservedTs2UserThreshold(Integer
							.parseInt(reserved_ts2_user_threshold));
				}
				if (!"".equals(open_1_temperature_threshold)) {
					tPwSv.setOpen1TemperatureThreshold(Integer
							.parseInt(open_1_temperature_threshold));
				}
				if (!"".equals(open_2_temperature_threshold)) {
					tPwSv.setOpen2TemperatureThreshold(Integer
							.parseInt(open_2_temperature_threshold));
				}
				if (!"".equals(open_3_temperature_threshold)) {
					tPwSv.setOpen3TemperatureThreshold(Integer
							.parseInt(open_3_temperature_threshold));
				}
				if (!"".equals(open_4_temperature_threshold)) {
					tPwSv.setOpen4TemperatureThreshold(Integer
							.parseInt(open_4_temperature_threshold));
				}
				// Sends the whole merged record for this one station, and the integer status
				// becomes a result line tagged with the power-saving result type.
				int ret = ConfigDataModel.getInstance().syncconfPowerSaving(
						tPwSv, new ArrayList(), null);
				result.append(formatConfigResult(id.split("/")[0], ret,
						ConfigResultFrame.T_POWERSAVING));

			} else {
				// 多基站配置
				long tmpbtsid = -200;
				// In batch mode the record is fetched under the fixed id -200 instead of a real
				// station. The same overlaid values are then sent to all selected stations in one
				// call.
				TConfPowerSaving tPwSv = ConfigDataModel.getInstance()
								.getPowerSavingConf(new Long(tmpbtsid), null);
				
				if (!"".equals(power_saving_switch)) {
					tPwSv.setPowerSavingSwitch(Integer
							.parseInt(power_saving_switch));
				}
				if (!"".equals(reserved_ts1_channel_threshold)) {
					tPwSv.setReservedTs1ChannelThreshold(Integer
							.parseInt(reserved_ts1_channel_threshold));
				}
				if (!"".equals(reserved_ts1_user_threshold)) {
					tPwSv.setReservedTs1UserThreshold(Integer
							.parseInt(reserved_ts1_user_threshold));
				}
				if (!"".equals(reserved_ts2_channel_threshold)) {
					tPwSv.setReservedTs2ChannelThreshold(Integer
							.parseInt(reserved_ts2_channel_threshold));
				}
				if (!"".equals(reserved_ts2_user_threshold)) {
					tPwSv.setReservedTs2UserThreshold(Integer
							.parseInt(reserved_ts2_user_threshold));
				}
				if (!"".equals(open_1_temperature_threshold)) {
					tPwSv.setOpen1TemperatureThreshold(Integer
							.parseInt(open_1_temperature_threshold));
				}
				if (!"".equals(open_2_temperature_threshold)) {
					tPwSv.setOpen2TemperatureThreshold(Integer
							.parseInt(open_2_temperature_threshold));
				}
				if (!"".equals(open_3_temperature_threshold)) {
					tPwSv.setOpen3TemperatureThreshold(Integer
							.parseInt(open_3_temperature_threshold));
				}
				if (!"".equals(open_4_temperature_threshold)) {
					tPwSv.setOpen4TemperatureThreshold(Integer
							.parseInt(open_4_temperature_threshold));
				}
				// The returned list is handed to formatConfigResults together with the pieces of
				// id split on "/".
				List ret = ConfigDataModel.getInstance().confPowerSaving(
						formatBTSIdList(btsIdArr), tPwSv, null);
				formatConfigResults(ret, id.split("/"));
			}
			// Reached only by paths that neither returned early nor threw.
			result.setErrorcode(0);
		} catch (Exception e) {
			// Any exception, such as a parse failure or one raised by the data model, discards
			// partial output before manageException reports it.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}
	}
	/**
	 * get the current options for command
	 * @return error info if failed
	 */
	@Override
	public String getOptionsInfo() throws Exception {
		// Uses the same station resolution as actionExec; on null, the current text of result
		// becomes the return value.
		String[] btsIdArr = checkBTSExist(id);
		if (null == btsIdArr)
			return result.toString();
		TConfPowerSaving powerSaving = null;
		
		if (btsIdArr.length == 1) {
			// 单基站配置
			powerSaving = ConfigDataModel.getInstance().getPowerSavingConf(
					new Long(btsIdArr[0]), null);
			// A missing single-station record returns the localized "hasNotNetElement" text and
			// leaves the model's before options untouched.
			if (null == powerSaving)
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
		} else {
			// 多基站配置
			long tmpbtsid = -200;
			powerSaving = ConfigDataModel.getInstance().getPowerSavingConf(new Long(tmpbtsid),
					null);
			// A missing batch record returns an empty string, the same value as success, but
			// stores no before options.
			if (null == powerSaving)
				return "";

		}
		// Each value is the string form of the record's Integer field, stored under the same names
		// the field setters use, so the nine entries match the nine settable options one to one.
		Map beforeOptions = new HashMap();
		beforeOptions.put("power_saving_switch",powerSaving.getPowerSavingSwitch().toString());
		beforeOptions.put("reserved_ts1_channel_threshold",powerSaving.getReservedTs1ChannelThreshold().toString());
		beforeOptions.put("reserved_ts1_user_threshold",powerSaving.getReservedTs1UserThreshold().toString());
		beforeOptions.put("reserved_ts2_channel_threshold",powerSaving.getReservedTs2ChannelThreshold().toString());
		beforeOptions.put("reserved_ts2_user_threshold",powerSaving.getReservedTs2UserThreshold().toString());
		beforeOptions.put("open_1_temperature_threshold",powerSaving.getOpen1TemperatureThreshold().toString());
		beforeOptions.put("open_2_temperature_threshold",powerSaving.getOpen2TemperatureThreshold().toString());
		beforeOptions.put("open_3_temperature_threshold",powerSaving.getOpen3TemperatureThreshold().toString());
		beforeOptions.put("open_4_temperature_threshold",
				powerSaving.getOpen4TemperatureThreshold().toString());
		// Hands this map to the model as the before options; the empty return that follows signals
		// success to the caller.
		model.setBeforeOptions(beforeOptions);
		return "";

	}
	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return Returns the open_1_temperature_threshold.
	 */
	public String getOpen_1_temperature_threshold() {
		return open_1_temperature_threshold;
	}

	/**
	 * @param open_1_temperature_threshold
	 *            The open_1_temperature_threshold to set.
	 */
	public void setOpen_1_temperature_threshold(
			String open_1_temperature_threshold) {
		this.open_1_temperature_threshold = open_1_temperature_threshold;
	}

	/**
	 * @return Returns the open_2_temperature_threshold.
	 */
	public String getOpen_2_temperature_threshold() {
		return open_2_temperature_threshold;
	}

	/**
	 * @param open_2_temperature_threshold
	 *            The open_2_temperature_threshold to set.
	 */
	public void setOpen_2_temperature_threshold(
			String open_2_temperature_threshold) {
		this.open_2_temperature_threshold = open_2_temperature_threshold;
	}

	/**
	 * @return Returns the open_3_temperature_threshold.
	 */
	public String getOpen_3_temperature_threshold() {
		return open_3_temperature_threshold;
	}

	/**
	 * @param open_3_temperature_threshold
	 *            The open_3_temperature_threshold to set.
	 */
	public void setOpen_3_temperature_threshold(
			String open_3_temperature_threshold) {
		this.open_3_temperature_threshold = open_3_temperature_threshold;
	}

	/**
	 * @return Returns the open_4_temperature_threshold.
	 */
	public String getOpen_4_temperature_threshold() {
		return open_4_temperature_threshold;
	}

	/**
	 * @param open_4_temperature_threshold
	 *            The open_4_temperature_threshold to set.
	 */
	public void setOpen_4_temperature_threshold(
			String open_4_temperature_threshold) {
		this.open_4_temperature_threshold = open_4_temperature_threshold;
	}

	/**
	 * @return Returns the power_saving_switch.
	 */
	public String getPower_saving_switch() {
		return power_saving_switch;
	}

	/**
	 * @param power_saving_switch
	 *            The power_saving_switch to set.
	 */
	public void setPower_saving_switch(
			String power_saving_switch) {
		this.power_saving_switch = power_saving_switch;
	}

	/**
	 * @return Returns the reserved_ts1_channel_threshold.
	 */
	public String getReserved_ts1_channel_threshold() {
		return reserved_ts1_channel_threshold;
	}

	/**
	 * @param reserved_ts1_channel_threshold
	 *            The reserved_ts1_channel_threshold to set.
	 */
	public void setReserved_ts1_channel_threshold(
			String reserved_ts1_channel_threshold) {
		this.reserved_ts1_channel_threshold = reserved_ts1_channel_threshold;
	}

	/**
	 * @return Returns the reserved_ts1_user_threshold.
	 */
	public String getReserved_ts1_user_threshold() {
		return reserved_ts1_user_threshold;
	}

	/**
	 * @param reserved_ts1_user_threshold
	 *            The reserved_ts1_user_threshold to set.
	 */
	public void setReserved_ts1_user_threshold(
			String reserved_ts1_user_threshold) {
		this.reserved_ts1_user_threshold = reserved_ts1_user_threshold;
	}

	/**
	 * @return Returns the reserved_ts2_channel_threshold.
	 */
	public String getReserved_ts2_channel_threshold() {
		return reserved_ts2_channel_threshold;
	}

	/**
	 * @param reserved_ts2_channel_threshold
	 *            The reserved_ts2_channel_threshold to set.
	 */
	public void setReserved_ts2_channel_threshold(
			String reserved_ts2_channel_threshold) {
		this.reserved_ts2_channel_threshold = reserved_ts2_channel_threshold;
	}

	/**
	 * @return Returns the reserved_ts2_user_threshold.
	 */
	public String getReserved_ts2_user_threshold() {
		return reserved_ts2_user_threshold;
	}

	/**
	 * @param reserved_ts2_user_threshold
	 *            The reserved_ts2_user_threshold to set.
	 */
	public void setReserved_ts2_user_threshold(
			String reserved_ts2_user_threshold) {
		this.reserved_ts2_user_threshold = reserved_ts2_user_threshold;
	}
}
