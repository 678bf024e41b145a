/*
 * Reads one base station's stored air-link configuration and writes it into the CLI result. The
 * output is either machine-readable delimited rows (output mode 1) or an aligned text table.
 * actionExec resolves the station from the id given to setId, loads its configuration and compares
 * the station's software version with 1.4.7.0. It then builds an 8x8 grid of timeslot rows by
 * subcarrier-group columns from the channel lists, forbidden slots and traffic-channel scales, and
 * prints the frame values, selected groups, grid and W0 weights. setTimeSlotInfo decides how
 * several codes landing in the same grid cell are combined; any failure leaves error code 1 on the
 * inherited result, success leaves 0.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Relies on the parent for the shared model and result objects and for checkBTSExist and
 * manageException. All output is appended to result, which the caller reads after actionExec
 * returns.
 */
public class GetAirLinkConfAction extends CLIConfigAbstractAction {

    /**
     * Station identifier text, validated by checkBTSExist at the start of actionExec, so setId
     * must be called before the action runs.
     */
    private String id;

    /**
     * Lookup key for the command whose option names label the output, so the headers match the
     * names used when configuring the air link.
     */
    private final static String ACTION_NAME = "config.layer2.ConfigAirLinkAction";
    /**
     * Divisor that turns stored integer power ratios into decimals; for example a stored 2500
     * prints as 0.25.
     */
    private final static double SCALE_NUMBER = 10000;

    public GetAirLinkConfAction(CLIDataModel model) {
        super(model);
    }

    @Override
    protected void actionExec() {
        result.setIsretDataResult(true);
        // Fetched before the try block because both output modes take their labels from this
        // command.
        BaseCommand command = model.getCommandByActionName(ACTION_NAME);
        try {
            // 获取BTSID号
            String[] checkidresult = checkBTSExist(id);
            // A null result means the id did not resolve; the method stops here without setting an
            // error code of its own.
            if (null == checkidresult) {
                return;
            }
            // The first element is the resolved station id, parsed to Long for both the
            // configuration and the element lookups.
            String btsid = checkidresult[0];

            // 获得空口配置信息
            TConfAirlink tConfAirlink = ConfigDataModel.getInstance().getAirlinkConf(new Long(btsid));

            // No stored configuration for the station: any partial output is dropped and a
            // localized message with error code 1 is returned instead.
            if (null == tConfAirlink) {
                result.clearOld();
                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
                result.setErrorcode(1);
                return;
            }

            // 版本大于1.4.7.0以上的显示上行子时隙，否则不显示
            BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(new Long(btsid), 1);

            boolean bIs1470Bigger = false;
            // Both dotted versions are converted to numbers, so they are compared numerically
            // rather than as text.
            long bts1470 = Message.convertIpStrtoULong("1.4.7.0");
            long btsVersion = Message.convertIpStrtoULong(bts.getSoftwareVersion());

            if (btsVersion >= bts1470) {
                bIs1470Bigger = true;
            }

            // Mode 1 emits one header line of labels and then one line of values in the same
            // order: sequence, max scale, preamble scale, total slots, downlink slots, groups,
            // slot grid, W0 list.
            if (CLIAgentProcessor.getOutputMode() == 1) {
                result.append(command.getOptName("sequence"));
                result.append(command.getOptName("maxScale"));
                result.append(command.getOptName("preambleScale"));
                result.append(command.getOptName("totaltimeslot"));
                result.append(command.getOptName("downlinktimeslot"));
                result.append(CLIMainFrameProUtil.getProperty("selectcwGroup"));
                result.append(CLIMainFrameProUtil
                        .getProperty("timeslotIndex"));
                result.append(CLIMainFrameProUtil.getProperty("confframe", "w0tag"));
                result.append2("\r\n");

                // 帧序号
                result.append(tConfAirlink.getSequenceid().toString());

                // 最大功率比
                double dtemp = tConfAirlink.getMaxScale().intValue()
                        / SCALE_NUMBER;

                // Ratios at or below 0.0001 print as 0; a stored value of 1 (0.0001) or any
                // negative value therefore shows as 0.
                if (dtemp <= 0.0001) {
                    dtemp = 0;
                }

                result.append(String.valueOf(dtemp));

                // 参考信标功率比
                dtemp = tConfAirlink.getPreambleScale().intValue()
                        / SCALE_NUMBER;

                if (dtemp <= 0.0001) {
                    dtemp = 0;
                }

                result.append(String.valueOf(dtemp));

                result.append(tConfAirlink.getTotaltimeslotnumber().toString());

                result.append(tConfAirlink.getDownlinktsnumber().toString());

                // Missing BCH, RARCH, RRCH and TCH lists get default lists, which are assigned
                // back onto tConfAirlink so the loops below can iterate them directly. The N1
                // lists are not defaulted and are read only when the version flag is set.
                if (null == tConfAirlink.lstTConfSubAirlinkBch) {
                    tConfAirlink.lstTConfSubAirlinkBch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkBchDefaultValue(0);
                }

                if (null == tConfAirlink.lstTConfSubAirlinkRarch) {
                    tConfAirlink.lstTConfSubAirlinkRarch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkRarchDefaultValue(0);
                }

                if (null == tConfAirlink.lstTConfSubAirlinkRrch) {
                    tConfAirlink.lstTConfSubAirlinkRrch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkRrchDefaultValue(0);
                }

                if (null == tConfAirlink.lstTConfSubAirlinkTch) {
                    tConfAirlink.lstTConfSubAirlinkTch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkTchDefaultValue(0);
                }

                // 初始化时隙信息
                String[][] sTimeSlot = new String[8][8];

                // Column 0 holds the slot number, columns 1-5 subcarrier groups 0-4, column 6 the
                // TCH scale and column 7 the BCH scale. Every cell starts empty, which
                // setTimeSlotInfo treats as unoccupied.
                for (int iline = 0; iline < 8; iline++) {
                    sTimeSlot[iline][0] = Integer.toString(iline);// 时隙#
                    sTimeSlot[iline][1] = "";
                    sTimeSlot[iline][2] = "";
                    sTimeSlot[iline][3] = "";
                    sTimeSlot[iline][4] = "";
                    sTimeSlot[iline][5] = "";
                    sTimeSlot[iline][6] = "";
                    sTimeSlot[iline][7] = "";
                }

                // Channel codes written into grid cells. They are strings because cells hold text
                // and may end up holding several codes joined by '#'.
                String BCH = Integer.toString(2);
                String RRCH = Integer.toString(3);
                String RARCH = Integer.toString(4);
                String DLRARCH = Integer.toString(10);
                String BCH_n1 = Integer.toString(6);
                String RRCH_n1 = Integer.toString(7);
                String RARCH_n1 = Integer.toString(8);
                String DLRARCH_n1 = Integer.toString(9);

                Iterator itTConfSubAirlinkBch = tConfAirlink.lstTConfSubAirlinkBch.iterator();

                // Each entry marks cell [timeslot index][group index + 1]; for example BCH on slot
                // 0, group 2 lands in sTimeSlot[0][3]. An index outside the 8x8 grid throws and is
                // reported through the catch block.
                while (itTConfSubAirlinkBch.hasNext()) {
                    TConfSubAirlinkBch tConfSubAirlinkBch = (TConfSubAirlinkBch) itTConfSubAirlinkBch.next();
                    sTimeSlot[tConfSubAirlinkBch.getBchtsindex()][tConfSubAirlinkBch.getBchscgindex() + 1] = this.setTimeSlotInfo(
                            sTimeSlot[tConfSubAirlinkBch.getBchtsindex()][tConfSubAirlinkBch.getBchscgindex() + 1], BCH, bIs1470Bigger);
                }

                Iterator itTConfSubAirlinkRrch = tConfAirlink.lstTConfSubAirlinkRrch.iterator();

                while (itTConfSubAirlinkRrch.hasNext()) {
                    TConfSubAirlinkRrch tConfSubAirlinkRrch = (TConfSubAirlinkRrch) itTConfSubAirlinkRrch.next();
                    sTimeSlot[tConfSubAirlinkRrch.getRrchtsindex()][tConfSubAirlinkRrch.getRrchscgindex() + 1] = this.setTimeSlotInfo(
                            sTimeSlot[tConfSubAirlinkRrch.getRrchtsindex()][tConfSubAirlinkRrch.getRrchscgindex() + 1], RRCH, bIs1470Bigger);

                }

                Iterator itTConfSubAirlinkRarch = tConfAirlink.lstTConfSubAirlinkRarch.iterator();

                while (itTConfSubAirlinkRarch.hasNext()) {
                    TConfSubAirlinkRarch tConfSubAirlinkRarch = (TConfSubAirlinkRarch) itTConfSubAirlinkRarch.next();
                    // Besides its own cell, each RARCH entry also marks the row shifted by the
                    // downlink slot count. For example, slot 1 with 4 downlink slots marks row 5
                    // with the DLRARCH code; a shift past row 7 throws.
                    sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex()][tConfSubAirlinkRarch.getRarchscgindex() + 1] = this.setTimeSlotInfo(
                            sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex()][tConfSubAirlinkRarch.getRarchscgindex() + 1], RARCH, bIs1470Bigger);
                    // 上行RARCH对应的下行时隙
                    sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex() + tConfAirlink.getDownlinktsnumber()][tConfSubAirlinkRarch
                            .getRarchscgindex() + 1] = this.setTimeSlotInfo(
                            sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex() + tConfAirlink.getDownlinktsnumber()][tConfSubAirlinkRarch
                                    .getRarchscgindex() + 1], DLRARCH, bIs1470Bigger);
                }

                // N1 entries go into the same cells as the plain channels, so on these versions a
                // cell such as "2" can become "2#6".
                if (bIs1470Bigger) {
                    // 增加N1相关的显示信息
                    Iterator itTConfSubAirlinkBchN1 = tConfAirlink.lstTConfSubAirlinkBchN1.iterator();

                    while (itTConfSubAirlinkBchN1.hasNext()) {
                        TConfSubAirlinkBchN1 tConfSubAirlinkBch = (TConfSubAirlinkBchN1) itTConfSubAirlinkBchN1.next();
                        sTimeSlot[tConfSubAirlinkBch.getBchtsindex()][tConfSubAirlinkBch.getBchscgindex() + 1] = this.setTimeSlotInfo(
                                sTimeSlot[tConfSubAirlinkBch.getBchtsindex()][tConfSubAirlinkBch.getBchscgindex() + 1], BCH_n1, bIs1470Bigger);
                    }

                    Iterator itTConfSubAirlinkRrchN1 = tConfAirlink.lstTConfSubAirlinkRrchN1.iterator();

                    while (itTConfSubAirlinkRrchN1.hasNext()) {
                        TConfSubAirlinkRrchN1 tConfSubAirlinkRrch = (TConfSubAirlinkRrchN1) itTConfSubAirlinkRrchN1.next();
                        sTimeSlot[tConfSubAirlinkRrch.getRrchtsindex()][tConfSubAirlinkRrch.getRrchscgindex() + 1] = this.setTimeSlotInfo(
                                sTimeSlot[tConfSubAirlinkRrch.getRrchtsindex()][tConfSubAirlinkRrch.getRrchscgindex() + 1], RRCH_n1, bIs1470Bigger);
                    }

                    Iterator itTConfSubAirlinkRarchN1 = tConfAirlink.lstTConfSubAirlinkRarchN1.iterator();

                    while (itTConfSubAirlinkRarchN1.hasNext()) {
                        TConfSubAirlinkRarchN1 tConfSubAirlinkRarch = (TConfSubAirlinkRarchN1) itTConfSubAirlinkRarchN1.next();
                        sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex()][tConfSubAirlinkRarch.getRarchscgindex() + 1] = this.setTimeSlotInfo(
                                sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex()][tConfSubAirlinkRarch.getRarchscgindex() + 1], RARCH_n1, bIs1470Bigger);
                        sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex() + tConfAirlink.getDownlinktsnumber()][tConfSubAirlinkRarch
                                .getRarchscgindex() + 1] = this.setTimeSlotInfo(
                                sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex() + tConfAirlink.getDownlinktsnumber()][tConfSubAirlinkRarch
                                        .getRarchscgindex() + 1], DLRARCH_n1, bIs1470Bigger);
                    }
                }
                
                // Each TCH entry fills the next row in list order (row 0, 1, 2, ...) regardless of
                // any index inside the entry, so more than 8 entries would run past the grid.
                Iterator itTConfSubAirlinkTch = tConfAirlink.lstTConfSubAirlinkTch.iterator();

                int trafficindex = 0;

                while (itTConfSubAirlinkTch.hasNext()) {
                    TConfSubAirlinkTch tConfSubAirlinkTch = (TConfSubAirlinkTch) itTConfSubAirlinkTch.next();

                    // Tch功率比
                    double dtchscale = (int) (tConfSubAirlinkTch.getTchScale()
                            .intValue() / SCALE_NUMBER * SCALE_NUMBER)
                            / SCALE_NUMBER;

                    // The scale is the stored integer over 10000, cut to an int of ten-thousandths
                    // and divided again; for example 12345 gives 1.2345. The same 0.0001 floor
                    // then maps tiny or negative values to 0.
                    if (dtchscale <= 0.0001) {
                        dtchscale = 0;
                    }

                    sTimeSlot[trafficindex][6] = String.valueOf(dtchscale);

                    // Bch功率比
                    double dbchscale = (int) (tConfSubAirlinkTch.getBchScale()
                            .intValue() / SCALE_NUMBER * SCALE_NUMBER)
                            / SCALE_NUMBER;

                    if (dbchscale <= 0.0001) {
                        dbchscale = 0;
                    }

                    // The BCH scale shares its row with the TCH scale taken from the same entry.
                    sTimeSlot[trafficindex][7] = String.valueOf(dbchscale);

                    trafficindex++;
                }

                // 禁止时隙
                String FORBBID = Integer.toString(1);

                // The stored forbidden-TCH value is split by ConfigAirLinkAction, the same helper
                // the configuring command uses, into items whose first character is a group and
                // whose second is a timeslot.
                List lstForbids = ConfigAirLinkAction.forbidString2List(tConfAirlink.getForbidenTch());
                Iterator it = lstForbids.iterator();

                while (it.hasNext()) {
                    String sForbid = (String) it.next();
                    // For item "23", row 3 (from the second character) and column 2 + 1 = 3 (from
                    // the first) get the forbidden code. An item shorter than two characters or
                    // with non-digits throws.
                    sTimeSlot[Integer.parseInt(sForbid.substring(1, 2))][Integer.parseInt(sForbid.substring(0, 1)) + 1] = this.setTimeSlotInfo(sTimeSlot[Integer
                            .parseInt(sForbid.substring(1, 2))][Integer.parseInt(sForbid.substring(0, 1)) + 1], FORBBID, bIs1470Bigger);
                }

                // The group mask becomes a five-character string of '0' and '1', one position per
                // subcarrier group.
                String sGroupmask = CommandStates.long2binaryString(new Long(
                        tConfAirlink.getSubcarriergroupmask().intValue()), 5);

                String sGroupCount = "";

                // Position p maps to group 4 - p, so the string is read from its last character
                // back; for example "00101" yields "0&2".
                for (int index = 4; index >= 0; index--) {
                    if (sGroupmask.charAt(index) == '1') {
                        if (sGroupCount.equals("")) {
                            sGroupCount = Integer.toString(5 - index - 1);
                        } else {
                            sGroupCount = sGroupCount + "&"
                                    + Integer.toString(5 - index - 1);
                        }
                    }
                }

                result.append(sGroupCount);

                String sTimeSlotResult = "";

                // Only the first totaltimeslotnumber rows are printed, so grid rows past that
                // count are built but never shown; a count above 8 throws.
                for (int tmpindex = 0; tmpindex < tConfAirlink.getTotaltimeslotnumber(); tmpindex++) {
                    if (sTimeSlotResult.equals("")) {
                        // Fields within a row are joined by "/" and rows by "&". A slot 0 row with
                        // BCH in group 0 and scales 1.0 and 0.5 becomes "0/2/////1.0/0.5".
                        sTimeSlotResult = sTimeSlot[tmpindex][0]
                                + "/" + sTimeSlot[tmpindex][1] + "/"
                                + sTimeSlot[tmpindex][2] + "/"
                                + sTimeSlot[tmpindex][3] + "/"
                                + sTimeSlot[tmpindex][4] + "/"
                                + sTimeSlot[tmpindex][5] + "/"
                                + sTimeSlot[tmpindex][6] + "/"
                                + sTimeSlot[tmpindex][7];
                    } else {
                        sTimeSlotResult = sTimeSlotResult + "&"
                                + sTimeSlot[tmpindex][0]
                                + "/" + sTimeSlot[tmpindex][1] + "/"
                                + sTimeSlot[tmpindex][2] + "/"
                                + sTimeSlot[tmpindex][3] + "/"
                                + sTimeSlot[tmpindex][4] + "/"
                                + sTimeSlot[tmpindex][5] + "/"
                                + sTimeSlot[tmpindex][6] + "/"
                                + sTimeSlot[tmpindex][7];
                    }

                }

                result.append(sTimeSlotResult);

                // Default W0 weights are chosen by the station's antenna type, or by type 0 when
                // no station element is available. The list is assigned back onto tConfAirlink.
                if (null == tConfAirlink.lstTConfSubAirlinkW0) {
                    if (null == bts) {
                        tConfAirlink.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil.getAirlinkW0DefaultValue(0);
                    } else {

                        tConfAirlink.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil.getAirlinkW0DefaultValue(bts.getAntennaType());
                    }
                }

                String sW0Info = "";
                Iterator it1 = tConfAirlink.lstTConfSubAirlinkW0.iterator();
                // Entries are numbered from 1 and written as "index/I/Q", joined by "&". Mode 1
                // prints the raw integers, unlike the text mode, which scales them.
                int iW0Index = 1;
                while (it1.hasNext()) {
                    TConfSubAirlinkW0 tConfSubAirlinkW0 = (TConfSubAirlinkW0) it1.next();
                    if (sW0Info.equals("")) {
                        sW0Info = String.valueOf(iW0Index) + "/" + tConfSubAirlinkW0.getW0I().toString() + "/" + tConfSubAirlinkW0.getW0Q().toString();

                    } else {
                        sW0Info = sW0Info + "&" + String.valueOf(iW0Index) + "/"
                                + tConfSubAirlinkW0.getW0I().toString() + "/" + tConfSubAirlinkW0.getW0Q().toString();

                    }
                    iW0Index++;
                }

                result.append(sW0Info);
                // Ends the value line, matching the line break written after the header.
                result.append2("\r\n");
            } else {
                // 帧序号
                result
                        .append(CommandStates.addStrLen(
                                command.getOptName("sequence") + ": ", 20)
                                + tConfAirlink.getSequenceid().toString() + "\r");

                // 最大功率比
                double dtemp = tConfAirlink.getMaxScale().intValue()
                        / SCALE_NUMBER;

                // Same 0.0001 floor as in mode 1; each labelled line is padded to 20 characters by
                // addStrLen and ends with "\r".
                if (dtemp <= 0.0001) {
                    dtemp = 0;
                }

                result.append(CommandStates.addStrLen(
                        command.getOptName("maxScale") + ": ", 20)
                        + String.valueOf(dtemp) + "\r");

                // 参考信标功率比
                dtemp = tConfAirlink.getPreambleScale().intValue()
                        / SCALE_NUMBER;

                if (dtemp <= 0.0001) {
                    dtemp = 0;
                }

                result.append(CommandStates.addStrLen(
                        command.getOptName("preambleScale") + ": ", 20)
                        + String.valueOf(dtemp) + "\r");

                result.append(CommandStates.addStrLen(command
                        .getOptName("totaltimeslot")
                        + ": ", 20)
                        + tConfAirlink.getTotaltimeslotnumber().toString() + "\r");

                result.append(CommandStates.addStrLen(command
                        .getOptName("downlinktimeslot")
                        + ": ", 20)
                        + tConfAirlink.getDownlinktsnumber().toString() + "\r");

                // Same null defaulting as in mode 1; the text branch builds its own grid from
                // scratch.
                if (null == tConfAirlink.lstTConfSubAirlinkBch) {
                    tConfAirlink.lstTConfSubAirlinkBch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkBchDefaultValue(0);
                }

                if (null == tConfAirlink.lstTConfSubAirlinkRarch) {
                    tConfAirlink.lstTConfSubAirlinkRarch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkRarchDefaultValue(0);
                }

                if (null == tConfAirlink.lstTConfSubAirlinkRrch) {
                    tConfAirlink.lstTConfSubAirlinkRrch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkRrchDefaultValue(0);
                }

                if (null == tConfAirlink.lstTConfSubAirlinkTch) {
                    tConfAirlink.lstTConfSubAirlinkTch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkTchDefaultValue(0);
                }

                // 初始化时隙信息
                String[][] sTimeSlot = new String[8][8];

                // Heading line printed before the selected groups and the slot table.
                result.append(CLIMainFrameProUtil.getProperty("cwGroupconfig")
                        + "\r");

                for (int iline = 0; iline < 8; iline++) {
                    sTimeSlot[iline][0] = Integer.toString(iline);// 时隙#
                    sTimeSlot[iline][1] = "";
                    sTimeSlot[iline][2] = "";
                    sTimeSlot[iline][3] = "";
                    sTimeSlot[iline][4] = "";
                    sTimeSlot[iline][5] = "";
                    sTimeSlot[iline][6] = "";
                    sTimeSlot[iline][7] = "";
                }

                // Same codes as in mode 1, so both output modes show identical cell contents.
                String BCH = Integer.toString(2);
                String RRCH = Integer.toString(3);
                String RARCH = Integer.toString(4);
                String DLRARCH = Integer.toString(10);

                String BCH_n1 = Integer.toString(6);
                String RRCH_n1 = Integer.toString(7);
                String RARCH_n1 = Integer.toString(8);
                String DLRARCH_n1 = Integer.toString(9);

                Iterator itTConfSubAirlinkBch = tConfAirlink.lstTConfSubAirlinkBch.iterator();

                while (itTConfSubAirlinkBch.hasNext()) {
                    TConfSubAirlinkBch tConfSubAirlinkBch = (TConfSubAirlinkBch) itTConfSubAirlinkBch.next();
                    // Same cell addressing as in mode 1: [timeslot index][group index + 1].
                    sTimeSlot[tConfSubAirlinkBch.getBchtsindex()][tConfSubAirlinkBch.getBchscgindex() + 1] = this.setTimeSlotInfo(
                            sTimeSlot[tConfSubAirlinkBch.getBchtsindex()][tConfSubAirlinkBch.getBchscgindex() + 1], BCH, bIs1470Bigger);
                }

                Iterator itTConfSubAirlinkRrch = tConfAirlink.lstTConfSubAirlinkRrch.iterator();

                while (itTConfSubAirlinkRrch.hasNext()) {
                    TConfSubAirlinkRrch tConfSubAirlinkRrch = (TConfSubAirlinkRrch) itTConfSubAirlinkRrch.next();
                    sTimeSlot[tConfSubAirlinkRrch.getRrchtsindex()][tConfSubAirlinkRrch.getRrchscgindex() + 1] = this.setTimeSlotInfo(
                            sTimeSlot[tConfSubAirlinkRrch.getRrchtsindex()][tConfSubAirlinkRrch.getRrchscgindex() + 1], RRCH, bIs1470Bigger);
                }

                Iterator itTConfSubAirlinkRarch = tConfAirlink.lstTConfSubAirlinkRarch.iterator();

                while (itTConfSubAirlinkRarch.hasNext()) {
                    TConfSubAirlinkRarch tConfSubAirlinkRarch = (TConfSubAirlinkRarch) itTConfSubAirlinkRarch.next();
                    // The DLRARCH mark at the row shifted by the downlink slot count follows the
                    // same rule, and overflow behaves the same, as in mode 1.
                    sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex()][tConfSubAirlinkRarch.getRarchscgindex() + 1] = this.setTimeSlotInfo(
                            sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex()][tConfSubAirlinkRarch.getRarchscgindex() + 1], RARCH, bIs1470Bigger);
                    // 上行RARCH对应的下行时隙
                    sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex() + tConfAirlink.getDownlinktsnumber()][tConfSubAirlinkRarch
                            .getRarchscgindex() + 1] = this.setTimeSlotInfo(
                            sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex() + tConfAirlink.getDownlinktsnumber()][tConfSubAirlinkRarch
                                    .getRarchscgindex() + 1], DLRARCH, bIs1470Bigger);
                }

                // 1.4.7.0及以上版本
                if (bIs1470Bigger) {
                    Iterator itTConfSubAirlinkBchN1 = tConfAirlink.lstTConfSubAirlinkBchN1.iterator();

                    while (itTConfSubAirlinkBchN1.hasNext()) {
                        TConfSubAirlinkBchN1 tConfSubAirlinkBch = (TConfSubAirlinkBchN1) itTConfSubAirlinkBchN1.next();
                        sTimeSlot[tConfSubAirlinkBch.getBchtsindex()][tConfSubAirlinkBch.getBchscgindex() + 1] = this.setTimeSlotInfo(
                                sTimeSlot[tConfSubAirlinkBch.getBchtsindex()][tConfSubAirlinkBch.getBchscgindex() + 1], BCH_n1, bIs1470Bigger);
                    }

                    Iterator itTConfSubAirlinkRrchN1 = tConfAirlink.lstTConfSubAirlinkRrchN1.iterator();

                    while (itTConfSubAirlinkRrchN1.hasNext()) {
                        TConfSubAirlinkRrchN1 tConfSubAirlinkRrch = (TConfSubAirlinkRrchN1) itTConfSubAirlinkRrchN1.next();
                        sTimeSlot[tConfSubAirlinkRrch.getRrchtsindex()][tConfSubAirlinkRrch.getRrchscgindex() + 1] = this.setTimeSlotInfo(
                                sTimeSlot[tConfSubAirlinkRrch.getRrchtsindex()][tConfSubAirlinkRrch.getRrchscgindex() + 1], RRCH_n1, bIs1470Bigger);
                    }

                    Iterator itTConfSubAirlinkRarchN1 = tConfAirlink.lstTConfSubAirlinkRarchN1.iterator();

                    while (itTConfSubAirlinkRarchN1.hasNext()) {
                        TConfSubAirlinkRarchN1 tConfSubAirlinkRarch = (TConfSubAirlinkRarchN1) itTConfSubAirlinkRarchN1.next();
                        sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex()][tConfSubAirlinkRarch.getRarchscgindex() + 1] = this.setTimeSlotInfo(
                                sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex()][tConfSubAirlinkRarch.getRarchscgindex() + 1], RARCH_n1, bIs1470Bigger);
                        sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex() + tConfAirlink.getDownlinktsnumber()][tConfSubAirlinkRarch
                                .getRarchscgindex() + 1] = this.setTimeSlotInfo(
                                sTimeSlot[tConfSubAirlinkRarch.getRarchtsindex() + tConfAirlink.getDownlinktsnumber()][tConfSubAirlinkRarch
                                        .getRarchscgindex() + 1], DLRARCH_n1, bIs1470Bigger);
                    }
                }
                
                Iterator itTConfSubAirlinkTch = tConfAirlink.lstTConfSubAirlinkTch.iterator();

                int trafficindex = 0;

                // Scale columns 6 and 7 are filled row by row in TCH list order, exactly as in
                // mode 1.
                while (itTConfSubAirlinkTch.hasNext()) {
                    TConfSubAirlinkTch tConfSubAirlinkTch = (TConfSubAirlinkTch) itTConfSubAirlinkTch.next();

                    // Tch功率比
                    double dtchscale = (int) (tConfSubAirlinkTch.getTchScale()
                            .intValue() / SCALE_NUMBER * SCALE_NUMBER)
                            / SCALE_NUMBER;

                    if (dtchscale <= 0.0001) {
                        dtchscale = 0;
                    }

                    sTimeSlot[trafficindex][6] = String.valueOf(dtchscale);

                    // Bch功率比
                    double dbchscale = (int) (tConfSubAirlinkTch.getBchScale()
                            .intValue() / SCALE_NUMBER * SCALE_NUMBER)
                            / SCALE_NUMBER;

                    if (dbchscale <= 0.0001) {
                        dbchscale = 0;
                    }

                    sTimeSlot[trafficindex][7] = String.valueOf(dbchscale);

                    trafficindex++;
                }

                // 禁止时隙
                String FORBBID = Integer.toString(1);

                // The same two-character group/timeslot items as in mode 1 mark forbidden cells.
                List lstForbids = ConfigAirLinkAction.forbidString2List(tConfAirlink.getForbidenTch());

                Iterator it = lstForbids.iterator();

                while (it.hasNext()) {
                    String sForbid = (String) it.next();
                    sTimeSlot[Integer.parseInt(sForbid.substring(1, 2))][Integer.parseInt(sForbid.substring(0, 1)) + 1] = this.setTimeSlotInfo(sTimeSlot[Integer
                            .parseInt(sForbid.substring(1, 2))][Integer.parseInt(sForbid.substring(0, 1)) + 1], FORBBID, bIs1470Bigger);
                }

                String sGroupmask = CommandStates.long2binaryString(new Long(
                        tConfAirlink.getSubcarriergroupmask().intValue()), 5);
                String sGroupCount = "";

                // Groups are listed with a trailing space each, so mask "00101" prints "0 2 "
                // after the label.
                for (int index = 4; index >= 0; index--) {
                    if (sGroupmask.charAt(index) == '1') {

                        sGroupCount = sGroupCount
                                + Integer.toString(5 - index - 1) + " ";

                    }
                }

                result.append(CLIMainFrameProUtil
                        .getProperty("selectcwGroup")
                        + sGroupCount + "\r");

                // Header widths of 10 for slot and scale columns and 15 for each group column
                // match the widths used for each data row below, keeping the columns aligned.
                result.append(CommandStates.addStrLen(CLIMainFrameProUtil
                        .getProperty("timeslotIndex"), 10)
                        + " "
                        + CommandStates.addStrLen(CLIMainFrameProUtil
                                .getProperty("carrierwavegroup")
                                + "0", 15)
                        + " "
                        + CommandStates.addStrLen(CLIMainFrameProUtil
                                .getProperty("carrierwavegroup")
                                + "1", 15)
                        + " "
                        + CommandStates.addStrLen(CLIMainFrameProUtil
                                .getProperty("carrierwavegroup")
                                + "2", 15)
                        + " "
                        + CommandStates.addStrLen(CLIMainFrameProUtil
                                .getProperty("carrierwavegroup")
                                + "3", 15)
                        + " "
                        + CommandStates.addStrLen(CLIMainFrameProUtil
                                .getProperty("carrierwavegroup")
                                + "4", 15)
                        + " "
                        + CommandStates.addStrLen(CLIMainFrameProUtil
                                .getProperty("tchscale"), 10)
                        + " "
                        + CLIMainFrameProUtil.getProperty("bchscale")
                        + "\r");

                // Prints one padded row per configured timeslot; the BCH scale is last and
                // unpadded.
                for (int tmpindex = 0; tmpindex < tConfAirlink.getTotaltimeslotnumber(); tmpindex++) {
                    result
                            .append(CommandStates
                                    .addStrLen(sTimeSlot[tmpindex][0], 10)
                                    + " "
                                    + CommandStates.addStrLen(
                                            sTimeSlot[tmpindex][1], 15)
                                    + " "
                                    + CommandStates.addStrLen(
                                            sTimeSlot[tmpindex][2], 15)
                                    + " "
                                    + CommandStates.addStrLen(
                                            sTimeSlot[tmpindex][3], 15)
                                    + " "
                                    + CommandStates.addStrLen(
                                            sTimeSlot[tmpindex][4], 15)
                                    + " "
                                    + CommandStates.addStrLen(
                                            sTimeSlot[tmpindex][5], 15)
                                    + " "
                                    + CommandStates.addStrLen(
                                            sTimeSlot[tmpindex][6], 10)
                                    + " " + sTimeSlot[tmpindex][7] + "\r");
                }

                // Same W0 defaulting as in mode 1, by antenna type or type 0.
                if (null == tConfAirlink.lstTConfSubAirlinkW0) {
                    if (null == bts) {
                        tConfAirlink.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil.getAirlinkW0DefaultValue(0);
                    } else {
                        tConfAirlink.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil.getAirlinkW0DefaultValue(bts.getAntennaType());
                    }
                }

                result.append(CLIMainFrameProUtil.getProperty("confframe",
                        "w0tag")
                        + "\r");

                result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "index"), 10) + " "
                        + CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("confframe", "w0_i"), 10) + " "
                        + CLIMainFrameProUtil.getProperty("confframe", "w0_q") + "\r");

                Iterator itTConfSubAirlinkW0 = tConfAirlink.lstTConfSubAirlinkW0.iterator();
                int iIndex = 1;
                // Entries are numbered from 1. A raw component of 16384 prints as about 0.5 after
                // division by 32767.
                while (itTConfSubAirlinkW0.hasNext()) {
                    TConfSubAirlinkW0 tConfSubAirlinkW0 = (TConfSubAirlinkW0) itTConfSubAirlinkW0.next();
                    // W0的I/Q分量按32767归一化显示
                    result
                            .append(CommandStates.addStrLen(String.valueOf(iIndex), 10)
                                    + " "
                                    + CommandStates.addStrLen(new Double(
                                            tConfSubAirlinkW0.getW0I().intValue() / 32767.0).toString(), 10)
                                    + " "
                                    + CommandStates.addStrLen(new Double(tConfSubAirlinkW0.getW0Q().intValue() / 32767.0).toString(), 10)
                                    + "\r");

                    iIndex++;
                }

            }

            // Success is recorded only after every part of the output has been appended.
            result.setErrorcode(0);

        } catch (Exception e) {
            // Any exception, including grid index overflow, bad forbidden items or number parsing,
            // discards partial output, is handed to manageException and leaves error code 1.
            result.clearOld();
            this.manageException(e);
            result.setErrorcode(1);
            return;

        }
    }

    private String setTimeSlotInfo(String sOriginTimeSlot, String sInfo, boolean bIs1470Bigger) {
        if (bIs1470Bigger) {
            if (sOriginTimeSlot.equals("") || sOriginTimeSlot.equals(Integer.toString(0))) {
                return sInfo;
            } else {
                // Only a cell that is exactly "5" is protected; a merged value such as "2#5" still
                // gets further codes appended.
                if (sOriginTimeSlot.equals(Integer.toString(5))) {
                    return sOriginTimeSlot;
                } else {
                    return sOriginTimeSlot + "#" + sInfo;
                }
            }
        } else {
            // On older versions the existing text is ignored, so the order of the loops in
            // actionExec decides which code each cell shows.
            return sInfo;
        }
    }

    /**
     * Must be called before actionExec runs, because that method passes id straight to
     * checkBTSExist.
     */
    public void setId(String id) {
        this.id = id;
    }
}
