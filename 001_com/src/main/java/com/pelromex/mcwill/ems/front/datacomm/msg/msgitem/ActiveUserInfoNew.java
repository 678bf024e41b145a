/*
 * Copies one user entry, an eid and a press value, to or from a byte array at a caller-given
 * offset. Entries in a list sit LEGNTH bytes apart.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class ActiveUserInfoNew implements Serializable {
    /**
     * Each entry spans 32 bytes, but only the first 6 are read or written. decode skips bytes
     * 6–31, and encode leaves them as the caller's array already had them.
     */
    public final static int LEGNTH = 32;
    private long eid;
    private int press;

    /**
     * pos is a local copy. The caller advances its own offset by LEGNTH.
     */
    public void decode(byte[] contentArray,int pos) throws MsgDecodeException {
        eid = Message.decodeUnsignedLong(contentArray, pos, 4);
        pos = pos + 4;
        press = Message.decodeUnsignedInt(contentArray, pos, 2);
        pos = pos + 2;
    }

    public void encode(byte[] byteArray,int pos) throws MsgEncodeException {
        Message.encodeUnsignedLong2Bytes(eid, byteArray, pos, 4);
        pos = pos + 4;
        Message.encodeUnsignedInt2Bytes(press, byteArray, pos, 2);
        pos = pos + 2;

    }

    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public int getPress() {
        return press;
    }

    public void setPress(int press) {
        this.press = press;
    }
}
