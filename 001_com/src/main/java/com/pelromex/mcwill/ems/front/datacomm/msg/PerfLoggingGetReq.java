/*
 * Builds and parses the request that asks for the current performance-logging settings; the
 * message is a bare 14-byte header with no body.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class PerfLoggingGetReq extends CommandMsg {
    public static final int MOC = 22;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 3;

    public PerfLoggingGetReq(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte buf[])
            throws MsgDecodeException {
        // The header is the whole message, so any bytes past LEGNTH are ignored.
        if (buf.length < LEGNTH) {
            throw new MsgDecodeException();
        }
        decodeHead(buf);
    }

    public byte[] encode() throws MsgEncodeException {
        byte buf[] = new byte[LEGNTH];
        encodeHead(buf);
        return buf;
    }

    public String toString() {
        return "PerfLoggingGetReq:" + super.headToString();
    }

    public static final int LEGNTH = 14;
}
