package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_BCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RARCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RRCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_TCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_W0;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * moc-[0x44],
 * actiontype-[0x00],
 */
public class AirlinkGetRsp extends ResponseMsg{
    /**
     * Response class code, paired with AirlinkGetReq's 0x43.
     */
    public static final int MOC = 0x44;
    public static final int MA = 0x00;
    public static final int ACTIONTYPE = 0x00;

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
    public static final int LEGNTH = 178;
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

    public AirlinkGetRsp(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] msg) throws MsgDecodeException {
        // Only the header and result are required up front, since a failed result carries no body.
        if(msg.length<(HEADLEN+RSPLENGTH)){
            throw new MsgDecodeException();
        }
        decodeHead(msg);
        // When the result reports failure, decode stops here and leaves the body fields unset or
        // holding earlier values.
        if(!decodeRspResult(msg)){
            return;
        }

        // The body follows the result block, so every offset below is shifted by RSPLENGTH
        // compared with AirlinkConfReq.
        int index = HEADLEN+RSPLENGTH;

        mSequenceID = super.decodeUnsignedInt(msg,index++,1);
        mSubCarriergroupMask = super.decodeUnsignedInt(msg,index++,1);
        mTotalTimeslotnumber = super.decodeUnsignedInt(msg,index++,1);
        mDownlinkTSnumber = super.decodeUnsignedInt(msg,index++,1);

        mAirlink_BCH = new Airlink_BCH[BCH_LEN];
        for(int i=0;i<mAirlink_BCH.length;i++){
            mAirlink_BCH[i] = new Airlink_BCH();
            // Each BCH entry takes 2 bytes, so entry i starts at index+2*i.
            mAirlink_BCH[i].decode(msg,index+2*i);
        }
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

        // The two 2-byte scale fields follow the 80 bytes of BCH, RRCH and RARCH entries.
        mMax_SCALE = super.decodeUnsignedInt(msg,index,2);
        index+=2;
        mPreamble_SCALE = super.decodeUnsignedInt(msg,index,2);
        index+=2;

        mAirlink_TCH = new Airlink_TCH[TCH_LEN];
        for(int i=0;i<mAirlink_TCH.length;i++){
            mAirlink_TCH[i] = new Airlink_TCH();
            // TCH and W0 entries take 4 bytes each.
            mAirlink_TCH[i].decode(msg,index+4*i);
        }
        index = index+mAirlink_TCH.length*4;

        mAirlink_W0 = new Airlink_W0[W0_LEN];
        for(int i=0;i<mAirlink_W0.length;i++){
            mAirlink_W0[i] = new Airlink_W0();
            mAirlink_W0[i].decode(msg,index+4*i);
        }
        index = index+mAirlink_W0.length*4;

        // forbid_ts holds the last 10 raw bytes of the body.
        forbid_ts = new byte[FORBID_TS_LEN];
        for(int i=0;i<forbid_ts.length;i++){
            forbid_ts[i] = msg[index++];
        }
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // The size is HEADLEN + RSPLENGTH + 18 fixed bytes + 144 array bytes; the body is always
        // written, even when the result reports failure.
        byte[] msg = new byte[HEADLEN+RSPLENGTH+4+2*2+FORBID_TS_LEN+getvarlen()];
        encodeHead(msg);
        // The result is written before the body so that the body offset HEADLEN+RSPLENGTH stays
        // valid.
        encodeRspResult(msg);
        int index = HEADLEN + RSPLENGTH;

        encodeUnsignedInt2Bytes(mSequenceID,msg,index++,1);
        encodeUnsignedInt2Bytes(mSubCarriergroupMask,msg,index++,1);
        encodeUnsignedInt2Bytes(mTotalTimeslotnumber,msg,index++,1);
        encodeUnsignedInt2Bytes(mDownlinkTSnumber,msg,index++,1);

        // All arrays and forbid_ts must be set with at least their *_LEN entries, or encode fails
        // partway.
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

        for(int i=0;i<FORBID_TS_LEN;i++){
            msg[index++] = forbid_ts[i];
        }

        return msg;
    }

    @Override
    public String toString() {
        return "AirlinkGetRsp:"+super.headToString();
    }

    /**
     * Array blocks by entry size: 20 + 20 + 40 + 32 + 32 = 144 bytes.
     */
    private int getvarlen(){
        int varlen = 0;
        varlen+=(2*BCH_LEN);
        varlen+=(2*RRCH_LEN);
        varlen+=(2*RARCH_LEN);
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
