/*
 * Applies CLI-supplied VLAN settings to one or more base stations and fills the model's
 * before-options for the same command. actionExec resolves the id string through checkBTSExist.
 * With one id it loads that station's TConfVlan, overwrites only the options that were given, and
 * sends it with syncconfTConfVlan. With several ids it edits the object fetched with key -200 and
 * sends it once for all ids through asyncconfTConfVlan. setVlanItem and getVlanItem convert
 * between the item list and the "group/vlan/qinq&..." text form.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItemPK;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigVlanAction extends CLIConfigAbstractAction {

	private String id;

	/**
	 * Each option field defaults to "", which actionExec treats as "leave this setting unchanged".
	 */
	private String qinqTag = "";

	private String etype = "";

	private String vlaninfo = "";

	public ConfigVlanAction(CLIDataModel model) {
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

			// A single id takes the synchronous path and reports one request id under the first
			// "/" segment of id; several ids are reported per segment by formatConfigResults.
			if (btsId.length == 1) {

				TConfVlan obj = ConfigDataModel.getInstance().getVLaninfo(
						new Long(btsId[0]));

				if (null == obj) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}

				if (!"".equals(this.qinqTag)) {
					obj.setEnableQinQ(new Integer(this.qinqTag));
				}

				if (!"".equals(this.etype)) {
					obj.setEType(new Integer(this.etype));
				}

				// An empty option leaves the items untouched, while the text "null" replaces them
				// with an empty list (see getVlanItem).
				if (!"".equals(this.vlaninfo)) {
					obj.lstTConfVlanItem = this.getVlanItem(this.vlaninfo,
							new Long(btsId[0]));
				}
				int reqId = ConfigDataModel.getInstance().syncconfTConfVlan(obj,
						null);
				result.append(formatConfigResult(id.split("/")[0], reqId,
						ConfigResultFrame.T_VLANGROUP));
			} else {
				TConfVlan obj = ConfigDataModel.getInstance().getVLaninfo(
						new Long(-200));

				BaseCommand baseCommand = (BaseCommand) this.model
						.getCommands().get(this.commandName);

				if (!"".equals(this.qinqTag)) {
					obj.setEnableQinQ(new Integer(this.qinqTag));
				}

				if (!"".equals(this.etype)) {
					obj.setEType(new Integer(this.etype));
				}

				if (!"".equals(this.vlaninfo)) {
					obj.lstTConfVlanItem = this.getVlanItem(this.vlaninfo,
							new Long(-1));
				}
				formatConfigResults(ConfigDataModel.getInstance()
						.asyncconfTConfVlan(formatBTSIdList(btsId), obj, null),
						this.id.split("/"));
			}
			result.setErrorcode(0);
		} catch (Exception e) {
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}

	/**
	 * Loads the same object actionExec would edit and stores its current qinqTag, etype and
	 * vlaninfo as strings in the model's before-options. Returns the "hasNotNetElement" text when
	 * a single station has no entry, and "" otherwise.
	 */
	@Override
	public String getOptionsInfo() throws Exception {
		String[] btsId = checkBTSExist(this.id);

		if (null == btsId) {
			return this.result.toString();
		}
		TConfVlan obj = null;
		if (btsId.length == 1) {
			obj = ConfigDataModel.getInstance()
					.getVLaninfo(new Long(btsId[0]));

			if (null == obj) {
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		} else {
			obj = ConfigDataModel.getInstance().getVLaninfo(new Long(-200));

			if (null == obj) {
				return "";
			}
		}
		HashMap opts = new HashMap();

		opts.put("qinqTag", obj.getEnableQinQ().toString());
		opts.put("etype", obj.getEType().toString());
		opts.put("vlaninfo", this.setVlanItem(obj));

		this.model.setBeforeOptions(opts);
		return "";
	}

	/**
	 * Writes each item as groupId/vlanId/qinqTag with "&" between items, the format getVlanItem
	 * parses back. For example, items (1,100,0) and (2,200,1) give "1/100/0&2/200/1", and an empty
	 * list gives "".
	 */
	public static String setVlanItem(TConfVlan obj) {
		String temp = "";
		String tmp = "";
		String tempry = "";
		for (int i = 0; i < obj.lstTConfVlanItem.size(); i++) {
			TConfVlanItem item = (TConfVlanItem) obj.lstTConfVlanItem.get(i);

			tmp = item.getId().getGroupId().intValue() + "/"
					+ item.getVlanId().intValue() + "/"
					+ item.getQinqTag().intValue();

			if (temp.equals(""))
				temp = tmp;
			else {
				temp = temp + "&" + tmp;
			}
		}
		return temp;
	}

	private List getVlanItem(String options, Long neId) {
		List items = new ArrayList();
		// The literal "null", in any case and with surrounding spaces, yields an empty list, which
		// replaces all stored items with none.
		if ("null".equalsIgnoreCase(options.trim())) {
			return items;
		}
		String[] oprst = options.split("&");

		for (int i = 0, ilen = oprst.length; i < ilen; i++) {
			// Each "&" part needs three "/"-separated numbers; a shorter or non-numeric part
			// throws, and the exception reaches actionExec's catch. Every item gets the neId
			// passed in, which is -1 on the multi-station path.
			String[] temp = oprst[i].split("/");
			TConfVlanItem item = new TConfVlanItem();
			TConfVlanItemPK pk = new TConfVlanItemPK();
			pk.setGroupId(new Integer(temp[0]));
			pk.setNeId(neId);
			item.setId(pk);
			item.setVlanId(new Integer(temp[1]));
			item.setQinqTag(new Integer(temp[2]));
			items.add(item);
		}

		return items;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the etype
	 */
	public String getEtype() {
		return etype;
	}

	/**
	 * @param etype
	 *            the etype to set
	 */
	public void setEtype(String etype) {
		this.etype = etype;
	}

	/**
	 * @return the qinqTag
	 */
	public String getQinqTag() {
		return qinqTag;
	}

	/**
	 * @param qinqTag
	 *            the qinqTag to set
	 */
	public void setQinqTag(String qinqTag) {
		this.qinqTag = qinqTag;
	}

	/**
	 * @return the vlaninfo
	 */
	public String getVlaninfo() {
		return vlaninfo;
	}

	/**
	 * @param vlaninfo
	 *            the vlaninfo to set
	 */
	public void setVlaninfo(String vlaninfo) {
		this.vlaninfo = vlaninfo;
	}
}
