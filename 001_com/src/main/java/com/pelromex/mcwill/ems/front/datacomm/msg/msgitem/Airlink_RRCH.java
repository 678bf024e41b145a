/*
 * Copies the two one-byte slot-control-group indexes of a RRCH to or from a byte array at a
 * caller-given offset: the group index at pos, and the index within that group at pos + 1.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class Airlink_RRCH {
    /**
     * The sum of the two one-byte fields. A caller handling several entries steps by this, since
     * pos changes only inside each method.
     */
    public static final int LENGTH =2;
    private int mRRCHSCGindex;//(UINT8)该RRCH所在的Slotcontrol group 的index
    private int mRRCHTSindex;//(UINT8)该RRCH在自己Slotcontrol group的index号码

    public void decode(byte[] byteArray, int pos) throws MsgDecodeException {
        mRRCHSCGindex=Message.decodeUnsignedInt(byteArray,pos,1);
        pos = pos + 1;
        mRRCHTSindex=Message.decodeUnsignedInt(byteArray,pos,1);
        pos = pos + 1;

    }

    /**
     * Writes the bytes in the same order decode reads them, so the two methods must change
     * together.
     */
    public void encode(byte[] byteArray, int pos) throws MsgEncodeException {
        Message.encodeUnsignedInt2Bytes(mRRCHSCGindex,byteArray, pos,1);
        pos = pos + 1;
        Message.encodeUnsignedInt2Bytes(mRRCHTSindex,byteArray, pos,1);
        pos = pos + 1;
    }

    public int getRRCHSCGindex() {
        return mRRCHSCGindex;
    }

    public void setRRCHSCGindex(int mRRCHSCGindex) {
        this.mRRCHSCGindex = mRRCHSCGindex;
    }

    public int getRRCHTSindex() {
        return mRRCHTSindex;
    }

    public void setRRCHTSindex(int mRRCHTSindex) {
        this.mRRCHTSindex = mRRCHTSindex;
    }
}
