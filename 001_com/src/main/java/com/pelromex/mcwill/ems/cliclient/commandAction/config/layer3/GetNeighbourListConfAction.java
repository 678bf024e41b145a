/*
 * Prints the neighbour list of one BTS for a CLI query. The id given through setId is resolved by
 * checkBTSExist, and the stored neighbour configuration for that element is fetched from
 * ConfigDataModel. Each neighbour is then written as a row holding a running index and a display
 * name looked up in getBTSBTSIDs. Output mode 1 emits each cell with append and ends each row with
 * append2 of CRLF; any other mode emits one pre-built line per row ending in a carriage return.
 * Any exception clears the partial output and sets error code 1, and success sets 0.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;

import java.util.HashMap;
import java.util.Iterator;

public class GetNeighbourListConfAction extends CLIConfigAbstractAction {
    /**
     * BTS identifier supplied by the caller through setId; it is the only input handed to
     * checkBTSExist, so set it before actionExec runs.
     */
    private String id;

    public GetNeighbourListConfAction(CLIDataModel model) {
        super(model);
    }

    private static final String ACTION_NAME =
            "config.layer3.ConfigNeighbourListAction";

    @Override
    protected void actionExec() {
        // Set before the try, so it stays set on the early returns and on the error paths as well.
        result.setIsretDataResult(true);
        model.getCommandByActionName(ACTION_NAME);
        try {
            // A null array ends the method here without touching the error code.
            String[] bts = checkBTSExist(id);
            if (null == bts) {
                return;
            }
            // bts[0] holds the numeric id as text; non-numeric text makes new Long throw
            // NumberFormatException, which the catch turns into error code 1.
            TConfBtsneighborlist nbl = ConfigDataModel.
                    getInstance().getBtsneighborlistConf(new Long(bts[0]));
            if (null == nbl) {
                result.clearOld();
                result.
                        appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
                result.setErrorcode(1);
                return;
            }
            if (CLIAgentProcessor.getOutputMode() == 1) {
                result.append(CLIMainFrameProUtil.getProperty("index"));
                result.append(CLIMainFrameProUtil.getProperty("neighborlyBTSID"));
                result.append2("\r\n");
                Iterator itr = nbl.lstTConfSubBtsneighborlist.iterator();
                int i = 0;
                // Maps neighbour ids to display names; an id with no entry gives null for that
                // row's name cell.
                HashMap nameindex = getBTSBTSIDs();
                while (itr.hasNext()) {
                    TConfSubBtsneighborlist subbt = (TConfSubBtsneighborlist)
                            itr.next();
                    // Indices count from 0 in list order, so a three-neighbour list prints rows 0,
                    // 1 and 2.
                    result.append(Integer.toString(i));
                    result.append( (String) nameindex.get(subbt.
                            getNeighborId()));
                    result.append2("\r\n");
                    i++;
                }

            }
            else {
                // Header and rows share the addStrLen widths 7 and 27 and the three-space
                // separator; keep them in step when changing either.
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("index"), 7) + "   " +
                        CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("neighborlyBTSID"),
                                                27) + "   " + "\r");
                Iterator itr = nbl.lstTConfSubBtsneighborlist.iterator();
                int i = 0;
                HashMap nameindex = getBTSBTSIDs();
                while (itr.hasNext()) {
                    TConfSubBtsneighborlist subbt = (TConfSubBtsneighborlist)
                            itr.next();
                    result.append(CommandStates.addStrLen(Integer.toString(i),
                            7) + "   " +
                                  CommandStates.addStrLen( (String) nameindex.
                            get(subbt.
                                getNeighborId()), 27) + "   " + "\r");
                    i++;
                }
            }
            // An empty neighbour list still reaches here, leaving only the header and error code
            // 0.
            result.setErrorcode(0);
        }
        catch (Exception ex) {
            result.clearOld();
            manageException(ex);
            result.setErrorcode(1);
            return;
        }
    }

    public void setId(String id) {
        this.id = id;
    }


}
