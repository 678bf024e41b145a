/*
 * Prints the items of one performance table, chosen by the string ID given to setBTSPerfTableID.
 * It first checks through DataExchange that the table exists, then calls "getParam" on a PerfDD
 * through MBeanAdaptor and writes an ID/name table.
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

public class GetBTSPerfItemAction extends CLIAbstractAction {
    private String BTSPerfTableID;
    public GetBTSPerfItemAction(CLIDataModel cliDataModel) {
        super(cliDataModel);
    }

    protected void actionExec() {
        try {

            DataExchange dataExchange = new DataExchange();

            // Long.valueOf throws on a null or non-numeric ID. That exception is caught below and
            // passed to manageException.
            TDdPerfTable tableObjectById = (TDdPerfTable) dataExchange.getTableObjectById(Long.valueOf(BTSPerfTableID));
            // For an unknown table the message is followed by the requested ID, and no MBean call
            // is made.
            if (null == tableObjectById) {
                result.append(CLIMainFrameProUtil.
                          getProperty("noperftable") + BTSPerfTableID);
                return;
            }
            PerfDD perf = new PerfDD();
            // The signature array names java.lang.Long to match the single Long argument, and the
            // operation's result is cast to ArrayList of TDdPerfParam.
            ArrayList list = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
                    perf, "getParam", new Object[] {new Long(BTSPerfTableID)},
                    new String[] {"java.lang.Long"});

            result.append(CommandStates.addStrLen( CLIMainFrameProUtil.getProperty("perfItemID"),10));

            result.append(CLIMainFrameProUtil.getProperty("perfItemName"));

            result.append("\r");
            for (int i = 0; i < list.size(); i++) {
                TDdPerfParam param = (TDdPerfParam) list.get(i);
                // The ID column is 10 wide, the same width as the "perfItemID" header.
                result.append(CommandStates.addStrLen(param.getId().toString(),10));
                result.append(param.getName());
                result.append("\r");
            }

        }
        catch (Exception e) {
            // Any failure, including a bad ID string or a failed MBean call, is reported by
            // manageException.
            manageException(e);
        }
    }

    public void setBTSPerfTableID(String BTSPerfTableID) {
        this.BTSPerfTableID = BTSPerfTableID;
    }
}
