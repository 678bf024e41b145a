/*
 * Reply of 16 bytes with no payload. decode reads only the head and encode writes only the head,
 * so bytes 14 and 15 are not read here and stay zero when encoding.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class R3r5BsCarrierCfgRsp extends ResponseMsg {
    public static final int MOC=0x0062;
    public static final int MA=0;
    public static final int ACTIONTYPE=0;
    public static final int LEGNTH=16;

    public R3r5BsCarrierCfgRsp(MessageQueue q) {
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    public void decode(byte[] data) throws MsgDecodeException {
        if(data.length<LEGNTH){
            throw new MsgDecodeException();
        }
        super.decodeHead(data);

    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // The buffer is LEGNTH bytes, and only the head is filled in.
        byte newms[] = new byte[LEGNTH];
        super.encodeHead(newms);
        return newms;
    }

    @Override
    public String toString() {
        return "R3r5BsCarrierCfgRsp";
    }


}
