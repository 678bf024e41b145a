/*
 * Lists every UT service descriptor from the shared ConfigDataModel singleton as a ten-column CLI
 * table. The columns are a zero-based index, the descriptor name, the class value shown under the
 * user group label, uplink and downlink max, min and maintain bandwidths, and the reserve value. A
 * null list is reported as a missing network element with error code 1. In output mode 1 each cell
 * is a separate appended item and rows end with "\r\n". In any other mode each row is one padded
 * text line ending in "\r". Any exception clears the output and sets error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;

import java.util.ArrayList;
import java.util.Iterator;

public class GetUTServiceConfAction extends CLIAbstractAction{
	private static final String ACTION_NAME = "config.layer3.ConfigUTServiceAction";	
	/**
	 * 构造函数.
	 * @param model
	 */
	public GetUTServiceConfAction(CLIDataModel model) {
		super(model);
	}
	
	/* 
	 * (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction#actionExec()
	 */
	protected void actionExec(){
		result.setIsretDataResult(true) ;
		this.model.getCommandByActionName(ACTION_NAME);
		try {
			
			ArrayList lstTConfUtservicedescriptor=ConfigDataModel.getInstance().getUtservicedescriptorConf();	
			// A null list means no data is available; the result is cleared so no partial header
			// is left before the error text.
			if(null==lstTConfUtservicedescriptor){
				result.clearOld();
				result.appendErrorInfo(
						CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			// The header order here must match the getter order in the loop below, because cells
			// are matched only by position. The "up" labels map to the Ul getters and the "down"
			// labels map to the Dl getters. Both lists put downMaintainBW before upMaintainBW.
			if(CLIAgentProcessor.getOutputMode()==1) {
				result.append(CLIMainFrameProUtil.getProperty("key"));	
				result.append(CLIMainFrameProUtil.getProperty("utServiceName"));	
				result.append(CLIMainFrameProUtil.getProperty("userGroup"));			
				result.append(CLIMainFrameProUtil.getProperty("upMaxBW"));
				result.append(CLIMainFrameProUtil.getProperty("upMinBW"));	
				result.append(CLIMainFrameProUtil.getProperty("downMaxBW"));
				result.append(CLIMainFrameProUtil.getProperty("downMinBW"));
				result.append(CLIMainFrameProUtil.getProperty("downMaintainBW"));	
				result.append(CLIMainFrameProUtil.getProperty("upMaintainBW"));
				result.append(CLIMainFrameProUtil.getProperty("Reserve"));
				result.append2("\r\n");
				Iterator tosIt;
				tosIt=lstTConfUtservicedescriptor.iterator();				
				// The row index counts from zero in list order, so it is not the descriptor's own
				// key.
				int i=0;
				while(tosIt.hasNext()){					
					TConfUtservicedescriptor TDescriptor=(TConfUtservicedescriptor)tosIt.next();
					result.append(Integer.toString(i));
					result.append(TDescriptor.getDescriptorname());					
					result.append(TDescriptor.getTClass().toString());					
					result.append(TDescriptor.getUlmaxbandwidth().toString());
					result.append(TDescriptor.getUlminbandwidth().toString());
					result.append(TDescriptor.getDlmaxbandwidth().toString());
					result.append(TDescriptor.getDlminbandwidth().toString());
					result.append(TDescriptor.getDlmaintainbandwidth().toString());
					result.append(TDescriptor.getUlmaintainbandwidth().toString());
					// Every getter result is turned into text with toString, so a null field
					// throws NullPointerException. The catch then clears all rows already written
					// and sets error code 1.
					result.append(TDescriptor.getReserve().toString());
					result.append2("\r\n");
					i++;						
				}	
			}
			else {
				// The column widths passed to addStrLen are 5 for key, 16 for name and 12 for the
				// next seven columns. Reserve is last and is not padded.
				result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("key"), 5)+" "
								+CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("utServiceName"), 16)+" "
								+CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("userGroup"), 12)+" "
								+CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("upMaxBW"), 12)+" "
								+CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("upMinBW"), 12)+" "
								+CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("downMaxBW"), 12)+" "
								+CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("downMinBW"), 12)+" "
								+CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("downMaintainBW"), 12)+" "
								+CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("upMaintainBW"), 12)+" "
								+CLIMainFrameProUtil.getProperty("Reserve")+"\r");
				Iterator tosIt;
				tosIt=lstTConfUtservicedescriptor.iterator();				
				int i=0;
				while(tosIt.hasNext()){					
					TConfUtservicedescriptor TDescriptor=(TConfUtservicedescriptor)tosIt.next();
					// Uses the same widths and single-space separators as the header, so each
					// value sits under its label in the text layout.
					result.append(CommandStates.addStrLen(Integer.toString(i), 5)
									+" "+CommandStates.addStrLen(TDescriptor.getDescriptorname(), 16)
									+" "+CommandStates.addStrLen(TDescriptor.getTClass().toString(), 12)
									+" "+CommandStates.addStrLen(TDescriptor.getUlmaxbandwidth().toString(), 12)
									+" "+CommandStates.addStrLen(TDescriptor.getUlminbandwidth().toString(), 12)
									+" "+CommandStates.addStrLen(TDescriptor.getDlmaxbandwidth().toString(), 12)
									+" "+CommandStates.addStrLen(TDescriptor.getDlminbandwidth().toString(), 12)
									+" "+CommandStates.addStrLen(TDescriptor.getDlmaintainbandwidth().toString(), 12)
									+" "+CommandStates.addStrLen(TDescriptor.getUlmaintainbandwidth().toString(), 12)
									+" "+TDescriptor.getReserve().toString()+"\r");
					i++;						
				}
			}
			
			
			// Error code 0 is set only when every descriptor was written without an exception.
			result.setErrorcode(0);
		}catch(Exception e){
			result.clearOld();
			manageException(e);	
			result.setErrorcode(1);
			return;
		}
}
}
