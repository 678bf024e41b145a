/*
 * Lists every submap from ResourceManagerModel.getAllSubmapScr as a table of id, name, parent id
 * and description, with rows separated by "\r". Unlike the other listings here, it sets neither
 * the data-result flag nor an error code, and it leaves already appended output in place when an
 * exception goes to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

import java.util.Iterator;
import java.util.List;

public class GetAllSubmapAction extends CLIAbstractAction {

    private final static String ACTION_NAME_1 = "resource.UpdateSubmapAction";
    
    private final static String ACTION_NAME_2 = "resource.AddSubmapAction";

    
    public GetAllSubmapAction(CLIDataModel model) {
        super(model);
    }

    protected void actionExec() {
        BaseCommand bCmd1 = model.getCommandByActionName(ACTION_NAME_1);
        BaseCommand bCmd2 = model.getCommandByActionName(ACTION_NAME_2);
        try {
            List list = ResourceManagerModel.getInstance().getAllSubmapScr();
            Iterator it = list.iterator();
            // The header uses plain append and a bare "\r" as its line end, the same separator
            // used between rows below.
            result.append(CommandStates.addStrLen(bCmd1.getOptName("id"), 10)).append(" ")
                  .append(CommandStates.addStrLen(bCmd1.getOptName("name"), 20)).append(" ")
                  .append(CommandStates.addStrLen(bCmd2.getOptName("parentID"), 20)).append(" ")
                  .append(bCmd1.getOptName("description")).append("\r");
            while (it.hasNext()) {
                Submap submap = (Submap) it.next();
                // getId and getParentID are converted with toString, so a null in either throws
                // and ends the listing. A null description prints as empty; any other description
                // is passed through formatInformation with 43.
                result.append(CommandStates.addStrLen(submap.getId().toString(), 10))
                      .append(" ").append(CommandStates.addStrLen(submap.getName(), 20))
                      .append(" ").append(CommandStates.addStrLen(submap.getParentID().toString(), 20))
                      .append(" ").append(submap.getDesc() == null ? "" : formatInformation(submap.getDesc(), 43));
                // Writes the separator only between rows, so the output has no trailing "\r". An
                // empty list leaves only the header and its "\r".
                if (it.hasNext()) {
                    result.append("\r");
                }
            }
        } catch (Exception e) {
            manageException(e);
        }
    }

}
