/*
 * Represents the 16-byte response to a Z software upgrade request, laid out like the UT responses.
 * The constructor fills in the header codes. decode rejects short input before reading the header
 * and result, and encode writes both into a new 16-byte buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UpgradeZSoftwareRsp extends ResponseMsg {
	public static final int MOC=1061;
	public static final int MA=4;
	public static final int ACTIONTYPE=0;
	public static final int LENGTH=16;	

	public UpgradeZSoftwareRsp(MessageQueue mq) {
		super(mq);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);    
	}
	
	@Override
   public void decode(byte[] proBuf) throws MsgDecodeException{
        // The literal 16 equals LENGTH, and longer input is accepted.
        if (proBuf.length < 16) {
            throw new MsgDecodeException();
        } else {
            decodeHead(proBuf);
            decodeRspResult(proBuf);
        }
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] result = new byte[16];
        encodeHead(result);
        encodeRspResult(result);
        return result;
    }

    @Override
    public String toString() {
        String header = "UpgradeZSoftwareRsp:"+headToString();
        
        return  header;
             
    }
}
