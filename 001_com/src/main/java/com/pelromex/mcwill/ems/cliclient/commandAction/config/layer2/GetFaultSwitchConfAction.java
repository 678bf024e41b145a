/*
 * Shows the weak fault switch flag of one base station in the CLI result buffer. After
 * checkBTSExist resolves the id set through setId, the first element of its answer is parsed into
 * the Long key for the stored fault-switch record. Output mode 1 writes a two-column table: the
 * flag, plus an "editswitch" column that reads "open" or "close" depending on whether ConfConst
 * supports "WeakFaultSwitch" for the station's type and software version. Other modes write a
 * single "label: value" line.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

//(Weak Fault Switch)：展示故障开关设置信息
public class GetFaultSwitchConfAction extends CLIConfigAbstractAction {
	private String id;	
	private static final String ACTION_NAME = "config.layer2.ConfigFaultSwitchAction";
	
	public GetFaultSwitchConfAction(CLIDataModel model)
	{
		super(model);
	}

	protected void actionExec()
	{
		result.setIsretDataResult(true);
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		try{
			String [] cit_info = checkBTSExist(id);
			// A null answer ends the action here without this method setting any error code of its
			// own.
			if(null == cit_info)
				return;
			
			// A non-numeric first element makes the Long constructor throw NumberFormatException,
			// which the catch turns into error code 1.
			TConfFaultSwitch faultSwitchConf = ConfigDataModel.getInstance().getWeakFaultConfig(new Long(cit_info[0]));
			if(null == faultSwitchConf)
			{
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			
			if (CLIAgentProcessor.getOutputMode() == 1) {
				BTSVersionUtil bvu = BTSVersionUtil.getInstance();
				bvu.init();
				
				// The BTS element is needed only for the support check, so it is looked up only in
				// mode 1.
				BTS bts = (BTS)ResourceManagerModel.getInstance().getElement(new Long(cit_info[0]), 1);				
				result.append(cmd.getOptName("flag"));
				result.append("editswitch");				
				result.append2("\r\n");
				result.append(faultSwitchConf.getFlag().toString());	
				
				if(ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), "WeakFaultSwitch", bts.getSoftwareVersion())) 
					result.append("open");	
				else
					result.append("close");	
				result.append2("\r\n");					
			}else{
				// The text layout shows only the flag, without the switch state.
				result.append(CommandStates.addStrLen(cmd.getOptName("flag") + ": ", 20) +
						faultSwitchConf.getFlag().toString() + '\r');					
			}
			result.setErrorcode(0);
		}catch(Exception e){
			// Partial output is cleared before the exception is handled, so only the error
			// remains.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}
	}

	public void setId(String id) {
		this.id = id;
	}
}
