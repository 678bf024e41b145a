/*
 * Copies the two one-byte slot-control-group indexes of a RARCH to or from a byte array at a
 * caller-given offset: the group index at pos, and the index within that group at pos + 1.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class Airlink_RARCH {
    /**
     * The sum of the two one-byte fields. A caller handling several entries steps by this, since
     * pos changes only inside each method.
     */
    public static final int LENGTH =2;
    private int mRARCHSCGindex;//(UINT8)该RARCH所在的Slotcontrol group 的index
    private int mRARCHTSindex;//(UINT8)该RARCH在自己Slotcontrol group的index号码

    public void decode(byte[] byteArray, int pos) throws MsgDecodeException {
        mRARCHSCGindex=Message.decodeUnsignedInt(byteArray,pos,1);
        pos = pos + 1;
        mRARCHTSindex=Message.decodeUnsignedInt(byteArray,pos,1);
        pos = pos + 1;

    }

    /**
     * Writes the bytes in the same order decode reads them, so the two methods must change
     * together.
     */
    public void encode(byte[] byteArray, int pos) throws MsgEncodeException {
        Message.encodeUnsignedInt2Bytes(mRARCHSCGindex,byteArray, pos,1);
        pos = pos + 1;
        Message.encodeUnsignedInt2Bytes(mRARCHTSindex,byteArray, pos,1);
        pos = pos + 1;
    }

    public int getRARCHSCGindex() {
        return mRARCHSCGindex;
    }

    public void setRARCHSCGindex(int mRARCHSCGindex) {
        this.mRARCHSCGindex = mRARCHSCGindex;
    }

    public int getRARCHTSindex() {
        return mRARCHTSindex;
    }

    public void setRARCHTSindex(int mRARCHTSindex) {
        this.mRARCHTSindex = mRARCHTSindex;
    }
}
