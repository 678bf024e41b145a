/*
 * Command carrying a single byte, r3CarrierFrequency, right after the 14-byte head, for 15 bytes
 * in all. decode and encode use the same offset of 14 and the same width of 1, so the field
 * round-trips.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class R3r5BsCarrierCfgReq extends CommandMsg {
    public static final int MOC=0x0061;
    public static final int MA=0;
    public static final int ACTIONTYPE=1;
    public static final int LEGNTH=15;


    private int r3CarrierFrequency;

    public R3r5BsCarrierCfgReq(MessageQueue q) {
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        if (data.length<LEGNTH){
            throw new MsgDecodeException();
        }
        super.decodeHead(data);

        // A single unsigned byte, so the value lies in 0..255.
        this.r3CarrierFrequency=this.decodeUnsignedInt(data,14,1);

    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] newms = new byte[LEGNTH];
        super.encodeHead(newms);
        // Values above 255 do not fit this one byte.
        this.encodeUnsignedInt2Bytes(this.r3CarrierFrequency,newms,14,1);
        return newms;
    }

    @Override
    public String toString() {
        // Unlike the other messages here, this shows the frequency rather than the head.
        return "r3CarrierFrequency:"+ this.r3CarrierFrequency;
    };

    public int getR3CarrierFrequency() {
        return r3CarrierFrequency;
    }

    public void setR3CarrierFrequency(int r3CarrierFrequency) {
        this.r3CarrierFrequency = r3CarrierFrequency;
    }

}
