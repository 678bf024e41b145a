/*
 * Represents the 16-byte response to a UT software upgrade request, built the same way as the
 * progress response. The constructor fills in the header codes. decode rejects short input before
 * reading the header and result, and encode writes both into a new buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UpgradeUTSoftwareRsp extends ResponseMsg {
	public static final int MOC=1035;
	public static final int MA=4;
	public static final int ACTIONTYPE=0;
	public static final int LEGNTH=16;	

	public UpgradeUTSoftwareRsp(MessageQueue mq) {
		super(mq);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);    
	}
	
	@Override
   public void decode(byte[] proBuf) throws MsgDecodeException{
        // The literal 16 equals LEGNTH, and longer input is accepted.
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
        String header = "UpgradeUTSoftwareRsp:"+headToString();
        
        return  header;
             
    }

}
