/*
 * Builds one CLI command line that recreates a BTS's wireless resource management policy from
 * stored configuration. checkResource maps the resource id to a BTS key, loads the policy into the
 * conf field and, when it has no bandwidth classes, substitutes defaults. export reads that conf,
 * so it must run only after checkResource has returned true. The line holds the command name, an
 * id option, one option per scalar setting, both modulation masks as 4-wide binary strings and a
 * numbered bandwidth list, and ends with ';' and CRLF.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;

import java.util.Iterator;

public class WirelessResourceManagePolicykExport extends AbstractConfigExport {
	
	private final static String ACTION_NAME = "config.layer2.ConfigResManPolicyAction";
	/**
	 * Filled by checkResource and read by export; it stays null until a lookup succeeds.
	 */
	private TConfResmanagementpolicy conf;

	public WirelessResourceManagePolicykExport(CLIDataModel model) {
		super(model);
	}

	@Override
	public boolean checkResource() throws Exception {
		// A null key means the resource id matches no BTS, so false tells the caller there is
		// nothing to export.
		Long bts = this.btsID2ID(resourceID);
		if (null == bts)return false;
		
		conf = ConfigDataModel.getInstance().getResmanagementpolicyConf(bts);
		if (null == conf)return false;
		
		// fall back to the default bandwidth classes when none are stored
		if (null == conf.lstTConfRespolicyBw || 0 == conf.lstTConfRespolicyBw.size())
			conf.lstTConfRespolicyBw = ConfTableDefaultValueInitUtil.getBandwidthDefaultValue(0);
		
		return true;
	}

	@Override
	public String export() throws Exception {
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(cmd.getName() + " ");
		commandScript.append(cmd.getOptName("id") + " " + resourceID + " ");
		commandScript.append(cmd.getOptName("BWQeqInter") + " " + conf.getBandwidthrequestinterval().toString() + " ");
		commandScript.append(cmd.getOptName("sessReleTH") + " " + conf.getSessionreleasethreshold().toString() + " ");
		commandScript.append(cmd.getOptName("minULSig") + " " + conf.getSustainedminulsignalstrength().toString() + " ");
		commandScript.append(cmd.getOptName("maxDLPow") + " " + conf.getMaxdlpowerperuser().toString() + " ");
		commandScript.append(cmd.getOptName("DLBW") + " " + conf.getSustaineddlbwperuser().toString() + " ");
		commandScript.append(cmd.getOptName("ULBW") + " " + conf.getSustainedulbwperuser().toString() + " ");
		commandScript.append(cmd.getOptName("TCHAccess") + " " + conf.getReservedtchforaccess().toString() + " ");
		commandScript.append(cmd.getOptName("powerPC") + " " + conf.getReservedpowerforpc().toString() + " ");
		commandScript.append(cmd.getOptName("pcRange") + " " + conf.getPcrange().toString() + " ");
		commandScript.append(cmd.getOptName("reMinStep") + " " + conf.getReassignmentstepsize().toString() + " ");
		commandScript.append(cmd.getOptName("maxSimuUser") + " " + conf.getMaxsimultaneoususer().toString() + " ");
		// The stored integer masks are written as binary text of width 4 through int2binaryString
		// rather than as decimal numbers.
		commandScript.append(cmd.getOptName("ULMask") + " " + CommandStates.int2binaryString(conf.getUlmodulationmask_gui().intValue(), 4) + " ");
		commandScript.append(cmd.getOptName("DLMask") + " " + CommandStates.int2binaryString(conf.getDlmodulationmask_gui().intValue(), 4) + " ");
		
		commandScript.append(cmd.getOptName("bandwidth") + " ");
		// The number written before each class is its position in the list, counted from 0, not
		// any id stored on the entry; classes 10 and 20 come out as 0/10&1/20.
		int index = 0;
		for(Iterator iter = conf.lstTConfRespolicyBw.iterator(); iter.hasNext();) {
			TConfRespolicyBw bw = (TConfRespolicyBw)iter.next();
			
			// The '&' goes after every entry except the last, so the list never ends with a
			// separator.
			if (iter.hasNext()) {
				commandScript.append(
					Integer.toString(index) + "/" +
					bw.getBwclassi().toString() + 
					"&");
			} else {
				commandScript.append(
					Integer.toString(index) + "/" +
					bw.getBwclassi().toString());
			}
			
			index++;
		}
		
		// The command is closed with ';' and CRLF, and the whole accumulated buffer is returned.
		commandScript.append(";\r\n");
		return commandScript.toString();
	}

}
