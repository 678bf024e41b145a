package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * moc-[0x53],
 * actiontype-[0x03],
 */
public class AirlinkMiscellaneousGetReq extends CommandMsg{
    /**
     * Get request with no body, so the frame is only the header.
     */
    public static final int MOC = 0x53;
    public static final int MA = 0x00;
    public static final int ACTIONTYPE = 0x03;

    /**
     * The whole frame is the header, so both decode and encode size by HEADLEN alone.
     */
    public static final int LEGNTH = HEADLEN;

    public AirlinkMiscellaneousGetReq(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] msg) throws MsgDecodeException {
        // Any trailing bytes beyond the header are ignored.
        if(msg.length<LEGNTH){
            throw new MsgDecodeException();
        }
        decodeHead(msg);
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // Only the header is written, so encode depends on no other fields.
        byte[] msg = new byte[LEGNTH];
        encodeHead(msg);
        return msg;
    }

    @Override
    public String toString() {
        return "AirlinkMiscellaneousGetReq:"+super.headToString();
    }
}
