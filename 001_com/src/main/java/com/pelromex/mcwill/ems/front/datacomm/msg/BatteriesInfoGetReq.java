/*
 * Builds and parses a request that has a head and no body, whose message identity is fixed by the
 * constants set in the constructor. encode produces only the 14-byte head, and decode only checks
 * the length and reads the head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BatteriesInfoGetReq extends CommandMsg {
	private static final long serialVersionUID = 879900332678705180L;
	public static final int MOC = 2026;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 3;
    /**
     * The message is only a head: encode allocates exactly this many bytes, and decode rejects
     * anything shorter and ignores any trailing bytes.
     */
    public static final int LEGNTH = 14;
    
    public BatteriesInfoGetReq(MessageQueue msgQ) {
        super(msgQ);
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
        byte[] result = new byte[LEGNTH];
        encodeHead(result);
        return result;
    }

    @Override
    public String toString() {
        return "BatteriesInfoGetReq:" + headToString();
    }

}
