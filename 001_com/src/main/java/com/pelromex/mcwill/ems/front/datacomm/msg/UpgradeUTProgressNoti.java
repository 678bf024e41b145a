/*
 * Models a remote-upgrade progress notification: header, EID, 2-byte transaction id, 1-byte type,
 * a length-prefixed file name, 2-byte sequence, 1-byte progress and a 4-byte newbtsid. decode
 * walks these fields in order with a running offset that shifts by the name length, and encode
 * writes them back in the same order. The filenamelen field, not fileName.length, sets both the
 * buffer size and the copy loop bound, so the setters must keep the two consistent before encode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 远程升级UT进度通知(042Eh,DC消息)
 */
public class UpgradeUTProgressNoti extends CommandMsg {
    public static final  int MOC          = 0x042E;
    public static final  int MA           = 4;
    public static final  int ACTIONTYPE   = 0xFF00;



    //==============成员变量==========================
    private long eid;//4B
    private int upgrade_transId;//2
    private int uttype;//1
    /**
     * The length prefix is kept apart from fileName. decode sets both, while setFilenamelen and
     * setFileName change them independently.
     */
    private int filenamelen;//1
    private byte[] fileName;//变长
    private int seq;//2
    private int progress;//1
    private long newbtsid;//4

    //==============基本属性==========================
    public UpgradeUTProgressNoti(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);

    }

    //==============解码==============================
    @Override
    public void decode(byte[] buffer) throws MsgDecodeException {
        //==============长度校验==========================
        if (buffer.length < 29) throw new MsgDecodeException();
        //todo 可以加上完整性校验

        //==============解码报头（14B）====================
        decodeHead(buffer);
        int pos = 14;

        //==============eid==============================
        eid = decodeUnsignedLong(buffer,pos,4);
        pos += 4;

        upgrade_transId = decodeUnsignedInt(buffer,pos,2);
        pos += 2;
        uttype = decodeUnsignedInt(buffer,pos,1);
        pos += 1;
        // The fixed fields total 29 bytes (14 head + 4 EID + 2 id + 1 type + 1 length + 2 seq + 1
        // progress + 4 newbtsid), which is the minimum accepted. Every field after the name shifts
        // by its length.
        filenamelen=decodeUnsignedInt(buffer, pos, 1);
        pos+=1;
        fileName=new byte[filenamelen];
        for (int i=0;i<filenamelen;i++){
            fileName[i]=buffer[pos+i];
        }
        pos+=filenamelen;
        // Fields after the name start at 22 + filenamelen. With a 6-byte name, seq is at 28,
        // progress at 30 and newbtsid at 31..34.
        seq = decodeUnsignedInt(buffer,pos,2);
        pos += 2;
        progress = decodeUnsignedInt(buffer,pos,1);
        pos += 1;
        // newbtsid is read as an unsigned 4-byte value into a long, so values above the int range
        // stay positive.
        newbtsid = decodeUnsignedLong(buffer,pos,4);
        pos += 4;

    }

    //==============编码（MSG结构体->byte[]）==========
    //调用前需先填充正确的msg结构（foreach->var,fixed,head）才可调用
    @Override
    public byte[] encode() throws MsgEncodeException {
        //==============声明buffer==============
        byte[] buffer = new byte[29 + getvarlen()];

        //==============编码head==============
        encodeHead(buffer);
        int pos = 14;

        //==============eid==============
        encodeUnsignedLong2Bytes(eid, buffer, pos, 4);
        pos += 4;

        encodeUnsignedInt2Bytes(upgrade_transId, buffer, pos, 2);
        pos += 2;

        encodeUnsignedInt2Bytes(uttype, buffer, pos, 1);
        pos += 1;

        // The prefix written is filenamelen, and the loop copies that many bytes from fileName, so
        // fileName must hold at least filenamelen bytes.
        encodeUnsignedInt2Bytes(filenamelen, buffer, pos, 1);
        pos += 1;

        for(int i=0;i<filenamelen;i++) {
            buffer[pos + i] = fileName[i];
        }
        pos += filenamelen;

        encodeUnsignedInt2Bytes(seq, buffer, pos, 2);
        pos += 2;

        encodeUnsignedInt2Bytes(progress, buffer, pos, 1);
        pos += 1;

        encodeUnsignedLong2Bytes(newbtsid, buffer, pos, 4);
        pos += 4;

        return buffer;
    }

    //==============toString==========================
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append( "UpgradeUTProgressNoti:");
        strBuilder.append(headToString());
        return strBuilder.toString();
    }

    /**
     * Gives the variable part's size from filenamelen. encode adds it to the 29 fixed bytes, so a
     * 6-byte name gives 29 + 6 = 35.
     */
    private int getvarlen(){
        int result=0;
        result+=filenamelen;
        return result;
    }
    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public byte[] getFileName() {
        return fileName;
    }

    public void setFileName(byte[] fileName) {
        this.fileName = fileName;
    }

    public int getFilenamelen() {
        return filenamelen;
    }

    public void setFilenamelen(int filenamelen) {
        this.filenamelen = filenamelen;
    }

    public long getNewbtsid() {
        return newbtsid;
    }

    public void setNewbtsid(long newbtsid) {
        this.newbtsid = newbtsid;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getUpgrade_transId() {
        return upgrade_transId;
    }

    public void setUpgrade_transId(int upgrade_transId) {
        this.upgrade_transId = upgrade_transId;
    }

    public int getUttype() {
        return uttype;
    }

    public void setUttype(int uttype) {
        this.uttype = uttype;
    }

}
