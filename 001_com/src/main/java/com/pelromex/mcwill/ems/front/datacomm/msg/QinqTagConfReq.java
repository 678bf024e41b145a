/*
 * Command that carries an EType value and a counted list of 4-byte VlanQinq items after the
 * 14-byte head. decode checks the fixed 18 bytes, reads the count, then checks that count × 4 more
 * bytes are present before building the items. encode sizes the buffer through getvarlen and takes
 * the count from item.length, so item must be set before encode is called.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.VlanQinq;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class QinqTagConfReq extends CommandMsg {
    public static final int MOC=0x070c;
    public static final int MA=0;
    public static final int ACTIONTYPE=1;

    private int EType;
    /**
     * The length of this array is the count that encode sends, and encode needs it to be non-null.
     */
    private VlanQinq[] item;

    public QinqTagConfReq(MessageQueue q){
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {

        // The minimum length is the head, EType and count; the items are checked against the
        // count read from data.
        int len=14+2+2;

        if (data.length<len){
            throw new MsgDecodeException();

        }

        super.decodeHead(data);
        int position=14;

        this.EType=this.decodeUnsignedInt(data,position,2);
        position=position+2;

        int ItemNum=this.decodeUnsignedInt(data,position,2);
        position=position+2;
        // For example, ItemNum 3 needs at least 18 + 12 = 30 bytes; a shorter array is rejected
        // before any item is created.
        if (data.length<position+ItemNum*4){
            throw new MsgDecodeException();
        }
        item=new VlanQinq[ItemNum];
        for(int i=0;i<ItemNum;i++){
            item[i]=new VlanQinq();
            // Item i starts at 18 + 4i.
            item[i].decode(data,position+i*4);
        }

        position=position+ItemNum*4;



    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        int len=14+2+2+this.getvarlen();
        byte newms[]=new byte[len];

        super.encodeHead(newms);
        int position=14;

        this.encodeUnsignedInt2Bytes(this.EType,newms,position,2);
        position=position+2;

        // The count takes two bytes, so it can hold at most 65535 items.
        this.encodeUnsignedInt2Bytes(this.item.length,newms,position,2);
        position=position+2;

        for(int i=0;i<item.length;i++){
            item[i].encode(newms,position+i*4);
        }
        position=position+item.length*4;

        return newms;
    }

    /**
     * The variable part is 4 bytes per item; three items give 12, for a 30-byte message.
     */
    private int getvarlen(){
        int len=0;


        len=len+item.length*4;
        return len;
    }

    @Override
    public String toString() {
        return "QinqTagConfReq:"+this.headToString();
    }

    public VlanQinq[] getItem() {
        return item;
    }

    public void setItem(VlanQinq[] item) {
        this.item = item;
    }

    public int getEType() {
        return EType;
    }

    public void setEType(int eType) {
        EType = eType;
    }
}
