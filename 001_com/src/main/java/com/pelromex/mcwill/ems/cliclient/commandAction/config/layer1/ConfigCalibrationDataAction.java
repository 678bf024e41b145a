/*
 * Applies periodic calibration settings (enable flag, interval, type) from CLI options to one or
 * more BTS. The setters are called first with the option values, then actionExec resolves id
 * through checkBTSExist. With one BTS it overlays the options on that BTS's stored setting, syncs
 * it and formats a single result. With several it overlays them on the setting fetched under -200,
 * sends it to every listed BTS and formats the list of results. getOptionsInfo saves the current
 * values into the model as the options before the change.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.HashMap;
import java.util.List;

public class ConfigCalibrationDataAction extends CLIConfigAbstractAction {

	/**
	 * An empty string means the option was not given; "0" disables periodic calibration by forcing
	 * the interval to 0.
	 */
	private String isEnable = "";

	private String Cyc = "";

	private String id;

	private String type = "";

	public ConfigCalibrationDataAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try {

			// A null return stops here without setting an error code in this method.
			String[] btsids = checkBTSExist(id);
			if (null == btsids) {
				return;
			}

			if (btsids.length == 1) {
				TConfCalibrationSetting calibrationconfdata = ConfigDataModel.getInstance()
						.getCalibrationconfdataConf(new Long(btsids[0]));

				if (null == calibrationconfdata) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}

				// Reads the stored interval before Cyc can overwrite it, so a missing isEnable is
				// inferred from the old value: a stored 30 gives "1" and keeps 30 unless Cyc is
				// given.
				int before = calibrationconfdata.getPeriodiccalibrationinterval();

				if ("".equals(isEnable)) {
					if (0 == before) {
						isEnable = "0";
					} else {
						isEnable = "1";
					}
				}
				if (!"".equals(Cyc)) {
					// A non-numeric Cyc throws NumberFormatException, which the catch below turns
					// into error code 1.
					calibrationconfdata.setPeriodiccalibrationinterval(new Integer(Cyc));
				}
				// Runs after Cyc so that disabling wins: Cyc "60" with isEnable "0" stores an
				// interval of 0.
				if ("0".equals(isEnable)) {
					calibrationconfdata.setPeriodiccalibrationinterval(new Integer(0));
				}
				if (!"".equals(type)) {
					calibrationconfdata.setPeriodiccalibrationtype(new Integer(type));
				}

				int result1 = ConfigDataModel.getInstance().syncconfCalibrationconfdata(calibrationconfdata, null);

				// Only the first "/"-separated segment of id labels the single result.
				result.append(formatConfigResult(id.split("/")[0], result1,
						ConfigResultFrame.T_CALIBRATIONDATA));

			} else {

				TConfCalibrationSetting calibrationconfdata = ConfigDataModel.getInstance()
						.getCalibrationconfdataConf(new Long(-200));

				BaseCommand baseCommand = (BaseCommand) model.getCommands().get(
						super.commandName);
				
				// Here a missing isEnable defaults to "0", so the interval is stored as 0 unless
				// isEnable is given with another value, even when Cyc is set.
				if ("".equals(isEnable)) {
					isEnable = "0";
				}
				if (!"".equals(Cyc)) {
					calibrationconfdata.setPeriodiccalibrationinterval(new Integer(Cyc));
				}
				if ("0".equals(isEnable)) {
					calibrationconfdata.setPeriodiccalibrationinterval(new Integer(0));
				}
				if (!"".equals(type)) {
					calibrationconfdata.setPeriodiccalibrationtype(new Integer(type));
				}

				List results = ConfigDataModel.getInstance().confCalibrationconfdata(formatBTSIdList(btsids),
						calibrationconfdata, null);

				// Each result is matched against the full "/"-split id.
				formatConfigResults(results, id.split("/"));
			}

			// Reached only when neither path returned early or threw.
			result.setErrorcode(0);

		} catch (Exception e) {
			// Drops any partial output before manageException writes the error.
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}

	/**
	 * Stores the current calibration settings of the selected BTS as the
	 * options before the change.
	 */
	public String getOptionsInfo() throws Exception {

		String[] btsids = checkBTSExist(id);
		if (null == btsids) {
			return result.toString();
		}

		TConfCalibrationSetting calibrationconfdata;
		if (btsids.length == 1) {
			calibrationconfdata = ConfigDataModel.getInstance()
					.getCalibrationconfdataConf(new Long(btsids[0]));

			if (null == calibrationconfdata) {
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}

		} else {
			calibrationconfdata = ConfigDataModel.getInstance()
					.getCalibrationconfdataConf(new Long(-200));

			if (null == calibrationconfdata) {
				return "";
			}
		}

		HashMap beforeOptions = new HashMap();
		// Uses the same rule as actionExec: a zero interval means disabled.
		if (0 == calibrationconfdata.getPeriodiccalibrationinterval()) {
			beforeOptions.put("isEnable", "0");
		} else {
			beforeOptions.put("isEnable", "1");
		}
		beforeOptions.put("Cyc", calibrationconfdata.getPeriodiccalibrationinterval()
				.toString());
		beforeOptions.put("type", calibrationconfdata.getPeriodiccalibrationtype()
				.toString());

		model.setBeforeOptions(beforeOptions);
		return "";
	}

	

	public void setCyc(String cyc) {
		Cyc = cyc;
	}

	

	public void setId(String id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setIsEnable(String isEnable) {
		this.isEnable = isEnable;
	}

}
