/*
 * Request with no fields beyond the head. decode and encode both use LEGNTH + 1 = 15 bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class QinqTagGetReq extends CommandMsg {
    public static final int MOC=0x070e;
    public static final int MA=0;
    public static final int ACTIONTYPE=1;
    public static final int LEGNTH=14;



    public QinqTagGetReq(MessageQueue q){
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        // One byte past the 14-byte head is required, even though decode reads nothing from it.
        if (data.length<LEGNTH+1){
            throw new MsgDecodeException();
        }
        super.decodeHead(data);
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // Byte 14 is never written, so it keeps the zero that Java gives a new array.
        byte[] newms = new byte[LEGNTH+1];
        super.encodeHead(newms);
        return newms;
    }

    @Override
    public String toString() {
        return "QinqTagGetReq:"+this.headToString();
    }


}
