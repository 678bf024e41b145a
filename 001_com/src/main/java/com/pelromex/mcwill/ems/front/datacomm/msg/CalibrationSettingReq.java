/*
 * Builds and parses a command message whose fixed 14-byte header is followed by two 2-byte
 * calibration fields and four 4-byte entries held in btsid. The constructor stamps the header with
 * this class's MOC, action type and MA. Callers fill the fields through the setters before calling
 * encode(), and read them through the getters after decode(). Each 2-byte or 4-byte value is
 * written or read through the CommandMsg helpers.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 ******************************************************************************
 * @file CalibrationSettingReq.java
 * @brief CalibrationSettingReq MOC:0x9a,MA:0
 ******************************************************************************
 */
public class CalibrationSettingReq extends CommandMsg {

    public static final int MOC = 0x9a;

    public static final int MA = 0;

    public static final int ACTIONTYPE = 1;

    private int mPeriodiccalibrationinterval;  

    private int mPeriodiccalibrationtype;  

    /**
     * Has a fixed length of four, and encode() writes exactly four 4-byte entries, so setBtsId
     * only accepts indexes 0 to 3.
     */
    private long[] btsid = new long[4];  

    /**
     * The header fields are set here, so encodeHead later writes this message's own identifiers
     * without any further setup.
     */
    public CalibrationSettingReq(MessageQueue messageQueue) {
        super(messageQueue);

        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte[] data) throws MsgDecodeException {
        // A buffer of 18 bytes is the minimum: the 14-byte header plus the two 2-byte fields read
        // below.
        if (data.length < 18) {
            throw new MsgDecodeException();
        }
        int i = 0;

        decodeHead(data);
        i = 14;

        // The header takes bytes 0 to 13, so the interval sits at bytes 14 and 15 and the type at
        // bytes 16 and 17.
        mPeriodiccalibrationinterval = decodeUnsignedInt(data, i, 2);
        i += 2;

        mPeriodiccalibrationtype = decodeUnsignedInt(data, i, 2);
        i += 2;
    }

    public byte[] encode() throws MsgEncodeException {

        int i = 0;
        // 34 bytes = 14 header + 2 interval + 2 type + 4 entries × 4 bytes.
        byte[] data = new byte[34];

        encodeHead(data);
        i = 14;

        encodeUnsignedInt2Bytes(mPeriodiccalibrationinterval, data, i, 2);
        i += 2;

        encodeUnsignedInt2Bytes(mPeriodiccalibrationtype, data, i, 2);
        i += 2;

        // Entry j lands at offset 18 + 4·j, so the last entry fills bytes 30 to 33.
        for (int j = 0; j < btsid.length; j++) {

            encodeUnsignedLong2Bytes(btsid[j], data, i, 4);
            i += 4;
        }

        return data;
    }

    @Override
    public String toString() {
        return "CalibrationSettingReq:" + headToString();
    }

    public int getPeriodiccalibrationinterval() {
        return mPeriodiccalibrationinterval;
    }

    public void setPeriodiccalibrationinterval(int periodiccalibrationinterval) {
        mPeriodiccalibrationinterval = periodiccalibrationinterval;
    }

    public int getPeriodiccalibrationtype() {
        return mPeriodiccalibrationtype;
    }

    public void setPeriodiccalibrationtype(int periodiccalibrationtype) {
        mPeriodiccalibrationtype = periodiccalibrationtype;
    }

    public void setBtsId(long type, int i) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        btsid[i] = type;
    }

    public long[] getBtsId() {
        // Returns the internal array itself, so writes to it change what encode() sends.
        return btsid;
    }

}
