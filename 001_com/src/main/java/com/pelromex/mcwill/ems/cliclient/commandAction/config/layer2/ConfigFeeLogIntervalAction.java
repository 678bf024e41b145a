/*
 * Changes billing-data settings (charge switch, CDR period, charge IP and CDR data period) on one
 * base station or on a batch of them from a CLI command. actionExec reads the stored billing
 * record, overwrites each setting that was given, sends the record through ConfigDataModel and
 * writes the outcome to the inherited result. No type or software version support check is made
 * before the record is read. A batch edits the record under id -200 and sends it to all listed
 * stations. getOptionsInfo first stores the current values in the model, with the IP turned back
 * into text.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计费日志间隔信息配置 
 * @description 实现对计费日志间隔信息的修改
 */
public class ConfigFeeLogIntervalAction extends CLIConfigAbstractAction {

	
	//id,格式为:4/0/1
	private String id;	

	/**
	 * Empty means the stored value is kept. chargeSwitch, cdrPeriod and cdrDataPeriod must parse
	 * as integers, and chargeIp goes through ConvertUtil.ipToLong. Any failure there ends
	 * actionExec with error code 1.
	 */
	private String chargeSwitch ="" ;
	
	
	private String cdrPeriod ="" ;
	
	private String chargeIp ="" ;
	
	private String cdrDataPeriod ="" ;
	
	
	

	public ConfigFeeLogIntervalAction(CLIDataModel model) {
		super(model);
	}

	/**
	 * Error code 0 is set only when every step returns normally. A missing record or an exception
	 * clears result and sets 1, while a null from checkBTSExist returns without setting a code
	 * here.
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
				// A missing billing record ends with the hasNotNetElement message and error code
				// 1.
				TConfBillingdata conf_airinter = ConfigDataModel
						.getInstance().getBillingdataConf(new Long(btsId[0]));
				if (null == conf_airinter) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);// 操作没有成功
					return;
				}
				if (!"".equals(chargeSwitch)) {
					conf_airinter.setChargeSwitch(new Integer(chargeSwitch));
				}
				
				if (!"".equals(cdrPeriod)) {
					conf_airinter.setCdrPeriod(new Integer(cdrPeriod));
				}
				
				// The IP is stored as a long, so the text is converted first. getOptionsInfo
				// reverses this with longToIp.
				if (!"".equals(chargeIp)) {
					conf_airinter.setChargeIp(ConvertUtil.ipToLong(chargeIp));
				}
				
				if (!"".equals(cdrDataPeriod)) {
					conf_airinter.setCdrDataPeriod(new Integer(cdrDataPeriod));
				}
				
				// The returned status is formatted under the first '/'-part of id, for example "4"
				// for 4/0/1.
				int conf_result = ConfigDataModel.getInstance().syncconfBillingdata(conf_airinter, null);
				/*
				 * 发送结果整理
				 */
				result.append(formatConfigResult(id.split("/")[0],
						conf_result, ConfigResultFrame.T_BILLDATA));// 返回结果

			} else {/** 批量密集 */
				// Batch values start from the record under id -200, not from any one station's
				// settings.
				TConfBillingdata conf_airinter =
					ConfigDataModel.getInstance().getBillingdataConf(new Long(-200));
				BaseCommand comd = (BaseCommand) model.getCommands().get(
						commandName);
				if (!"".equals(chargeSwitch)) {
					conf_airinter.setChargeSwitch(new Integer(chargeSwitch));
				}
				
				if (!"".equals(cdrPeriod)) {
					conf_airinter.setCdrPeriod(new Integer(cdrPeriod));
				}
				
				if (!"".equals(chargeIp)) {
					conf_airinter.setChargeIp(ConvertUtil.ipToLong(chargeIp));
				}
				
				if (!"".equals(cdrDataPeriod)) {
					conf_airinter.setCdrDataPeriod(new Integer(cdrDataPeriod));
				}
				
				ArrayList btsIdlst = formatBTSIdList(btsId);
				
				// The list returned for the batch is formatted together with all '/'-parts of id.
				List conf_results = ConfigDataModel.getInstance()
						.confBillingdata(btsIdlst, conf_airinter, null);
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
		// single record. Otherwise it returns empty text after the current values go into the
		// model.
		String[] btsId = this.checkBTSExist(id);
		if (null == btsId) {
			return result.toString();
		}
		TConfBillingdata conf_airinter;
		if (btsId.length == 1) {
			conf_airinter = ConfigDataModel
					.getInstance().getBillingdataConf(new Long(btsId[0]));
			if (null == conf_airinter) {// 操作没有成功
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		} else {/** 批量密集 */
			conf_airinter = ConfigDataModel
					.getInstance().getBillingdataConf(new Long(-200));
		if (null == conf_airinter) {// 操作没有成功
				return "";
			}
		}
		Map beforeOptioncs = new HashMap();
		// String.valueOf gives the text "null" for an unset Integer rather than throwing.
		beforeOptioncs.put("chargeSwitch", String.valueOf(conf_airinter.getChargeSwitch()));
		beforeOptioncs.put("cdrPeriod", String.valueOf(conf_airinter.getCdrPeriod()));
		// The stored long is shown as IP text again, the reverse of ipToLong in actionExec.
		beforeOptioncs.put("chargeIp", ConvertUtil.longToIp(conf_airinter.getChargeIp().longValue()));
		beforeOptioncs.put("cdrDataPeriod", String.valueOf(conf_airinter.getCdrDataPeriod()));
		this.model.setBeforeOptions(beforeOptioncs);
		return "";
	}

	

	public void setId(String id) {
		this.id = id;
	}



	public void setCdrDataPeriod(String cdrDataPeriod) {
		this.cdrDataPeriod = cdrDataPeriod;
	}



	public void setCdrPeriod(String cdrPeriod) {
		this.cdrPeriod = cdrPeriod;
	}



	public void setChargeIp(String chargeIp) {
		this.chargeIp = chargeIp;
	}



	public void setChargeSwitch(String chargeSwitch) {
		this.chargeSwitch = chargeSwitch;
	}

}
