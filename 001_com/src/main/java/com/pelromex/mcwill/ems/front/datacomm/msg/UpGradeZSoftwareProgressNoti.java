/*
 * Models a fixed 19-byte notification of Z software upgrade progress: header, 4-byte EID and a
 * 1-byte progress. Its layout matches the UT progress notification, and among the constants only
 * MOC differs. decode and encode mirror each other at offsets 14 and 18.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 发送Z软件升级进度通知(0426h,DC)
 */
public class UpGradeZSoftwareProgressNoti extends CommandMsg {
    public static final int MOC = 0x0426;
    public static final int MA = 4;
    public static final int ACTIONTYPE =0xFF00;
    /**
     * Head (14) + EID (4) + progress (1). Shorter buffers are rejected before the head is read.
     */
    public static final int LEGNTH=19;

    private long eid;//4B
    private int mProgress;//1B

    public UpGradeZSoftwareProgressNoti(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] buffer) throws MsgDecodeException {
        if (buffer.length < LEGNTH) throw new MsgDecodeException();

        decodeHead(buffer);
        int pos = 14;

        // The EID is kept in a long so the full unsigned 4-byte range fits.
        eid=decodeUnsignedLong(buffer,pos,4);
        pos+=4;

        mProgress=decodeUnsignedInt(buffer,pos,1);
        pos+=1;

    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] buffer = new byte[LEGNTH];
        encodeHead(buffer);
        int pos = 14;

        encodeUnsignedLong2Bytes(eid,buffer,pos,4);
        pos+=4;

        // Progress occupies the final byte, at offset 18.
        encodeUnsignedInt2Bytes(mProgress,buffer,pos,1);
        pos+=1;

        return buffer;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("UpGradeZSoftwareProgressNoti:");
        str.append(headToString());
        return str.toString();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int sProgress) {
        mProgress = sProgress;
    }
    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }
}
