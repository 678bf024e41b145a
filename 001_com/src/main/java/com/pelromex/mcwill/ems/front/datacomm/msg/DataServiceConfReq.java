/*
 * Builds and parses a fixed 30-byte command that carries eleven data-service settings after the
 * shared command header. The constructor sets the header identifiers (MOC 4, action type 1, MA 0)
 * through the CommandMsg setters, so encode needs no further setup. encode lets encodeHead fill
 * the header and then writes each field at a fixed offset. decode checks the length and reads the
 * same fields back in the same order and widths. A change to one method therefore has to be
 * mirrored in the other and in LEGNTH.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DataServiceConfReq extends CommandMsg {

    public final static int MOC = 4;

    public final static int MA = 0;

    public final static int ACTIONTYPE = 1;

    /**
     * Total wire size is 14 header bytes plus a 16-byte body (4 + 1 + 1 + 2 + 1 + 1 + 1 + 2 + 1 +
     * 1 + 1). The last field therefore sits at offset 29.
     */
    public final static int LEGNTH = 30;

    /**
     * Carried in 4 unsigned bytes. It is held in a long because values up to 4294967295 exceed the
     * int range.
     */
    private long mRoutingareaID;

    private int mMobility;

    private int mAccessControl;

    /**
     * One of only two settings sent in 2 bytes (offsets 20-21); the other is the keepalive timer
     * length at 25-26. Their range is 0 to 65535.
     */
    private int mLearnedbridgeagingtimerlength;

    private int mPeertopeerbridging;

    private int mEgressARPproxy;

    private int mEgressbroadcastfiltering;

    private int mPPPsessionkeepalivetimerlength;

    private int mTagBTSIDasagentcircuitID;

    private int mTagEIDasagentremoteID;

    private int tageidaspppoe;

    public DataServiceConfReq(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] msg) throws MsgDecodeException {
        // Buffers shorter than 30 bytes are rejected before any read, so every fixed offset below
        // stays inside the array. Longer buffers are accepted and their extra bytes ignored.
        if (msg.length < LEGNTH) {
            throw new MsgDecodeException();
        }
        decodeHead(msg);
        // body starts after the 14-byte command header
        int anInt = 14;
        // Each step moves the offset by the width just read: 14-17 routing area ID, 18 mobility,
        // 19 access control, 20-21 aging timer, 22 to 24 the three single-byte flags, 25-26
        // keepalive timer, 27 to 29 the three tag bytes.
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
        // The array is sized to LEGNTH, and encodeHead fills the header before the body is written
        // from offset 14. Fields never set are sent as zero bytes.
        byte[] msg = new byte[LEGNTH];
        this.encodeHead(msg);
        int anInt = 14;
        // Order and widths must match decode field for field, or a buffer built here would be read
        // back into the wrong fields.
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
        // Only the class name and headToString's text are returned; none of the eleven body fields
        // are printed.
        return "DataServiceConfReq:" + headToString();
    }

    /**
     * The setters below store values without any range check. For example, a mobility of 300,
     * which does not fit its 1-byte slot, reaches encodeUnsignedInt2Bytes unchanged.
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
