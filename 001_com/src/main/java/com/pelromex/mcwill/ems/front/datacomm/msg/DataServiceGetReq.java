/*
 * A header-only 14-byte command with MOC 6, action type 3 and MA 0, set in the constructor. decode
 * needs at least 14 bytes and parses only the header. encode returns an array holding just what
 * encodeHead writes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DataServiceGetReq extends CommandMsg {

    public final static int MOC = 6;

    public final static int MA = 0;

    public final static int ACTIONTYPE = 3;

    public final static int LEGNTH = 14;

    public DataServiceGetReq(MessageQueue messageQueue) {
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
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // There is no body, so the array length equals the 14-byte command header.
        byte[] msg = new byte[LEGNTH];
        this.encodeHead(msg);
        return msg;
    }

    @Override
    public String toString() {
        return "DataServiceGetReq:" + headToString();
    }
}
