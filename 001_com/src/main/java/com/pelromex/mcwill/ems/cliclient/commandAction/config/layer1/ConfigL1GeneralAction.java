/*
 * Loads the stored L1 general settings and overlays the options given as non-empty strings. When
 * id names one station it uses that station's record; when id names several it uses the record
 * under id -200. getOptionsInfo records the current values in the model before the change.
 * actionExec writes the overlaid record back and reports the outcome for each station.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * L1通用参数配置; the options are those L1GeneralExport writes. The antenna mask is given as the
 * 8-character binary string that the export writes.
 */
public class ConfigL1GeneralAction extends CLIConfigAbstractAction {
	private String id;
	private String antennaMask = "";//Tag
	private String syncSrc = "";//Tag
	private String gpsOffset = "";//Tag

	public ConfigL1GeneralAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			// A null array means no station matched, and the method returns without setting an
			// error code here.
			String[] btsId = checkBTSExist(id);
			if (null == btsId)
				return;
			if (btsId.length == 1) {
				TConfL1generalsetting conf = ConfigDataModel.getInstance().getL1generalsetConf(new Long(btsId[0]));
				if (null == conf) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}
				setOptions(conf);
				int ret = ConfigDataModel.getInstance().syncconfL1generalset(conf, null);
				result.append(formatConfigResult(id.split("/")[0], ret, ConfigResultFrame.T_L1GENERAL));
			} else {
				// Batch case: the -200 record, with the options laid over it, is passed once
				// together with the whole station list.
				TConfL1generalsetting conf = ConfigDataModel.getInstance().getL1generalsetConf(new Long(-200));
				setOptions(conf);
				List ret = ConfigDataModel.getInstance().confL1generalset(formatBTSIdList(btsId), conf, null);
				formatConfigResults(ret, id.split("/"));
			}
			result.setErrorcode(0);
		} catch (Exception e) {
			// Any exception, such as a NumberFormatException from a non-numeric option, discards
			// partial output and sets error code 1.
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}

	private void setOptions(TConfL1generalsetting conf) {
		if (!"".equals(antennaMask)) {
			// The binary string is stored as its number, so "00000101" becomes 5.
			conf.setAntennaMask(new Long(CommandStates.binaryString2Int(antennaMask)));
		}
		if (!"".equals(syncSrc)) {
			conf.setSyncSrc(new Long(syncSrc));
		}
		if (!"".equals(gpsOffset)) {
			conf.setGpsOffset(new Long(gpsOffset));
		}
	}

	public String getOptionsInfo() throws Exception {
		String[] btsId = checkBTSExist(id);
		if (null == btsId)
			return result.toString();
		TConfL1generalsetting conf = ConfigDataModel.getInstance()
				.getL1generalsetConf(new Long(btsId.length == 1 ? btsId[0] : "-200"));
		if (null == conf) {
			// A missing single-station record returns the error text. A missing -200 record
			// returns empty and sets no before-options.
			return btsId.length == 1 ? CLIMainFrameProUtil.getProperty("hasNotNetElement") : "";
		}
		Map bfOptions = new HashMap();
		// Keys equal the option names, and the mask is shown as 8 binary digits, the same form
		// setOptions reads back.
		bfOptions.put("antennaMask", CommandStates.int2binaryString(conf.getAntennaMask().intValue(), 8));
		bfOptions.put("syncSrc", String.valueOf(conf.getSyncSrc()));
		bfOptions.put("gpsOffset", String.valueOf(conf.getGpsOffset()));
		model.setBeforeOptions(bfOptions);
		return "";
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAntennaMask(String antennaMask) {
		this.antennaMask = antennaMask;
	}

	public void setSyncSrc(String syncSrc) {
		this.syncSrc = syncSrc;
	}

	public void setGpsOffset(String gpsOffset) {
		this.gpsOffset = gpsOffset;
	}
}
