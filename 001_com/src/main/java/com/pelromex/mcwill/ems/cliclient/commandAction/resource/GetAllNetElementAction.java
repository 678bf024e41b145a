/*
 * Prints all network elements as a twelve-column fixed-width table built from the Object[] rows of
 * getNetElementQueryResult. Headings mix option names from two commands, found by action name,
 * with localized resource-manager labels. The row array is not read in column order, so the header
 * and row chains must be changed together. Success sets error code 0; any exception clears the
 * partial table, goes to manageException and sets code 1.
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

public class GetAllNetElementAction extends CLIAbstractAction {

    /**
     * Supplies the id, name and ip headings.
     */
    private final static String ACTION_NAME_1 = "resource.UpdateNetElementAction";
    
    /**
     * Supplies the eID, parentID and type headings.
     */
    private final static String ACTION_NAME_2 = "resource.AddNetElementAction";

    public GetAllNetElementAction(CLIDataModel model) {
        super(model);
    }

    protected void actionExec() {
        this.result.setIsretDataResult(true);
        BaseCommand bCmd1 = model.getCommandByActionName(ACTION_NAME_1);
        BaseCommand bCmd2 = model.getCommandByActionName(ACTION_NAME_2);
        try {
            List list = ResourceQueryModel.getInstance().getNetElementQueryResult("", null, -1, -1);
            Iterator it = list.iterator();
            result.append(CommandStates.addStrLen(bCmd1.getOptName("id"), 6))
            .append2(" ").append(CommandStates.addStrLen(bCmd2.getOptName("eID"), 10))
            .append2(" ").append(CommandStates.addStrLen(bCmd1.getOptName("name"), 10))
            .append2(" ").append(CommandStates.addStrLen(bCmd1.getOptName("ip"), 15))
            .append2(" ").append(CommandStates.addStrLen(bCmd2.getOptName("parentID"), 10))
            .append2(" ").append(CommandStates.addStrLen(bCmd2.getOptName("type"), 8))
            .append2(" ").append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "ne_status"), 12))
            .append2(" ").append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "softwareversion"), 16))
            .append2(" ").append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "hardwareversion"), 16))
            .append2(" ").append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "standbyversion"), 16))
            .append2(" ").append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "publicip"), 15))
            .append2(" ").append(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "publicport"))
            .append2("\r\n");
            while (it.hasNext()) {
                Object[] obj = (Object[]) it.next();
                // The mapping from array to column is: obj[0] id (width 6), the last element eID
                // (10), obj[3] name (10), obj[2] ip (15), obj[4] parent (10), obj[8] type (8),
                // obj[1] status key (12), obj[5] software version, obj[6] hardware version, obj[9]
                // standby version (16 each), obj[10] public ip (15), and obj[11] public port. Each
                // array therefore needs at least 12 elements. Nullable cells print blank, and a
                // status of 2 looks up "ne_status_2". The final column is left unpadded, so rows
                // carry no trailing filler.
                result.append(CommandStates.addStrLen(obj[0].toString(), 6))
                .append2(" ").append(CommandStates.addStrLen(obj[obj.length - 1].toString(), 10))
                .append2(" ").append(CommandStates.addStrLen(obj[3].toString(), 10))
                .append2(" ").append(CommandStates.addStrLen(obj[2].toString(), 15))
                .append2(" ").append(CommandStates.addStrLen(null == obj[4] ? "" : obj[4].toString(), 10))
                .append2(" ").append(CommandStates.addStrLen(obj[8].toString(), 8))
                .append2(" ").append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "ne_status_" + obj[1]), 12))
                .append2(" ").append(CommandStates.addStrLen(null == obj[5] ? "" : obj[5].toString(), 16))
                .append2(" ").append(CommandStates.addStrLen(null == obj[6] ? "" : obj[6].toString(), 16))
                .append2(" ").append(CommandStates.addStrLen(null == obj[9] ? "" : obj[9].toString(), 16))
                .append2(" ").append(CommandStates.addStrLen(null == obj[10] ? "" : obj[10].toString(),15))
                .append2(" ").append(null == obj[11] ? "" : obj[11].toString());
                result.append2("\r\n");
            }
            result.setErrorcode(0);
        } catch (Exception e) {
            result.clearOld();
            manageException(e);
            result.setErrorcode(1);
        }
    }

}
