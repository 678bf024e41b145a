package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_BCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RARCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RRCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_TCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_W0;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * moc-[0x41],
 * actiontype-[0x01],
 * data
 * sequenceid     ||1
 * subcarriergroup||1
 * totaltimeslots ||1
 * DLtimeslot     ||1
 * bch            ||20
 * rrch           ||20
 * rarch          ||40
 * max_p          ||2
 * preamble_num   ||2
 * tch            ||32
 * w0             ||32
 * forbid_ts      ||10
 */
public class AirlinkConfReq extends CommandMsg{
    /**
     * Message object class code that the constructor stamps into the header of every instance.
     */
    public static final int MOC = 0x41;
    public static final int MA = 0x00;
    public static final int ACTIONTYPE = 0x01;

    public static final int BCH_LEN = 10;
    public static final int RRCH_LEN = 10;
    public static final int RARCH_LEN = 20;
    public static final int TCH_LEN = 8;
    public static final int W0_LEN = 8;
    public static final int FORBID_TS_LEN = 10;

    /**
     * This constant is not used by decode or encode, which size the frame from the field
     * constants.
     */
    public static final int LEGNTH = 144;
    private int mSequenceID;//1bytes
    private int mSubCarriergroupMask;//1bytes
    private int mTotalTimeslotnumber;//1bytes
    private int mDownlinkTSnumber;//1bytes
    private Airlink_BCH[] mAirlink_BCH;//10*2 = 20bytes
    private Airlink_RRCH[] mAirlink_RRCH;//10*2 = 20bytes
    private Airlink_RARCH[] mAirlink_RARCH;//20*2 = 40bytes
    private int mMax_SCALE;//2bytes
    private int mPreamble_SCALE;//2bytes
    private Airlink_TCH[] mAirlink_TCH;//8*4 = 32bytes
    private Airlink_W0[] mAirlink_W0;//8*4 = 32bytes
    private byte[] forbid_ts;//10bytes

    /**
     * The header codes are set at construction, so a decoded or built message carries this class's
     * MOC, action type and MA unless decodeHead overwrites them.
     */
    public AirlinkConfReq(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] msg) throws MsgDecodeException {
        // head plus the fixed-size scalar fields and forbid_ts
        if(msg.length<(HEADLEN+4+2*2+FORBID_TS_LEN)){
            throw new MsgDecodeException();
        }
        // The header is read before the body, and the body offsets all start at HEADLEN.
        decodeHead(msg);

        int index = HEADLEN;

        // Each of the four scalars is one unsigned byte, and index++ moves one byte per field.
        mSequenceID = super.decodeUnsignedInt(msg,index++,1);
        mSubCarriergroupMask = super.decodeUnsignedInt(msg,index++,1);
        mTotalTimeslotnumber = super.decodeUnsignedInt(msg,index++,1);
        mDownlinkTSnumber = super.decodeUnsignedInt(msg,index++,1);

        // The arrays are rebuilt on every decode, so a second decode replaces rather than merges
        // earlier contents.
        mAirlink_BCH = new Airlink_BCH[BCH_LEN];
        for(int i=0;i<mAirlink_BCH.length;i++){
            mAirlink_BCH[i] = new Airlink_BCH();
            // Each BCH entry takes 2 bytes, so entry i starts at index+2*i; 10 entries take 20
            // bytes.
            mAirlink_BCH[i].decode(msg,index+2*i);
        }
        // Move past the whole BCH block only after the loop, because the loop offsets are relative
        // to the block start.
        index = index+mAirlink_BCH.length*2;

        mAirlink_RRCH = new Airlink_RRCH[RRCH_LEN];
        for(int i=0;i<mAirlink_RRCH.length;i++){
            mAirlink_RRCH[i] = new Airlink_RRCH();
            mAirlink_RRCH[i].decode(msg,index+2*i);
        }
        index = index+mAirlink_RRCH.length*2;

        mAirlink_RARCH = new Airlink_RARCH[RARCH_LEN];
        for(int i=0;i<mAirlink_RARCH.length;i++){
            mAirlink_RARCH[i] = new Airlink_RARCH();
            mAirlink_RARCH[i].decode(msg,index+2*i);
        }
        index = index+mAirlink_RARCH.length*2;

        // The two scale fields are 2-byte unsigned values that follow the 80 bytes of BCH, RRCH
        // and RARCH entries.
        mMax_SCALE = super.decodeUnsignedInt(msg,index,2);
        index+=2;
        mPreamble_SCALE = super.decodeUnsignedInt(msg,index,2);
        index+=2;

        mAirlink_TCH = new Airlink_TCH[TCH_LEN];
        for(int i=0;i<mAirlink_TCH.length;i++){
            mAirlink_TCH[i] = new Airlink_TCH();
            // TCH and W0 entries are 4 bytes each, so the stride here is 4, not 2.
            mAirlink_TCH[i].decode(msg,index+4*i);
        }
        index = index+mAirlink_TCH.length*4;

        mAirlink_W0 = new Airlink_W0[W0_LEN];
        for(int i=0;i<mAirlink_W0.length;i++){
            mAirlink_W0[i] = new Airlink_W0();
            mAirlink_W0[i].decode(msg,index+4*i);
        }
        index = index+mAirlink_W0.length*4;

        // forbid_ts is copied byte by byte as raw values with no unsigned conversion.
        forbid_ts = new byte[FORBID_TS_LEN];
        for(int i=0;i<forbid_ts.length;i++){
            forbid_ts[i] = msg[index++];
        }
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // The size is HEADLEN + 4 scalars + 2*2 scale bytes + 10 forbid bytes + getvarlen() (144),
        // so the body is 162 bytes.
        byte[] msg = new byte[HEADLEN+4+2*2+FORBID_TS_LEN+getvarlen()];
        // The header is written first, and the body starts at HEADLEN.
        encodeHead(msg);
        int index = HEADLEN;

        encodeUnsignedInt2Bytes(mSequenceID,msg,index++,1);
        encodeUnsignedInt2Bytes(mSubCarriergroupMask,msg,index++,1);
        encodeUnsignedInt2Bytes(mTotalTimeslotnumber,msg,index++,1);
        encodeUnsignedInt2Bytes(mDownlinkTSnumber,msg,index++,1);

        // Every array must be set and hold at least its *_LEN entries before encode, because the
        // loops index by the constants, not by the array length.
        for(int i=0;i<BCH_LEN;i++){
            mAirlink_BCH[i].encode(msg,index+2*i);
        }
        index = index+BCH_LEN*2;

        for(int i=0;i<RRCH_LEN;i++){
            mAirlink_RRCH[i].encode(msg,index+2*i);
        }
        index = index+RRCH_LEN*2;

        for(int i=0;i<RARCH_LEN;i++){
            mAirlink_RARCH[i].encode(msg,index+2*i);
        }
        index = index+RARCH_LEN*2;

        // The field order must match decode exactly, or a peer would misread every later field.
        encodeUnsignedInt2Bytes(mMax_SCALE,msg,index,2);
        index+=2;
        encodeUnsignedInt2Bytes(mPreamble_SCALE,msg,index,2);
        index+=2;

        for(int i=0;i<TCH_LEN;i++){
            mAirlink_TCH[i].encode(msg,index+4*i);
        }
        index = index+TCH_LEN*4;

        for(int i=0;i<W0_LEN;i++){
            mAirlink_W0[i].encode(msg,index+4*i);
        }
        index = index+W0_LEN*4;

        // forbid_ts must hold at least FORBID_TS_LEN bytes, and only the first 10 are written.
        for(int i=0;i<FORBID_TS_LEN;i++){
            msg[index++] = forbid_ts[i];
        }

        return msg;
    }

    @Override
    public String toString() {
        return "AirlinkConfReq:"+super.headToString();
    }

    /**
     * Array blocks by entry size: 20 + 20 + 40 + 32 + 32 = 144 bytes.
     */
    private int getvarlen(){
        int varlen = 0;
        varlen+= (2*BCH_LEN);
        varlen+= (2*RRCH_LEN);
        varlen+= (2*RARCH_LEN);
        varlen+=(4*TCH_LEN);
        varlen+=(4*W0_LEN);
        return varlen;
    }

    public int getSequenceID() {
        return mSequenceID;
    }

    public void setSequenceID(int mSequenceID) {
        this.mSequenceID = mSequenceID;
    }

    public int getSubCarriergroupMask() {
        return mSubCarriergroupMask;
    }

    public void setSubCarriergroupMask(int mSubCarriergroupMask) {
        this.mSubCarriergroupMask = mSubCarriergroupMask;
    }

    public int getTotalTimeslotnumber() {
        return mTotalTimeslotnumber;
    }

    public void setTotalTimeslotnumber(int mTotalTimeslotnumber) {
        this.mTotalTimeslotnumber = mTotalTimeslotnumber;
    }

    public int getDownlinkTSnumber() {
        return mDownlinkTSnumber;
    }

    public void setDownlinkTSnumber(int mDownlinkTSnumber) {
        this.mDownlinkTSnumber = mDownlinkTSnumber;
    }

    public Airlink_BCH[] getAirlink_BCH() {
        return mAirlink_BCH;
    }

    public void setAirlink_BCH(Airlink_BCH[] mAirlink_BCH) {
        this.mAirlink_BCH = mAirlink_BCH;
    }

    public Airlink_RRCH[] getAirlink_RRCH() {
        return mAirlink_RRCH;
    }

    public void setAirlink_RRCH(Airlink_RRCH[] mAirlink_RRCH) {
        this.mAirlink_RRCH = mAirlink_RRCH;
    }

    public Airlink_RARCH[] getAirlink_RARCH() {
        return mAirlink_RARCH;
    }

    public void setAirlink_RARCH(Airlink_RARCH[] mAirlink_RARCH) {
        this.mAirlink_RARCH = mAirlink_RARCH;
    }

    public int getPreamble_SCALE() {
        return mPreamble_SCALE;
    }

    public void setPreamble_SCALE(int mPreamble_SCALE) {
        this.mPreamble_SCALE = mPreamble_SCALE;
    }

    public Airlink_TCH[] getAirlink_TCH() {
        return mAirlink_TCH;
    }

    public void setAirlink_TCH(Airlink_TCH[] mAirlink_TCH) {
        this.mAirlink_TCH = mAirlink_TCH;
    }

    public int getMax_SCALE() {
        return mMax_SCALE;
    }

    public void setMax_SCALE(int mMax_SCALE) {
        this.mMax_SCALE = mMax_SCALE;
    }

    public Airlink_W0[] getAirlink_W0() {
        return mAirlink_W0;
    }

    public void setAirlink_W0(Airlink_W0[] mAirlink_W0) {
        this.mAirlink_W0 = mAirlink_W0;
    }

    public byte[] getForbid_ts() {
        return forbid_ts;
    }

    public void setForbid_ts(byte[] forbid_ts) {
        this.forbid_ts = forbid_ts;
    }

}
