/*
 * Exports a BTS's VLAN configuration as one CLI command. checkResource records the BTS key and
 * loads the VLAN record. export writes the QinQ flag and the E-type, then the VLAN item text that
 * ConfigVlanAction.setVlanItem builds from the same record.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3.ConfigVlanAction;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

public class VlanExport extends AbstractConfigExport {
	
	private final static String ACTION_NAME = "config.layer3.ConfigVlanAction";
	private TConfVlan conf;
	private Long btsID;

	@Override
	public boolean checkResource() throws Exception {
		Long bts = this.btsID2ID(resourceID);
		if (null == bts)return false;
		// The key is kept so export can look up the BTS element by it.
		this.btsID = bts;
		
		conf = ConfigDataModel.getInstance().getVLaninfo(bts);
		if (null == conf)return false;
		
		return true;
	}

	public VlanExport(CLIDataModel model) {
		super(model);
	}

	@Override
	public String export() throws Exception {
		new FreqConvertUtil().setBtsType(((BTS) ResourceManagerModel.getInstance().getElement(btsID, 1)).getType());
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(cmd.getName() + " ");
		commandScript.append(cmd.getOptName("id") + " " + resourceID + " ");

		commandScript.append(cmd.getOptName("qinqTag") + " " + conf.getEnableQinQ().toString() + " ");
		commandScript.append(cmd.getOptName("etype") + " " + conf.getEType().toString() + " ");

		// vlanItem
		String vlanItem = ConfigVlanAction.setVlanItem(conf);
		// A blank or whitespace-only item string is replaced by null, so the vlaninfo option
		// always carries a value.
		if (vlanItem.trim().equals(""))vlanItem = "null";
		
		commandScript.append(cmd.getOptName("vlaninfo") + " " + vlanItem);
		commandScript.append(";\r\n");

		
		return commandScript.toString();
	}

}
