/*
 * Shows the RCPE configuration of one BTS for a CLI query. After checkBTSExist resolves the id,
 * the stored record gives a work mode and a list of RCPE UIDs, and tcpuid2Str joins the UIDs into
 * one field. Labels come from the option names of the command registered under ACTION_NAME. Output
 * mode 1 prints a header row and a value row, while other modes print label-and-value lines. A
 * missing record or an exception clears the output and sets error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;

public class GetRcpeConfAction extends CLIConfigAbstractAction {
    private String id;

    public GetRcpeConfAction(CLIDataModel model) {
        super(model);
    }

    private static final String ACTION_NAME =
            "config.layer3.ConfigRcpeAction";

    @Override
    protected void actionExec() {
        result.setIsretDataResult(true);
        BaseCommand command = model.getCommandByActionName(ACTION_NAME);

        try {
            String[] bts = checkBTSExist(id);
            if (null == bts) {
                return;
            }
            // Non-numeric bts[0] makes new Long throw NumberFormatException, which the catch
            // reports as error code 1.
            TConfRCPE rcpe = ConfigDataModel.
                                       getInstance().getRCPEConf(new Long(bts[0]), null);
            if (null == rcpe) {
                result.clearOld();
                result.
                        appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
                result.setErrorcode(1);
                return;
            }
            if (CLIAgentProcessor.getOutputMode() == 1) {
                BTSVersionUtil.getInstance().init();

                result.append(command.getOptName("work_mode"));
                result.append(command.getOptName("rcpe_uid"));
                result.append2("\r\n");
                result.append(rcpe.getWorkMode().toString());
                // Both modes print the UID field through tcpuid2Str, so its format is the same in
                // each.
                result.append(tcpuid2Str(rcpe));
                result.append2("\r\n");

            }
            else {
                result.append(CommandStates.addStrLen(command.getOptName("work_mode")+": ", 20)+rcpe.getWorkMode().toString()+"\r");
                result.append(CommandStates.addStrLen(command.getOptName("rcpe_uid")+": ", 20)+tcpuid2Str(rcpe)+"\r");
            }
            result.setErrorcode(0);
        }
        catch (Exception ex) {
            result.clearOld();
            manageException(ex);
            result.setErrorcode(1);
            return;
        }
    }
    /**
     * Joins the hex form of each item's UID with "/" in list order: items 255 and 4096 give
     * "ff/1000", and an empty list gives an empty string. The empty check is true only before the
     * first item, since Long.toHexString never returns an empty string. Negative UIDs print as
     * 16-digit two's-complement hex, and a null items list throws NullPointerException.
     */
    public static String tcpuid2Str(TConfRCPE rcpe){
        String uid = "";
        String t;
        for (TConfRCPEItem item : rcpe.items) {
            if (uid.equals("")) {
                t = Long.toHexString(item.getRCPEUid());
                uid += t;
            }
            else {
                uid += "/"+Long.toHexString(item.getRCPEUid());
            }
        }
        return uid;
    }
    public void setId(String id) {
        this.id = id;
    }

}
