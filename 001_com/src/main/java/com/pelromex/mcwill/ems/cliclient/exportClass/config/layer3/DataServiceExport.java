/*
 * Writes a BTS's data service settings as a single CLI command: the command name, the id option,
 * then one option per stored value. checkResource loads the settings into conf, and export reads
 * them, so the calls must come in that order. Only the ARP proxy option can be left out; every
 * other value is written unconditionally.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;

public class DataServiceExport extends AbstractConfigExport {
	
	private final static String ACTION_NAME = "config.layer3.ConfigDataServiceAction";
	private TConfDataservice conf;

	@Override
	public boolean checkResource() throws Exception {
		// Both the BTS key lookup and the settings lookup must succeed before export has anything
		// to read.
		Long bts = this.btsID2ID(resourceID);
		if (null == bts)return false;
		
		conf = ConfigDataModel.getInstance().getDataserviceConf(bts);
		if (null == conf)return false;
		
		return true;
	}

	public DataServiceExport(CLIDataModel model) {
		super(model);
	}

	@Override
	public String export() throws Exception {
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(cmd.getName() + " ");
		commandScript.append(cmd.getOptName("id") + " " + resourceID + " ");
		
		commandScript.append(cmd.getOptName("routArea") + " " + conf.getRoutingareaid().toString() + " ");
		commandScript.append(cmd.getOptName("mobility") + " " + conf.getMobility().toString() + " ");
		commandScript.append(cmd.getOptName("accessControl") + " " + conf.getAccesscontrol().toString() + " ");
		commandScript.append(cmd.getOptName("P2P") + " " + conf.getPeertopeerbridging().toString() + " ");
		// The ARP proxy option is written only when a value is stored, so the command line carries
		// it only when set; the other getters are dereferenced directly.
		if (null != conf.getEgressarpproxy())
			commandScript.append(cmd.getOptName("ARPProxy") + " " + conf.getEgressarpproxy().toString() + " ");
		commandScript.append(cmd.getOptName("broadCastFilter") + " " + conf.getEgressbroadcastfiltering().toString() + " ");
		commandScript.append(cmd.getOptName("agingTimer") + " " + conf.getLearnedbridgeagingtimerlength().toString() + " ");
		commandScript.append(cmd.getOptName("pppAlive") + " " + conf.getPppsessionkeepalivetimerlength().toString() + " ");
		commandScript.append(cmd.getOptName("tagBTSId") + " " + conf.getTagBTSIDasagentcircuitID().toString() + " ");
		commandScript.append(cmd.getOptName("tagEID") + " " + conf.getTagEIDasagentremoteID().toString() + " ");
		// The last option ends with ';' and CRLF instead of a trailing space, which closes the
		// command.
		commandScript.append(cmd.getOptName("tagEIDasPPPoE") + " " + conf.getTagEIDasPPPoE().toString() + ";" + "\r\n");
		
		return commandScript.toString();
	}

}
