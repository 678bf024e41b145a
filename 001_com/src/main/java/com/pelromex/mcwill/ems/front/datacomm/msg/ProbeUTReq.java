/*
 * Request that carries one unsigned 32-bit EID after the 14-byte head, making 18 bytes; decode and
 * encode both place it at offset 14.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ProbeUTReq extends CommandMsg {
    public static final int MOC=0x0304;
    public static final int MA=3;
    public static final int ACTIONTYPE=1;
    public static final int LEGNTH=18;


    private long mEID;

    public ProbeUTReq(MessageQueue q) {
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        // LEGNTH of 18 is the 14-byte head plus the 4-byte EID at bytes 14 to 17.
        if (data.length<LEGNTH)
        {
            throw new MsgDecodeException();
        }
        super.decodeHead(data);
        // A long holds the full unsigned 32-bit range, so a value such as 4294967295 stays
        // positive.
        this.mEID=super.decodeUnsignedLong(data,14,4);

    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] newms = new byte[LEGNTH];
        super.encodeHead(newms);
        // This must use the same offset and width as decode so that an encoded request decodes
        // back to the same EID.
        super.encodeUnsignedLong2Bytes(this.mEID,newms,14,4);
        return newms;
    }

    @Override
    public String toString() {
        return "ProbeUTReq:"+this.headToString();
    }

    public long getEID() {
        return mEID;
    }
    public void setEID(long mEID) {
        this.mEID = mEID;
    }
}
