/*
 * Encodes and decodes the fixed 16-byte message with tag 6: the common head, a 4-byte Uid at
 * offset 11 and a one-byte port at offset 15. NewAccountReq uses the same layout under tag 0.
 * DelAccountRsp, tag 7, adds a Flag after the port.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DelAccountReq extends SHLRMessage {

    private Uid MUid = new Uid();

    /**
     * Kept as an int, but only one byte of it goes on the wire, because the Message helpers are
     * called with width 1.
     */
    private int port;

    public static final int LENGTH = 16;

    /**
     * The queue goes to the base class, which also gets LENGTH and tag 6 before any encode or
     * decode.
     */
    public DelAccountReq(MessageQueue pUplinkQueue) {
        super(pUplinkQueue);
        setLength(LENGTH);
        setMsgTag(6);
    }

    @Override
    public void decode(byte[] b) throws MsgDecodeException {
        // Shorter input is rejected before decodeHead runs. Longer input is accepted, and the
        // extra bytes are ignored.
        if(b.length<LENGTH){
            throw new MsgDecodeException();
        }
        decodeHead(b);
        int pos = 11;
        MUid.decode(b, pos);
        pos+=4;
        // Reads the single byte at offset 15, the last one: 11 head + 4 Uid + 1 port = 16.
        port = Message.decodeUnsignedInt(b, pos, 1);
        pos++;
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] b = new byte[LENGTH];
        encodeHead(b);
        int pos = 11;
        MUid.encode(b, pos);
        pos+=4;
        Message.encodeUnsignedInt2Bytes(port, b, pos, 1);
        pos++;
        return b;
    }

    @Override
    public String toString(){
        return "DelAccountReq:"+"\tUid:"+MUid.getUid();
    }

    public Uid getMUid() {
        return MUid;
    }

    /**
     * The Uid object is replaced without a null check, so passing null makes the next encode or
     * decode throw NullPointerException.
     */
    public void setMUid(Uid uid) {
        MUid = uid;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
