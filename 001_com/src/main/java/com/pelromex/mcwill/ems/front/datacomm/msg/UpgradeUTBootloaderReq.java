/*
 * Models a request that carries a 4-byte EID followed by a length-prefixed file name. decode reads
 * the 1-byte length and copies that many bytes into a new array. encode requires filename to be
 * set first, because it sizes the buffer through getvarlen and writes filename.length as the
 * prefix. The accessors expose the EID, the file name and two further values to callers.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 远程升级UT的BOOTLOADER请求(042Dh,DC消息)
 */
public class UpgradeUTBootloaderReq extends CommandMsg {
    public static final  int MOC          = 0x042D;
    public static final  int MA           = 4;
    public static final  int ACTIONTYPE   = 1;



    //==============成员变量==========================
    private long eid;//4B
    private int hardwaretype;
    private long softwareversion;
    /**
     * Raw file name bytes. decode replaces this array with a new one sized by the length prefix.
     */
    private byte[] filename;

    //==============基本属性==========================
    public UpgradeUTBootloaderReq(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);

    }

    //==============解码==============================
    @Override
    public void decode(byte[] buffer) throws MsgDecodeException {
        //==============长度校验==========================
        if (buffer.length < 14) throw new MsgDecodeException();
        //todo 可以加上完整性校验

        //==============解码报头（14B）====================
        decodeHead(buffer);
        int pos = 14;

        //==============eid==============================
        eid = decodeUnsignedLong(buffer,pos,4);
        pos += 4;

        // The prefix is one unsigned byte, so the name read here is 0..255 bytes long, and a
        // length of 0 stores an empty array.
        int len = decodeUnsignedInt(buffer, pos, 1);
        pos += 1;
        filename=new byte[len];
        for (int i=0;i<len;i++){
            // Name bytes start at offset 19, right after the prefix, so a 5-byte name occupies
            // offsets 19..23.
            filename[i]=buffer[pos+i];
        }
        pos+=len;

    }

    //==============编码（MSG结构体->byte[]）==========
    //调用前需先填充正确的msg结构（foreach->var,fixed,head）才可调用
    @Override
    public byte[] encode() throws MsgEncodeException {
        //==============声明buffer==============
        byte[] buffer = new byte[19 + getvarlen()];

        //==============编码head==============
        encodeHead(buffer);
        int pos = 14;

        //==============eid==============
        encodeUnsignedLong2Bytes(eid, buffer, pos, 4);
        pos += 4;

        // The prefix is the actual array length, so the frame is 19 + filename.length bytes, for
        // example 24 for a 5-byte name.
        encodeUnsignedInt2Bytes(filename.length, buffer, pos, 1);
        pos += 1;
        for(int i=0;i<filename.length;i++) {
            buffer[pos + i] = filename[i];
        }
        pos += filename.length;


        return buffer;
    }

    //==============toString==========================
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append( "UpgradeUTBootloaderReq:");
        strBuilder.append(headToString());
        return strBuilder.toString();
    }

    /**
     * Gives the size of the variable part only, which encode adds to the 19 fixed bytes. It reads
     * filename, so setFilename must be called before it.
     */
    private int getvarlen(){
        int result=0;
        result+=filename.length;
        return result;
    }
    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public byte[] getFilename() {
        return filename;
    }

    public void setFilename(byte[] filename) {
        this.filename = filename;
    }

    public int getHardwaretype() {
        return hardwaretype;
    }

    public void setHardwaretype(int hardwaretype) {
        this.hardwaretype = hardwaretype;
    }

    public long getSoftwareversion() {
        return softwareversion;
    }

    public void setSoftwareversion(long softwareversion) {
        this.softwareversion = softwareversion;
    }

}
