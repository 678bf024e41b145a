/*
 * Copies two unsigned 16-bit values, BCH scale then TCH scale, to or from 4 bytes of a byte array
 * at a caller-given offset: the first at pos and the second at pos + 2.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class Airlink_TCH {
    /**
     * Two 2-byte fields. Callers step by this when handling several entries.
     */
    public static final int LENGTH =4;
    private int mBCH_SCALE;//(UINT16)
    private int mTCH_SCALE;//(UINT16)

    public void decode(byte[] byteArray, int pos) throws MsgDecodeException {
        mBCH_SCALE=Message.decodeUnsignedInt(byteArray,pos,2);
        pos = pos + 2;
        mTCH_SCALE=Message.decodeUnsignedInt(byteArray,pos,2);
        pos = pos + 2;

    }

    public void encode(byte[] byteArray, int pos) throws MsgEncodeException {
        Message.encodeUnsignedInt2Bytes(mBCH_SCALE,byteArray, pos,2);
        pos = pos + 2;
        Message.encodeUnsignedInt2Bytes(mTCH_SCALE,byteArray, pos,2);
        pos = pos + 2;
    }

    public int getTCH_SCALE() {
        return mTCH_SCALE;
    }

    public void setTCH_SCALE(int mTCH_SCALE) {
        this.mTCH_SCALE = mTCH_SCALE;
    }

    /**
     * The accessors for mBCH_SCALE keep the M in their names, unlike the TCH_SCALE pair.
     */
    public int getMBCH_SCALE() {
        return mBCH_SCALE;
    }

    public void setMBCH_SCALE(int mBCH_SCALE) {
        this.mBCH_SCALE = mBCH_SCALE;
    }
}
