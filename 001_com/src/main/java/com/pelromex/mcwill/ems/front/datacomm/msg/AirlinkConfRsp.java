package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * moc-[0x42],
 * actiontype-[0x00],
 * data:
 * result - 1bytes
 * reason - 1bytes
 */
public class AirlinkConfRsp extends ResponseMsg{
    /**
     * Response class code, paired with AirlinkConfReq's 0x41.
     */
    public static final int MOC = 0x42;
    public static final int MA = 0x00;
    public static final int ACTIONTYPE = 0x00;

    /**
     * The frame is the header plus the fixed result and reason block from ResponseMsg.
     */
    public static final int LEGNTH = HEADLEN+RSPLENGTH;

    public AirlinkConfRsp(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] msg) throws MsgDecodeException {
        // Shorter frames are rejected before any header or result bytes are read.
        if(msg.length<LEGNTH){
            throw new MsgDecodeException();
        }
        decodeHead(msg);
        // The result block is read after the header, at the offset that ResponseMsg defines.
        decodeRspResult(msg);
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] msg = new byte[LEGNTH];
        encodeHead(msg);
        encodeRspResult(msg);
        return msg;
    }

    @Override
    public String toString() {
        return "AirlinkConfRsp:"+super.headToString();
    }
}
