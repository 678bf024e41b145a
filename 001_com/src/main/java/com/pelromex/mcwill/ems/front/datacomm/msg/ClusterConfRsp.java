/*
 * Builds and parses the 16-byte reply that pairs with ClusterConfReq: the header plus a 2-byte
 * result at bytes 14 and 15. It has no other fields.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ClusterConfRsp extends ResponseMsg {

    public static final int MOC = 0x35;

    public static final int MA = 0;

    public static final int ACTIONTYPE = 0;

    public ClusterConfRsp(MessageQueue messageQueue) {
        super(messageQueue);

        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {

        // 16 is the header and result length; input that is too short is rejected before anything
        // is parsed.
        if (data.length < 16) {
            throw new MsgDecodeException();
        }

        decodeHead(data);
        decodeRspResult(data);

    }

    @Override
    public byte[] encode() throws MsgEncodeException {

        // encodeHead fills bytes 0 to 13 and encodeRspResult fills the last two.
        byte[] data = new byte[16];
        encodeHead(data);

        encodeRspResult(data);

        return data;
    }

    @Override
    public String toString() {
        return "ClusterConfRsp:" + headToString();
    }

}
