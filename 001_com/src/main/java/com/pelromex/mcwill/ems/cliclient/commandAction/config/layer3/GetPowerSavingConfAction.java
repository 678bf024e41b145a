/*
 * Shows the power-saving settings of one BTS for a CLI query. After checkBTSExist resolves the id,
 * ConfigDataModel supplies the stored record, and its nine values are printed. Labels come from
 * the option names of the command registered under ACTION_NAME, which names the configuring
 * action, so they match that command's options. Output mode 1 prints a header row of the nine
 * names followed by one row of the nine values; any other mode prints one label-and-value line per
 * setting. A missing record or an exception clears the output and sets error code 1, and success
 * sets 0.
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
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

public class GetPowerSavingConfAction extends CLIConfigAbstractAction {
    private String id;

    public GetPowerSavingConfAction(CLIDataModel model) {
        super(model);
    }

    /**
     * Names the configuring action, not this one; the command found under it supplies every
     * getOptName label below.
     */
    private static final String ACTION_NAME =
            "config.layer3.ConfigPowerSavingAction";

    @Override
    protected void actionExec() {
        result.setIsretDataResult(true);
        // command is used for every label, so a null here throws inside the try and ends in error
        // code 1.
        BaseCommand command = model.getCommandByActionName(ACTION_NAME);

        try {
            String[] bts = checkBTSExist(id);
            if (null == bts) {
                return;
            }
            // new Long(bts[0]) throws NumberFormatException on non-numeric text, which the catch
            // reports as error code 1.
            TConfPowerSaving nbl = ConfigDataModel.
                                   getInstance().getPowerSavingConf(new Long(bts[0]),null);
            // A null record means there is no stored configuration for this element; the output is
            // cleared so that only the hasNotNetElement message is left.
            if (null == nbl) {
                result.clearOld();
                result.
                        appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
                result.setErrorcode(1);
                return;
            }
            if (CLIAgentProcessor.getOutputMode() == 1) {
                BTSVersionUtil.getInstance().init();
                BTS btsele = (BTS)ResourceManagerModel.getInstance().getElement(new Long(bts[0]),1);
                // Header cells must stay in the same order as the value cells below, since mode 1
                // pairs them by position only.
                result.append(command.getOptName("power_saving_switch"));//节电开关
                result.append(command.getOptName("reserved_ts1_channel_threshold"));//1时隙预留资源门限
                result.append(command.getOptName("reserved_ts1_user_threshold"));//1时隙门限
                result.append(command.getOptName("reserved_ts2_channel_threshold"));//2时隙预留资源门限
                result.append(command.getOptName("reserved_ts2_user_threshold"));//2时隙门限
                result.append(command.getOptName("open_1_temperature_threshold"));//1阶高温点
                result.append(command.getOptName("open_2_temperature_threshold"));//2阶高温点
                result.append(command.getOptName("open_3_temperature_threshold"));//3阶高温点
                result.append(command.getOptName("open_4_temperature_threshold"));//4阶高温点
                result.append2("\r\n");
                // Each value is turned into text with toString, so a null field throws here and
                // the catch replaces all output with the error.
                result.append(nbl.getPowerSavingSwitch().toString());
                result.append(nbl.getReservedTs1ChannelThreshold().toString());
                result.append(nbl.getReservedTs1UserThreshold().toString());
                result.append(nbl.getReservedTs2ChannelThreshold().toString());
                result.append(nbl.getReservedTs2UserThreshold().toString());
                result.append(nbl.getOpen1TemperatureThreshold().toString());
                result.append(nbl.getOpen2TemperatureThreshold().toString());
                result.append(nbl.getOpen3TemperatureThreshold().toString());
                result.append(nbl.getOpen4TemperatureThreshold().toString());
                result.append2("\r\n");
            }
            else {
                // Label plus ": " is passed to addStrLen with width 20, and the value follows
                // directly; each line ends with a lone carriage return, unlike the CRLF rows of
                // mode 1.
                result.append(CommandStates.addStrLen(command.getOptName("power_saving_switch")+": ", 20)+nbl.getPowerSavingSwitch().toString()+"\r");
                result.append(CommandStates.addStrLen(command.getOptName("reserved_ts1_channel_threshold")+": ", 20)+nbl.getReservedTs1ChannelThreshold().toString()+"\r");
                result.append(CommandStates.addStrLen(command.getOptName("reserved_ts1_user_threshold")+": ", 20)+nbl.getReservedTs1UserThreshold().toString()+"\r");
                result.append(CommandStates.addStrLen(command.getOptName("reserved_ts2_channel_threshold")+": ", 20)+nbl.getReservedTs2ChannelThreshold().toString()+"\r");
                result.append(CommandStates.addStrLen(command.getOptName("reserved_ts2_user_threshold")+": ", 20)+nbl.getReservedTs2UserThreshold().toString()+"\r");
                result.append(CommandStates.addStrLen(command.getOptName("open_1_temperature_threshold")+": ", 20)+nbl.getOpen1TemperatureThreshold().toString()+"\r");
                result.append(CommandStates.addStrLen(command.getOptName("open_2_temperature_threshold")+": ", 20)+nbl.getOpen2TemperatureThreshold().toString()+"\r");
                result.append(CommandStates.addStrLen(command.getOptName("open_3_temperature_threshold")+": ", 20)+nbl.getOpen3TemperatureThreshold().toString()+"\r");
                result.append(CommandStates.addStrLen(command.getOptName("open_4_temperature_threshold")+": ", 20)+nbl.getOpen4TemperatureThreshold().toString()+"\r");
            }
            // Reached only when all nine values were appended without an exception.
            result.setErrorcode(0);
        }
        catch (Exception ex) {
            // Drops any rows appended before the failure, so no partial table is returned
            // alongside the error.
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
