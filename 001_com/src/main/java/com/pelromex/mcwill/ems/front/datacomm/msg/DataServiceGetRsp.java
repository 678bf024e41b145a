/*
 * Builds and parses a reply of 32 bytes: the 16-byte response header and result, then the same
 * eleven settings, in the same order and widths, as DataServiceConfReq. The constructor sets MOC
 * 9, action type 0 and MA 0. decode reads the header and result first and reads the body only when
 * decodeRspResult returns true. encode always writes the header, result and full body. The offsets
 * here are those of DataServiceConfReq shifted by two bytes, so keeping the two layouts alike
 * means editing both classes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DataServiceGetRsp extends ResponseMsg {

    public final static int MOC = 9;

    public final static int MA = 0;

    public final static int ACTIONTYPE = 0;

    /**
     * 16 bytes of header and result plus a 16-byte body (4 + 1 + 1 + 2 + 1 + 1 + 1 + 2 + 1 + 1 +
     * 1). The last field therefore sits at offset 31.
     */
    public final static int LEGNTH = 32;

    /**
     * Four unsigned bytes on the wire. A long holds the full range of 0 to 4294967295, which an
     * int cannot.
     */
    private long mRoutingareaID;

    private int mMobility;

    private int mAccessControl;

    private int mLearnedbridgeagingtimerlength;

    private int mPeertopeerbridging;

    private int mEgressARPproxy;

    private int mEgressbroadcastfiltering;

    private int mPPPsessionkeepalivetimerlength;

    private int mTagBTSIDasagentcircuitID;

    private int mTagEIDasagentremoteID;

    private int tageidaspppoe;

    public DataServiceGetRsp(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] msg) throws MsgDecodeException {
        // The check requires only the 16 bytes of header and result, not the full 32. A reply made
        // of header and result alone therefore reaches decodeRspResult.
        if (msg.length < 16) {
            throw new MsgDecodeException();
        }
        decodeHead(msg);
        // When decodeRspResult returns false, the method stops here. Every body field keeps its
        // previous value, which is zero on a new instance.
        if (!decodeRspResult(msg)) {
            return;
        }
        // body starts after the 16-byte response header and result
        int anInt = 16;
        // Offsets run 16-19 routing area ID, 20 mobility, 21 access control, 22-23 aging timer, 24
        // to 26 the three single-byte flags, 27-28 keepalive timer, and 29 to 31 the three tag
        // bytes.
        mRoutingareaID = decodeUnsignedLong(msg, anInt, 4);
        anInt += 4;
        mMobility = decodeUnsignedInt(msg, anInt, 1);
        anInt++;
        mAccessControl = decodeUnsignedInt(msg, anInt, 1);
        anInt++;
        mLearnedbridgeagingtimerlength = decodeUnsignedInt(msg, anInt, 2);
        anInt += 2;
        mPeertopeerbridging = decodeUnsignedInt(msg, anInt, 1);
        anInt++;
        mEgressARPproxy = decodeUnsignedInt(msg, anInt, 1);
        anInt++;
        mEgressbroadcastfiltering = decodeUnsignedInt(msg, anInt, 1);
        anInt++;
        mPPPsessionkeepalivetimerlength = decodeUnsignedInt(msg, anInt, 2);
        anInt += 2;
        mTagBTSIDasagentcircuitID = decodeUnsignedInt(msg, anInt, 1);
        anInt++;
        mTagEIDasagentremoteID = decodeUnsignedInt(msg, anInt, 1);
        anInt++;
        tageidaspppoe = decodeUnsignedInt(msg, anInt, 1);
        anInt++;
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // The header and result go in before the body, which starts at offset 16. Settings never
        // set are sent as zero bytes.
        byte[] msg = new byte[LEGNTH];
        this.encodeHead(msg);
        this.encodeRspResult(msg);
        int anInt = 16;
        // Order and widths must stay in step with decode above, field for field.
        encodeUnsignedLong2Bytes(mRoutingareaID, msg, anInt, 4);
        anInt += 4;
        encodeUnsignedInt2Bytes(mMobility, msg, anInt, 1);
        anInt++;
        encodeUnsignedInt2Bytes(mAccessControl, msg, anInt, 1);
        anInt++;
        encodeUnsignedInt2Bytes(mLearnedbridgeagingtimerlength, msg, anInt, 2);
        anInt += 2;
        encodeUnsignedInt2Bytes(mPeertopeerbridging, msg, anInt, 1);
        anInt++;
        encodeUnsignedInt2Bytes(mEgressARPproxy, msg, anInt, 1);
        anInt++;
        encodeUnsignedInt2Bytes(mEgressbroadcastfiltering, msg, anInt, 1);
        anInt++;
        encodeUnsignedInt2Bytes(mPPPsessionkeepalivetimerlength, msg, anInt, 2);
        anInt += 2;
        encodeUnsignedInt2Bytes(mTagBTSIDasagentcircuitID, msg, anInt, 1);
        anInt++;
        encodeUnsignedInt2Bytes(mTagEIDasagentremoteID, msg, anInt, 1);
        anInt++;
        encodeUnsignedInt2Bytes(tageidaspppoe, msg, anInt, 1);
        anInt++;
        return msg;
    }

    @Override
    public String toString() {
        // Only the class name and headToString's text are returned; the result and the body fields
        // are not printed separately.
        return "DataServiceGetRsp:" + headToString();
    }

    /**
     * The setters store values as given, with no check against the 1-, 2- or 4-byte width each
     * field has on the wire.
     */
    public long getRoutingareaID() {
        return mRoutingareaID;
    }

    public void setRoutingareaID(long mRoutingareaID) {
        this.mRoutingareaID = mRoutingareaID;
    }

    public int getMobility() {
        return mMobility;
    }

    public void setMobility(int mMobility) {
        this.mMobility = mMobility;
    }

    public int getAccessControl() {
        return mAccessControl;
    }

    public void setAccessControl(int mAccessControl) {
        this.mAccessControl = mAccessControl;
    }

    public int getLearnedbridgeagingtimerlength() {
        return mLearnedbridgeagingtimerlength;
    }

    public void setLearnedbridgeagingtimerlength(int mLearnedbridgeagingtimerlength) {
        this.mLearnedbridgeagingtimerlength = mLearnedbridgeagingtimerlength;
    }

    public int getPeertopeerbridging() {
        return mPeertopeerbridging;
    }

    public void setPeertopeerbridging(int mPeertopeerbridging) {
        this.mPeertopeerbridging = mPeertopeerbridging;
    }

    public int getEgressARPproxy() {
        return mEgressARPproxy;
    }

    public void setEgressARPproxy(int mEgressARPproxy) {
        this.mEgressARPproxy = mEgressARPproxy;
    }

    public int getEgressbroadcastfiltering() {
        return mEgressbroadcastfiltering;
    }

    public void setEgressbroadcastfiltering(int mEgressbroadcastfiltering) {
        this.mEgressbroadcastfiltering = mEgressbroadcastfiltering;
    }

    public int getPPPsessionkeepalivetimerlength() {
        return mPPPsessionkeepalivetimerlength;
    }

    public void setPPPsessionkeepalivetimerlength(int mPPPsessionkeepalivetimerlength) {
        this.mPPPsessionkeepalivetimerlength = mPPPsessionkeepalivetimerlength;
    }

    public int getTagBTSIDasagentcircuitID() {
        return mTagBTSIDasagentcircuitID;
    }

    public void setTagBTSIDasagentcircuitID(int mTagBTSIDasagentcircuitID) {
        this.mTagBTSIDasagentcircuitID = mTagBTSIDasagentcircuitID;
    }

    public int getTagEIDasagentremoteID() {
        return mTagEIDasagentremoteID;
    }

    public void setTagEIDasagentremoteID(int mTagEIDasagentremoteID) {
        this.mTagEIDasagentremoteID = mTagEIDasagentremoteID;
    }

    public int getTageidaspppoe() {
        return tageidaspppoe;
    }

    public void setTageidaspppoe(int tageidaspppoe) {
        this.tageidaspppoe = tageidaspppoe;
    }
}
