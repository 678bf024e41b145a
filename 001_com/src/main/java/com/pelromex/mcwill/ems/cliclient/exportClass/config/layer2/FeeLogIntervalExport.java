/*
 * Builds the CLI command line for a BTS's billing settings. checkResource resolves the BTS and
 * loads its TConfBillingdata into conf. export needs that entity and writes the charge switch, the
 * two CDR report periods and the gateway IP after their option names.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.util.ConvertUtil;

/**
 * 计费参数配置导出
 */
public class FeeLogIntervalExport extends AbstractConfigExport {

    private static final String ACTION_NAME = "config.layer2.ConfigFeeLogIntervalAction";

    /**
     * 计费参数配置表数据库实体
     */
    private TConfBillingdata conf;

    /**
     * Returns false, leaving conf unset, when the BTS is missing from the resource tree or has no
     * billing row.
     */
    @Override
    public boolean checkResource() throws Exception {
        //查看资源是否在资源树中
        Long requestId = btsID2ID(this.resourceID);
        if (null == requestId) {
            return false;
        }
        //向数据库请求参数配置数据显示
        conf = ConfigDataModel.getInstance().getBillingdataConf(requestId);
        if (null == conf) {
            return false;
        }
        return true;
    }


    public FeeLogIntervalExport(CLIDataModel dataModel) throws Exception {
        super(dataModel);
    }

    @Override
    public String export() {
        /*1.获得该导出动作的BaseCommand，固定名称为"config.layer2.ConfigFeeLogIntervalAction"*/
        BaseCommand baseCommand = this.model.getCommandByActionName(FeeLogIntervalExport.ACTION_NAME);

        /*2.导出该动作的命令名*/
        commandScript.append(baseCommand.getName() + " ");

        /*3.依次写入参数项*/
        commandScript.append(baseCommand.getOptName("id") + " " + this.resourceID + " ");//资源ID号
        // String.valueOf prints these fields as stored, without any conversion.
        commandScript.append(baseCommand.getOptName("chargeSwitch") + " " + String.valueOf(conf.getChargeSwitch()) + " ");//计费开关
        commandScript.append(baseCommand.getOptName("cdrPeriod") + " " + String.valueOf(conf.getCdrPeriod()) + " ");//回路CDR上报周期
        // The gateway address is held as a long and is turned back into dotted text by
        // ConvertUtil.longToIp.
        commandScript.append(baseCommand.getOptName("chargeIp") + " " + ConvertUtil.longToIp(conf.getChargeIp()) + " ");//计费网关IP地址
        // Ends the command with ';' and CRLF.
        commandScript.append(baseCommand.getOptName("cdrDataPeriod") + " " + String.valueOf(conf.getCdrDataPeriod()) + ";" + "\r\n");//分流CDR上报周期

        return this.commandScript.toString();
    }

}
