/*
 * Lists the parameters of one performance table. It first confirms the table exists through
 * DataExchange, then fetches its parameters by invoking PerfDD.getParam through MBeanAdaptor. It
 * writes a header followed by one row per parameter, with the id padded to 10 characters before
 * the name and each line ending in "\r".
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.performance;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.webclient.action.performance.common.DataExchange;

import java.util.ArrayList;

/**
 *
 * <p>Title: G生产网管系统</p>
 * <p>Description:G生产网管系统 获得UT性能表性能项分析动作类</p>
 */
public class GetUTPerfItemAction extends CLIAbstractAction{

	/**
	 * Decimal table id string, parsed both for the lookup and for the MBean argument; a
	 * non-numeric value throws and is passed to manageException.
	 */
	private String UTPerfTableID;
	
    public GetUTPerfItemAction(CLIDataModel model){
        super(model);
    }
	
    protected void actionExec() {
       try{
    	   //存在性 检查
       		DataExchange de = new DataExchange();
       		TDdPerfTable perfTable = (TDdPerfTable)de.getTableObjectById(Long.valueOf(UTPerfTableID));
       		if(null==perfTable){    			
       			// A missing table writes only noperftable plus the id, with no header.
       			result.append(CLIMainFrameProUtil.getProperty("noperftable")+UTPerfTableID);
       			return;
       		}
       		
       		PerfDD cpeDD = new PerfDD();
       		ArrayList  perfItem = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(cpeDD,"getParam", new Object[] { new Long(this.UTPerfTableID) }, new String[] { "java.lang.Long" });
       		// Both the header and the data rows use width 10, so names start in the same column.
       		result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("perfItemID"),10));
       		result.append(CLIMainFrameProUtil.getProperty("perfItemName"));
       		result.append("\r");
       		for(int i=0;i<perfItem.size();i++){
       			 TDdPerfParam des = (TDdPerfParam)perfItem.get(i);
       			 
       			 result.append(CommandStates.addStrLen(des.getId().toString(),10));
       			 result.append(des.getName());
       			 result.append("\r");
       		}
       		
       }catch(Exception e){
    	   // Failures only go through manageException; any rows appended before the exception stay
    	   // in result.
    	   manageException(e);
       }
      
    }

	/**
	 * @param perTableID The perTableID to set.
	 */
	public void setUTPerfTableID(String perTableID) {
		UTPerfTableID = perTableID;
	}
}
