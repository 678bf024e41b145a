package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontBeatRsp;
import com.pelromex.mcwill.ems.front.platform.exception.TimeOutException;
import com.pelromex.mcwill.ems.front.platform.processor.CORBANotifier;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Hashtable;

/**
 * Sends messages to base stations and hands each response to the request waiting on its
 * transaction id.
 */
public class MessageSender {

	private static MessageSender mInstance = null;

	/**
	 * Requests waiting for their response, by transaction id.
	 */
	private Hashtable mSendingMsgMap = new Hashtable();

	private MessageSender() {
	}

	public static synchronized MessageSender getInstance() {
		if (mInstance == null)
			mInstance = new MessageSender();
		return mInstance;
	}

	/**
	 * Sends msg and waits up to timeout ms for the response that carries its transaction id.
	 */
	public ResponseMsg sendSync(Message msg, InetAddress ip, int port, long timeout)
			throws TimeOutException, DuplicateTransIDException, MsgEncodeException, IOException {
		Integer key = new Integer(msg.getTransID());
		MsgItem item = new MsgItem();
		// Check and insert happen under one lock, so two requests can't register the same id; the
		// request already waiting stays registered.
		synchronized (mSendingMsgMap) {
			if (mSendingMsgMap.containsKey(key))
				throw new DuplicateTransIDException();
			mSendingMsgMap.put(key, item);
		}
		try {
			// The item lock is held from send until wait releases it, so a fast response blocks in
			// notifyResponse and is not lost.
			synchronized (item) {
				UdpUtil.getInstance().send(ip, port, msg);
				long end = System.currentTimeMillis() + timeout;
				long left = timeout;
				// A left of 0 or less never waits, since wait(0) would wait without limit.
				// Interrupts are swallowed and the wait goes on until the time is used up.
				while (item.mRsp == null && left > 0) {
					try {
						item.wait(left);
					} catch (InterruptedException e) {
						;
					}
					left = end - System.currentTimeMillis();
				}
				if (item.mRsp == null)
					throw new TimeOutException();
				return item.mRsp;
			}
		} finally {
			// Runs on response, timeout or send failure; a response arriving after this goes to
			// the server instead.
			mSendingMsgMap.remove(key);
		}
	}

	public void sendAsync(Message msg, InetAddress ip, int port) throws MsgEncodeException, IOException {
		UdpUtil.getInstance().send(ip, port, msg);
	}

	/**
	 * Marks the base station as heard from and wakes the request that waits for rsp; an answer no
	 * request waits for (to the server's asynchronous requests, request_bts) goes to the server,
	 * except the answers to the Front's own heartbeats.
	 */
	public void notifyResponse(ResponseMsg rsp) {
		MsgItem item = (MsgItem) mSendingMsgMap.get(new Integer(rsp.getTransID()));
		if (item != null) {
			synchronized (item) {
				item.mRsp = rsp;
				item.notifyAll();
			}
		} else if (rsp.getMoc() != FrontBeatRsp.MOC) {
			try {
				CORBANotifier.put_Result(rsp.encode(), rsp.getBTSIP(), CORBANotifier.TYPE_PUT_RESPONSE, rsp.getBTSIP(), "0");
			} catch (Exception e) {
				FrontModule.FRONT_COMM_LOGGER.info(e);
			}
		}
		// Any response, awaited or not, resets the station's receive flag and timeout count.
		BTSStatus status = FrontModule.getInstance().getBTSStatus(rsp.getBtsID());
		if (status != null) {
			status.mRecvFlag = 0;
			status.mTimeOutTimes = 0;
		}
	}

	private static class MsgItem {
		ResponseMsg mRsp;
	}
}
