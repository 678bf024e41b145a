/*
 * Applies cluster settings to one base station or to a batch of them from a CLI command. Setters
 * fill id and the three option strings. actionExec then reads the current cluster record,
 * overwrites only the options that were given, sends the record through ConfigDataModel and writes
 * the outcome into the inherited result. A single station must first pass a support check on its
 * type and software version. A batch edits the record kept under id -200 and sends it to every
 * listed station. getOptionsInfo reads the same record beforehand and stores its current values in
 * the CLI model.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * cluster配置操作
 * @description 实现对cluster配置的操作
 */
public class ConfigClusterAction extends CLIConfigAbstractAction {
	// id,格式为:4/0/1
	private String id;

	/**
	 * Option strings hold raw CLI text, and the empty default means the stored value is kept.
	 * Non-empty text must parse as an integer; otherwise new Integer throws NumberFormatException,
	 * and actionExec ends with error code 1.
	 */
	private String flag = "";

	private String sleep_period = "";

	private String rsv_ch_res_num = "";

	public ConfigClusterAction(CLIDataModel model) {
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
			// checkBTSExist resolves id into station ids. One id takes the single-station path and
			// more take the batch path.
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
				boolean support = ConfConst.getInstance()
						.isConfigSupportByConfId(bts.getType(),
								"ClusterConfiguration",
								bts.getSoftwareVersion());
				if (!support) {
					result.clearOld();
					result
							.appendErrorInfo(CLIMainFrameProUtil
									.getProperty("notsupport"));
					result.setErrorcode(1);// 操作没有成功
					return;
				}
				// A null record means no such network element and ends with error code 1.
				TConfCluster conf_airinter = ConfigDataModel.getInstance()
						.getClusterConfig((new Long(btsId[0])));
				if (null == conf_airinter) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);// 操作没有成功
					return;
				}

				// Only given options overwrite the fetched record; for example, flag "1" with the
				// others empty changes just the flag.
				if (!"".equals(flag)) {
					conf_airinter.setFlag(new Integer(flag));
				}
				if (!"".equals(sleep_period)) {
					conf_airinter.setSleepPeriod(new Integer(sleep_period));
				}
				if (!"".equals(rsv_ch_res_num)) {
					conf_airinter.setRsvChResNum(new Integer(rsv_ch_res_num));
				}
				// The integer status from the sync call is formatted under the first '/'-part of
				// id, for example "4" for 4/0/1.
				int conf_result = ConfigDataModel
						.getInstance().syncconfCluster(conf_airinter, null);
				/*
				 * 发送结果整理
				 */
				result.append(formatConfigResult(id.split("/")[0],
						conf_result, ConfigResultFrame.T_CLUSTER));// 返回结果

			} else {/** 批量密集 */
				// Batch values start from the record stored under id -200, not from any one
				// station's own settings.
				TConfCluster conf_airinter = ConfigDataModel.getInstance()
						.getClusterConfig((new Long(-200)));
				if (!"".equals(flag)) {
					conf_airinter.setFlag(new Integer(flag));
				}
				if (!"".equals(sleep_period)) {
					conf_airinter.setSleepPeriod(new Integer(sleep_period));
				}
				if (!"".equals(rsv_ch_res_num)) {
					conf_airinter.setRsvChResNum(new Integer(rsv_ch_res_num));
				}
				ArrayList btsIdlst = formatBTSIdList(btsId);

				// The list that confCluster returns is formatted together with all '/'-parts of
				// id.
				List conf_results = ConfigDataModel.getInstance().confCluster(
						btsIdlst, conf_airinter, null);

				/*
				 * 发送结果整理
				 */
				this.formatConfigResults(conf_results, id.split("/"));// 返回结果

			}
			result.setErrorcode(0);// 设置操作成功
		} catch (Exception e) {
			// Partial output is discarded so that only the report from manageException remains.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);// 操作没有成功
		}
	}

	/** 操作该命令之前,显示当前的设置 */
	public String getOptionsInfo() throws Exception {
		// Returns text only on failure: result's text when id is rejected, or the hasNotNetElement
		// message for a missing single-station record. Otherwise it returns empty text after
		// storing the current values in the model.
		String[] btsId = this.checkBTSExist(id);
		if (null == btsId) {
			return result.toString();
		}
		/** 一台 */
		TConfCluster conf_airinter;

		if (btsId.length == 1) {
			conf_airinter = ConfigDataModel.getInstance().getClusterConfig(
					(new Long(btsId[0])));

			if (null == conf_airinter) {// 操作没有成功
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		} else {/** 批量密集 */
			conf_airinter = ConfigDataModel.getInstance().getClusterConfig(
					(new Long(-200)));

			if (null == conf_airinter) {// 操作没有成功
				return "";
			}
		}
		// The map keys use the same names as the option fields.
		Map beforeOptioncs = new HashMap();
		beforeOptioncs.put("flag", conf_airinter.getFlag().toString());
		beforeOptioncs.put("sleep_period", conf_airinter
				.getSleepPeriod().toString());
		beforeOptioncs.put("rsv_ch_res_num", conf_airinter
				.getRsvChResNum().toString());
		this.model.setBeforeOptions(beforeOptioncs);
		return "";
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getRsv_ch_res_num() {
		return rsv_ch_res_num;
	}

	public void setRsv_ch_res_num(String rsv_ch_res_num) {
		this.rsv_ch_res_num = rsv_ch_res_num;
	}

	public String getSleep_period() {
		return sleep_period;
	}

	public void setSleep_period(String sleep_period) {
		this.sleep_period = sleep_period;
	}
}
