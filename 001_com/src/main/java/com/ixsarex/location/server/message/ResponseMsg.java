/*
 * Extends the 14-byte message header with a 2-byte unsigned action result at offset 14, giving a
 * 16-byte response header. encodeRspResult and decodeRspResult handle only that field, so
 * subclasses pair them with encodeHead and decodeHead.
 */
package com.ixsarex.location.server.message;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;

public abstract class ResponseMsg extends Message {

    public static final int HEAD_LENGTH = 16;

    private int mActionResult;

    public int getActionResult() {
        return mActionResult;
    }

    public void setActionResult(int pActionResult) {
        mActionResult = pActionResult;
    }

    public void encodeRspResult(byte[] pMsgArea) throws EncodeException {
        if (pMsgArea.length < HEAD_LENGTH)
            throw new EncodeException();
        encodeUnsignedInt2Bytes(mActionResult, pMsgArea, 14, 2);
    }

    public void decodeRspResult(byte[] pMsgArea) throws DecodeException {
        if (pMsgArea.length < HEAD_LENGTH)
            throw new DecodeException();

        mActionResult = decodeUnsignedInt(pMsgArea, 14, 2);
    }

    /**
     * Renders the header fields and the result as one comma-separated line ending in a newline,
     * for use in subclasses' toString.
     */
    protected String headToString() {
        StringBuffer buf = new StringBuffer();
        buf.append(getBtsID()).append(',').append(getTransID()).append(',').append(getMA())
                .append(',').append(getMoc()).append(',').append(getActionType()).append(',').append(
                        getActionResult()).append('\n');

        return buf.toString();
    }

}
