/*
 * Reports the RF status of one BTS to the CLI. The id is resolved with checkBTSExist, and the
 * element is read from ResourceManagerModel; its status must be 0 or 5 before ConfigDataModel is
 * asked for the RF status response. The response is printed as a synthesizer section (versions,
 * TCXO offset, error counter) followed by a section for each of eight antennas. Versions are
 * rendered by AntennaStatusPanel.getVersion, and raw readings are scaled before a unit label is
 * appended. Unlike the sibling config actions, it sets neither the data-result flag nor an error
 * code.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaItem;
import com.pelromex.mcwill.ems.guiclient.confman.AntennaStatusPanel;

public class GetRFStatusAction extends CLIConfigAbstractAction {
    /**
     * BTS identifier passed to checkBTSExist; set it through setId before actionExec.
     */
    private String id;

    public GetRFStatusAction(CLIDataModel model) {
        super(model);
    }

    @Override
    protected void actionExec() {
        try {
            String[] bts = checkBTSExist(id);
            if (null == bts) {
                return;
            }
            // If the element is absent, getStatus on null throws NullPointerException, which the
            // catch hands to manageException.
            BTS btsele = (BTS) ResourceManagerModel.getInstance().getElement(new Long(bts[0]), 1);
            // Only status 0 or 5 lets the query go on; any other value appends the disconnect
            // message and stops before getRFStatus is called.
            if (btsele.getStatus() != 0 &&
                btsele.getStatus() != 5) {
                result.append(CLIMainFrameProUtil.getProperty("all", "bts_disconnect"));
                return;
            }
            GetRfStatusParameterRsp rsp = ConfigDataModel.getInstance().getRFStatus(new Long(bts[0]));
            // A null response prints bststatus_title1 with its [bts] placeholder replaced by the
            // element's display name; the brackets are escaped because replaceAll takes a regular
            // expression.
            if (null == rsp) {
                String s1 = CLIMainFrameProUtil.getProperty("confframe", "bststatus_title1");
                String s2 = s1.replaceAll("\\[bts\\]", btsele.getDisplayValue());
                result.append(s2);
                return;
            }
            result.append(CLIMainFrameProUtil.getProperty("confframe", "rftab_1") + "\r");
            result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "Synhardwareversion") + ": ", 40) +
                          AntennaStatusPanel.getVersion(rsp.getSynHardwareVersion()) + "\r");
            result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "Synsoftwareversion") + ": ", 40) +
                          AntennaStatusPanel.getVersion(rsp.getSynSoftwareVersion()) + "\r");
            result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "TCXOoffset") + ": ", 40) +
                          rsp.getTcxoOffset() + "\r");
            result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "SYNReceivingErrorCounter") + ": ", 40) +
                          rsp.getSynReceivingErrorCounter() + "\r\r");
            result.append(CLIMainFrameProUtil.getProperty("confframe", "rftab_2") + "\r");
            // Exactly eight antenna entries are read. An array with fewer raises
            // ArrayIndexOutOfBoundsException and a null entry raises NullPointerException, and
            // both land in the catch after earlier lines were already appended.
            for (int i = 0; i < 8; i++) {
                AntennaItem item = rsp.getAntennaItem()[i];
                // Antenna headings use the zero-based loop index, so they run from 0 to 7.
                result.append(CLIMainFrameProUtil.getProperty("confframe", "rf_ann") + i + "\r");
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "Hardwareversion") + ": ", 40) +
                              AntennaStatusPanel.getVersion(item.getHardwareVersion()) + "\r");
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "Softwareversion") + ": ", 40) +
                              AntennaStatusPanel.getVersion(item.getSoftwareVersion()) + "\r");
                // Voltage and current readings are divided by 16 before the unit from u_v or u_a
                // is appended; a raw 80 yields 5.
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "BoardVoltageValue") + ": ", 40) +
                              item.getBoardVoltageValue() / 16 +
                              CLIMainFrameProUtil.getProperty("confframe", "u_v") + "\r");
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "BoardcurrentValue") + ": ", 40) +
                              item.getBoardCurrentValue() / 16 +
                              CLIMainFrameProUtil.getProperty("confframe", "u_a") + "\r");
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "TTAVoltageValue") + ": ", 40) +
                              item.getTtaVoltageValue() / 16 +
                              CLIMainFrameProUtil.getProperty("confframe", "u_v") + "\r");
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "TTAcurrentValue") + ": ", 40) +
                              item.getTtaCurrentValue() / 16 +
                              CLIMainFrameProUtil.getProperty("confframe", "u_a") + "\r");
                // Transmit power is divided by 2 instead, before the u_dbm unit; a raw 40 yields
                // 20.
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "TransmitPowerValue") + ": ", 40) +
                              item.getTransmitPowerValue() / 2 +
                              CLIMainFrameProUtil.getProperty("confframe", "u_dbm") + "\r");
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "ReceivingErrorCounter") + ": ", 40) +
                              item.getReceivingErrorCounter() + "\r");
            }
        } catch (Exception ex) {
            // No clearOld here, so text appended before the failure stays in the result.
            manageException(ex);
            return;
        }

    }

    public void setId(String id) {
        this.id = id;
    }
}
