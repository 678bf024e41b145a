/*
 * Reads and writes a fixed 4-byte entry of two unsigned 2-byte values at a given offset, in the
 * same order both ways. Neither method returns a position, so ForbidRegionItem steps over each
 * entry by LENGTH.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class ForbidRegion_BCH {
    //M    BCHSCGindex
    //M    BCHTSindex
    public static final int LENGTH = 4;

    private int mBCHSCGindex;
    private int mBCHTSindex ;

    public void decode(byte[] out, int offset) throws MsgDecodeException {
        int current_pos = offset;

        // Each value has a 2-byte field, so only 0..65535 fits.
        mBCHSCGindex = Message.decodeUnsignedInt(out, current_pos, 2);
        current_pos += 2;

        mBCHTSindex = Message.decodeUnsignedInt(out, current_pos, 2);
        current_pos += 2;
    }

    /**
     * The caller must leave 4 bytes of room at offset, the size ForbidRegionItem.getLen counts per
     * entry.
     */
    public void encode(byte[] out, int offset) throws MsgEncodeException {
        int pos = offset;

        Message.encodeUnsignedInt2Bytes(mBCHSCGindex, out, pos, 2);
        pos += 2;

        Message.encodeUnsignedInt2Bytes(mBCHTSindex, out, pos, 2);
        pos += 2;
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
