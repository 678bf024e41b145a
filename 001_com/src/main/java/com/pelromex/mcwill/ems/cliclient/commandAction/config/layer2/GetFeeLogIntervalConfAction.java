/*
 * Shows the stored billing-data settings of one base station: charge switch, CDR period, charge IP
 * and CDR data period. setId must come first; checkBTSExist resolves the id, and its first element
 * is parsed into the Long key for ConfigDataModel.getBillingdataConf. Output mode 1 writes a
 * header row and a value row of four columns, and other modes write four "label: value" lines.
 * Unlike the other fields, the charge IP is rendered through ConvertUtil.longToIp in both layouts.
 * A missing record or any exception empties the buffer and sets error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.util.ConvertUtil;

//(Log Interval Setting)：展示收费日志间隔配置
public class GetFeeLogIntervalConfAction extends CLIConfigAbstractAction {
	private String id;	
	private static final String ACTION_NAME = "config.layer2.ConfigFeeLogIntervalAction";

	public GetFeeLogIntervalConfAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		result.setIsretDataResult(true);
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		try {
			String[] cit_info = checkBTSExist(id);
			// A null answer ends the action here without this method setting any error code of its
			// own.
			if (null == cit_info)
				return;

			TConfBillingdata ConfBillingdata = ConfigDataModel
					.getInstance().getBillingdataConf(new Long(cit_info[0]));
			
			// A missing record is reported with the generic "hasNotNetElement" message and error
			// code 1.
			if (null == ConfBillingdata) {
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil
						.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			
			if (CLIAgentProcessor.getOutputMode() == 1) {
								
				// The four headers follow the same order as the four values below; mode 1 pairs
				// them by position.
				result.append(cmd.getOptName("chargeSwitch"));
				result.append(cmd.getOptName("cdrPeriod"));
				result.append(cmd.getOptName("chargeIp"));
				result.append(cmd.getOptName("cdrDataPeriod"));
				
				result.append2("\r\n");
				
				result.append(ConfBillingdata.getChargeSwitch().toString());
				result.append(ConfBillingdata.getCdrPeriod().toString());
				// The charge IP is handed to ConvertUtil.longToIp rather than printed with
				// toString.
				result.append(ConvertUtil.longToIp(ConfBillingdata.getChargeIp()));
				result.append(ConfBillingdata.getCdrDataPeriod().toString());

				result.append2("\r\n");
			} else {
				// Each label with ": " is passed through CommandStates.addStrLen with 20, and each
				// line ends with a bare carriage return instead of "\r\n".
				result.append(CommandStates.addStrLen(cmd.getOptName("chargeSwitch") + ": ", 20)
						+ ConfBillingdata.getChargeSwitch().toString() + '\r');
				
				result.append(CommandStates.addStrLen(cmd.getOptName("cdrPeriod") + ": ", 20)
						+ ConfBillingdata.getCdrPeriod().toString() + '\r');
				
				result.append(CommandStates.addStrLen(cmd.getOptName("chargeIp") + ": ", 20)
						+ ConvertUtil.longToIp(ConfBillingdata.getChargeIp()) + '\r');
				
				result.append(CommandStates.addStrLen(cmd.getOptName("cdrDataPeriod") + ": ", 20)
						+ ConfBillingdata.getCdrDataPeriod().toString() + '\r');
			}
			// Reached only after all four values have been written, so error code 0 always means a
			// complete listing.
			result.setErrorcode(0);
		} catch (Exception e) {
			// Partial output is cleared so the error does not come back mixed with half a listing.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}

	}

	public void setId(String id) {
		this.id = id;
	}

}
