/*
 * Reply carrying one byte, r3CarrierFrequency, at offset 16, for 17 bytes in all. decode reads the
 * head and then that byte without calling decodeRspResult. encode writes the head and the byte,
 * leaving bytes 14 and 15 at zero.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class R3r5BsCarrierGetRsp extends ResponseMsg {
    public static final int MOC=0x0064;
    public static final int MA=0;
    public static final int ACTIONTYPE=0;
    public static final int LEGNTH=17;


    private int r3CarrierFrequency;

    public R3r5BsCarrierGetRsp(MessageQueue q) {
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    public void decode(byte[] data) throws MsgDecodeException {
        // LEGNTH of 17 is 16 bytes before the field plus the one-byte frequency.
        if(data.length<LEGNTH) {
            throw new MsgDecodeException();
        }
        super.decodeHead(data);

        // This byte is read whatever the result bytes hold, and its value lies in 0..255.
        this.r3CarrierFrequency=this.decodeUnsignedInt(data,16,1);

    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte newms[] = new byte[LEGNTH];
        super.encodeHead(newms);
        // The same offset of 16 and width of 1 as decode keep the field round-tripping.
        this.encodeUnsignedInt2Bytes(this.r3CarrierFrequency,newms,16,1);
        return newms;
    }

    @Override
    public String toString() {
        return "r3CarrierFrequency:"+ this.r3CarrierFrequency;
    }

    public int getR3CarrierFrequency() {
        return r3CarrierFrequency;
    }

    public void setR3CarrierFrequency(int r3CarrierFrequency) {
        this.r3CarrierFrequency = r3CarrierFrequency;
    }

}
