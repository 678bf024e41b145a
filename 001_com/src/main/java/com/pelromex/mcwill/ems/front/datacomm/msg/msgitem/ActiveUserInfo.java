/*
 * Copies one active user's 4-byte eid to or from a byte array at a caller-given offset, so a list
 * of users packs them every LEGNTH bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

/**
 * One entry is a single 4-byte eid, matching LEGNTH.
 */
public class ActiveUserInfo implements Serializable {
    public final static int LEGNTH = 4;
    /**
     * Kept in a long, so a 4-byte unsigned eid above 2^31 − 1 stays positive.
     */
    private long eid;

    public void decode(byte[] contentArray,int pos) throws MsgDecodeException {
        eid = Message.decodeUnsignedLong(contentArray, pos, 4);
        pos = pos + 4;
    }

    public void encode(byte[] byteArray,int pos) throws MsgEncodeException {
        Message.encodeUnsignedLong2Bytes(eid, byteArray, pos, 4);
        pos = pos + 4;
    }

    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }
}
