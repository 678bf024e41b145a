/*
 * Reply to the QinQ tag configuration that carries only the 16 bytes of head and result. decode
 * reads both and ignores the boolean that decodeRspResult returns, since no payload follows.
 * encode writes the same 16 bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class QinqTagConfRsp extends ResponseMsg {
    public static final int MOC=0x070d;
    public static final int MA=0;
    public static final int ACTIONTYPE=0;
    public static final int LEGNTH=16;

    public QinqTagConfRsp(MessageQueue q){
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
        // The return value only decides whether a payload is read, and this reply has none, so it
        // is not needed here.
        decodeRspResult(data);
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // The result is encoded into this same 16-byte buffer right after the head.
        byte[] newms=new byte[LEGNTH];
        super.encodeHead(newms);
        super.encodeRspResult(newms);
        return newms;
    }

    @Override
    public String toString() {
        return "QinqTagConfRsp:"+this.headToString();
    }


}
