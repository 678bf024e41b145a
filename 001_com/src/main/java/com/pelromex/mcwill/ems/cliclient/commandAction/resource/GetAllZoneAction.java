/*
 * Prints a two-column zone table from getZoneQueryResult. For each Object[] row, obj[1] is
 * converted by eidToString with 8 and padded to 15, and obj[2] is appended as it stands. Headings
 * are localized labels, and rows are separated by "\r". Failures go to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.List;

public class GetAllZoneAction extends CLIAbstractAction {

    public GetAllZoneAction(CLIDataModel model) {
        super(model);
    }

    protected void actionExec() {
        try {
            List zoneIDList = ResourceQueryModel.getInstance().getZoneQueryResult("", -1, -1);
            result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "table.uteid"), 15)).append(" ")
                  .append(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "table.zoneid")).append("\r");
            int length = zoneIDList.size();
            // An index loop is used so the "\r" separator can be skipped after the last row.
            for (int i = 0; i < length; i++) {
                Object[] obj = (Object[]) zoneIDList.get(i);
                // obj[1] must be a Long; any other type throws ClassCastException and ends the
                // table there.
                result.append(CommandStates.addStrLen(ConvertUtil.eidToString((Long) obj[1], 8), 15))
                      .append(" ").append(obj[2]);
                if (i < length - 1) {
                    result.append("\r");
                }
            }
        } catch (Exception e) {
            manageException(e);
        }
    }
}
