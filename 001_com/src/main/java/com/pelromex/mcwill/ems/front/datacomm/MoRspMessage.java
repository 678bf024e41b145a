/*
 * Response message whose body is an optional BtsBizNeMo placed after the 16-byte response head,
 * meaning the common header plus the 2-byte action result. The body is read only when the result
 * is 0 and a BtsBizNeMo has already been set.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.ixsarex.btsbiz.BtsBizNeMo;

public class MoRspMessage extends ResponseMsg {
    private BtsBizNeMo btsBizNeMo;
    
    public MoRspMessage(MessageQueue queue) {
        super(queue);
        
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // With no body object, the message is just the 16-byte head. encodeHead fills bytes 0–13,
        // and bytes 14–15 keep the zeros the new array starts with.
        byte[] bodybuf=new byte[HEAD_LENGTH+(btsBizNeMo!=null ? btsBizNeMo.getLength() : 0)];
        encodeHead(bodybuf);
        int p=HEAD_LENGTH;
        try {
            if(btsBizNeMo!=null){
                btsBizNeMo.encode(bodybuf,p);
                btsBizNeMo.setBtsid(getBtsID());
            }
        } catch (Exception e) {
            throw new MsgEncodeException();
        }        
        return bodybuf;
    }

    @Override
    public void decode(byte[] bodyBuf) throws MsgDecodeException {
        if (bodyBuf.length < HEAD_LENGTH) 
            throw new MsgDecodeException();
        decodeHead(bodyBuf);

        // A non-zero action result means no body is parsed; the result stays in getActionResult.
        if (!decodeRspResult(bodyBuf)) {
            return;
        }
        int p = HEAD_LENGTH;
        try {
            // The body object must be supplied before decode; without one, the bytes after offset
            // 16 are ignored.
            if(btsBizNeMo!=null){
                btsBizNeMo.decode(bodyBuf,p);
                btsBizNeMo.setBtsid(getBtsID());
            }
        } catch (Exception e) {
            throw new MsgDecodeException();
        }
    }

    @Override
    public String toString() {
        StringBuffer sb=new StringBuffer();
        sb.append(headToString());
        return sb.toString();
    }

    public BtsBizNeMo getBtsBizNeMo() {
        return btsBizNeMo;
    }

    public void setBtsBizNeMo(BtsBizNeMo btsBizNeMo) {
        this.btsBizNeMo = btsBizNeMo;
    }
 
}
