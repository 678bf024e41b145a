/*
 * Base for replies from the BTS. It extends the common header with a 2-byte action result at
 * offsets 14–15, so a response head is 16 bytes. decodeRspResult reports whether that result is 0,
 * and headToString puts the header fields and the result on one line.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * This class represents all response message that reply from BTS.
 * 
 * 
 */
public abstract class ResponseMsg extends Message {
    
    private int mActionResult;

    public int getActionResult() {
        return mActionResult;
    }
    
    public void setActionResult(int result) {
        mActionResult = result;
    }

    public ResponseMsg(MessageQueue queue) {
    	
        super(queue);
        // Action type starts at 0, but decodeHead overwrites it with the value from the received
        // bytes.
        setActionType(0);
    }

    /**
     * HEADLEN (14) plus RSP_RESULT_LENGTH (2).
     */
    public final static int HEAD_LENGTH = 16;

    /**
     * Length of the action result that follows the common header.
     */
    public final static int RSP_RESULT_LENGTH = 2;

    public final static int RSPLENGTH = RSP_RESULT_LENGTH;

    public void encodeRspResult(byte[] bodybuf) throws MsgEncodeException { 
        if (bodybuf.length < HEAD_LENGTH)
            throw new MsgEncodeException();
        // The result is written at offsets 14–15, so a value outside 0..65535 throws
        // MsgEncodeException.
        encodeUnsignedInt2Bytes(mActionResult,bodybuf,14,2);        
    }

    public boolean decodeRspResult(byte[] bodyBuf) throws MsgDecodeException {
        if (bodyBuf.length < HEAD_LENGTH)
            throw new MsgDecodeException();
        // The return value is true only for a result of 0, and MoRspMessage uses false to skip
        // body decoding.
        mActionResult = decodeUnsignedInt(bodyBuf, 14,2);
        return mActionResult==0;
        	
    }
 
    protected String headToString() {
        // Fields are comma-separated in the order BTS id, transaction id, MA, MOC, action type and
        // result, and the line ends with a newline.
        return "" + getBtsID()+ "," + getTransID() + "," + getMA() + "," + getMoc() 
		+ "," + getActionType()+ "," + getActionResult() + "\n";
    }
}
