/*
 * Reply carrying the same EType and VlanQinq list as QinqTagConfReq, but starting at offset 16
 * after the head and result instead of at 14. decode stops after the result when it is false, then
 * reads EType, a 2-byte count and 4-byte items. encode writes the head, the result, EType,
 * item.length and the items in that order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.VlanQinq;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class QinqTagGetRsp extends ResponseMsg{
    public static final int MOC=0x070f;
    public static final int MA=0;
    public static final int ACTIONTYPE=3;

    private int EType;
    private VlanQinq[] item;

    public QinqTagGetRsp(MessageQueue q){
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        int len=16;

        // Only these 16 bytes are checked; EType, the count and the items are read from offset 16
        // without comparing against data.length.
        if (data.length<len){
            throw new MsgDecodeException();

        }

        super.decodeHead(data);
        if (!this.decodeRspResult(data))
        {
            return;
        }
        int position=16;

        this.EType=this.decodeUnsignedInt(data,position,2);
        position=position+2;

        int ItemNum=this.decodeUnsignedInt(data,position,2);
        position=position+2;
        // For example, a count of 2 puts the items at offsets 20 and 24, ending at byte 28.
        item=new VlanQinq[ItemNum];
        for(int i=0;i<ItemNum;i++){
            item[i]=new VlanQinq();
            item[i].decode(data,position+i*4);
        }

        position=position+ItemNum*4;



    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // The size is 16 + 2 + 2 + 4n, and item must be non-null because both getvarlen and the
        // loop read its length.
        int len=16+2+2+this.getvarlen();
        byte newms[]=new byte[len];

        super.encodeHead(newms);
        super.encodeRspResult(newms);
        int position=16;

        this.encodeUnsignedInt2Bytes(this.EType,newms,position,2);
        position=position+2;

        this.encodeUnsignedInt2Bytes(this.item.length,newms,position,2);
        position=position+2;

        for(int i=0;i<item.length;i++){
            item[i].encode(newms,position+i*4);
        }
        position=position+item.length*4;

        return newms;
    }

    private int getvarlen(){
        int len=0;


        len=len+item.length*4;
        return len;
    }

    @Override
    public String toString() {
        return "QinqTagGetRsp:"+this.headToString();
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
