/*
 * Lists the TOS-to-service-grade mapping held in the shared ConfigDataModel singleton as a CLI
 * table. actionExec reads the whole list and sets error code 1 when the list is null. Otherwise it
 * writes a header and one row per entry, numbered from zero in iteration order. In output mode 1
 * each cell is appended as a separate item and rows end with "\r\n". Any other mode builds
 * fixed-width text lines ending in "\r". Any exception clears partial output and sets error code
 * 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfTos;

import java.util.ArrayList;
import java.util.Iterator;

public class GetTOSConfAction extends CLIAbstractAction{
	private static final String ACTION_NAME = "config.layer3.ConfigTOSAction";	
	/**
	 * 构造函数.
	 * @param model
	 */
	public GetTOSConfAction(CLIDataModel model) {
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
			
			ArrayList lstTConfTos=ConfigDataModel.getInstance().getQosConf();	
			// A null list is reported as a missing network element; clearOld drops anything
			// appended before the error text.
			if(null==lstTConfTos){
				result.clearOld();
				result.appendErrorInfo(
						CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			if(CLIAgentProcessor.getOutputMode()==1) {
				result.append(CLIMainFrameProUtil.getProperty("index"));					
				result.append(CLIMainFrameProUtil.getProperty("serviceGrade"));
				result.append2("\r\n");
				Iterator tosIt;
				tosIt=lstTConfTos.iterator();				
				// The index is the list position, not a stored key: the third entry prints as 2.
				int i=0;
				while(tosIt.hasNext()){					
					TConfTos TTos=(TConfTos)tosIt.next();
					result.append(Integer.toString(i));
					result.append(TTos.getServiceflowmapping().toString());					
					result.append2("\r\n");
					i++;						
				}	
			}
			else {
				result.append(CommandStates.addStrLen(
						CLIMainFrameProUtil.getProperty("index"), 7)
						+"  "+CLIMainFrameProUtil.getProperty("serviceGrade")+"\r");
				Iterator tosIt;
				tosIt=lstTConfTos.iterator();				
				int i=0;
				while(tosIt.hasNext()){					
					TConfTos TTos=(TConfTos)tosIt.next();
					result.append(CommandStates.addStrLen(Integer.toString(i), 7)
								+"   "+TTos.getServiceflowmapping().toString()+"\r");
					i++;						
				}	
			}
			
			// Reached only after every row is appended; an exception from any getter goes to the
			// catch instead.
			result.setErrorcode(0);
		}catch(Exception e){
			result.clearOld();
			manageException(e);	
			result.setErrorcode(1);
			return;
		}
}
}
