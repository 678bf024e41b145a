/*
 * Builds and parses the 16-byte reply that pairs with CalibrationSettingReq: the 14-byte header
 * followed by a result field at bytes 14 and 15. The constructor stamps the header identifiers.
 * decode() and encode() hand the body to the ResponseMsg result helpers.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 ******************************************************************************
 * @file CalibrationSettingRsp.java
 * @brief CalibrationSettingRsp MOC:0x9b,MA:0
 ******************************************************************************
 */
public class CalibrationSettingRsp extends ResponseMsg {

    public static final int MOC = 0x9b;

    public static final int MA = 0;

    public static final int ACTIONTYPE = 0;

    /**
     * 16 = the 14-byte header + the 2-byte result.
     */
    public static final int LEGNTH = 16;

    public CalibrationSettingRsp(MessageQueue messageQueue) {
        super(messageQueue);

        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte[] data) throws MsgDecodeException {
        // Shorter input is rejected before any header field is read.
        if (data.length < LEGNTH) {
            throw new MsgDecodeException();
        }
        decodeHead(data);
        decodeRspResult(data);

    }

    public byte[] encode() throws MsgEncodeException {

        // Same size as LEGNTH; encodeRspResult fills the two bytes after the header.
        byte[] data = new byte[16];

        encodeHead(data);
        encodeRspResult(data);

        return data;
    }

    @Override
    public String toString() {
        return "CalibrationSettingRsp:" + headToString();
    }

}
