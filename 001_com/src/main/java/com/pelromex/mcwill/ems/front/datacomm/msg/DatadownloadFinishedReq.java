/*
 * A header-only 14-byte command with MOC 0x060A, MA 6 and action type 1, set in the constructor.
 * decode needs at least 14 bytes and parses only the header. encode returns a new 14-byte array
 * filled by encodeHead.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DatadownloadFinishedReq extends CommandMsg {

    public final static int MOC = 0x060A;

    public final static int MA = 6;

    public final static int ACTIONTYPE = 1;

    public final static int LEGNTH = 14;

    public DatadownloadFinishedReq(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] msg) throws MsgDecodeException {
        // Any buffer of 14 bytes or more passes this check; bytes past the header are never read.
        if (msg.length < LEGNTH) {
            throw new MsgDecodeException();
        }
        decodeHead(msg);
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] msg = new byte[LEGNTH];
        this.encodeHead(msg);
        return msg;
    }

    @Override
    public String toString() {
        return "DatadownloadFinishedReq:" + headToString();
    }
}
