/*
 * Requests an instant calibration of a chosen type on one or more BTS. The setters are called
 * first, then actionExec resolves id through checkBTSExist. With one BTS it requires the BTS
 * status to be 0 or 5, loads that BTS's calibration action, applies the type and syncs it. With
 * several it applies the type to the action fetched under -200 and sends it to every listed BTS.
 * getOptionsInfo saves the current type into the model as the option before the change.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.HashMap;
import java.util.List;

public class ConfigCalibrationRequestAction extends CLIConfigAbstractAction {

	/**
	 * An empty string means no type was given, so the stored calibration type is sent unchanged.
	 */
	private String type = "";

	private String id;

	public ConfigCalibrationRequestAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try {

			String[] btsids = checkBTSExist(id);
			if (null == btsids) {
				return;
			}

			if (btsids.length == 1) {

				BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(
						new Long(btsids[0]), 1);

				// Any status other than 0 or 5 reports bts_disconnect with error code 1, before
				// the calibration action is fetched.
				if (bts.getStatus() != 0
						&& bts.getStatus() != 5) {

					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("all",
							"bts_disconnect"));
					result.setErrorcode(1);
					return;
				}

				TConfCalibrationAction instantcalibrationconf = ConfigDataModel
						.getInstance().getInstantcalibrationConf(new Long(btsids[0]));

				if (null == instantcalibrationconf) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}

				// Any non-empty type is parsed and set as the calibration type, as in the multi-BTS
				// path below.
				if (!"".equals(type)) {
					instantcalibrationconf.setCalibrationtype(new Integer(type));
				}

				// The returned code is formatted against the first "/"-separated segment of id.
				int result1 = ConfigDataModel.getInstance().syncconfInstantcalibration(
						instantcalibrationconf, null);

				result.append(formatConfigResult(id.split("/")[0], result1,
						ConfigResultFrame.T_CALIBRATIONSET));
			} else {

				TConfCalibrationAction instantcalibrationconf = ConfigDataModel
						.getInstance().getInstantcalibrationConf(new Long(-200));

				BaseCommand baseCommand = (BaseCommand) model.getCommands().get(
						super.commandName);
				if (!"".equals(type)) {
					instantcalibrationconf.setCalibrationtype(new Integer(type));
				}

				// All BTS ids receive the same action object, so they share one calibration type.
				List results = ConfigDataModel.getInstance().confInstantcalibration(formatBTSIdList(btsids),
						instantcalibrationconf, null);

				formatConfigResults(results, id.split("/"));

			}

			// Reached only when neither path returned early or threw; a non-numeric type throws in
			// new Integer and lands in the catch.
			result.setErrorcode(0);

		} catch (Exception e) {
			// Clears partial output so only the exception report remains.
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}

	/**
	 * Stores the current calibration type of the selected BTS as the option
	 * before the change.
	 */
	public String getOptionsInfo() throws Exception {
		
		String[] btsids = checkBTSExist(id);
		if (null == btsids) {
			return result.toString();
		}

		TConfCalibrationAction instantcalibrationconf;
		if (btsids.length == 1) {
			instantcalibrationconf = ConfigDataModel.getInstance()
					.getInstantcalibrationConf(new Long(btsids[0]));

			if (null == instantcalibrationconf) {
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		} else {
			instantcalibrationconf = ConfigDataModel.getInstance()
					.getInstantcalibrationConf(new Long(-200));

			if (null == instantcalibrationconf) {
				return "";
			}
		}

		HashMap beforeOptions = new HashMap();

		// The stored type is recorded as a string, matching the string form the type setter takes.
		beforeOptions.put("type", instantcalibrationconf.getCalibrationtype()
				.toString());

		model.setBeforeOptions(beforeOptions);
		return "";
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

}
