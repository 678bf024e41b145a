/*
 * Builds and parses the 16-byte reply that pairs with CommonChannelConfSetReq. The reply holds
 * only the header and a 2-byte result, which decode() and encode() hand to the ResponseMsg
 * helpers.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CommonChannelConfSetRsp extends ResponseMsg {

    public static final int MOC = 0x5a;

    public static final int MA = 0;

    public static final int ACTIONTYPE = 0;

    public static final int LEGNTH = 16;

    public CommonChannelConfSetRsp(MessageQueue messageQueue) {
        super(messageQueue);

        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte[] data) throws MsgDecodeException {

        // Uses the literal 16, which equals LEGNTH, so the constant and the check must be changed
        // together.
        if (data.length < 16) {
            throw new MsgDecodeException();
        }

        decodeHead(data);
        decodeRspResult(data);

    }

    public byte[] encode() throws MsgEncodeException {

        // A buffer for the header in bytes 0 to 13 and the result in bytes 14 and 15.
        byte[] data = new byte[16];

        encodeHead(data);
        encodeRspResult(data);

        return data;
    }

    @Override
    public String toString() {
        return "CommonChannelConfSetRsp:" + headToString();
    }

}
