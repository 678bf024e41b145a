/*
 * Copies the two one-byte slot-control-group indexes of a BCH to or from a byte array at a
 * caller-given offset: the group index at pos, and the index within that group at pos + 1.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class Airlink_BCH {
    /**
     * The sum of the two one-byte fields. A caller handling several entries steps by this, since
     * pos changes only inside each method.
     */
    public static final int LENGTH =2;
    private int mBCHSCGindex;//(UINT8)该BCH所在的Slotcontrol group 的index
    private int mBCHTSindex;//(UINT8)该BCH在自己Slotcontrol group的index号码

    public void decode(byte[] byteArray, int pos) throws MsgDecodeException {
        mBCHSCGindex=Message.decodeUnsignedInt(byteArray,pos,1);
        pos = pos + 1;
        mBCHTSindex=Message.decodeUnsignedInt(byteArray,pos,1);
        pos = pos + 1;

    }

    /**
     * Writes the bytes in the same order decode reads them, so the two methods must change
     * together.
     */
    public void encode(byte[] byteArray, int pos) throws MsgEncodeException {
        Message.encodeUnsignedInt2Bytes(mBCHSCGindex,byteArray, pos,1);
        pos = pos + 1;
        Message.encodeUnsignedInt2Bytes(mBCHTSindex,byteArray, pos,1);
        pos = pos + 1;
    }

    public int getBCHSCGindex() {
        return mBCHSCGindex;
    }

    public void setBCHSCGindex(int mBCHSCGindex) {
        this.mBCHSCGindex = mBCHSCGindex;
    }

    public int getBCHTSindex() {
        return mBCHTSindex;
    }

    public void setBCHTSindex(int mBCHTSindex) {
        this.mBCHTSindex = mBCHTSindex;
    }
}
