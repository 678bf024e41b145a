/*
 * Models a query request made up only of the common message header, with no payload. The
 * constructor stamps the identity constants. decode only checks the length and reads the head.
 * encode allocates exactly the header size and fills it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * UT业务保障信息查询请求(000Eh,DC)
 */
public class UTServiceDescriptorGetReq extends CommandMsg {
    public static final  int MOC          = 0x0E;
    public static final  int MA           = 0;
    public static final  int ACTIONTYPE   = 3;
    /**
     * The frame is exactly the 14-byte header, so any input of at least this size decodes, and
     * trailing bytes are ignored.
     */
    public static final  int LEGNTH       = 14;


    public UTServiceDescriptorGetReq(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);

    }

    @Override
    public void decode(byte[] buffer) throws MsgDecodeException {
        if (buffer.length < LEGNTH) throw new MsgDecodeException();
        decodeHead(buffer);


    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] buffer = new byte[LEGNTH];
        encodeHead(buffer);



        return buffer;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append( "UTServiceDescriptorGetReq:");
        str.append(headToString());

        return str.toString();
    }

}
