/*
 * A bodiless 16-byte reply with MOC 0x060B, MA 6 and action type 0, set in the constructor. decode
 * rejects anything shorter than 16 bytes, then parses the header and the result. encode writes
 * both into a new 16-byte array.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DatadownloadFinishedRsp extends ResponseMsg {

    public final static int MOC = 0x060B;

    public final static int MA = 6;

    public final static int ACTIONTYPE = 0;

    public final static int LEGNTH = 16;

    public DatadownloadFinishedRsp(MessageQueue messageQueue) {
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
        // The boolean from decodeRspResult is not used, since no fields follow the result.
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
        return "DatadownloadFinishedRsp:" + headToString();
    }
}
