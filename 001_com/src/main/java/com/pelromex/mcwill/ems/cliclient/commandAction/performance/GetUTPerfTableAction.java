/*
 * Lists every table returned by PerfDD.getCPETable, invoked through MBeanAdaptor. It writes a
 * header row and then one "\r"-terminated row per table, with the id padded to 10 characters
 * followed by the name.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.performance;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;

import java.util.ArrayList;

/**
 *
 * <p>Title: G生产网管系统</p>
 * <p>Description:G生产网管系统 获得UT性能表分析动作类</p>
 */

public class GetUTPerfTableAction extends CLIAbstractAction{

    public GetUTPerfTableAction(CLIDataModel model){
        super(model);
    }

    protected void actionExec() {
    	try{
    		PerfDD cpeDD = new PerfDD();
    		// The operation takes no arguments, so null is passed for both the parameter and
    		// signature arrays.
    		ArrayList perfTable = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(cpeDD,"getCPETable",null,null);
    		result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("perftableID"),10));
    		result.append(CLIMainFrameProUtil.getProperty("perftableName"));
			result.append("\r");
			for(int i=0;i<perfTable.size();i++){
				TDdPerfTable table = (TDdPerfTable) perfTable.get(i);
				
				result.append(CommandStates.addStrLen(table.getId().toString(),10));
				result.append(table.getName());
				result.append("\r");
			}
    	}catch(Exception e){
    		// On failure, rows already appended remain in result alongside whatever
    		// manageException reports.
    		manageException(e);
    	}
    }

}
