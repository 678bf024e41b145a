/*
 * Shows the per-BTS outcomes of one recorded configuration. setConfigID must be called before the
 * action runs, and the ID is used directly as an index into the model's result list.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.mainframe.config.BTSConfigResult;
import com.pelromex.mcwill.ems.cliclient.mainframe.config.ConfigResult;

import java.util.Iterator;

public class ConfigListAction extends CLIConfigAbstractAction {
    private String configID;
    
    public ConfigListAction(CLIDataModel model) {
        super(model);
    }

    protected void actionExec() {
        // A null or non-numeric ID throws NumberFormatException here, before any output is
        // written.
        int id = Integer.parseInt(this.configID);
        // An ID outside 0..size-1 yields only the not-found message, e.g. ID 3 when three results
        // are stored.
        if(id < 0 || model.getConfigResults().size() <= id){
            result.append(CLIMainFrameProUtil.getProperty("noconfigID"));
            return;
        }else{
            result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("configBTSID"),12)).
            append(CLIMainFrameProUtil.getProperty("configResult")).append("\r");
            ConfigResult configResult =(ConfigResult)model.getConfigResults().get(id);
            BTSConfigResult btsconfig = null;
            Iterator iter = configResult.getResults().iterator();
            while(iter.hasNext()){
                btsconfig = (BTSConfigResult)iter.next();
                // Each row is the stored BTS id column followed by CommandStates' text for that
                // result code. Rows are separated by CR with none after the last.
                result.append(CommandStates.addStrLen(btsconfig.getBtsid(),12)).
                append(CommandStates.getConfigResultInfo(btsconfig.getResult()));
                if(iter.hasNext()){
                    result.append("\r");
                }
            }
        }
    }

    public void setConfigID(String cfgID) {
        this.configID = cfgID;
    }
    
}
