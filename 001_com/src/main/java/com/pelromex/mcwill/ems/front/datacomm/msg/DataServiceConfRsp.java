/*
 * Carries a 16-byte reply made of the response header plus result, with no body. The constructor
 * sets MOC 5, action type 0 and MA 0. decode rejects buffers shorter than 16 bytes, then reads the
 * header and the result. encode writes both into a new 16-byte array.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DataServiceConfRsp extends ResponseMsg {

    public final static int MOC = 5;

    public final static int MA = 0;

    public final static int ACTIONTYPE = 0;

    public final static int LEGNTH = 16;

    public DataServiceConfRsp(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] msg) throws MsgDecodeException {
        if (msg.length < LEGNTH) {
            throw new MsgDecodeException();
        }
        decodeHead(msg);
        // The boolean from decodeRspResult is not used here; no body follows the result, so there
        // is nothing to skip.
        decodeRspResult(msg);
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] msg = new byte[LEGNTH];
        this.encodeHead(msg);
        encodeRspResult(msg);
        return msg;
    }

    @Override
    public String toString() {
        return "DataServiceConfRsp:" + headToString();
    }
}
