/*
 * Represents the fixed 16-byte response to a UT upgrade progress request. The constructor stamps
 * this class's MOC, action type and MA into the inherited header. decode checks the length, then
 * parses the header and the result. encode writes the same two parts into a new 16-byte buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UpgradeUTProgressRsp extends ResponseMsg {
	
	public static final int MOC=1073;
	public static final int MA=4;
	public static final int ACTIONTYPE=0;
	public static final int LEGNTH=16;
	
	public UpgradeUTProgressRsp(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);  		
	}
	
	@Override
	public void decode(byte[] proBuf) throws MsgDecodeException {
		// Anything shorter than 16 bytes is rejected before any header field is read, so
		// decodeHead never sees a truncated frame.
		if(proBuf.length<LEGNTH){
			throw new MsgDecodeException();
		}
		decodeHead(proBuf);
			
		decodeRspResult(proBuf)	;	
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result=new byte[LEGNTH];
		encodeHead(result);
		encodeRspResult(result);		
		return result;	
	}

	@Override
    public String toString() {
        String header = "UpgradeUTProgressRsp:"+headToString();
        
        return  header;
             
    }


}
