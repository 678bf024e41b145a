/*
 * Holds one ACL rule and copies it to or from a fixed 24-byte slot in a message byte array, field
 * by field in the order the class comment gives. decode and encode use the same offsets, so a rule
 * that is encoded and then decoded keeps its values as far as each field's width allows. Callers
 * that handle a list of rules place item k at base + k × LEGNTH.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

/**
 * One 24-byte ACL rule: protocol 1, source IP 4, source mask 4, source port 2, source operator 1,
 * destination IP 4, destination mask 4, destination port 2, destination operator 1, action 1.
 * These add up to LEGNTH.
 */
public class ACLItem {
    /**
     * Must equal the sum of the field widths, 1+4+4+2+1+4+4+2+1+1 = 24, or neighbouring items in a
     * list would overlap or leave gaps.
     */
    public static final int LEGNTH = 24;
    private int mProtocol;// (UINT8)协议，1为TCP，2为UDP，3为TCP+UDP，4为ICMP
    /**
     * The four-byte IP and mask fields are kept in a long, so unsigned values above 2^31 − 1, such
     * as an address whose first byte is 192, stay positive.
     */
    private long mSourceIp;//(UINT32)源网络IP
    private long mSourcewildcard;//(UINT32)源网络掩码
    /**
     * The two-byte port is kept in an int, which holds the full 0–65535 range.
     */
    private int mSourcePort;//(UINT16)源TCP/UDP端口
    private int mSourceOperate;//(UINT8)（源端口的）比较操作符 0代表没定义，1代表大于端口，2代表小于端口，3代表等于端口，4代表不等于端口，5代表范围
    private long mDestIp;//(UINT32)目的网络IP
    private long mDestwildcard;//(UINT32)目的网络掩码
    private int mDestPort;// (UINT16)目的TCP/UDP端口
    private int mDestOperate;//(UINT8)（目的端口的）比较操作符
    private int mPermit;//(UINT8)动作，0代表允许，1代表拒绝

    /**
     * Fields are read at offsets 0, 1, 5, 9, 11, 12, 16, 20, 22 and 23 from pos. pos is a local
     * copy, so the caller must step by LEGNTH itself to reach the next item.
     */
    public void decode(byte[] byteArray, int pos) throws MsgDecodeException {
        // pos advances by 1, 4, 4, 2, 1, 4, 4, 2, 1 and 1 in turn. For an item at base 48, the
        // destination port is read from 48 + 20 = 68.
        mProtocol = Message.decodeUnsignedInt(byteArray, pos,1);
        pos = pos + 1;
        mSourceIp = Message.decodeUnsignedLong(byteArray,pos,4);
        pos = pos + 4;
        mSourcewildcard = Message.decodeUnsignedLong(byteArray,pos,4);
        pos = pos + 4;
        mSourcePort=Message.decodeUnsignedInt(byteArray,pos,2);
        pos = pos + 2;
        mSourceOperate=Message.decodeUnsignedInt(byteArray, pos,1);
        pos = pos + 1;
        mDestIp=Message.decodeUnsignedLong(byteArray,pos,4);
        pos = pos + 4;
        mDestwildcard = Message.decodeUnsignedLong(byteArray,pos,4);
        pos = pos + 4;
        mDestPort=Message.decodeUnsignedInt(byteArray,pos,2);
        pos = pos + 2;
        mDestOperate=Message.decodeUnsignedInt(byteArray, pos,1);
        pos = pos + 1;
        mPermit=Message.decodeUnsignedInt(byteArray, pos,1);
        pos = pos + 1;

    }

    /**
     * Writes the fields at the same offsets decode reads them from, so both methods must change
     * together. The caller must leave 24 bytes free from pos.
     */
    public void encode(byte[] byteArray, int pos) throws MsgEncodeException {
        Message.encodeUnsignedInt2Bytes(mProtocol,byteArray, pos,1);
        pos = pos + 1;
        // IP and mask values are written as 4 unsigned bytes from the long field.
        Message.encodeUnsignedLong2Bytes(mSourceIp,byteArray, pos,4);
        pos = pos + 4;
        Message.encodeUnsignedLong2Bytes(mSourcewildcard,byteArray, pos,4);
        pos = pos + 4;
        Message.encodeUnsignedInt2Bytes(mSourcePort,byteArray, pos,2);
        pos = pos + 2;
        Message.encodeUnsignedInt2Bytes(mSourceOperate,byteArray, pos,1);
        pos = pos + 1;
        Message.encodeUnsignedLong2Bytes(mDestIp,byteArray, pos,4);
        pos = pos + 4;
        Message.encodeUnsignedLong2Bytes(mDestwildcard,byteArray, pos,4);
        pos = pos + 4;
        Message.encodeUnsignedInt2Bytes(mDestPort,byteArray, pos,2);
        pos = pos + 2;
        Message.encodeUnsignedInt2Bytes(mDestOperate,byteArray, pos,1);
        pos = pos + 1;
        Message.encodeUnsignedInt2Bytes(mPermit,byteArray, pos,1);
        pos = pos + 1;
    }
    public int getProtocol() {
        return mProtocol;
    }

    /**
     * Setters store values as given, with no range check.
     */
    public void setProtocol(int mProtocol) {
        this.mProtocol = mProtocol;
    }

    /**
     * Returns the raw 32-bit value in a long, not dotted text.
     */
    public long getSourceIp() {
        return mSourceIp;
    }

    public void setSourceIp(long mSourceIp) {
        this.mSourceIp = mSourceIp;
    }

    public long getSourcewildcard() {
        return mSourcewildcard;
    }

    public void setSourcewildcard(long mSourcewildcard) {
        this.mSourcewildcard = mSourcewildcard;
    }

    public int getSourcePort() {
        return mSourcePort;
    }

    public void setSourcePort(int mSourcePort) {
        this.mSourcePort = mSourcePort;
    }

    public int getSourceOperate() {
        return mSourceOperate;
    }

    public void setSourceOperate(int mSourceOperate) {
        this.mSourceOperate = mSourceOperate;
    }

    public long getDestIp() {
        return mDestIp;
    }

    public void setDestIp(long mDestIp) {
        this.mDestIp = mDestIp;
    }

    public long getDestwildcard() {
        return mDestwildcard;
    }

    public void setDestwildcard(long mDestwildcard) {
        this.mDestwildcard = mDestwildcard;
    }

    public int getDestPort() {
        return mDestPort;
    }

    public void setDestPort(int mDestPort) {
        this.mDestPort = mDestPort;
    }

    public int getDestOperate() {
        return mDestOperate;
    }

    public void setDestOperate(int mDestOperate) {
        this.mDestOperate = mDestOperate;
    }

    public int getPermit() {
        return mPermit;
    }

    public void setPermit(int mPermit) {
        this.mPermit = mPermit;
    }
}
