/*
 * Builds and parses the fixed 16-byte reply to the power-saving configuration request: the header
 * followed by the result field, with no body.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class PowerSavingCfgRsp extends ResponseMsg {
    public static final int MOC = 1860;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 0;

    public PowerSavingCfgRsp(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte buf[])
            throws MsgDecodeException {
        // A buffer shorter than this is rejected before the header or the result is read.
        if (buf.length < LEGNTH) {
            throw new MsgDecodeException();
        }
        decodeHead(buf);
        // The returned boolean is not needed here because no body follows the result.
        decodeRspResult(buf);
    }

    public byte[] encode() throws MsgEncodeException {
        byte buf[] = new byte[LEGNTH];
        encodeHead(buf);
        encodeRspResult(buf);
        return buf;
    }

    public String toString() {
        return "PowerSavingCfgRsp:" + super.headToString();
    }

    public static final int LEGNTH = 16;
}
