package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.Message;

/**
 * 通用信道参数配置脚本导出类
 */
public class CommonChannelParamExport extends AbstractConfigExport {

    /**
     * Action name used to fetch the BaseCommand that supplies the command and option keywords.
     */
    private static final String ACTION_NAME = "config.layer2.ConfCommonChannelParamAction";

    /**
     * 通用信道参数配置表数据库实体
     */
    private TConfCommonChannelSettings conf;

    /**
     * 标志该资源是否支持该功能
     * <br>true：支持
     * <br>false：不支持    该情况下导出空
     */
    private boolean support_version = false;    //默认为false，在checkResource中根据版本设置

    /**
     * 检查资源是否在资源树中存在
     * 
     * @return  true，资源存在
     *          false，资源不存在或无配置数据
     * @throws Exception
     */
    @Override
    public boolean checkResource() throws Exception {
        // 检查资源在资源树中是否存在
        Long requestId = btsID2ID(this.resourceID);
        // An unknown BTS ID stops here, before the version check, so support_version keeps its
        // false default.
        if (null == requestId) {
            return false;
        }
        //检查资源是否支持该功能（即检查版本是否大于等于1.4.7.0）
        BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(requestId, 1);
        // The version check runs before conf is loaded, so support_version is set even when the
        // method then returns false for a missing row.
        long bts_ver14070 = Message.convertIpStrtoULong("1.4.7.0");
        if (Message.convertIpStrtoULong(bts.getSoftwareVersion()) < bts_ver14070) {
            this.support_version = false;
        }
        else {
            this.support_version = true;
        }
        //写入成员变量
        conf = ConfigDataModel.getInstance().getCommonChannelParam(requestId);
        if (null == conf) {
            return false;
        }
        return true;
    }

    public CommonChannelParamExport(CLIDataModel dataModel) {
        super(dataModel);
    }

    @Override
    public String export() throws Exception {

        //判断该资源是否支持该功能，不支持则直接导出空
        if (!this.support_version) {
            // Returning before anything is appended leaves commandScript untouched by this method,
            // so an unsupported BTS adds no command.
            return "";
        }

        /*1.获得该导出动作的BaseCommand，固定名称为"config.layer2.ConfCommonChannelParamAction"*/
        BaseCommand baseCommand = this.model.getCommandByActionName(CommonChannelParamExport.ACTION_NAME);

        /*2.导出该动作的命令名*/
        commandScript.append(baseCommand.getName() + " ");

        /*3.依次写入参数项*/
        commandScript.append(baseCommand.getOptName("id") + " " + this.resourceID + " ");//基站号
        // Every field is printed through toString exactly as stored, one option per setting,
        // separated by spaces.
        commandScript.append(baseCommand.getOptName("algorithmswitch") + " " + conf.getAlgorithmSwitch().toString() + " ");//算法功能集
        commandScript.append(baseCommand.getOptName("cijumpdetection") + " " + conf.getCiJumpDetection().toString() + " ");//ci跳变检测超时门限
        commandScript.append(baseCommand.getOptName("utpowerlocktimerth") + " " + conf.getUTPowerLockTimerTh().toString() + " ");//功控信息最小更新时间超时门限
        commandScript.append(baseCommand.getOptName("btspowerlocktimerth") + " " + conf.getBTSPowerLockTimerTh().toString() + " ");//BTS功控信息最小更新时间超时门限
        commandScript.append(baseCommand.getOptName("pairlistsize") + " " + conf.getPairListSize().toString() + " ");//预释放链表最大长度
        commandScript.append(baseCommand.getOptName("proportionthreshold") + " " + conf.getProportionThreshold().toString() + " ");//预释放链表中申请监控表 统计周期内HCS用户申请占总申请比例的门限
        commandScript.append(baseCommand.getOptName("ramax") + " " + conf.getRAMax().toString() + " ");//接入申请信息量的门限
        commandScript.append(baseCommand.getOptName("profilemsgtimerth") + " " + conf.getProfileMsgTimerTh().toString() + " ");//接收Profile超时门限
        commandScript.append(baseCommand.getOptName("releaseholdtimerth") + " " + conf.getReleaseHoldTimerTh().toString() + " ");//自动释放超时门限
        // The final option ends the command with ';' and CRLF.
        commandScript.append(baseCommand.getOptName("hcapwindow") + " " + conf.getHCapWindow().toString() + ";" + "\r\n");//HCAP统计窗口长度

        // Echoes the built script to standard output before returning it.
        System.out.println(this.commandScript.toString().toString());
        return this.commandScript.toString();
    }
}
