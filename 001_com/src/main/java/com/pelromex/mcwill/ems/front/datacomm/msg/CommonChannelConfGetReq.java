/*
 * Sends a query as a bare 14-byte header with no body. Its only content is the MOC, action type
 * and MA that the constructor sets.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CommonChannelConfGetReq extends CommandMsg {

    public static final int MOC = 0x5b;

    public static final int MA = 0;

    public static final int ACTIONTYPE = 3;

    /**
     * Only the header exists, so this one value sizes both the length check in decode() and the
     * buffer in encode().
     */
    public static final int LEGNTH = 14;

    public CommonChannelConfGetReq(MessageQueue messageQueue) {
        super(messageQueue);

        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        if (data.length < LEGNTH) {
            throw new MsgDecodeException();
        }

        decodeHead(data);

    }

    @Override
    public byte[] encode() throws MsgEncodeException {

        // No body follows, so the encoded message ends right after the header.
        byte[] data = new byte[LEGNTH];
        encodeHead(data);

        return data;
    }

    @Override
    public String toString() {
        return "N1CommonChannelConfGetReq:" + headToString();
    }

}
