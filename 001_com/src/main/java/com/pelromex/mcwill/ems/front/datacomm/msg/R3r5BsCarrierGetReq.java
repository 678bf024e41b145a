/*
 * Request made of the 14-byte head alone. decode checks the length and reads the head, while
 * encode allocates 14 bytes and writes the head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class R3r5BsCarrierGetReq extends CommandMsg {
    public static final int MOC=0x0063;
    public static final int MA=0;
    public static final int ACTIONTYPE=3;
    public static final int LEGNTH=14;

    public R3r5BsCarrierGetReq(MessageQueue q) {
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        // The literal 14 is the same as LEGNTH.
        int len=14;
        if(data.length<len) {
            throw new MsgDecodeException();
        }
        super.decodeHead(data);
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // This 14 must stay equal to LEGNTH and to the length that decode checks.
        byte[] newms = new byte[14];
        super.encodeHead(newms);
        return newms;
    }

    @Override
    public String toString() {
        // A fixed name is returned; the head is not included.
        return "R3r5BsCarrierGetReq";
    };

}
