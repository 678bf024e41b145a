/*
 * Request message whose body is a BtsBizNeMo written right after the 14-byte common header.
 * Decoding reads only the header.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.ixsarex.btsbiz.BtsBizNeMo;

public class MoReqMessage extends CommandMsg {
    
    private BtsBizNeMo btsBizNeMo;
    
    public MoReqMessage(MessageQueue queue) {
        super(queue);
        
    }

    @Override
    public void decode(byte[] bodyBuf) throws MsgDecodeException {
        // Header-only decode; bytes after offset 14 are not read.
        if (bodyBuf.length < 14)
            throw new MsgDecodeException();
        decodeHead(bodyBuf);
        int p = 14;
    }

    @Override
    public byte[] encode() throws MsgEncodeException { 
        // The buffer is exactly the header plus the object's stated length, so btsBizNeMo must be
        // set before encoding. Any failure while the object writes itself is reported as
        // MsgEncodeException.
        byte[] bodybuf=new byte[14+btsBizNeMo.getLength()];
        encodeHead(bodybuf);
        int p=14;
        try {
            btsBizNeMo.encode(bodybuf,p);
            btsBizNeMo.setBtsid(getBtsID());
        } catch (Exception e) {
            throw new MsgEncodeException();
        }
        return bodybuf;
        
    }

    @Override
    public String toString() {
        
        // Only the header summary is printed; the BtsBizNeMo body is not included.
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
