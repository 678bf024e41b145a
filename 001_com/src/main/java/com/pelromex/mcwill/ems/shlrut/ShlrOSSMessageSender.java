/*
 * Connects to an SHLR server as a single shared connector: sendSync encodes an OSS request, sends
 * it through a comm agent and decodes the reply bytes into a one-message result. send decodes raw
 * request bytes and ships them over UDP to the configured server address and port. notifyResponse
 * checks each response's version against the version recorded for its transaction ID in a map
 * shared with sendSync, then passes the body on to receive.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.DuplicateTransIDException;
import com.pelromex.mcwill.ems.shlrut.msg.ShlrOSSMsg;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessage;
import com.ixsarex.shlr.net.AbstractHLRConnector;
import com.ixsarex.shlr.net.HLRCommAgent;
import com.ixsarex.shlr.net.HLRCommAgentImpl;
import com.ixsarex.shlr.net.exception.NeResponseOvertimeException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ShlrOSSMessageSender extends AbstractHLRConnector {

    private static ShlrOSSMessageSender mInstance = null;

    private static HLRCommAgent agent = null;

    /**
     * Maps transaction ID to the version the caller asked for; an entry exists only while its
     * sendSync call is running.
     */
    private static Map<Integer, Integer> reqVersionMap = new Hashtable<Integer, Integer>();

    public static ShlrOSSMessageSender getInstance() {
        if (mInstance == null) {
            mInstance = new ShlrOSSMessageSender();
            // The agent is built around this same instance, so both are created together on first
            // use.
            agent = new HLRCommAgentImpl(mInstance);
        }
        return mInstance;
    }

    private ShlrOSSMessageSender() {
    }

    public ShlrUTRequestResult sendSync(ShlrOSSMsg msg, long timeout,
                                        int version) throws SHLRTimeOutException, DuplicateTransIDException,
            MsgEncodeException, IOException, Exception {
        try {
            ShlrUTRequestResult result = new ShlrUTRequestResult();
            // send and receive
            msg.getOssMessage().setOssMsgLength(
                    msg.getOssMessage().getContext().length);

            // The buffer holds a 28-byte header plus the body, so a 100-byte context gives a
            // 128-byte buffer; the length is set from the context first so this size matches it.
            byte[] sndMsg = new byte[28 + msg.getOssMessage().getOssMsgLength()];
            msg.getOssMessage().encode(sndMsg, 0);
            // A second request with a transaction ID that is still pending is rejected before
            // anything is sent.
            if (reqVersionMap.containsKey(msg.getTransactionID()))
                throw new DuplicateTransIDException();
            reqVersionMap.put(msg.getTransactionID(), version);
            byte[] rcvMsgByt = agent.invokeSync(sndMsg, (int) timeout);
            // The reply is decoded from offset 0 into a fresh message and returned as a
            // single-element list.
            ShlrOSSMsg rcvMsg = new ShlrOSSMsg(null);
            rcvMsg.setOssMessage(new OSSMessage());
            rcvMsg.getOssMessage().decode(rcvMsgByt, 0);
            List list = new ArrayList();
            list.add(rcvMsg);
            result.setMsgs(list);
            return result;
        } catch (NeResponseOvertimeException e) {
            ShlrUTService.SHLRUT_LOGGER.info(e);
            throw new SHLRTimeOutException();
        } catch (InvocationTargetException e) {
            ShlrUTService.SHLRUT_LOGGER.info(e);
            ShlrUTService.SHLRUT_LOGGER.infoThrowable(e.getTargetException());
            // Rethrows the exception from inside the reflective call rather than its wrapper.
            throw (Exception) e.getTargetException();
        } catch (Exception e) {
            ShlrUTService.SHLRUT_LOGGER.info(e);
            throw e;
        } finally {
            // Runs on every exit, so a failed or timed-out request does not leave its version
            // entry behind.
            reqVersionMap.remove(msg.getTransactionID());
        }
    }

    public void send(byte[] msgs) {
        ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
        try {
            ossMsg.setOssMessage(new OSSMessage());
            ossMsg.getOssMessage().decode(msgs, 0);
            // The decoded session ID becomes the transaction ID; if decoding fails, this is only
            // logged and the message is still sent.
            ossMsg.setTransactionID(ossMsg.getOssMessage().getSessionId());
        } catch (Exception ex) {
            ShlrUTService.SHLRUT_LOGGER.info("construct req message failed");
            ShlrUTService.SHLRUT_LOGGER.info(ex);
        }
        try {
            ShlrUdpUtil.getInstance().send(
                    InetAddress.getByName(BEModule.getInstance().getConfig()
                            .getShlrutserverip()),
                    BEModule.getInstance().getConfig().getShlrutserverport(),
                    ossMsg);
        } catch (Exception ex) {
            // A send failure is recorded against the transaction ID.
            this.setException(ossMsg.getTransactionID(), ex);
            ShlrUTService.SHLRUT_LOGGER.info(ex);
        }
    }

    public void notifyResponse(ShlrOSSMsg msg) {
        msg.getOssMessage().setSessionId(msg.getTransactionID());
        Integer version = reqVersionMap.get(msg.getTransactionID());
        // A response whose version is below the requested one, such as 2 against 3, is marked with
        // error code -1, yet its body is still passed to receive.
        if (version != null && msg.getVersion() < version) {
            this.setException(msg.getTransactionID(), new SHLRRspErrException(-1));
        }
        this.receive(msg.getOssMessage().getOssBody());
    }
}
