/*
 * Reads and writes the WCPE settings (work mode and seven MAC addresses) of one or several base
 * stations from CLI options. For a single station, actionExec first checks that its type and
 * software version support "WCPEConfig". It then loads the station's TConfWCPE, overwrites the
 * fields whose option is non-empty, and sends it with syncconfWCPESetting. For several stations it
 * edits the object loaded with key -200 and passes it with the id list to confWCPESetting.
 * getOptionsInfo loads the same object and records its current values in the model as
 * before-options, with MAC addresses as upper-case hex.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfigWcpeAction extends CLIConfigAbstractAction {

	/**
	 * Station ids separated by "/"; checkBTSExist turns this string into the array of stations to
	 * configure.
	 */
	private String id;

	/**
	 * All option fields default to "", meaning the matching setting is kept as loaded.
	 */
	private String work_mode = ""; // 工作模式

	private String primary_wcpe = ""; // 主用接入控制路由器的MAC地址

	private String standby_wcpe = ""; // 备用接入控制路由器的MAC地址

	private String sac_mac = "";

	private String sac_mac2 = "";// 接入控制路由器的MAC地址2

	private String sac_mac3 = "";// 接入控制路由器的MAC地址3

	private String sac_mac4 = "";// 接入控制路由器的MAC地址4

	private String sac_mac5 = "";// 接入控制路由器的MAC地址5

	public ConfigWcpeAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			String[] btsId = checkBTSExist(this.id);

			if (null == btsId) {
				return;
			}
			if (btsId.length == 1) {
				// The version utility is initialised before the element and its software version
				// are fetched for the support check.
				BTSVersionUtil.getInstance().init();
				BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(
						new Long(btsId[0]), 1);
				// A station whose type and software version do not support "WCPEConfig" is
				// rejected with the "notsupport" message and error code 1 before any configuration
				// is read.
				if (!ConfConst.getInstance()
						.isConfigSupportByConfId(bts.getType(),
								"WCPEConfig",
								bts.getSoftwareVersion())) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("notsupport"));
					result.setErrorcode(1);
					return;
				}
				TConfWCPE obj = ConfigDataModel.getInstance().getWCPEConf(
						new Long(btsId[0]), null);
				if (null == obj) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}

				if (!"".equals(work_mode)) {
					// work_mode is parsed as decimal, but the MAC options below are parsed as
					// base-16 text. So "00A0C9" sets 41161, and a value with separators such as
					// ":" throws NumberFormatException, which the catch below turns into error
					// code 1.
					obj.setWorkMode(Integer.parseInt(work_mode));
				}
				if (!"".equals(primary_wcpe)) {
					obj.setPrimaryWCPE(Long.parseLong(primary_wcpe, 16));
				}
				if (!"".equals(standby_wcpe)) {
					obj.setStandbyWCPE(Long.parseLong(standby_wcpe, 16));
				}
				if (!"".equals(sac_mac)) {
					obj.setSacMac(Long.parseLong(sac_mac, 16));
				}
				if (!"".equals(sac_mac2)) {
					obj.setSacMac2(Long.parseLong(sac_mac2, 16));
				}
				if (!"".equals(sac_mac3)) {
					obj.setSacMac3(Long.parseLong(sac_mac3, 16));
				}
				if (!"".equals(sac_mac4)) {
					obj.setSacMac4(Long.parseLong(sac_mac4, 16));
				}
				if (!"".equals(sac_mac5)) {
					obj.setSacMac5(Long.parseLong(sac_mac5, 16));
				}
				// An empty list is passed as the second argument, and the single returned request
				// id is reported under the first "/" segment of id.
				int reqId = ConfigDataModel.getInstance().syncconfWCPESetting(
						obj, new ArrayList(), null);
				result.append(formatConfigResult(id.split("/")[0], reqId,
						ConfigResultFrame.T_WCPESETTING));
			} else {
				// Same field-by-field update as the single-station path, but without the support
				// check; the result of confWCPESetting is reported against every "/" segment of
				// id.
				TConfWCPE obj = ConfigDataModel.getInstance().getWCPEConf(
						new Long(-200), null);

				if (!"".equals(work_mode)) {
					obj.setWorkMode(Integer.parseInt(work_mode));
				}
				if (!"".equals(primary_wcpe)) {
					obj.setPrimaryWCPE(Long.parseLong(primary_wcpe, 16));
				}
				if (!"".equals(standby_wcpe)) {
					obj.setStandbyWCPE(Long.parseLong(standby_wcpe, 16));
				}
				if (!"".equals(sac_mac)) {
					obj.setSacMac(Long.parseLong(sac_mac, 16));
				}
				if (!"".equals(sac_mac2)) {
					obj.setSacMac2(Long.parseLong(sac_mac2, 16));
				}
				if (!"".equals(sac_mac3)) {
					obj.setSacMac3(Long.parseLong(sac_mac3, 16));
				}
				if (!"".equals(sac_mac4)) {
					obj.setSacMac4(Long.parseLong(sac_mac4, 16));
				}
				if (!"".equals(sac_mac5)) {
					obj.setSacMac5(Long.parseLong(sac_mac5, 16));
				}
				formatConfigResults(ConfigDataModel.getInstance()
						.confWCPESetting(formatBTSIdList(btsId), obj, null),
						id.split("/"));
			}
			// Reached only when no exception occurred; the early returns above either set their
			// own error code or leave result as checkBTSExist left it.
			result.setErrorcode(0);
		} catch (Exception e) {
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}

	/**
	 * Returns the text already in result when checkBTSExist yields null, and the
	 * "hasNotNetElement" message when a single station has no WCPE entry. Otherwise it returns "",
	 * including when the -200 entry is missing and nothing is stored.
	 */
	@Override
	public String getOptionsInfo() throws Exception {
		String[] btsId = checkBTSExist(this.id);

		if (null == btsId) {
			return result.toString();
		}

		TConfWCPE obj = null;

		if (btsId.length == 1) {
			obj = ConfigDataModel.getInstance()
					.getWCPEConf(new Long(btsId[0]), null);
			if (null == obj) {
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		} else {
			obj = ConfigDataModel.getInstance().getWCPEConf(new Long(-200),
					null);
			if (null == obj) {
				return "";
			}
		}

		HashMap opts = new HashMap();
		// MAC values are stored as hex strings here, matching the setters that parse their input
		// as hex, so these "before" values read back as the same number.
		opts.put("work_mode", obj.getWorkMode().toString());
		// Long.toHexString drops leading zeros, so 0x00A0C9 is stored as "A0C9"; parsing either
		// text in base 16 gives 41161.
		opts.put("primary_wcpe", Long.toHexString(obj.getPrimaryWCPE()).toUpperCase());
		opts.put("standby_wcpe", Long.toHexString(obj.getStandbyWCPE()).toUpperCase());
		opts.put("sac_mac", Long.toHexString(obj.getSacMac()).toUpperCase());
		opts.put("sac_mac2", Long.toHexString(obj.getSacMac2()).toUpperCase());
		opts.put("sac_mac3", Long.toHexString(obj.getSacMac3()).toUpperCase());
		opts.put("sac_mac4", Long.toHexString(obj.getSacMac4()).toUpperCase());
		opts.put("sac_mac5", Long.toHexString(obj.getSacMac5()).toUpperCase());
		this.model.setBeforeOptions(opts);

		return "";
	}

	/**
	 * @return the primary_wcpe
	 */
	public String getPrimary_wcpe() {
		return primary_wcpe;
	}

	/**
	 * @param primary_wcpe
	 *            the primary_wcpe to set
	 */
	public void setPrimary_wcpe(String primary_wcpe) {
		this.primary_wcpe = primary_wcpe;
	}

	/**
	 * @return the sac_mac
	 */
	public String getSac_mac() {
		return sac_mac;
	}

	/**
	 * @param sac_mac
	 *            the sac_mac to set
	 */
	public void setSac_mac(String sac_mac) {
		this.sac_mac = sac_mac;
	}

	/**
	 * @return the standby_wcpe
	 */
	public String getStandby_wcpe() {
		return standby_wcpe;
	}

	/**
	 * @param standby_wcpe
	 *            the standby_wcpe to set
	 */
	public void setStandby_wcpe(String standby_wcpe) {
		this.standby_wcpe = standby_wcpe;
	}

	/**
	 * @return the work_mode
	 */
	public String getWork_mode() {
		return work_mode;
	}

	/**
	 * @param work_mode
	 *            the work_mode to set
	 */
	public void setWork_mode(String work_mode) {
		this.work_mode = work_mode;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the sac_mac2
	 */
	public String getSac_mac2() {
		return sac_mac2;
	}

	/**
	 * @param sac_mac2
	 *            the sac_mac2 to set
	 */
	public void setSac_mac2(String sac_mac2) {
		this.sac_mac2 = sac_mac2;
	}

	/**
	 * @return the sac_mac3
	 */
	public String getSac_mac3() {
		return sac_mac3;
	}

	/**
	 * @param sac_mac3
	 *            the sac_mac3 to set
	 */
	public void setSac_mac3(String sac_mac3) {
		this.sac_mac3 = sac_mac3;
	}

	/**
	 * @return the sac_mac4
	 */
	public String getSac_mac4() {
		return sac_mac4;
	}

	/**
	 * @param sac_mac4
	 *            the sac_mac4 to set
	 */
	public void setSac_mac4(String sac_mac4) {
		this.sac_mac4 = sac_mac4;
	}

	/**
	 * @return the sac_mac5
	 */
	public String getSac_mac5() {
		return sac_mac5;
	}

	/**
	 * @param sac_mac5
	 *            the sac_mac5 to set
	 */
	public void setSac_mac5(String sac_mac5) {
		this.sac_mac5 = sac_mac5;
	}

}
