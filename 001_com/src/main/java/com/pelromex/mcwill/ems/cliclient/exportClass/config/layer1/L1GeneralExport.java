/*
 * Exports a base station's layer-1 general setting as one CLI command carrying the antenna mask,
 * sync source and GPS offset. checkResource resolves resourceID to an internal id and loads the
 * setting into conf. export appends to the inherited commandScript and needs that prior call,
 * since conf is otherwise unset.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer1;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;

public class L1GeneralExport extends AbstractConfigExport {
	private static final String ACTION_NAME = "config.layer1.ConfigL1GeneralAction";
	private TConfL1generalsetting conf;

	@Override
	public boolean checkResource() throws Exception {
		Long id = btsID2ID(resourceID);
		if (null == id)
			return false;

		conf = ConfigDataModel.getInstance().getL1generalsetConf(id);
		if (conf == null)
			return false;

		return true;
	}

	public L1GeneralExport(CLIDataModel model) {
		super(model);
	}
	@Override
	public String export() throws Exception {
		BaseCommand command=model.getCommandByActionName(ACTION_NAME);
		commandScript.append(command.getName()+" ");
		commandScript.append(command.getOptName("id")+" "+resourceID+" ");
		// The antenna mask is written as a binary string produced by
		// CommandStates.int2binaryString with a width argument of 8, not as a decimal number.
		commandScript.append(command.getOptName("antennaMask")+" "+CommandStates.int2binaryString(conf.getAntennaMask().intValue(),8)+" ");
		commandScript.append(command.getOptName("syncSrc")+" "+conf.getSyncSrc().toString()+" ");;
		commandScript.append(command.getOptName("gpsOffset")+" "+conf.getGpsOffset().toString()+";"+"\r\n");
		return commandScript.toString();
	}
}
