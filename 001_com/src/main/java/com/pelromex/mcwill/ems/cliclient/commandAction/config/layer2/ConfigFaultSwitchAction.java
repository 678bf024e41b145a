/*
 * Changes the weak-fault switch flag on one base station or on a batch of them from a CLI command.
 * actionExec reads the stored switch record and replaces the flag when one was given. It then
 * sends the record through ConfigDataModel together with the weak voice fault record and writes
 * the outcome into the inherited result. A single station must first pass the WeakFaultSwitch
 * support check on its type and software version. A batch edits the records kept under id -200 and
 * sends them to all listed stations. getOptionsInfo stores the current flag in the model
 * beforehand.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 弱故障开关信息配置 
 * @description 实现对弱故障开关信息的修改
 */
public class ConfigFaultSwitchAction extends CLIConfigAbstractAction {

	
	//id,格式为:4/0/1
	private String id;	

	/**
	 * Empty means the stored flag is kept. Other text must parse as an integer, or the
	 * NumberFormatException ends actionExec with error code 1.
	 */
	private String flag ="" ;





	public ConfigFaultSwitchAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			// A null result returns at once without setting an error code here. One id takes the
			// single-station path, and more take the batch path.
			String[] btsId = this.checkBTSExist(id);
			if (null == btsId) {
				return;
			}
			/** 一台 */
			if (btsId.length == 1) {
				BTSVersionUtil.getInstance().init();
				BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(
						new Long(btsId[0]),
						1);
				// An unsupported type and version pair stops before any record is read, with error
				// code 1.
				boolean support = ConfConst.getInstance()
						.isConfigSupportByConfId(bts.getType(),
								"WeakFaultSwitch",
								bts.getSoftwareVersion());
				if (!support) {
					result.clearOld();
					result
							.appendErrorInfo(CLIMainFrameProUtil
									.getProperty("notsupport"));
					result.setErrorcode(1);// 操作没有成功
					return;
				}
				// A missing switch record means the element is unknown and also ends with error
				// code 1.
				TConfFaultSwitch conf_airinter = ConfigDataModel
						.getInstance().getWeakFaultConfig(new Long(btsId[0]));
				if (null == conf_airinter) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);// 操作没有成功
					return;
				}
				if (!"".equals(flag)) {
					conf_airinter.setFlag(new Integer(flag));
				}

				// The weak-fault detail goes along as stored, as the GUI's fault-switch screen sends
				// the one it loaded; the same is done in the batch call below.
				TConfWeakVoiceFault voice = ConfigDataModel.getInstance().getWeakVoiceFaultConfig(
						new Long(btsId[0]), null);
				// The returned status is formatted under the first '/'-part of id, for example "4"
				// for 4/0/1.
				int conf_result = ConfigDataModel.getInstance().syncconfWeakFault(conf_airinter, voice,
						null);
				/*
				 * 发送结果整理
				 */
				result.append(formatConfigResult(id.split("/")[0],
						conf_result, ConfigResultFrame.T_WEAKFAULT));// 返回结果

			} else {/** 批量密集 */
				// Batch values start from the record under id -200 rather than from any station's
				// own record.
				TConfFaultSwitch conf_airinter = ConfigDataModel.getInstance()
						.getWeakFaultConfig(new Long(-200));
				if (!"".equals(flag)) {
					conf_airinter.setFlag(new Integer(flag));
				}

				ArrayList btsIdlst = formatBTSIdList(btsId);

				List conf_results = ConfigDataModel.getInstance().confWeakFault(
						btsIdlst, conf_airinter, ConfigDataModel.getInstance()
								.getWeakVoiceFaultConfig(new Long(-200), null), null);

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
		// Returns result's text if id is rejected, or the hasNotNetElement message if a single
		// station has no record. Otherwise it returns empty text once the current flag is in the
		// model.
		String[] btsId = this.checkBTSExist(id);
		if (null == btsId) {
			return result.toString();
		}
		TConfFaultSwitch conf_airinter;
		if (btsId.length == 1) {
			
			conf_airinter = ConfigDataModel.getInstance().getWeakFaultConfig(
					(new Long(btsId[0])));
			if (null == conf_airinter) {// 操作没有成功
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		} else {/** 批量密集 */
			conf_airinter = ConfigDataModel.getInstance().getWeakFaultConfig(
					(new Long(-200)));
			if (null == conf_airinter) {// 操作没有成功
				return "";
			}
		}
		Map beforeOptioncs = new HashMap();
		// The key "flag" matches the option field name.
		beforeOptioncs.put("flag", conf_airinter.getFlag().toString());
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

}
