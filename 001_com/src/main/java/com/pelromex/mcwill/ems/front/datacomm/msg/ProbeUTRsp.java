/*
 * Decodes and encodes a probe reply that can carry an EID and, in the newer layout, a count
 * followed by 11-byte UTIpItem entries. decode picks the layout from the length: more than 20
 * bytes switches MESSAGE_VERSION to NEWVERSION. encode writes the item list only when
 * MESSAGE_VERSION holds NEWVERSION. Each item is decoded and encoded by UTIpItem at successive
 * offsets.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTIpItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.Serializable;

public class ProbeUTRsp extends ResponseMsg implements Serializable {
    public static final int MOC=0x0305;
    public static final int MA=3;
    public static final int ACTIONTYPE=0;
    /**
     * This is an instance field, not a constant. It starts at OLDVERSION, and decode only ever
     * raises it to NEWVERSION.
     */
    public int MESSAGE_VERSION=0;
    public static final int OLDVERSION=0;
    public static final int NEWVERSION=1;
    public static final int LEGNTH=16;

    private long eid;
    private int ipnum;
    private UTIpItem[] uTIpItems;

    public ProbeUTRsp(MessageQueue q) {
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);

    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        if (data.length<16){
            throw new MsgDecodeException();
        }
        // The head and result take 16 bytes and the EID ends at byte 20, so 21 bytes or more means
        // a count byte follows.
        if (data.length>20){
            MESSAGE_VERSION=NEWVERSION;
        }
        super.decodeHead(data);
        if(!this.decodeRspResult(data))
            return;
        int position=16;
        // The EID is read only when at least 20 bytes are present; a 16-byte reply leaves eid
        // unchanged.
        if (data.length>=LEGNTH+4){
            this.eid=this.decodeUnsignedLong(data,position,4);
            position=position+4;
        }
        if (MESSAGE_VERSION==NEWVERSION){
            // The count is one byte, so it ranges from 0 to 255. For example, ipnum 2 puts the
            // items at offsets 21 and 32, ending at 43.
            this.ipnum=this.decodeUnsignedInt(data,position,1);
            position=position+1;
            uTIpItems=new UTIpItem[this.ipnum];
            for (int i=0;i<this.ipnum;i++){
                uTIpItems[i]=new UTIpItem();
                uTIpItems[i].decode(data,position);
                // each UT IP item takes 11 bytes
                position=position+11;
            }

        }


    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // The buffer holds 16 bytes, then 4 for the EID, 1 for the count and 11 per item; ipnum 2
        // gives 43 bytes.
        int len=LEGNTH+5+11*this.ipnum;
        byte[] newms = new byte[len];
        super.encodeHead(newms);
        super.encodeRspResult(newms);

        int position=16;
        this.encodeUnsignedLong2Bytes(this.eid,newms,position,4);
        position=position+4;
        if (MESSAGE_VERSION==NEWVERSION){
            this.encodeUnsignedInt2Bytes(this.ipnum,newms,position,1);
            position=position+1;
            for (int i=0;i<this.ipnum;i++){
                // uTIpItems must hold at least ipnum entries, and only decode fills it, so the new
                // layout can be encoded only after a decode.
                uTIpItems[i].encode(newms,position);
                position=position+11;
            }

        }
        return newms;

    }

    @Override
    public String toString() {
        return "ProbeUTRsp:"+this.headToString();
    }

    public long      getEid()      { return eid;      }

    public int       getIpnum()     { return ipnum;      }

    public UTIpItem[] getUTIpItems()  { return uTIpItems;   }

}
