/*
 * Builds and parses a command that sets the common channels. After the 14-byte header it carries
 * 10 BCH, 10 RRCH and 20 RARCH items of 2 bytes each, with no result field, so the items start at
 * byte 14. This is two bytes earlier than in CommonChannelConfGetRsp, while the run order and item
 * counts are the same. The setters must supply all three arrays before encode(); decode() replaces
 * them with freshly built items.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_BCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RARCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RRCH;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CommonChannelConfSetReq extends CommandMsg {

    public static final int MOC = 0x59;

    public static final int MA = 0;

    public static final int ACTIONTYPE = 1;

    /**
     * The counts that set how many items each loop handles; with 2 bytes per item they cover 20,
     * 20 and 40 bytes.
     */
    public static final int BCH_LEN = 0xA;

    public static final int RRCH_LEN = 0xA;

    public static final int RARCH_LEN = 0x14;

    /**
     * 94 = 14 header + 20 + 20 + 40 bytes of items; decode() and encode() write the literal 94
     * rather than this constant, so the three must match.
     */
    public static final int LEGNTH = 94;

    private Airlink_BCH[] mAirlink_BCH;

    private Airlink_RRCH[] mAirlink_RRCH;

    private Airlink_RARCH[] mAirlink_RARCH;

    public CommonChannelConfSetReq(MessageQueue messageQueue) {
        super(messageQueue);

        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte[] data) throws MsgDecodeException {
        int i = 0;
        // Checking the full length first means each item decode below reads inside the buffer.
        if (data.length < 94) {
            throw new MsgDecodeException();
        }

        decodeHead(data);
        // A request has no result field, so the items follow the header directly at byte 14.
        i = 14;

        mAirlink_BCH = new Airlink_BCH[BCH_LEN];
        for (int j = 0; j < BCH_LEN; j++) {
            mAirlink_BCH[j] = new Airlink_BCH();
            // Item j starts at i + 2·j, so BCH takes bytes 14 to 33, RRCH 34 to 53 and RARCH 54 to
            // 93.
            mAirlink_BCH[j].decode(data, i + j * 2);
        }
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

    /**
     * Each array must be non-null and hold at least its count of items, or the loops below throw.
     */
    public byte[] encode() throws MsgEncodeException {
        int i = 0;

        byte[] data = new byte[94];
        encodeHead(data);
        i = 14;
        for (int j = 0; j < BCH_LEN; j++) {
            // The offsets mirror decode() exactly, which lets a decoded request be re-encoded byte
            // for byte through the item classes.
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
        return "CommonChannelConfSetReq:" + headToString();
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
