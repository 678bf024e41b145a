/*
 * Changes the radio resource management policy of one or several base stations. The options are
 * eleven plain integers, the uplink and downlink modulation masks given as binary strings, and
 * bandwidth classes given by index. Options set to non-empty strings are parsed and laid over the
 * loaded record: the station's own record, or the record under id -200 for several stations.
 * actionExec writes the record back. Before that, getOptionsInfo records the current values in the
 * model, in the same text forms the options use.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 无线资源管理策略配置; the options are those WirelessResourceManagePolicykExport writes: the
 * modulation masks as 4-character binary strings, the bandwidth classes as index/class pairs
 * joined by '&' (index from 0).
 */
public class ConfigResManPolicyAction extends CLIConfigAbstractAction {
	/**
	 * Station id string; its first '/'-segment labels a single-station result.
	 */
	private String id;
	// Empty means the option was not given and the stored value is kept.
	private String BWQeqInter = "";
	private String sessReleTH = "";
	private String minULSig = "";
	private String maxDLPow = "";
	private String DLBW = "";
	private String ULBW = "";
	private String TCHAccess = "";
	private String powerPC = "";
	private String pcRange = "";
	private String reMinStep = "";
	private String maxSimuUser = "";
	private String ULMask = "";
	private String DLMask = "";
	private String bandwidth = "";

	public ConfigResManPolicyAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			// A null array means no station matched, and the method ends without setting an error
			// code here.
			String[] btsId = checkBTSExist(id);
			if (null == btsId)
				return;
			if (btsId.length == 1) {
				TConfResmanagementpolicy conf = ConfigDataModel.getInstance().getResmanagementpolicyConf(new Long(btsId[0]));
				if (null == conf) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}
				setOptions(conf);
				int ret = ConfigDataModel.getInstance().syncconfResmanagementpolicy(conf, null);
				result.append(formatConfigResult(id.split("/")[0], ret, ConfigResultFrame.T_RMP));
			} else {
				// Batch: the -200 record is overlaid and sent once with the list of all station
				// ids.
				TConfResmanagementpolicy conf = ConfigDataModel.getInstance().getResmanagementpolicyConf(new Long(-200));
				setOptions(conf);
				List ret = ConfigDataModel.getInstance().confResmanagementpolicy(formatBTSIdList(btsId), conf, null);
				formatConfigResults(ret, id.split("/"));
			}
			result.setErrorcode(0);
		} catch (Exception e) {
			// Any exception clears the output and sets error code 1. Causes include a non-numeric
			// option, a bad bandwidth index and a server failure.
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}

	/**
	 * Each non-empty option replaces one property and empty ones leave the loaded value, so a
	 * command that gives only pcRange changes only Pcrange.
	 */
	private void setOptions(TConfResmanagementpolicy conf) {
		if (!"".equals(BWQeqInter))
			conf.setBandwidthrequestinterval(new Integer(BWQeqInter));
		if (!"".equals(sessReleTH))
			conf.setSessionreleasethreshold(new Integer(sessReleTH));
		if (!"".equals(minULSig))
			conf.setSustainedminulsignalstrength(new Integer(minULSig));
		if (!"".equals(maxDLPow))
			conf.setMaxdlpowerperuser(new Integer(maxDLPow));
		if (!"".equals(DLBW))
			conf.setSustaineddlbwperuser(new Integer(DLBW));
		if (!"".equals(ULBW))
			conf.setSustainedulbwperuser(new Integer(ULBW));
		if (!"".equals(TCHAccess))
			conf.setReservedtchforaccess(new Integer(TCHAccess));
		if (!"".equals(powerPC))
			conf.setReservedpowerforpc(new Integer(powerPC));
		if (!"".equals(pcRange))
			conf.setPcrange(new Integer(pcRange));
		if (!"".equals(reMinStep))
			conf.setReassignmentstepsize(new Integer(reMinStep));
		if (!"".equals(maxSimuUser))
			conf.setMaxsimultaneoususer(new Integer(maxSimuUser));
		// The binary mask string is stored as its number, so "1010" becomes 10.
		if (!"".equals(ULMask))
			conf.setUlmodulationmask_gui(new Integer(CommandStates.binaryString2Int(ULMask)));
		if (!"".equals(DLMask))
			conf.setDlmodulationmask_gui(new Integer(CommandStates.binaryString2Int(DLMask)));
		if (!"".equals(bandwidth)) {
			// fall back to the default bandwidth classes when none are stored
			if (null == conf.lstTConfRespolicyBw || 0 == conf.lstTConfRespolicyBw.size())
				conf.lstTConfRespolicyBw = ConfTableDefaultValueInitUtil.getBandwidthDefaultValue(0);
			// Example: "0/3&2/5" splits on '&' into "0/3" and "2/5". Each pair then splits on '/'
			// into a list index and a class, so entry 0 gets class 3 and entry 2 gets class 5, and
			// other entries stay as loaded.
			String[] tmps = bandwidth.split("&");
			for (String tmp : tmps) {
				// An index outside the list throws IndexOutOfBoundsException, and a pair without
				// '/' throws ArrayIndexOutOfBoundsException; actionExec reports both as error code
				// 1.
				String[] tmpItem = tmp.split("/");
				((TConfRespolicyBw) conf.lstTConfRespolicyBw.get(Integer.parseInt(tmpItem[0])))
						.setBwclassi(new Integer(tmpItem[1]));
			}
		}
	}

	public String getOptionsInfo() throws Exception {
		String[] btsId = checkBTSExist(id);
		if (null == btsId)
			return result.toString();
		// Reads the same record that actionExec will change.
		TConfResmanagementpolicy conf = ConfigDataModel.getInstance()
				.getResmanagementpolicyConf(new Long(btsId.length == 1 ? btsId[0] : "-200"));
		if (null == conf) {
			// No before-options are stored when the record is missing.
			return btsId.length == 1 ? CLIMainFrameProUtil.getProperty("hasNotNetElement") : "";
		}
		Map bfOptions = new HashMap();
		bfOptions.put("BWQeqInter", String.valueOf(conf.getBandwidthrequestinterval()));
		bfOptions.put("sessReleTH", String.valueOf(conf.getSessionreleasethreshold()));
		bfOptions.put("minULSig", String.valueOf(conf.getSustainedminulsignalstrength()));
		bfOptions.put("maxDLPow", String.valueOf(conf.getMaxdlpowerperuser()));
		bfOptions.put("DLBW", String.valueOf(conf.getSustaineddlbwperuser()));
		bfOptions.put("ULBW", String.valueOf(conf.getSustainedulbwperuser()));
		bfOptions.put("TCHAccess", String.valueOf(conf.getReservedtchforaccess()));
		bfOptions.put("powerPC", String.valueOf(conf.getReservedpowerforpc()));
		bfOptions.put("pcRange", String.valueOf(conf.getPcrange()));
		bfOptions.put("reMinStep", String.valueOf(conf.getReassignmentstepsize()));
		bfOptions.put("maxSimuUser", String.valueOf(conf.getMaxsimultaneoususer()));
		// Masks are shown as 4 binary digits, the form setOptions parses.
		bfOptions.put("ULMask", CommandStates.int2binaryString(conf.getUlmodulationmask_gui().intValue(), 4));
		bfOptions.put("DLMask", CommandStates.int2binaryString(conf.getDlmodulationmask_gui().intValue(), 4));
		// Without a stored list no bandwidth key is set, and an empty list gives an empty string.
		if (null != conf.lstTConfRespolicyBw) {
			StringBuffer bw = new StringBuffer();
			int index = 0;
			// index counts up alongside the iterator from 0, and '&' is added only while more
			// entries follow. Classes 3, 4 and 5 give "0/3&1/4&2/5", the form setOptions parses.
			for (Iterator iter = conf.lstTConfRespolicyBw.iterator(); iter.hasNext(); index++) {
				bw.append(index + "/" + ((TConfRespolicyBw) iter.next()).getBwclassi() + (iter.hasNext() ? "&" : ""));
			}
			bfOptions.put("bandwidth", bw.toString());
		}
		model.setBeforeOptions(bfOptions);
		return "";
	}

	public void setId(String id) {
		this.id = id;
	}
	public void setBWQeqInter(String BWQeqInter) {
		this.BWQeqInter = BWQeqInter;
	}
	public void setSessReleTH(String sessReleTH) {
		this.sessReleTH = sessReleTH;
	}
	public void setMinULSig(String minULSig) {
		this.minULSig = minULSig;
	}
	public void setMaxDLPow(String maxDLPow) {
		this.maxDLPow = maxDLPow;
	}
	public void setDLBW(String DLBW) {
		this.DLBW = DLBW;
	}
	public void setULBW(String ULBW) {
		this.ULBW = ULBW;
	}
	public void setTCHAccess(String TCHAccess) {
		this.TCHAccess = TCHAccess;
	}
	public void setPowerPC(String powerPC) {
		this.powerPC = powerPC;
	}
	public void setPcRange(String pcRange) {
		this.pcRange = pcRange;
	}
	public void setReMinStep(String reMinStep) {
		this.reMinStep = reMinStep;
	}
	public void setMaxSimuUser(String maxSimuUser) {
		this.maxSimuUser = maxSimuUser;
	}
	public void setULMask(String ULMask) {
		this.ULMask = ULMask;
	}
	public void setDLMask(String DLMask) {
		this.DLMask = DLMask;
	}
	public void setBandwidth(String bandwidth) {
		this.bandwidth = bandwidth;
	}
}
