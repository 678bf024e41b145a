/*
 * Models the response to a service-descriptor query: header, result, then a 10-byte body of a
 * class byte, a priority byte and four 2-byte bandwidth values. decode fills the five int fields
 * from the wire. encode writes back whatever the setters stored, and the getters and setters
 * expose the fields to callers. Body fields are read only when the result decode returns true.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * UT业务保障信息查询结果通知(000Fh,DC)
 */
public class UTServiceDescriptorGetRsp extends ResponseMsg {
    public static final  int MOC        = 0x0F;
    public static final  int MA         = 0;
    public static final  int ACTIONTYPE = 0;
    public static final  long KEY       = 0x0F;
    public static final  int ITEM_LEN = 256;
    /**
     * 16 bytes of head and result plus 10 body bytes: 1 class, 1 priority and four 2-byte
     * bandwidths (1 + 1 + 8).
     */
    public static final int LEGNTH = 26;

    private int mClass;
    private int mULMaxBandwidth;
    private int mULMinBandwidth;
    private int mDLMaxBandwidth;
    private int mDLMinBandwidth;

    public UTServiceDescriptorGetRsp(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);

    }

    @Override
    public void decode(byte[] buffer) throws MsgDecodeException {
        // Only the 16-byte head-plus-result part is required. A shorter buffer is rejected, while
        // a 16-byte response without a body still passes this check.
        if (buffer.length < 16) throw new MsgDecodeException();
        decodeHead(buffer);

        // When the result decode returns false, decoding stops here and the bandwidth fields keep
        // their previous values.
        if(!decodeRspResult(buffer)) return;

        int pos = 16;
        mClass=decodeUnsignedInt(buffer, pos, 1);
        pos+=1;
        // Skips the priority byte without storing it, so a decode-then-encode round trip writes 0
        // there.
        pos+=1;
        mULMaxBandwidth=decodeUnsignedInt(buffer, pos, 2);
        pos+=2;
        mULMinBandwidth=decodeUnsignedInt(buffer, pos, 2);
        pos+=2;
        mDLMaxBandwidth=decodeUnsignedInt(buffer, pos, 2);
        pos+=2;
        mDLMinBandwidth=decodeUnsignedInt(buffer, pos, 2);
        pos+=2;
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] buffer = new byte[LEGNTH];
        encodeHead(buffer);

        encodeRspResult(buffer);
        int pos = 16;
        // Offsets are: class at 16, priority at 17, UL max at 18, UL min at 20, DL max at 22 and
        // DL min at 24, ending at 26, which equals LEGNTH.
        encodeUnsignedInt2Bytes(mClass, buffer,pos,1);//class
        pos+=1;
        encodeUnsignedInt2Bytes(0, buffer,pos,1);//传输优先级
        pos+=1;
        encodeUnsignedInt2Bytes(mULMaxBandwidth, buffer,pos,2);//上行允许最大带宽
        pos+=2;
        encodeUnsignedInt2Bytes(mULMinBandwidth, buffer,pos,2);//上行保证最小带宽
        pos+=2;
        encodeUnsignedInt2Bytes(mDLMaxBandwidth, buffer,pos,2);//下行允许最大带宽
        pos+=2;
        encodeUnsignedInt2Bytes(mDLMinBandwidth, buffer,pos,2);//下行保证最小带宽
        pos+=2;
        return buffer;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append( "UTServiceDescriptorConfReq:");
        str.append(headToString());

        return str.toString();
    }

    public int getTClass() {
        return mClass;
    }

    public void setTClass(int aClass) {
        mClass = aClass;
    }

    public int getULMaxBandwidth() {
        return mULMaxBandwidth;
    }

    public void setULMaxBandwidth(int ULMaxBandwidth) {
        mULMaxBandwidth = ULMaxBandwidth;
    }

    public int getULMinBandwidth() {
        return mULMinBandwidth;
    }

    public void setULMinBandwidth(int ULMinBandwidth) {
        mULMinBandwidth = ULMinBandwidth;
    }

    public int getDLMaxBandwidth() {
        return mDLMaxBandwidth;
    }

    public void setDLMaxBandwidth(int DLMaxBandwidth) {
        mDLMaxBandwidth = DLMaxBandwidth;
    }

    public int getDLMinBandwidth() {
        return mDLMinBandwidth;
    }

    public void setDLMinBandwidth(int DLMinBandwidth) {
        mDLMinBandwidth = DLMinBandwidth;
    }
}
