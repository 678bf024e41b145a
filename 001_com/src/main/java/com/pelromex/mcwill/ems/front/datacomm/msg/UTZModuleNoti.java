/*
 * Models a notification that lists the online Z modules under a 4-byte EID: header, EID, a 1-byte
 * count, then count fixed 12-byte entries handled by UTZItem. decode sizes the item array from the
 * count byte. encode sizes its buffer through getlen. num and zitem must agree before encode is
 * called, because the encode loop indexes zitem up to num.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTZItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * UT z模块通知(0310h,DC消息)
 */
public class UTZModuleNoti extends CommandMsg {
    public static final int MOC = 0x0310;
    public static final int MA = 3;
    public static final int ACTIONTYPE = 0xFF00;

    //==============成员变量==========================
    private long eid;//EID,4B
    /**
     * Sets both the array length on decode and the loop bound on encode. setNum does not resize
     * zitem, so callers must set the two together.
     */
    private int num;//在线Z模块个数,1B
    private UTZItem[] zitem;//msg中割出的item【num】数组

    //==============基本函数==========================
    public UTZModuleNoti(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    //==============解码==============================
    @Override
    public void decode(byte[] buffer) throws MsgDecodeException {
        //==============长度校验==========================
        if (buffer.length < 19) throw new MsgDecodeException();

        //==============解码报头（14B）====================
        decodeHead(buffer);
        int pos = 14;

        //==============EID==============================
        eid = decodeUnsignedLong(buffer, pos, 4);
        pos += 4;

        //==============num==============================
        num = decodeUnsignedInt(buffer, pos, 1);
        pos += 1;

        //==============zitem==============================
        zitem = new UTZItem[num];
        // The minimum length of 19 covers only the head, EID and count. Entry i is decoded at 19 +
        // 12*i, so the third entry starts at byte 43.
        for (int i = 0; i < num; i++) {
            zitem[i] = new UTZItem();
            zitem[i].decode(buffer, pos+(i*12));
        }

        //==============最后调整pos====================
        pos += (num* 12) ;
    }

    //==============编码（MSG结构体->byte[]）==========
    @Override
    public byte[] encode() throws MsgEncodeException {
        //==============声明buffer==============
        byte[] buffer = new byte[getlen()];

        //==============编码head==============
        encodeHead(buffer);
        int pos = 14;

        //==============eid==============
        encodeUnsignedLong2Bytes(eid, buffer, pos, 4);
        pos += 4;

        //==============num==============
        encodeUnsignedInt2Bytes(num, buffer, pos, 1);
        pos += 1;

        //==============zitem==============
        for(int i=0;i<num;i++){
            // Entries are written at the same offsets decode reads them from, so each UTZItem
            // occupies a 12-byte slot.
            zitem[i].encode(buffer,pos+(i*12));
        }
        pos += (num* 12);

        return buffer;
    }

    //==============报文长度=========================
    public int getlen() {
        // A fixed 19 bytes (14 head + 4 EID + 1 count) plus 12 per entry, so with num = 3 the
        // frame is 55 bytes.
        return 19 + num* 12;
    }

    //==============toString==========================
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("UTZModuleNoti:");
        strBuilder.append(headToString());
        return strBuilder.toString();
    }
    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public UTZItem[] getZitem() {
        return zitem;
    }

    public void setZitem(UTZItem[] zitem) {
        this.zitem = zitem;
    }
}
