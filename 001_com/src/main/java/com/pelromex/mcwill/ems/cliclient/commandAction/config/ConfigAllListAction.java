/*
 * Lists every recorded configuration result as a table. A header row comes first, then one row per
 * entry with ID, name, BTS list and time, each column passed through CommandStates.addStrLen with
 * widths 12, 20 and 40.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.mainframe.config.ConfigResult;

import java.text.SimpleDateFormat;
import java.util.Iterator;

public class ConfigAllListAction extends CLIConfigAbstractAction {

    public ConfigAllListAction(CLIDataModel model) {
        super(model);
    }

    protected void actionExec() {
        result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("configID"),12)).
        append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("configName"),20)).
        append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("configBTS"),40)).
        append(CLIMainFrameProUtil.getProperty("configTime")).append("\r");
        ConfigResult cresult = null;
        Iterator iter = model.getConfigResults().iterator();
        // Times print as year-month-day hour:minute:second in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        while(iter.hasNext()){
            cresult = (ConfigResult)iter.next();
            result.append(CommandStates.addStrLen(String.valueOf(cresult.getConfigID()),12)).
            append(CommandStates.addStrLen(cresult.getConfigName(),20)).
            append(CommandStates.addStrLen(cresult.getBtsID(),40)).
            append(sdf.format(cresult.getConfigDate()));
            // Rows are separated by carriage returns with none after the last row, so an empty
            // list prints only the header and its CR.
            if(iter.hasNext()){
                result.append("\r");
            }
        }
    }
}
