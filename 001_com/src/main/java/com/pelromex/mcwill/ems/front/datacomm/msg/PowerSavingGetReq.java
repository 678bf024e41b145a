/*
 * Builds and parses the request that reads the power-saving settings. The message is only the
 * 14-byte header, identified by the constants set in the constructor.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class PowerSavingGetReq extends CommandMsg {
    public static final int MOC = 1861;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 3;

    public PowerSavingGetReq(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte buf[])
            throws MsgDecodeException {
        // Only the first LEGNTH bytes are read, and any extra bytes in buf are ignored.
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
        return "PowerSavingGetReq:" + super.headToString();
    }

    public static final int LEGNTH = 14;
}
