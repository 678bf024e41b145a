/*
 * Copies two signed 16-bit values to or from 4 bytes of a byte array at a caller-given offset, the
 * first at pos and the second at pos + 2.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class Airlink_W0 {
    public static final int LENGTH = 4;
    private int mW0_I;//(SINT16)
    private int mW0_Q;//(SINT16)

    public void decode(byte[] byteArray, int pos) throws MsgDecodeException {
        // decodeSignedInt and encodeSignedInt2Bytes take no width argument. pos still moves 2
        // bytes for each field, matching the 4-byte LENGTH.
        mW0_I=Message.decodeSignedInt(byteArray,pos);
        pos = pos + 2;
        mW0_Q=Message.decodeSignedInt(byteArray,pos);
        pos = pos + 2;

    }

    public void encode(byte[] byteArray, int pos) throws MsgEncodeException {
        Message.encodeSignedInt2Bytes(mW0_I,byteArray, pos);
        pos = pos + 2;
        Message.encodeSignedInt2Bytes(mW0_Q,byteArray, pos);
        pos = pos + 2;
    }

    public int getW0_I() {
        return mW0_I;
    }

    public void setW0_I(int mW0_I) {
        this.mW0_I = mW0_I;
    }

    public int getW0_Q() {
        return mW0_Q;
    }

    public void setW0_Q(int mW0_Q) {
        this.mW0_Q = mW0_Q;
    }
}
