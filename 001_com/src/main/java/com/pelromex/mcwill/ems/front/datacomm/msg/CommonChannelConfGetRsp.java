/*
 * Parses and builds the reply to CommonChannelConfGetReq. The reply holds a header and a result,
 * then three runs of 2-byte channel items: 10 BCH items, 10 RRCH items and 20 RARCH items.
 * decode() creates a fresh array for each run and hands each item its own byte offset. encode()
 * expects all three arrays to be set with at least that many entries, and it writes them back at
 * the same offsets.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_BCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RARCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RRCH;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CommonChannelConfGetRsp extends ResponseMsg {

    public static final int MOC = 0x5c;

    public static final int MA = 0;

    public static final int ACTIONTYPE = 0;

    /**
     * The item counts for the three runs; with 2 bytes per item they take 20, 20 and 40 bytes.
     */
    public static final int BCH_LEN = 0xA;

    public static final int RRCH_LEN = 0xA;

    public static final int RARCH_LEN = 0x14;

    /**
     * 96 = 14 header + 2 result + 20 + 20 + 40 bytes of channel items.
     */
    public static final int LEGNTH = 96;

    private Airlink_BCH[] mAirlink_BCH;

    private Airlink_RRCH[] mAirlink_RRCH;

    private Airlink_RARCH[] mAirlink_RARCH;

    public CommonChannelConfGetRsp(MessageQueue messageQueue) {
        super(messageQueue);

        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte[] data) throws MsgDecodeException {

        if (data.length < 16) {
            throw new MsgDecodeException();
        }
        int i = 0;
        decodeHead(data);

        // When the result helper returns false, decode stops here, and the three arrays keep
        // whatever they held before.
        if (!decodeRspResult(data)) {
            return;
        }
        // Items start at 16 because the result takes bytes 14 and 15.
        i = 16;

        mAirlink_BCH = new Airlink_BCH[BCH_LEN];
        for (int j = 0; j < BCH_LEN; j++) {
            mAirlink_BCH[j] = new Airlink_BCH();
            // Item j of a run starts two bytes after item j-1, so BCH covers bytes 16 to 35, RRCH
            // 36 to 55 and RARCH 56 to 95.
            mAirlink_BCH[j].decode(data, i + j * 2);
        }
        // Moves i past the whole run so the next run starts where this one ended.
        i += (BCH_LEN * 2);

        mAirlink_RRCH = new Airlink_RRCH[RRCH_LEN];
        for (int j = 0; j < RRCH_LEN; j++) {
            mAirlink_RRCH[j] = new Airlink_RRCH();
            mAirlink_RRCH[j].decode(data, i + j * 2);
        }
        i += (RRCH_LEN * 2);

        mAirlink_RARCH = new Airlink_RARCH[RARCH_LEN];
        for (int j = 0; j < RARCH_LEN; j++) {
            mAirlink_RARCH[j] = new Airlink_RARCH();
            mAirlink_RARCH[j].decode(data, i + j * 2);
        }
        i += (RARCH_LEN * 2);

    }

    public byte[] encode() throws MsgEncodeException {
        int i = 0;

        // Every item array is read by index, so a null array or one with fewer entries than its
        // count throws before the buffer is returned.
        byte[] data = new byte[LEGNTH];
        encodeHead(data);

        encodeRspResult(data);

        i = 16;
        // Uses the same offsets as decode(), so an encoded reply decodes back to the same items.
        for (int j = 0; j < BCH_LEN; j++) {
            mAirlink_BCH[j].encode(data, i + j * 2);
        }
        i += (BCH_LEN * 2);

        for (int j = 0; j < RRCH_LEN; j++) {
            mAirlink_RRCH[j].encode(data, i + j * 2);
        }
        i += (RRCH_LEN * 2);

        for (int j = 0; j < RARCH_LEN; j++) {
            mAirlink_RARCH[j].encode(data, i + j * 2);
        }
        i += (RARCH_LEN * 2);

        return data;
    }

    @Override
    public String toString() {
        return "CommonChannelConfGetRsp:" + headToString();
    }

    public Airlink_BCH[] getAirlink_BCH() {
        return mAirlink_BCH;
    }

    public void setAirlink_BCH(Airlink_BCH[] mAirlink_BCH) {
        this.mAirlink_BCH = mAirlink_BCH;
    }

    public Airlink_RARCH[] getAirlink_RARCH() {
        return mAirlink_RARCH;
    }

    public void setAirlink_RARCH(Airlink_RARCH[] mAirlink_RARCH) {
        this.mAirlink_RARCH = mAirlink_RARCH;
    }

    public Airlink_RRCH[] getAirlink_RRCH() {
        return mAirlink_RRCH;
    }

    public void setAirlink_RRCH(Airlink_RRCH[] mAirlink_RRCH) {
        this.mAirlink_RRCH = mAirlink_RRCH;
    }
}
