/*
 * Handles base-station registration notices and other station notifications on the front side.
 * When the CORBA request interface status is 1 and the front module is set to handle registration,
 * a registration notice is answered here: a registration request is sent to the station and its
 * reply is polled until the station reports running. Otherwise the notice is forwarded to the back
 * end. Other notifications are passed to the back end, except upgrade progress and result notices
 * that carry the forced-upgrade transaction ID. A static counter behind a lock hands out
 * transaction IDs shared by all instances.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpGradeUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.MessageSender;

import java.net.InetAddress;

/**
 * 文件名称：BTSNotifierProcessor.java
 * 功能描述：与基站初始化相关的消息处理
 */
public class BTSNotifierProcessor implements MessageProcessor {
    /**
     * Last ID handed out; getTransactionID increments before returning, so the first ID issued is
     * 11.
     */
    private static int transIdInFront = 10;
    private static Object mutex = new Object();

    public void process(Object msg) {
        if (msg instanceof BTSRegistNoti) {
            processBTSInitNoti((BTSRegistNoti) msg);
        } else if (msg instanceof BTSNotification) {
            processBTSNotification((BTSNotification) msg);
        }
    }
    /** 产生报文ID [10-32767] */
    public static int getTransactionID() {
        // IDs run 11, 12, … 32767, and the call after 32767 returns 10.
        // FORCE_UPGRADE_TRANSACTION_ID (33000) therefore never comes from here.
        synchronized (mutex) {
            if (transIdInFront < 32767) {
                transIdInFront++;
            } else {
                transIdInFront = 10;
            }
            return transIdInFront;
        }
    }
    /**
     * Returns true only when the station answers with action result 0, boot-up data source 0 and
     * running state 1, either on the first request or on one of up to three retries. An unknown
     * BTS ID, a non-zero result or data source, or any exception gives false.
     */
    private boolean handleBTSRegistNoti(BTSRegistNoti btsRegistNoti) {
            BTSRegistReq btsRegReq = null;
            try {
                TConfBtsGerneralDAO pDao = TConfBtsGerneralDAO.getInstance();
                if (pDao.getByBTSID(btsRegistNoti.getBtsID()) == null) {
                    //不处理非法基站请求
                    return false;
                }
                btsRegReq = new BTSRegistReq(null);
                int transID = BTSNotifierProcessor.getTransactionID();
                // The same fixed session bytes are sent with every registration request.
                byte[] session = "12345678901234567890123456789012".getBytes();
                btsRegReq.setBtsID(btsRegistNoti.getBtsID());
                btsRegReq.setTransID(transID);
                btsRegReq.setResult(0);
                btsRegReq.setEncryptedsessionId(session);
                BTSRegistRsp btsRegRsp = new BTSRegistRsp(null);
                // The IP string goes into the request body in numeric form and is also resolved
                // again as the UDP destination.
                long ip = Message.convertIpStrtoULong(btsRegistNoti.getBTSIP());
                btsRegReq.setBtsPubIpAddress(ip);
                btsRegReq.setBtsPubPortnum(btsRegistNoti.getBTSPort());
                // A synchronous send with the configured default timeout; a timeout or send
                // failure throws and becomes false in the outer catch.
                btsRegRsp.decode(MessageSender.getInstance().sendSync(btsRegReq,
                        InetAddress.getByName(btsRegistNoti.getBTSIP()),
                        btsRegistNoti.getBTSPort(),
                        FrontModule.getInstance().getConfig().getDefaultTimeOut()).encode());
                if (btsRegRsp.getActionResult() != 0) {
                    return false;
                } else {
                    if (btsRegRsp.getBtsBootUpDatasource() != 0) {
                        return false;
                    }
                    if (btsRegRsp.getBTSRunningState() == 1) {
                        return true;
                    } else {
                        // The body runs with i = 1, 2 and 3, and the test i++ < 3 fails on the
                        // third pass. That gives at most three more requests, each after a 1.5 s
                        // pause.
                        int i = 1;
                        do {
                            try {
                                Thread.sleep(1500);
                            } catch(Exception ex) {
                                ex.printStackTrace();
                            }
                            btsRegRsp.decode(MessageSender.getInstance().sendSync(btsRegReq,
                                    InetAddress.getByName(btsRegistNoti.getBTSIP()),
                                    btsRegistNoti.getBTSPort(),
                                    FrontModule.getInstance().getConfig().getDefaultTimeOut()).encode());
                            if (btsRegRsp.getActionResult() != 0) {
                                return false;
                            } else {
                                if (btsRegRsp.getBtsBootUpDatasource() != 0) {
                                    return false;
                                }
                                if (btsRegRsp.getBTSRunningState() == 1) {
                                    return true;
                                }
                            }
                        } while (i++ < 3);
                        return false;
                    }
                }
            }
            catch (Exception e) {
                return false;
            }
    }
    /**
     * 处理接收到的来自基站的初始化通知
     * @param btsRegistNoti
     */
    private void processBTSInitNoti(BTSRegistNoti btsRegistNoti) {
        //如果接口线程处于响应状态,则启动自动初始化
        if (CORBARequestIf.getIfStatus() == 1 
                && FrontModule.getInstance().shouldHandleBTSRegist()) {
            // The station is marked connected only after a successful registration; on failure
            // nothing more is done.
            if(handleBTSRegistNoti(btsRegistNoti)) {
                CORBARequestIf.setBTSConnected(btsRegistNoti.getBtsID(), btsRegistNoti.getBTSIP(),
                        btsRegistNoti.getBTSPort(), btsRegistNoti.getBTSSWVersion());
            }
        //反之, 将该初始化通知发送给后台, 请求初始化通知的后台具体处理.
        } else {
            try {
                // The key passed with the encoded notice is the station's IP and port joined by a
                // colon. Failures are logged, not rethrown.
                CORBANotifier.registerBTS(btsRegistNoti.encode(), btsRegistNoti.getBTSIP() + ":" + btsRegistNoti.getBTSPort());
            } catch (Exception e) {
                FrontModule.FRONT_COMM_LOGGER.info(e);
            }
        }
    }

    private void processBTSNotification(BTSNotification btsNotification) {
        try {
            // Upgrade progress and result notices tagged with FORCE_UPGRADE_TRANSACTION_ID are
            // dropped. BTSRequestProcessor puts that ID on the messages it originates.
            switch (btsNotification.getMoc()) {
                case UpGradeUTSoftwareProgressNoti.MOC:
                case UpgradeUTSoftwareResultNoti.MOC:
                    if (btsNotification.getTransID() == BTSRequestProcessor.FORCE_UPGRADE_TRANSACTION_ID) {
                        return;
                    }
                    break;
            }
            // All other notifications go to the back end, with the transaction ID and 0 passed as
            // strings. Exceptions are logged.
            CORBANotifier.put_Result(btsNotification.encode(),
                    btsNotification.getBTSIP(),
                    2, String.valueOf(btsNotification.getTransID()),
                    String.valueOf(0));
        } catch (Exception e) {
            FrontModule.FRONT_COMM_LOGGER.info(e);
        }
    }
}
