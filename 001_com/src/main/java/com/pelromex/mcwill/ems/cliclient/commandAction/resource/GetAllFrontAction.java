/*
 * Lists every front record from the resource query as a fixed-width text table: one header row,
 * then one row per record, each ending in "\r\n". Column headings come from the option names of
 * the command registered under ACTION_NAME, plus a localized status heading. Each row pads id,
 * name, ip and corba port to widths 10, 20, 18 and 10, then adds a status label looked up by the
 * record's status value. Success sets error code 0; any exception discards the partial table and
 * sets code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;

import java.util.Iterator;
import java.util.List;

public class GetAllFrontAction extends CLIAbstractAction {
    
    /**
     * Only used to find the command whose option names become the column headings, so renaming
     * those options changes the header text.
     */
    private final static String ACTION_NAME = "resource.UpdateFrontAction";

    public GetAllFrontAction(CLIDataModel model) {
        super(model);
    }

    protected void actionExec() {
        this.result.setIsretDataResult(true);
        BaseCommand bCmd = model.getCommandByActionName(ACTION_NAME);
        try {
            // Each element is read below as an Object[] whose indexes 0 to 4 hold id, name, ip,
            // corba port and status.
            List list = ResourceQueryModel.getInstance().getFrontQueryResult("", -1, -1);
            Iterator it = list.iterator();
            result.append(CommandStates.addStrLen(bCmd.getOptName("id"), 10))
            .append2(" ").append(CommandStates.addStrLen(bCmd.getOptName("name"), 20))
            .append2(" ").append(CommandStates.addStrLen(bCmd.getOptName("ip"), 18))
            .append2(" ").append(CommandStates.addStrLen(bCmd.getOptName("corbaPort"), 10))
            .append2(" ").append(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "front_status"))
            .append2("\r\n");
            while (it.hasNext()) {
                Object[] obj = (Object[]) it.next();
                // Only obj[3] is allowed to be null, and it prints as a blank padded cell; the
                // other cells call toString directly. The status cell uses the key "ne_status_"
                // plus the value, so status 1 looks up "ne_status_1".
                result.append(CommandStates.addStrLen(obj[0].toString(), 10))
                .append2(" ").append(CommandStates.addStrLen(obj[1].toString(), 20))
                .append2(" ").append(CommandStates.addStrLen(obj[2].toString(), 18))
                .append2(" ").append(CommandStates.addStrLen(null == obj[3] ? "" : obj[3].toString(), 10))
                .append2(" ").append(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "ne_status_" + obj[4]));
                result.append2("\r\n");
            }
            result.setErrorcode(0);
        } catch (Exception e) {
            // Drops the header and any rows already appended, so the caller sees only the error
            // output.
            result.clearOld();
            manageException(e);
            result.setErrorcode(1);
        }
    }

}
