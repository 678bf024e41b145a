/*
 * Models a fixed-size notification of software upgrade progress for one EID: header, 4-byte EID
 * and a 1-byte progress value. decode and encode walk the same offsets, and the getters and
 * setters carry the two values between the frame and callers.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 发送UT软件升级进度通知(040Dh,DC)
 */
public class UpGradeUTSoftwareProgressNoti extends CommandMsg {
    public static final int MOC = 0x040D;
    public static final int MA = 4;
    public static final int ACTIONTYPE = 0xFF00;
    /**
     * 14-byte head + 4-byte EID + 1-byte progress = 19.
     */
    public static final int LEGNTH = 19;

    private long  mEID;
    private int   mProgress;

    public UpGradeUTSoftwareProgressNoti(MessageQueue messageQueue) {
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
        mEID = decodeUnsignedLong(buffer,pos, 4);
        pos += 4;

        // Read as one unsigned byte, so the stored value lies in 0..255.
        mProgress =decodeUnsignedInt(buffer,pos, 1);
        pos += 1;
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] buffer = new byte[LEGNTH];
        encodeHead(buffer);
        int pos = 14;


        encodeUnsignedLong2Bytes(mEID, buffer, pos, 4);
        pos += 4;

        // Written into a single byte at offset 18, the last byte of the frame.
        encodeUnsignedInt2Bytes(mProgress, buffer, pos, 1);
        pos += 1;



        return buffer;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("UpGradeUTSoftwareProgressNoti:");
        str.append(headToString());
        return str.toString();
    }

    public long getEID() {
        return mEID;
    }

    public void setEID(long EID) {
        mEID = EID;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }
}
