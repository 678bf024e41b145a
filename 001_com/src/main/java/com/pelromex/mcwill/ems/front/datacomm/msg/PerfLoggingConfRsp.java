/*
 * Builds and parses the fixed 16-byte reply to the performance-logging configuration request,
 * which holds only the header and a result field.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class PerfLoggingConfRsp extends ResponseMsg {
    public static final int MOC = 21;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 0;

    public PerfLoggingConfRsp(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte buf[])
            throws MsgDecodeException {
        // A buffer shorter than LEGNTH cannot hold both the header and the result, so it is
        // rejected before either is read.
        if (buf.length < LEGNTH) {
            throw new MsgDecodeException();
        }
        decodeHead(buf);
        // The boolean returned here is ignored because no body follows whose presence depends on
        // it.
        decodeRspResult(buf);
    }

    public byte[] encode() throws MsgEncodeException {
        byte buf[] = new byte[LEGNTH];
        encodeHead(buf);
        encodeRspResult(buf);
        return buf;
    }

    public String toString() {
        return "PerfLoggingConfRsp:" + super.headToString();
    }

    public static final int LEGNTH = 16;
}
