/*
 * Applies temperature thresholds from the command line to the temperature-monitor configuration of
 * one or several base stations. The setters store the option strings. actionExec resolves the id
 * with checkBTSExist, copies each non-empty threshold onto a configuration object, validates it,
 * and hands it to ConfigDataModel, for either one station or a batch. getOptionsInfo stores the
 * current thresholds in the model's before-options map, keyed by the same option names. Failures
 * leave error code 1 in result, and a completed run sets 0.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.util.HashMap;

public class ConfigTempMonitAction extends CLIConfigAbstractAction {

	private String id;
	/**
	 * An empty string means the option was not given, so actionExec leaves the matching stored
	 * threshold unchanged; the same holds for the other three fields.
	 */
	private String highAlert = "";// 高温报警
	private String lowAlert = "";// 低温报警
	private String highClose = "";// 高温关闭
	private String lowClose = "";// 低温关闭

	public ConfigTempMonitAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		// The Get actions in this package pass true here, but this command marks its result as not
		// a data result.
		result.setIsretDataResult(false);

		try {
			String[] B_id = checkBTSExist(id);
			
			// A null from checkBTSExist ends the action at once, and this method neither sets an
			// error code nor writes to result.
			if(null == B_id){
				return;
			}else if(B_id.length == 1){
				TConfTemperaturemonitor temperaturemonitorConf;
				temperaturemonitorConf = ConfigDataModel.getInstance().getTemperaturemonitorConf(new Long(B_id[0]));
				if(null == temperaturemonitorConf){
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return ;
				}

				// new Integer throws NumberFormatException for text such as "abc", and the catch
				// below reports it. Text such as "75" sets the threshold to 75.
				if (!"".equals(highAlert))
					temperaturemonitorConf.setAlarmhightemperature(new Integer(highAlert));
				if (!"".equals(lowAlert))
					temperaturemonitorConf.setAlarmlowtemperature(new Integer(lowAlert));
				if (!"".equals(highClose))
					temperaturemonitorConf.setShutdownhightemperature(new Integer(highClose));
				if (!"".equals(lowClose))
					temperaturemonitorConf.setShutdownlowtemperature(new Integer(lowClose));

				// validate
				ValidateResult validResult = ValidateFactory.getValidator().validateSpecialObject(temperaturemonitorConf);

				// Validation runs after all overrides, so it checks the merged object, for example
				// a new high alert against the stored low alert.
				if (!validResult.isCorrect()) {
					result.clearOld();
					result.appendErrorInfo(validResult.getErrorHint());
					result.setErrorcode(1);
					return;
				}

				int opResult = ConfigDataModel.getInstance().syncconfTemperaturemonitor(temperaturemonitorConf, null);
				// Only the text before the first "/" labels the result, so an id of "12/13" is
				// reported as "12".
				result.append(formatConfigResult(id.split("/")[0], opResult,ConfigResultFrame.T_TEMPERATURE));
			}else {
				// With several ids, the configuration stored under the key -200 is the base for
				// the overrides. That one object goes to confTemperaturemonitor together with the
				// formatted id list.
				TConfTemperaturemonitor temperaturemonitorConf = ConfigDataModel.getInstance().getTemperaturemonitorConf(new Long(-200));
				BaseCommand command = (BaseCommand) model.getCommands().get(commandName);
				
				if (!"".equals(highAlert))
					temperaturemonitorConf.setAlarmhightemperature(new Integer(highAlert));
				if (!"".equals(lowAlert))
					temperaturemonitorConf.setAlarmlowtemperature(new Integer(lowAlert));
				if (!"".equals(highClose))
					temperaturemonitorConf.setShutdownhightemperature(new Integer(highClose));
				if (!"".equals(lowClose))
					temperaturemonitorConf.setShutdownlowtemperature(new Integer(lowClose));

				// validate
				ValidateResult validResult = ValidateFactory.getValidator().validateSpecialObject(temperaturemonitorConf);

				if (!validResult.isCorrect()) {
					result.clearOld();
					result.appendErrorInfo(validResult.getErrorHint());
					result.setErrorcode(1);
					return;
				}
				
				// Per-station outcomes are formatted against the pieces of id split on "/".
				formatConfigResults(ConfigDataModel.getInstance().confTemperaturemonitor(formatBTSIdList(B_id), temperaturemonitorConf, null),id.split("/"));
			}
			
			// This line is reached only when no branch above returned early.
			result.setErrorcode(0);
		} catch (Exception exp) {
			// Partial output is discarded first, so that only what manageException writes remains.
			result.clearOld();
			
			manageException(exp);
			result.setErrorcode(1);
		}

	}

	/**
	 * Chooses the configuration the same way actionExec does. It returns result's text when the id
	 * does not resolve, and a not-found message when a single station has no configuration. A
	 * non-numeric id throws to the caller.
	 */
	public String getOptionsInfo() throws Exception {
		String[] B_id = checkBTSExist(id);
		TConfTemperaturemonitor temperaturemonitorConf;
		
		if(null == B_id){
			return result.toString();
		}else if(B_id.length == 1){
			temperaturemonitorConf = ConfigDataModel.getInstance().getTemperaturemonitorConf(new Long(B_id[0]));
			if(null == temperaturemonitorConf){
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		}else{
			temperaturemonitorConf = ConfigDataModel.getInstance().getTemperaturemonitorConf(new Long(-200));
			if(null == temperaturemonitorConf){
				return "";
			}
		}

		// The keys are the option names used by the setters, so each current value lines up with
		// the option that would change it.
		HashMap optMap = new HashMap();

		optMap.put("highAlert", temperaturemonitorConf.getAlarmhightemperature().toString());
		optMap.put("lowAlert", temperaturemonitorConf.getAlarmlowtemperature().toString());
		optMap.put("highClose", temperaturemonitorConf.getShutdownhightemperature().toString());
		optMap.put("lowClose", temperaturemonitorConf.getShutdownlowtemperature().toString());

		model.setBeforeOptions(optMap);

		return "";
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setHighAlert(String highAlert) {
		this.highAlert = highAlert;
	}

	public void setLowAlert(String lowAlert) {
		this.lowAlert = lowAlert;
	}

	public void setHighClose(String highClose) {
		this.highClose = highClose;
	}

	public void setLowClose(String lowClose) {
		this.lowClose = lowClose;
	}

}
