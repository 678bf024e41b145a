/*
 * Builds one CLI command line that reproduces a BTS's miscellaneous air-link settings.
 * checkResource resolves the BTS ID and loads its TConfAirlinkmiscellaneousset into conf. export
 * depends on that loaded entity and writes each setting after its option name.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;

/**
 * 无线杂项参数导出
 */
public class AirLinkMiscExport extends AbstractConfigExport {

    /**
     * Names the CLI action whose BaseCommand supplies the command name and the option keywords.
     */
    private static final String ACTION_NAME = "config.layer2.ConfigAirLinkMiscAction";

    /**
     * 无线杂项参数配置表数据库实体
     */
    private TConfAirlinkmiscellaneousset conf;

    /**
     * Returns false when the BTS is not in the resource tree or has no stored row; conf is filled
     * for export only on a true result.
     */
    @Override
    public boolean checkResource() throws Exception {
        //检查资源是否存在在资源树
        Long requestId = btsID2ID(this.resourceID);
        if (null == requestId) {
            return false;
        }
        //向数据库请求配置数据显示(填入成员对象conf中)
        conf = ConfigDataModel.getInstance().getAirlinkmiscellaneoussetConf(requestId);
        if (null == conf) {
            return false;
        }
        return true;
    }


    public AirLinkMiscExport(CLIDataModel dataModel) {
        super(dataModel);
    }

    @Override
    public String export() throws Exception {

        /*1.获得该导出动作的BaseCommand，固定名称为"config.layer2.ConfigAirLinkMiscAction"*/
        BaseCommand baseCommand = this.model.getCommandByActionName(AirLinkMiscExport.ACTION_NAME);

        /*2.导出该动作的命令名*/
        commandScript.append(baseCommand.getName() + " ");

        /*3.依次写入参数项*/
        commandScript.append(baseCommand.getOptName("id") + " " + this.resourceID + " ");//id
        // Each value is printed through toString exactly as stored, with no unit conversion, in a
        // fixed option order separated by spaces.
        commandScript.append(baseCommand.getOptName("syncThreshold") + " " +
                             conf.getSignalstrengththresholdforsync().toString() + " ");//SignalStrengthThresholdForSync
        commandScript.append(baseCommand.getOptName("leavingSNRThreshold") + " " + conf.getSnrthresholdforleaving().toString() + " ");//SNRThresholdForLeaving
        commandScript.append(baseCommand.getOptName("enteringSNRThreshold") + " " + conf.getSnrthresholdforentering().toString() + " ");//SNRThresholdForEntering
        commandScript.append(baseCommand.getOptName("leavingLoadThreshold") + " " + conf.getBtsloadthresholdforleaving().toString() + " ");//BTSLoadThresholdForLeaving
        commandScript.append(baseCommand.getOptName("enteringLoadThreshold") + " " + conf.getBtsloadthresholdforentering().toString() + " ");//BTSLoadThresholdForEntering
        // The last option closes the command with ';' and CRLF instead of a trailing space.
        commandScript.append(baseCommand.getOptName("wakeupInterval") + " " + conf.getSleepmodewakeupinterval().toString() + ";" + "\r\n");//SleepModeWakeupInterval

        return commandScript.toString();
    }

}
