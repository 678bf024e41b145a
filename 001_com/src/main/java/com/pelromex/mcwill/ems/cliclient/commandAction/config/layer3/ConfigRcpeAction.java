/*
 * Applies relay settings (a work mode and a list of relay UIDs) from a CLI command to one or more
 * base stations. actionExec resolves stations from id and, for a single station, checks support
 * for "RCPEConfig". It then overlays non-empty fields onto a fetched TConfRCPE and sends it.
 * getOptionsInfo stores the current work mode and UID text in the model. The public static
 * str2Tcpuid turns a "/"-separated hex string into the record's item list.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中继配置
 * 
 */
public class ConfigRcpeAction extends CLIConfigAbstractAction {
	/**
	 * @Fields work_mode:中继工作模式
	 */
	private String work_mode = "";
	/**
	 * @Fields rcpe_uid:中继UID
	 */
	private String rcpe_uid = "";
	private String id;

	/**
	 * @param model
	 *            通用数据模型
	 */
	public ConfigRcpeAction(CLIDataModel model) {
		super(model);
	}

	/**
	 * 
	 * Title: actionExec Description: 执行操作
	 * 
	 */
	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			String[] btsIdArr = checkBTSExist(id);
			if (null == btsIdArr)
				return;
			// 单基站配置
			if (btsIdArr.length == 1) {
				// 查询当前平台是否支持此基站
				BTSVersionUtil.getInstance().init();
				BTS bts = (BTS) ResourceManagerModel
						.getInstance()
						.getElement(new Long(btsIdArr[0]),
								1);
				if (!ConfConst.getInstance().isConfigSupportByConfId(
						bts.getType(), "RCPEConfig",
						bts.getSoftwareVersion())) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("notsupport"));
					result.setErrorcode(1);
					return;
				}
				// The existing record is read first, so an empty work_mode or rcpe_uid leaves that
				// part as stored.
				TConfRCPE rcpe = ConfigDataModel.getInstance().getRCPEConf(
						new Long(btsIdArr[0]), null);
				if (null == rcpe) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}
				if (!"".equals(work_mode)) {
					rcpe.setWorkMode(Integer.parseInt(work_mode));
				}
				if (!"".equals(rcpe_uid)) {
					// A non-empty UID string replaces the whole item list rather than adding to
					// it.
					str2Tcpuid(rcpe, rcpe_uid);
				}
				int ret = ConfigDataModel.getInstance().syncconfRCPESetting(rcpe,
						new ArrayList(), null);
				result.append(formatConfigResult(id.split("/")[0], ret,
						ConfigResultFrame.T_RCPESETTING));
			} else {
				// 多基站配置
				long tmpbtsid = -200;
				// Batch mode reads the record kept under id -200 and sends that one object with
				// the list of all selected stations.
				TConfRCPE rcpe = ConfigDataModel.getInstance().getRCPEConf(
						new Long(tmpbtsid), null);
				if (!"".equals(work_mode)) {
					rcpe.setWorkMode(Integer.parseInt(work_mode));
				}
				if (!"".equals(rcpe_uid)) {
					str2Tcpuid(rcpe, rcpe_uid);
				}
				List ret = ConfigDataModel.getInstance().confRCPESetting(
						formatBTSIdList(btsIdArr), rcpe, null);
				formatConfigResults(ret, id.split("/"));
			}
			result.setErrorcode(0);

		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}
	}
	
  /**
    * 将以"/"分隔的十六进制uid字符串转换为中继UID表项，替换rcpe原有表项
    * @param rcpe TConfRCPE
    * @param str String
    */
	
	public static void str2Tcpuid(TConfRCPE rcpe, String str) {
		
		// Each piece is parsed as base 16, so "1A/ff" gives row 0 with UID 26 and row 1 with UID
		// 255. An empty piece or a non-hex digit throws NumberFormatException to the caller.
		String[] uids = str.split("/");
		// The list is cleared before parsing, so a failure part-way leaves only the items built
		// before the bad piece.
		rcpe.items.clear();
		for (int i = 0; i < uids.length; i++) {
			TConfRCPEItem item = new TConfRCPEItem();
			// Each item's key pairs the record's own id with the piece's zero-based position, so
			// order in the string sets the row index.
			item.setId(new TConfRCPEItemPK(rcpe.getId(), new Integer(i)));
			item.setRCPEUid(Long.parseLong(uids[i],16));
			rcpe.items.add(item);
		}
		
	}
	/**
	 * get the current options for command
	 * @return error info if failed
	 */
	@Override
	public String getOptionsInfo() throws Exception {
		String[] btsIdArr = checkBTSExist(id);
		if (null == btsIdArr)
			return result.toString();
		TConfRCPE rcpe = null;
		
		if (btsIdArr.length == 1) {
			// 单基站配置
			rcpe = ConfigDataModel.getInstance().getRCPEConf(
					new Long(btsIdArr[0]), null);
			if (null == rcpe)
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
		} else {
			// 多基站配置
			long tmpbtsid = -200;
			rcpe = ConfigDataModel.getInstance().getRCPEConf(new Long(tmpbtsid),
					null);
			if (null == rcpe)
				return "";

		}
		
		Map beforeOptions = new HashMap();
		beforeOptions.put("work_mode",rcpe.getWorkMode().toString());
		// work_mode is stored as the Integer's string form, and the UID list as the text
		// GetRcpeConfAction.tcpuid2Str returns for the record.
		beforeOptions.put("rcpe_uid",GetRcpeConfAction.tcpuid2Str(rcpe));
		model.setBeforeOptions(beforeOptions);
		return "";

	}
	/**
	 * @return Returns the work_mode.
	 */
	public String getWork_mode() {
		return work_mode;
	}

	/**
	 * @param work_mode
	 *            The work_mode to set.
	 */
	public void setWork_mode(String work_mode) {
		this.work_mode = work_mode;
	}

	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}
    /**
     * @return Returns the rcpe_uid.
     */
    public String getRcpe_uid() {
        return rcpe_uid;
    }
    /**
     * @param rcpe_uid The rcpe_uid to set.
     */
    public void setRcpe_uid(String rcpe_uid) {
        this.rcpe_uid = rcpe_uid;
    }
}
