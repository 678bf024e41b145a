/*
 * Sends a parameter query as a bare 14-byte header with no body. The constructor's MOC, action
 * type and MA are the only content.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CommonChannelParamGetReq extends CommandMsg {

    public static final int MOC = 0x57;

    public static final int MA = 0;

    public static final int ACTIONTYPE = 3;

    /**
     * The header length; encode() sizes its buffer from this constant.
     */
    public static final int LEGNTH = 14;

    public CommonChannelParamGetReq(MessageQueue messageQueue) {
        super(messageQueue);

        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        // Uses the literal 14 rather than LEGNTH; both must stay equal.
        if (data.length < 14) {
            throw new MsgDecodeException();
        }

        decodeHead(data);

    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // No payload follows, so the header alone makes up the encoded message.
        byte[] data = new byte[LEGNTH];
        encodeHead(data);

        return data;
    }

    @Override
    public String toString() {
        return "CommonChannelParamGetReq:" + headToString();
    }

}
