package com.pelromex.mcwill.ems.front.platform.timer;

import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareReqNew;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.MsgElem;
import com.pelromex.mcwill.ems.front.platform.UTUpgradeMsgQueue;
import com.pelromex.mcwill.ems.front.platform.processor.BTSRequestProcessor;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequestResult;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.net.InetAddress;

/**
 * UT强制升级定时任务，当基站工作正常时，扫描待升级队列，批量发送升级请求
 */
public class UtForceUpgradeSendTask extends RepeatTask
{
    /**
     * Shared output buffer for queue.getMsgs, reused on every run; its length caps how many
     * entries one station sends per run, and only the first nCnt slots hold current data.
     */
    private MsgElem[] msgElems;
    public static final String SCH_HB = "besystem";

    public UtForceUpgradeSendTask(long period, int batchSize)
    {
        super(period, SCH_HB);

        // Elements are created once so getMsgs fills existing slots; a negative batchSize throws
        // NegativeArraySizeException.
        msgElems = new MsgElem[batchSize];
        for (int i = 0; i < msgElems.length; i ++)
            msgElems[i] = new MsgElem();
    }

    public void process()
    {
        UTUpgradeMsgQueue queue = FrontModule.getInstance().getUtUpgradeMsgQueue();
        Long[] btsIDs = queue.getAllBTSID();
        for (int i = 0; i < btsIDs.length; i ++)
        {

            BTSStatus status = FrontModule.getInstance().getBTSStatus(btsIDs[i]);
            // Stations with no status or a status other than 0 are not pulled from the queue in
            // this run.
            if (status != null && status.getStatus() == 0)
            {
                int nCnt = queue.getMsgs(btsIDs[i], msgElems);
                for (int j = 0; j < nCnt; j ++)
                {
                    // The flag is checked per entry, after getMsgs has already returned it, so
                    // while the flag is set these entries are neither sent nor marked upgrading.
                    if (!FrontModule.getInstance().isForbidForceUpgrade())
                    {
                        try
                        {
                            /**
                             * 对于老的基站，不支持UT升级文件分发的情况，还需要使用原来的升级方法
                             */
                            if (status.btsswversion < Message.convertIpStrtoULong("1.2.1.0"))
                            {
                                UpgradeUTSoftwareReq req = new UpgradeUTSoftwareReq(null);
                                req.setBtsID(btsIDs[i]);
                                req.setTransID(BTSRequestProcessor.FORCE_UPGRADE_TRANSACTION_ID);
                                req.setEID(msgElems[j].eid);
                                req.setSoftwareType(TypeUtil.getSoftwareType(msgElems[j].uttype));
                                // The queued version is a long, written in dotted form by longToIp
                                // and packed into a 16-byte field.
                                req.setVersion(Message.assignString2Byte(ConvertUtil.longToIp(Long.valueOf(msgElems[j].version)), 16));
                                req.setModelType(TypeUtil.getModulType(msgElems[j].uttype));
                                UdpUtil.getInstance().send(InetAddress.getByName(status.mIP), status.mPort, req);
                                FrontModule.getInstance().getUtUpgradeMsgQueue().setUpgradingMsg(msgElems[j].eid, btsIDs[i], msgElems[j].uttype, msgElems[j].version);
                            }
                            else
                            {
                                String fileName = FrontModule.getInstance().getUtTypeFilename(
                                        TypeUtil.getModulType(msgElems[j].uttype),
                                        TypeUtil.getSoftwareType(msgElems[j].uttype), msgElems[j].version);
                                // With no file found for this type and version, nothing is sent
                                // and the entry is not marked upgrading.
                                if (fileName != null)
                                {
                                    UpgradeUTSoftwareReqNew req = new UpgradeUTSoftwareReqNew(null);
                                    req.setBtsID(btsIDs[i]);
                                    req.setTransID(BTSRequestProcessor.FORCE_UPGRADE_TRANSACTION_ID);
                                    int modelType = TypeUtil.getModulType(msgElems[j].uttype);
                                    if (modelType == 124)
                                    {
                                        // For module type 124 the EID field carries the pid looked
                                        // up for this eid, and the queued eid goes into PID
                                        // instead; if the result is 2 or has no data, a default
                                        // CPEzMzInfo supplies the pid.
                                        ShlrUTRequestResult shlrResult = ShlrUTRequest.requestOSSCPEzInfo(msgElems[j].eid);
                                        CPEzMzInfo mzInfo = new CPEzMzInfo();
                                        if (shlrResult.getResult() != 2 && shlrResult.getData().size() > 0)
                                            mzInfo = (CPEzMzInfo)shlrResult.getData().get(0);
                                        req.setEID(new Long(mzInfo.getPid()));
                                        req.setPID(msgElems[j].eid);
                                    }
                                    else
                                        req.setEID(msgElems[j].eid);
                                    req.setFileNamelength(fileName.getBytes().length);
                                    req.setFileName(fileName.getBytes());
                                    req.setModelType(modelType);
                                    UdpUtil.getInstance().send(InetAddress.getByName(status.mIP), status.mPort, req);
                                    // Marking happens only after send returns; an exception from
                                    // address lookup or sending skips it, is logged, and the loop
                                    // moves on to the next entry.
                                    FrontModule.getInstance().getUtUpgradeMsgQueue().setUpgradingMsg(msgElems[j].eid, 
                                    		btsIDs[i], msgElems[j].uttype, msgElems[j].version);
                                }
                            }
                        }
                        catch (Exception ex)
                        {
                            FrontModule.FRONT_COMM_LOGGER.info(ex);
                        }
                    }
                }
            }
        }
        // Runs after every station has been handled, even when no station was served.
        queue.removeTimeoutPadUpgradingMsg();
    }
}
