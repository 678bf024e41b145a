/*
 * Prints every configuration type held in the model as a table of name, BTS flag and description.
 * The header widths of 30 and 15 match the row widths so the columns line up.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.config.ConfigType;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

import java.util.Iterator;

public class ConfigsTypeAction extends CLIAbstractAction {

	public ConfigsTypeAction(CLIDataModel model) {
		super(model);		
	}

	@Override
	protected void actionExec() {
		// Rows follow the iteration order of the map's values, which this code does not sort.
		Iterator it = model.getConfigType().values().iterator();
		result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("exportTypeName"),30)
				+CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("exportTypeBTS"),15)
				+CLIMainFrameProUtil.getProperty("exportTypeDescript")+"\r");
		while(it.hasNext()){
			ConfigType re = (ConfigType)it.next();
			result.append(CommandStates.addStrLen(re.getTypeName(),30)
					+CommandStates.addStrLen(re.isBtsType()?"true":"false",15)+re.getTypeDescription()+"\r");
		}
	}
}
