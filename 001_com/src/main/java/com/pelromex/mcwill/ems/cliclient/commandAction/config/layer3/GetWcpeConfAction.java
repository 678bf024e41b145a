/*
 * Shows the WCPE settings of one base station, chosen by the id given through setId. The settings
 * are work mode, primary and standby WCPE, and five SAC MAC values. actionExec checks the id with
 * checkBTSExist and parses the first returned element as a Long. It then fetches a single
 * TConfWCPE from the ConfigDataModel singleton and reports a missing network element with error
 * code 1 when none is found. Output mode 1 gives a header of eight option names and one row of
 * values. Other modes print eight padded label and value lines. Exceptions clear the output and
 * set error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;

public class GetWcpeConfAction extends CLIConfigAbstractAction {
	
	/**
	 * Read by checkBTSExist, so setId has to be called before actionExec.
	 */
	private String id;
	
	private static final String ACTION_NAME = "config.layer3.ConfigWcpeAction";

	/**
	 * 构造函数.
	 * @param model
	 */
	public GetWcpeConfAction(CLIDataModel model) {
		super(model);
	}
	
	/* 
	 * (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction#actionExec()
	 */
	protected void actionExec(){
		result.setIsretDataResult(true) ;
		// The command supplies the display name of each option, used as labels in both output
		// modes.
		BaseCommand command=this.model.getCommandByActionName(ACTION_NAME);
		try{
			String pm[];
			pm=checkBTSExist(id);
			if(null==pm){
				return;
			}
			
			// The second lookup argument is always null here.
			TConfWCPE wcpe=ConfigDataModel.getInstance().getWCPEConf(
											new Long(pm[0]),null);
			
			
			if(null==wcpe){
				result.clearOld();
				result.appendErrorInfo(
						CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			
			if(CLIAgentProcessor.getOutputMode()==1) {
				// BTSVersionUtil is initialised only on the mode-1 path, before any output is
				// appended.
				BTSVersionUtil.getInstance().init();
				result.append(command.getOptName("work_mode"));
				result.append(command.getOptName("primary_wcpe"));
				result.append(command.getOptName("standby_wcpe"));
				result.append(command.getOptName("sac_mac"));
				result.append(command.getOptName("sac_mac2"));
				result.append(command.getOptName("sac_mac3"));
				result.append(command.getOptName("sac_mac4"));
				result.append(command.getOptName("sac_mac5"));										
				result.append2("\r\n");
				
				// Values are appended in the same order as the eight header cells, because each
				// value is matched to its label only by position. Any null value throws on
				// toString and ends in the catch.
				result.append(wcpe.getWorkMode().toString());
				result.append(wcpe.getPrimaryWCPE().toString());
				result.append(wcpe.getStandbyWCPE().toString());
				result.append(wcpe.getSacMac().toString());
				result.append(wcpe.getSacMac2().toString());
				result.append(wcpe.getSacMac3().toString());
				result.append(wcpe.getSacMac4().toString());
				result.append(wcpe.getSacMac5().toString());
				result.append2("\r\n");
			}
			else {
				// The ": " is added before padding to width 20, so the label plus colon shares
				// that width and every value starts in the same column.
				result.append(CommandStates.addStrLen(command.getOptName("work_mode")+": ", 20)
						+wcpe.getWorkMode().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("primary_wcpe")+": ", 20)
									+wcpe.getPrimaryWCPE().toString()+"\r");		
				result.append(CommandStates.addStrLen(command.getOptName("standby_wcpe")+": ", 20)
									+wcpe.getStandbyWCPE().toString()+"\r");	
				result.append(CommandStates.addStrLen(command.getOptName("sac_mac")+": ", 20)
									+wcpe.getSacMac().toString()+"\r");	
				result.append(CommandStates.addStrLen(command.getOptName("sac_mac2")+": ", 20)
									+wcpe.getSacMac2().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("sac_mac3")+": ", 20)
									+wcpe.getSacMac3().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("sac_mac4")+": ", 20)
									+wcpe.getSacMac4().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("sac_mac5")+": ", 20)
									+wcpe.getSacMac5().toString()+"\r");
			}
			
			// Error code 0 is set only after all eight values were written without an exception.
			result.setErrorcode(0);
		}catch(Exception e){	
			result.clearOld();
			manageException(e);	
			result.setErrorcode(1);
			return;
		}
	}

	/**
	 * Gives the base station id that actionExec passes to checkBTSExist.
	 */
	public void setId(String id) {
		this.id = id;
	}
}
