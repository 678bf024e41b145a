/*
 * Models a remote-upgrade progress query: header, EID, 2-byte transid, a length-prefixed file
 * name, 2-byte seq, 1-byte progress and finally a 1-byte uttype. decode and encode go through the
 * same order with a running offset shifted by the name length. fileNamelength, not
 * fileName.length, sizes the buffer and bounds the copy, so both must be set consistently before
 * encode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 远程升级UT进度查询请求(0430h,DC消息)
 */
public class UpgradeUTProgressReq extends CommandMsg {
    public static final  int MOC          = 0x430;
    public static final  int MA           = 4;
    public static final  int ACTIONTYPE   = 1;

    //==============成员变量==========================
    private long eid;//4B
    /**
     * A 2-byte transaction id, placed right after the EID.
     */
    private int transid;
    private int uttype;
    private int fileNamelength;
    private byte[] fileName;
    private int seq;//2
    private int progress;//1

    //==============基本属性==========================
    public UpgradeUTProgressReq(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);

    }

    //==============解码==============================
    @Override
    public void decode(byte[] buffer) throws MsgDecodeException {
        //==============长度校验==========================
        if (buffer.length < 25) throw new MsgDecodeException();

        //==============解码报头（14B）====================
        decodeHead(buffer);
        int pos = 14;
        //==============eid==============================
        eid = decodeUnsignedLong(buffer,pos,4);
        pos += 4;

        transid = decodeUnsignedInt(buffer,pos,2);
        pos += 2;

        // The fixed fields sum to 25 bytes (14 + 4 + 2 + 1 + 2 + 1 + 1), the minimum accepted, and
        // a name adds its length on top.
        fileNamelength=decodeUnsignedInt(buffer,pos,1);
        pos += 1;
        fileName=new byte[fileNamelength];
        // Copies the name bytes into a new array. A zero length yields an empty array, and seq
        // then follows the prefix directly.
        for (int i=0;i<fileNamelength;i++){
            fileName[i]=buffer[pos+i];
        }
        pos+=fileNamelength;
        // The trailing fields begin at 21 + fileNamelength. A 4-byte name puts seq at 25, progress
        // at 27 and uttype at 28, ending at 29.
        seq = decodeUnsignedInt(buffer,pos,2);
        pos += 2;
        progress = decodeUnsignedInt(buffer,pos,1);
        pos += 1;
        // Unlike the notification, the type byte comes last here, after progress, and encode
        // writes it in the same final position.
        uttype = decodeUnsignedInt(buffer,pos,1);
        pos += 1;

    }

    //==============编码（MSG结构体->byte[]）==========
    //调用前需先填充正确的msg结构（foreach->var,fixed,head）才可调用
    @Override
    public byte[] encode() throws MsgEncodeException {
        //==============声明buffer==============
        byte[] buffer = new byte[25 + getvarlen()];

        //==============编码head==============
        encodeHead(buffer);
        int pos = 14;

        //==============eid==============
        encodeUnsignedLong2Bytes(eid, buffer, pos, 4);
        pos += 4;

        encodeUnsignedInt2Bytes(transid, buffer, pos, 2);
        pos += 2;

        // The prefix and the copy count both come from fileNamelength, so fileName must be at
        // least that long.
        encodeUnsignedInt2Bytes(fileNamelength, buffer, pos, 1);
        pos += 1;
        for(int i=0;i<fileNamelength;i++) {
            buffer[pos + i] = fileName[i];
        }
        pos += fileNamelength;

        encodeUnsignedInt2Bytes(seq, buffer, pos, 2);
        pos += 2;

        encodeUnsignedInt2Bytes(progress, buffer, pos, 1);
        pos += 1;
        encodeUnsignedInt2Bytes(uttype, buffer, pos, 1);
        pos += 1;

        return buffer;
    }

    //==============toString==========================
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append( "UpgradeUTProgressReq:");
        strBuilder.append(headToString());
        return strBuilder.toString();
    }

    /**
     * Gives the variable size from fileNamelength. encode allocates 25 plus this, so a 4-byte name
     * gives 29 bytes.
     */
    private int getvarlen(){
        int result=0;
        result+=fileNamelength;
        return result;
    }
    public byte[] getFileName() {
        return fileName;
    }

    public void setFileName(byte[] fileName) {
        this.fileName = fileName;
    }

    public int getFileNamelength() {
        return fileNamelength;
    }

    public void setFileNamelength(int fileNamelength) {
        this.fileNamelength = fileNamelength;
    }

    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTransid() {
        return transid;
    }

    public void setTransid(int transid) {
        this.transid = transid;
    }

    public int getUttype() {
        return uttype;
    }

    public void setUttype(int uttype) {
        this.uttype = uttype;
    }
}
