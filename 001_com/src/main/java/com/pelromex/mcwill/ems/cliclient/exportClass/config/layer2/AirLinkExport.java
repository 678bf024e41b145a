/*
 * Builds the CLI script line that re-creates a BTS's air-link configuration from its stored
 * database entity. checkResource must run first: it resolves the BTS, loads the TConfAirlink into
 * conf, sets isN1BTS from the software version, and fills any missing channel lists with defaults.
 * export then reads that shared state. It lays out an 8x8 string grid with one row per timeslot,
 * holding the row index, five sub-carrier-group cells, and the TCH and BCH scales. It stamps
 * channel types onto the grid in a fixed order through setTimeSlotInfo, then writes the grid and
 * the W0 entries after the command's option names.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2.ConfigAirLinkAction;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 无线参数脚本导出
 */
public class AirLinkExport extends AbstractConfigExport {

    /**
     * Looks up the BaseCommand in the CLI data model; its name and option names supply every
     * keyword that export writes.
     */
    private static final String ACTION_NAME = "config.layer2.ConfigAirLinkAction";

    /**
     * 无线参数 数据库配置数据
     */
    private TConfAirlink conf;

    /**
     * N1标识(若资源树中的该btsID在1.4.7.0或更高版本，则该标识为true，并进入N1参数的导出操作中)，
     * 在checkResource()中设置该标识
     */
    private boolean isN1BTS;

    /**
     * 功率归一化显示
     */
    private static final double SCALE_NUMBER = 10000;
    /**
     * Returns false when the resource ID has no tree entry or no air-link row exists; export
     * dereferences conf, so it needs a prior true result. On true, conf holds every list export
     * iterates except the N1 lists, which get no defaults here.
     */
    @Override
    public boolean checkResource() throws Exception {
        // 检查资源在资源树中是否存在
        Long requestId = btsID2ID(this.resourceID);
        if (null == requestId) {
            return false;
        }
        // 写入成员变量
        conf = ConfigDataModel.getInstance().getAirlinkConf(requestId);
        if (null == conf) {
            return false;
        }

        BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(requestId, 1);
        long bts_ver14070 = Message.convertIpStrtoULong("1.4.7.0");
        if (Message.convertIpStrtoULong(bts.getSoftwareVersion()) >= bts_ver14070) {
            this.isN1BTS = true;
        }
        else {
            this.isN1BTS = false;
        }

        /////////////////////////////////////////////////////////////////////////////////////////////////
        //	设置默认值，因为后面组织文件需要以默认值为依据

        //	BCHTsDispatch表默认值
        if (null == conf.lstTConfSubAirlinkBch) {
            // Each list is defaulted only when null, so an empty list from the database stays
            // empty and adds nothing to the grid.
            conf.lstTConfSubAirlinkBch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkBchDefaultValue(0);
        }

        //	RARCHTsDispatch表默认值
        if (null == conf.lstTConfSubAirlinkRarch) {
            conf.lstTConfSubAirlinkRarch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkRarchDefaultValue(0);
        }

        //	RRCHTsDispatch表默认值
        if (null == conf.lstTConfSubAirlinkRrch) {
            conf.lstTConfSubAirlinkRrch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkRrchDefaultValue(0);
        }

        //	TCHDispatch表默认值
        if (null == conf.lstTConfSubAirlinkTch) {
            conf.lstTConfSubAirlinkTch = ConfTableDefaultValueInitUtil.getTConfSubAirlinkTchDefaultValue(0);
        }

        // W0表默认值
        if (null == conf.lstTConfSubAirlinkW0) {
            // W0 defaults follow the antenna type when the BTS element is found, and use 0
            // otherwise.
            if (null == bts) {
                conf.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil.getAirlinkW0DefaultValue(0);
            }
            else {
                conf.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil.getAirlinkW0DefaultValue(bts.getAntennaType());
            }
        }

        /////////////////////////////////////////////////////////////////////////////////////////////////


        return true;
    }


    public AirLinkExport(CLIDataModel dataModel) {
        super(dataModel);
    }


    /**
     * 如果isN1BTS，时隙上已有的信道类型与新配置的信道类型以"#"拼接
     */
    @Override
    public String export() throws Exception {

        /*1.获得该导出动作的BaseCommand，固定名称为"config.layer2.ConfigAirLinkAction"*/
        BaseCommand baseCommand = this.model.getCommandByActionName(AirLinkExport.ACTION_NAME);

        /*2.导出该动作的命令名*/
        commandScript.append(baseCommand.getName() + " ");

        /*3.依次写入参数项*/
        commandScript.append(baseCommand.getOptName("id") + " " + this.resourceID + " ");//id
        commandScript.append(baseCommand.getOptName("sequence") + " " + conf.getSequenceid().toString() + " ");//sequence
        // Raw values are stored scaled by 10000, so 5000 is written as 0.5; results at or below
        // 1e-4, meaning a raw value of 1 or less, are printed as 0.
        double maxScale = (double) conf.getMaxScale().intValue() / SCALE_NUMBER;
        maxScale = maxScale <= 1e-4 ? 0 : maxScale;
        commandScript.append(baseCommand.getOptName("maxScale") + " " + String.valueOf(maxScale) + " ");//maxScale
        double preambleScale = (double) conf.getPreambleScale().intValue() / SCALE_NUMBER;
        preambleScale = preambleScale <= 1e-4 ? 0 : preambleScale;
        commandScript.append(baseCommand.getOptName("preambleScale") + " " + String.valueOf(preambleScale) + " ");// preambleScale
        commandScript.append(baseCommand.getOptName("totaltimeslot") + " " + conf.getTotaltimeslotnumber().toString() + " ");// totaltimeslot
        commandScript.append(baseCommand.getOptName("downlinktimeslot") + " " + conf.getDownlinktsnumber().toString() + " ");//downlinktimeslot
        commandScript.append(baseCommand.getOptName("timeslotInfo") + " ");//timeslotInfo

        // Rows are timeslots 0-7. Column 0 holds the row index, columns 1-5 the channel type for
        // sub-carrier groups 0-4, and columns 6 and 7 the TCH and BCH scales. Each channel cell
        // starts as type 5 and each scale as 0.0.
        String[][] tsi_list = new String[8][8];//此数组用来保存时隙信息的定义
        //定义默认值
        String usedType = Integer.toString(5);
        for (int i = 0; i < 8; i++) {
            tsi_list[i][0] = Integer.toString(i);
            tsi_list[i][1] = usedType;//time slot 0
            tsi_list[i][2] = usedType;//time slot 1
            tsi_list[i][3] = usedType;//time slot 2
            tsi_list[i][4] = usedType;//time slot 3
            tsi_list[i][5] = usedType;//time slot 4
            tsi_list[i][6] = "0.0";
            tsi_list[i][7] = "0.0";
        }
        //禁用子载波组信息
        String n1scgmask = CommandStates.long2binaryString(Long.valueOf(conf.getSubcarriergroupmask().intValue()), 5);
        usedType = Integer.toString(0);
        for (int i = 4; i >= 0; i--) {
            if (n1scgmask.charAt(i) == '1') {
                tsi_list[0][5 - i] = usedType;
                tsi_list[1][5 - i] = usedType;
                tsi_list[2][5 - i] = usedType;
                tsi_list[3][5 - i] = usedType;
                tsi_list[4][5 - i] = usedType;
                tsi_list[5][5 - i] = usedType;
                tsi_list[6][5 - i] = usedType;
                tsi_list[7][5 - i] = usedType;
            }
        }

        // Placement order matters: BCH, RRCH and RARCH come first, then the N1 variants, then
        // forbidden slots. On a non-N1 BTS each later write replaces the cell, so a forbidden slot
        // overrides any channel. On an N1 BTS, setTimeSlotInfo appends the new type instead.
        usedType = Integer.toString(2);//BCH
        String usedTypeRRCH = Integer.toString(3);//RRCH
        String usedTypeRARCH = Integer.toString(4);//RARCH
        String usedTypeN1_BCH = Integer.toString(6);//BCHN1
        String usedTypeN1_RRCH = Integer.toString(7);//RRCHN1
        String usedTypeN1_RARCH = Integer.toString(8);//RARCHN1
        // The entity's timeslot index picks the row, and its sub-carrier-group index plus 1 picks
        // the column. Indices outside 0-7 and 0-4 make the array access throw.
        for (TConfSubAirlinkBch bch : (List<TConfSubAirlinkBch>) conf.lstTConfSubAirlinkBch) {
            tsi_list[bch.getBchtsindex().intValue()][bch.getBchscgindex().intValue() + 1] =
                    setTimeSlotInfo(tsi_list[bch.getBchtsindex().intValue()][bch.getBchscgindex().intValue() + 1], usedType,this.isN1BTS);
        }
        for (TConfSubAirlinkRrch rrch : (List<TConfSubAirlinkRrch>) conf.lstTConfSubAirlinkRrch) {
            tsi_list[rrch.getRrchtsindex().intValue()][rrch.getRrchscgindex().intValue() + 1] =
                    setTimeSlotInfo(tsi_list[rrch.getRrchtsindex().intValue()][rrch.getRrchscgindex().intValue() + 1], usedTypeRRCH, this.isN1BTS);
        }
        for (TConfSubAirlinkRarch rarch : (List<TConfSubAirlinkRarch>) conf.lstTConfSubAirlinkRarch) {
            tsi_list[rarch.getRarchtsindex().intValue()][rarch.getRarchscgindex().intValue() + 1] =
                    setTimeSlotInfo(tsi_list[rarch.getRarchtsindex().intValue()][rarch.getRarchscgindex().intValue() + 1], usedTypeRARCH, this.isN1BTS);
        }

        // N1 lists are read only on an N1 BTS, so scripts for older BTS versions never carry types
        // 6-8.
        if (this.isN1BTS) {//执行N1的table导出
            for (TConfSubAirlinkBchN1 bch_n1 : (List<TConfSubAirlinkBchN1>) conf.lstTConfSubAirlinkBchN1) {
                tsi_list[bch_n1.getBchtsindex().intValue()][bch_n1.getBchscgindex().intValue() + 1] =
                        setTimeSlotInfo(tsi_list[bch_n1.getBchtsindex().intValue()][bch_n1.getBchscgindex().intValue() + 1],
                                        usedTypeN1_BCH, this.isN1BTS);
            }
            for (TConfSubAirlinkRrchN1 rrch_n1 : (List<TConfSubAirlinkRrchN1>) conf.lstTConfSubAirlinkRrchN1) {
                tsi_list[rrch_n1.getRrchtsindex().intValue()][rrch_n1.getRrchscgindex().intValue() + 1] =
                        setTimeSlotInfo(tsi_list[rrch_n1.getRrchtsindex().intValue()][rrch_n1.getRrchscgindex().intValue() + 1],
                                        usedTypeN1_RRCH, this.isN1BTS);
            }
            for (TConfSubAirlinkRarchN1 rarch_n1 : (List<TConfSubAirlinkRarchN1>) conf.lstTConfSubAirlinkRarchN1) {
                tsi_list[rarch_n1.getRarchtsindex().intValue()][rarch_n1.getRarchscgindex().intValue() + 1] =
                        setTimeSlotInfo(tsi_list[rarch_n1.getRarchtsindex().intValue()][rarch_n1.getRarchscgindex().intValue() + 1],
                                        usedTypeN1_RARCH, this.isN1BTS);
            }
        }


        // 禁用时隙信息
        usedType = Integer.toString(1);//禁用
        for (String forbidden : (ArrayList<String>) ConfigAirLinkAction.forbidString2List(conf.getForbidenTch())) {
            // Each forbidden entry is read as two digits: the first is the sub-carrier group and
            // the second the timeslot. For example, "31" marks row 1, column 4.
            tsi_list[Integer.parseInt(forbidden.substring(1, 2))][Integer.parseInt(forbidden.substring(0, 1)) + 1] =
                    setTimeSlotInfo(tsi_list[Integer.parseInt(forbidden.substring(1, 2))][Integer.parseInt(forbidden.substring(0, 1)) +
                                              1],
                                    usedType, this.isN1BTS);
        }

        // Row i takes the scales of the i-th TCH entry in list order, not any index stored in the
        // entity. Rows past the list's length keep 0.0, and more than eight entries would run past
        // the grid.
        int i = 0;
        // 设置TCH Scale 和 BCH Scale 值
        for (TConfSubAirlinkTch tch : (List<TConfSubAirlinkTch>) conf.lstTConfSubAirlinkTch) {
            // Yields the raw value over 10000, so 2500 gives 0.25; as with maxScale, results at or
            // below 1e-4 are printed as 0.
            double tchScale = (int)(tch.getTchScale().intValue() / SCALE_NUMBER * SCALE_NUMBER) / SCALE_NUMBER;
            tchScale = tchScale <= 1e-4 ? 0 : tchScale;
            tsi_list[i][6] = String.valueOf(tchScale);
            double bchScale = (int)(tch.getBchScale().intValue() / SCALE_NUMBER * SCALE_NUMBER) / SCALE_NUMBER;
            bchScale = bchScale <= 1e-4 ? 0 : bchScale;
            tsi_list[i][7] = String.valueOf(bchScale);
            i++;
        }

        //导出时隙配置信息值
        for (int j = 0; j < 8; j++) {
            // Rows are written as index/group0/.../group4/tchScale/bchScale and joined by '&',
            // with none after the last row. A default row prints as 0/5/5/5/5/5/0.0/0.0.
            if (j == 7) {
                commandScript.append(tsi_list[j][0] + "/" + tsi_list[j][1] + "/" + tsi_list[j][2] + "/" + tsi_list[j][3] + "/" + tsi_list[j][4] + "/" +
                        tsi_list[j][5] + "/" + tsi_list[j][6] + "/" + tsi_list[j][7]);
            }
            else {
                commandScript.append(tsi_list[j][0] + "/" + tsi_list[j][1] + "/" + tsi_list[j][2] + "/" + tsi_list[j][3] + "/" + tsi_list[j][4] + "/" +
                        tsi_list[j][5] + "/" + tsi_list[j][6] + "/" + tsi_list[j][7] + "&");
            }
        }
        commandScript.append(" " + baseCommand.getOptName("w0Info") + " ");//W0Info

        // W0 entries are numbered from 1 in list order, written as number/I/Q and joined by '&'.
        // An empty list leaves the option with no value.
        int m = 1;//W0序号从1开始
        for (TConfSubAirlinkW0 w0 : (List<TConfSubAirlinkW0>) conf.lstTConfSubAirlinkW0) {
            if (m == 1) {
                commandScript.append(String.valueOf(m) + "/" + w0.getW0I().toString() + "/" + w0.getW0Q().toString());
            }
            else {
                commandScript.append("&" + String.valueOf(m) + "/" + w0.getW0I().toString() + "/" + w0.getW0Q().toString());
            }
            m++;
        }

        // Terminates the command with ';' and CRLF.
        commandScript.append(";\r\n");

        return commandScript.toString();
    }

    /**
     * 设置当前时隙信息
     *
     * @param usedType               时隙当前的信息值
     * @param allocatedChannelType   即将配置的信道类型值
     * @param isN1Bts                是否为N1类型的基站（布尔标识）
     * @return                       最终配置的时隙信息值
     */
    private String setTimeSlotInfo(String usedType, String allocatedChannelType, boolean isN1Bts) {
        // On an N1 BTS, an empty or "0" cell takes the new type and a cell still at the default
        // "5" keeps 5. Any other cell gets the new type appended after '#', so "2" plus "6" gives
        // "2#6" and a further forbidden write gives "2#6#1". Without N1, the new type simply
        // replaces the cell.
        if (isN1Bts) {
            //空值或0时直接取新类型，5保持不变，其余与新类型以"#"拼接
            if (!usedType.equals("") && !usedType.equals(Integer.toString(0))) {
                if (usedType.equals(Integer.toString(5))) {
                    return usedType;
                }
                return usedType + "#" + allocatedChannelType;
            }
            return allocatedChannelType;
        }
        else {
            return allocatedChannelType;
        }
    }
}
