/*
 * Encodes and decodes the fixed 19-byte reply with tag 7, which follows the 16-byte request layout
 * of tag 6 and adds a 3-byte Flag. After the head come the Uid at offset 11, the port byte at
 * offset 15 and the Flag at offset 16. decode and encode walk these offsets in the same order.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Flag;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DelAccountRsp extends SHLRMessage {

    private Uid MUid = new Uid();

    private int port;

    private Flag MFlag = new Flag();

    /**
     * 11 head + 4 Uid + 1 port + 3 Flag = 19 bytes.
     */
    public static final int LENGTH = 19;

    public DelAccountRsp(MessageQueue pUplinkQueue) {
        super(pUplinkQueue);
        setLength(LENGTH);
        setMsgTag(7);
    }

    @Override
    public void decode(byte[] b) throws MsgDecodeException {
        // Any array of at least 19 bytes is accepted. Bytes after the Flag are never read.
        if(b.length<LENGTH){
            throw new MsgDecodeException();
        }
        decodeHead(b);
        int pos = 11;
        MUid.decode(b, pos);
        pos+=4;
        // The port is exactly one unsigned byte wide, so the Flag that follows begins at offset
        // 16.
        port = Message.decodeUnsignedInt(b, pos, 1);
        pos++;
        MFlag.decode(b, pos);
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] b = new byte[LENGTH];
        encodeHead(b);
        int pos = 11;
        MUid.encode(b, pos);
        pos+=4;
        // Writes the port into the single byte at offset 15. Only the low byte's worth of the int
        // is given room on the wire.
        Message.encodeUnsignedInt2Bytes(port, b, pos, 1);
        pos++;
        MFlag.encode(b, pos);
        return b;
    }

    @Override
    public String toString(){
        return "DelAccountRsp:"+"\tUid:"+MUid.getUid()+"\tFlag:"+MFlag.getValue();
    }

    public Flag getMFlag() {
        return MFlag;
    }

    /**
     * Getters hand out the live Flag and Uid objects, so edits made through them, or a replacement
     * set here, show up in the next encode.
     */
    public void setMFlag(Flag flag) {
        MFlag = flag;
    }

    public Uid getMUid() {
        return MUid;
    }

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
