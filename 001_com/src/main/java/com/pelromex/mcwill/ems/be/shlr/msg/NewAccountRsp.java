/*
 * Encodes and decodes the fixed 19-byte reply with tag 1, which pairs with the tag-0 request. It
 * repeats the request's Uid and port and appends a 3-byte Flag. The offsets run head, then the Uid
 * at 11, the port byte at 15 and the Flag at 16. decode and encode must keep this same order.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Flag;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class NewAccountRsp extends SHLRMessage {

    private Uid MUid = new Uid();

    private int port;

    private Flag MFlag = new Flag();

    /**
     * 11 head + 4 Uid + 1 port + 3 Flag = 19 bytes.
     */
    public static final int LENGTH = 19;

    public NewAccountRsp(MessageQueue pUplinkQueue) {
        super(pUplinkQueue);
        setLength(LENGTH);
        setMsgTag(1);
    }

    public void decode(byte[] b) throws MsgDecodeException {
        // Arrays shorter than 19 bytes are refused before any parsing. Longer ones are accepted,
        // and their tail is ignored.
        if(b.length<LENGTH){
            throw new MsgDecodeException();
        }
        decodeHead(b);
        int pos = 11;
        MUid.decode(b, pos);
        pos+=4;
        // Reads the single port byte, so the Flag that follows starts one byte later, at offset
        // 16.
        port = Message.decodeUnsignedInt(b, pos, 1);
        pos++;
        MFlag.decode(b, pos);
    }


    public byte[] encode() throws MsgEncodeException {
        byte[] b = new byte[LENGTH];
        encodeHead(b);
        int pos = 11;
        MUid.encode(b, pos);
        pos+=4;
        // Only one byte is reserved for the port, so nothing beyond that byte of the int reaches
        // the array.
        Message.encodeUnsignedInt2Bytes(port, b, pos, 1);
        pos++;
        MFlag.encode(b, pos);
        return b;
    }

    @Override
    public String toString(){
        return "NewAccountRsp:"+"\tUid:"+MUid.getUid()+"\tFlag:"+MFlag.getValue();
    }

    public Flag getMFlag() {
        return MFlag;
    }

    /**
     * Getters hand out the live field objects, so changes made through them, or replacements set
     * here, appear in the next encode.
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
