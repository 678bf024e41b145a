/*
 * Changes the common channel parameters of one or several base stations from command-line options
 * and records the current values beforehand. The ten option fields hold strings set by the command
 * layer. setOptions parses each non-empty one to an Integer and overlays it on the loaded record.
 * actionExec uses the station's own record, or the record under id -200 as a shared template for
 * several stations, then writes it through the matching single or batch call. getOptionsInfo reads
 * the same record and puts every parameter into the model under its option name.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用信道参数配置 (Dynamic Setting of Common Channel Parameters); the options are those
 * CommonChannelParamExport writes
 */
public class ConfCommonChannelParamAction extends CLIConfigAbstractAction {

	//id,格式为:4/0/1
	private String id;

	// Empty means the option was not given and the stored value is kept.
	private String algorithmswitch = "";

	private String cijumpdetection = "";

	private String utpowerlocktimerth = "";

	private String btspowerlocktimerth = "";

	private String pairlistsize = "";

	private String proportionthreshold = "";

	private String ramax = "";

	private String profilemsgtimerth = "";

	private String releaseholdtimerth = "";

	private String hcapwindow = "";

	public ConfCommonChannelParamAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			// checkBTSExist turns the id into station ids. A null result ends the command with no
			// error code set here.
			String[] btsId = this.checkBTSExist(id);
			if (null == btsId) {
				return;
			}
			/** 一台 */
			if (btsId.length == 1) {
				TConfCommonChannelSettings conf = ConfigDataModel.getInstance()
						.getCommonChannelParam(new Long(btsId[0]));
				// Only the single-station path checks for a missing record; it reports the record
				// missing and stops with error code 1.
				if (null == conf) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);// 操作没有成功
					return;
				}
				setOptions(conf);
				int conf_result = ConfigDataModel.getInstance().syncconfCommonChannelParam(conf, null);
				// The int status of the one station is formatted under the first '/'-segment of
				// id.
				result.append(formatConfigResult(id.split("/")[0],
						conf_result, ConfigResultFrame.T_COMMONCHANNEL));// 返回结果
			} else {/** 批量密集 */
				// The -200 record serves as a template. After the overlay it is passed with the
				// list of all station ids, so one set of values covers the whole list.
				TConfCommonChannelSettings conf = ConfigDataModel.getInstance()
						.getCommonChannelParam(new Long(-200));
				setOptions(conf);
				List conf_results = ConfigDataModel.getInstance()
						.confCommonChannelParam(formatBTSIdList(btsId), conf, null);
				// The result list and the '/'-split id go together to formatConfigResults, which
				// builds the output for each station.
				this.formatConfigResults(conf_results, id.split("/"));// 返回结果
			}
			result.setErrorcode(0);// 设置操作成功
		} catch (Exception e) {
			// A non-numeric option throws NumberFormatException in setOptions and lands here, like
			// any server failure. Earlier output is cleared and error code 1 is set.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);// 操作没有成功
		}
	}

	/**
	 * Fields left at the empty string keep the loaded value. For example, with only ramax set to
	 * "8", only setRAMax(8) runs and the other nine parameters are sent unchanged.
	 */
	private void setOptions(TConfCommonChannelSettings conf) {
		if (!"".equals(algorithmswitch)) {
			conf.setAlgorithmSwitch(new Integer(algorithmswitch));
		}
		if (!"".equals(cijumpdetection)) {
			conf.setCiJumpDetection(new Integer(cijumpdetection));
		}
		if (!"".equals(utpowerlocktimerth)) {
			conf.setUTPowerLockTimerTh(new Integer(utpowerlocktimerth));
		}
		if (!"".equals(btspowerlocktimerth)) {
			conf.setBTSPowerLockTimerTh(new Integer(btspowerlocktimerth));
		}
		if (!"".equals(pairlistsize)) {
			conf.setPairListSize(new Integer(pairlistsize));
		}
		if (!"".equals(proportionthreshold)) {
			conf.setProportionThreshold(new Integer(proportionthreshold));
		}
		if (!"".equals(ramax)) {
			conf.setRAMax(new Integer(ramax));
		}
		if (!"".equals(profilemsgtimerth)) {
			conf.setProfileMsgTimerTh(new Integer(profilemsgtimerth));
		}
		if (!"".equals(releaseholdtimerth)) {
			conf.setReleaseHoldTimerTh(new Integer(releaseholdtimerth));
		}
		if (!"".equals(hcapwindow)) {
			conf.setHCapWindow(new Integer(hcapwindow));
		}
	}

	/** 操作该命令之前,显示当前的设置 */
	public String getOptionsInfo() throws Exception {
		String[] btsId = this.checkBTSExist(id);
		if (null == btsId) {
			return result.toString();
		}
		// For several stations the before-values come from the -200 template, which matches what
		// actionExec overlays.
		TConfCommonChannelSettings conf = ConfigDataModel.getInstance()
				.getCommonChannelParam(new Long(btsId.length == 1 ? btsId[0] : "-200"));
		if (null == conf) {
			// Whether the single record or the template is missing, the model's before-options are
			// not updated.
			return btsId.length == 1 ? CLIMainFrameProUtil.getProperty("hasNotNetElement") : "";
		}
		Map beforeOptions = new HashMap();
		// String.valueOf turns a null parameter into "null" instead of throwing.
		beforeOptions.put("algorithmswitch", String.valueOf(conf.getAlgorithmSwitch()));
		beforeOptions.put("cijumpdetection", String.valueOf(conf.getCiJumpDetection()));
		beforeOptions.put("utpowerlocktimerth", String.valueOf(conf.getUTPowerLockTimerTh()));
		beforeOptions.put("btspowerlocktimerth", String.valueOf(conf.getBTSPowerLockTimerTh()));
		beforeOptions.put("pairlistsize", String.valueOf(conf.getPairListSize()));
		beforeOptions.put("proportionthreshold", String.valueOf(conf.getProportionThreshold()));
		beforeOptions.put("ramax", String.valueOf(conf.getRAMax()));
		beforeOptions.put("profilemsgtimerth", String.valueOf(conf.getProfileMsgTimerTh()));
		beforeOptions.put("releaseholdtimerth", String.valueOf(conf.getReleaseHoldTimerTh()));
		beforeOptions.put("hcapwindow", String.valueOf(conf.getHCapWindow()));
		// The map keys are the option names, so each before-value pairs with the option that would
		// change it.
		this.model.setBeforeOptions(beforeOptions);
		return "";
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAlgorithmswitch(String algorithmswitch) {
		this.algorithmswitch = algorithmswitch;
	}

	public void setCijumpdetection(String cijumpdetection) {
		this.cijumpdetection = cijumpdetection;
	}

	public void setUtpowerlocktimerth(String utpowerlocktimerth) {
		this.utpowerlocktimerth = utpowerlocktimerth;
	}

	public void setBtspowerlocktimerth(String btspowerlocktimerth) {
		this.btspowerlocktimerth = btspowerlocktimerth;
	}

	public void setPairlistsize(String pairlistsize) {
		this.pairlistsize = pairlistsize;
	}

	public void setProportionthreshold(String proportionthreshold) {
		this.proportionthreshold = proportionthreshold;
	}

	public void setRamax(String ramax) {
		this.ramax = ramax;
	}

	public void setProfilemsgtimerth(String profilemsgtimerth) {
		this.profilemsgtimerth = profilemsgtimerth;
	}

	public void setReleaseholdtimerth(String releaseholdtimerth) {
		this.releaseholdtimerth = releaseholdtimerth;
	}

	public void setHcapwindow(String hcapwindow) {
		this.hcapwindow = hcapwindow;
	}
}
