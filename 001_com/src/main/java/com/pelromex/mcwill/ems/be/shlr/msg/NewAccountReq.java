/*
 * Encodes and decodes the fixed 16-byte message with tag 0: the common head, a 4-byte Uid at
 * offset 11 and a one-byte port at offset 15. DelAccountReq has the same layout under tag 6.
 * NewAccountRsp, tag 1, appends a 3-byte Flag.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NewAccountReq extends SHLRMessage {

    private Uid MUid = new Uid();

    /**
     * Held as an int, but it occupies a single byte on the wire, because both Message helpers are
     * called with width 1.
     */
    private int port;

    public static final int LENGTH = 16;

    /**
     * The uplink queue is passed to the base class, and LENGTH and tag 0 are set there before any
     * encode or decode.
     */
    public NewAccountReq(MessageQueue pUplinkQueue) {
        super(pUplinkQueue);
        setLength(LENGTH);
        setMsgTag(0);
    }

    @Override
    public void decode(byte[] b) throws MsgDecodeException {
        // Shorter input is rejected before decodeHead. Longer input is accepted, and bytes past 16
        // are ignored.
        if(b.length<LENGTH){
            throw new MsgDecodeException();
        }
        decodeHead(b);
        int pos = 11;
        MUid.decode(b, pos);
        pos+=4;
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
        // The port takes the last byte: 11 head + 4 Uid + 1 port = 16.
        Message.encodeUnsignedInt2Bytes(port, b, pos, 1);
        pos++;
        return b;
    }

    @Override
    public String toString(){
        return "NewAccountReq:"+"\tUid:"+MUid.getUid();
    }

    public Uid getMUid() {
        return MUid;
    }

    /**
     * Replaces the Uid object without a null check, so a null here fails with NullPointerException
     * on the next encode or decode.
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
