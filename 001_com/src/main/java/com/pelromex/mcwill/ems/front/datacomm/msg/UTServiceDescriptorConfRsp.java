/*
 * Models a response message that carries only the common header and a result code, with no body.
 * The constructor fixes the message identity constants. decode rejects short input before it reads
 * the head and result. encode produces a fixed 16-byte frame.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * UT业务保障配置结果通知(000Dh,DC)
 */
public class UTServiceDescriptorConfRsp extends ResponseMsg {
    public static final int MOC = 0x0D;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 0;

    /**
     * Total frame size is the 14-byte head plus the result field that follows it. decode uses it
     * as the minimum input size and encode uses it as the exact output size.
     */
    public static final int LEGNTH = 16;


    public UTServiceDescriptorConfRsp(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);

    }

    @Override
    public void decode(byte[] buffer) throws MsgDecodeException {
        if (buffer.length < LEGNTH) throw new MsgDecodeException();
        decodeHead(buffer);

        decodeRspResult(buffer);
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] buffer = new byte[LEGNTH];
        encodeHead(buffer);

        encodeRspResult(buffer);

        return buffer;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append( "UTServiceDescriptorConfRsp:");
        str.append(headToString());

        return str.toString();
    }

}
