/*
 * Serializable carrier that pairs a front Message with an MOC value and the ID of the BTS it
 * belongs to.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.io.Serializable;

public class RealTimeNotification implements Serializable {
	public static final int REALTIME_SUPERVERSION_STOP = 0;
    private int mMoc;
    private long mBtsID;
    private Message mMsg;

    /**
     * Calls mMsg.toString(), so setMsg must have been called with a non-null message first.
     */
    public String toString() {
        return "Send RealTimeNoti to JMS:" + mMsg.toString();
    }

    public int getMoc() {
        return mMoc;
    }

    public void setMoc(int moc) {
        mMoc = moc;
    }

    public Message getMsg() {
        return mMsg;
    }

    public void setMsg(Message msg) {
        mMsg = msg;
    }
    public long getBtsID() {
        return mBtsID;
    }
    public void setBtsID(long btsid) {
        mBtsID = btsid;
	}
}
