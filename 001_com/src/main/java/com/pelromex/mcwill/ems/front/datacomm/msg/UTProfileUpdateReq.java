/*
 * Profile update command for one EID. After the 14-byte header and 4-byte EID come a 26-byte fixed
 * body, then 18 bytes per fixed IP entry, then an optional 4-byte maintain bandwidth trailer that
 * is flagged by the lowest bit of the reserve byte. decode parses all of this into fields and a
 * FixedIpInfo array, and getvarlen sizes the variable tail from the fixed IP count and that bit.
 * encode re-emits the raw body held in DetailByteField under the current EID, while encode2
 * serializes the individual fields. getLength decodes a buffer only to report its total length.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UTProfileUpdateReq extends CommandMsg {
    public static final int MOC = 778;
    public static final int MA = 0x03;
    public static final int ACTIONTYPE= 0x01;
    public static final long KEY = 66314L;

    private long mEID                       ;
    private int mAdminStatus                ;
    private int mPerfLogStatus                  ;
    private int mPerfdatacollectionInterval ;
    private int mMobility                   ;
    private int mAllowDHCPrenewinservingBTS ;
    private int mVLANID                     ;
    private int mMaxIPaddressnumber         ;
    private long mVoicePortMask               ;
    private int m_Class                  ;
    private int mULMaxBandwidth             ;
    private int mULMinBandwidth             ;
    private int mDLMaxBandwidth             ;
    private int mDLMinBandwidth             ;
    private int mFixedIpnumber              ;
    /**
     * Only bit 0 is interpreted. When it is 1, four extra bytes (2 uplink, 2 downlink maintain
     * bandwidth) follow the fixed IP entries, as tested by isContainMaintainConf and counted by
     * getvarlen.
     */
    private int mReserve = 0              ;
	private int mUlMaintainBandWidth = 0;
	private int mDlMaintainBandWidth = 0;

    /**
     * Holds one entry per fixed IP, each spanning 18 bytes on the wire. decode sizes the array
     * from mFixedIpnumber, and encode2 expects at least that many entries.
     */
    private FixedIpInfo[] mFixedIpInfo      ;

    public static final int HARDWAREVERSION_LENGTH = 8;
    public static final int MAX_FIXED_IP_LEN = 20;
    
    /**
     * Holds the body bytes that follow the EID, with index 0 at message offset 18. Index 15 is the
     * reserve byte, index 25 is the fixed IP count, and entries start at index 26. encode copies
     * from this array rather than from the fields, so it must be set before encode is called.
     */
    private byte[] DetailByteField;           //原始报文

//    这里返回的是报文长度
    public static int getLength (byte[] msg) throws Exception
    {
        // The message is decoded into a throwaway instance with no queue, only to learn the fixed
        // IP count and the reserve bit.
        UTProfileUpdateReq req = new UTProfileUpdateReq(null);
        req.decode(msg);
        // 44 is the 14-byte header plus the 4-byte EID plus the 26-byte fixed body. For example, 2
        // fixed IPs with the reserve bit set give 44 + 36 + 4 = 84.
        return 44 + req.getvarlen();
        
    }
    
    /**
     *
     * @param queue MessageQueue
     */
    public UTProfileUpdateReq(MessageQueue queue) {
        super(queue);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    /**
     * 解码
     *
     * @param msg byte[]
     * @throws MsgDecodeException
     */
    public void decode(byte[] msg) throws MsgDecodeException {
        // 44 bytes cover the header, the EID and the fixed body, up to the fixed IP count at
        // offset 43. The variable tail is not covered by this check.
        if (msg.length < 18+26) {
            throw new MsgDecodeException();
        }

        this.decodeHead(msg);
        //消息头占14字节
        int pos = 14;

        mEID = this.decodeUnsignedLong(msg, pos, 4);
        pos = pos + 4;

        // Fixed body offsets: admin status 18, perf log status 19, collection interval 20 to 21,
        // mobility 22, DHCP renew flag 23, VLAN ID 24 to 25, skipped byte 26, max IP count 27,
        // voice port mask 28 to 31, class 32, reserve 33, four bandwidths 34 to 41, skipped byte
        // 42, fixed IP count 43.
        mAdminStatus                = this.decodeUnsignedInt(msg,pos,1);
        pos += 1;
        mPerfLogStatus                  = this.decodeUnsignedInt(msg,pos,1);
        pos += 1;
        mPerfdatacollectionInterval = this.decodeUnsignedInt(msg,pos,2);
        pos += 2;
        mMobility                   = this.decodeUnsignedInt(msg,pos,1);
        pos += 1;
        mAllowDHCPrenewinservingBTS = this.decodeUnsignedInt(msg,pos,1);
        pos += 1;
        mVLANID                     = this.decodeUnsignedInt(msg,pos,2);
        pos += 2;
        //跳过1字节
        pos += 1;
        mMaxIPaddressnumber         = this.decodeUnsignedInt(msg,pos,1);
        pos += 1;
        // This field is read into a long as 4 bytes, matching the 4-byte write in encode2.
        mVoicePortMask               = this.decodeUnsignedLong(msg,pos,4);
        pos += 4;
        m_Class = this.decodeUnsignedInt(msg,pos,1);
        pos += 1;
        // The reserve byte is read before the variable part because its lowest bit decides whether
        // the maintain bandwidth trailer is present.
        mReserve = this.decodeUnsignedInt(msg,pos,1);
        pos += 1;
        mULMaxBandwidth             = this.decodeUnsignedInt(msg,pos,2);
        pos += 2;
        mULMinBandwidth             = this.decodeUnsignedInt(msg,pos,2);
        pos += 2;
        mDLMaxBandwidth             = this.decodeUnsignedInt(msg,pos,2);
        pos += 2;
        mDLMinBandwidth             = this.decodeUnsignedInt(msg,pos,2);
        pos += 2;
        //mHardwareVeresion  跳过
        pos += 1;
        // The count is a single byte, so there are at most 255 entries. A count of 0 gives an
        // empty array and reads no entries.
        mFixedIpnumber   = this.decodeUnsignedInt(msg,pos,1);
        pos += 1;
        mFixedIpInfo = new FixedIpInfo[mFixedIpnumber];
        for(int i=0;i<mFixedIpnumber;i++)
        {
            mFixedIpInfo[i] = new FixedIpInfo();
            // Entries are addressed as pos + i*18 instead of by advancing pos, so pos jumps past
            // all of them in one step below. The layout assumes each entry spans exactly 18 bytes.
            mFixedIpInfo[i].decode(msg,pos + i*18);
        }

        //保留字段最低位为1时带有维护带宽信息
        pos += 18 * mFixedIpnumber;
        // The trailer is read only when the reserve bit is set and four bytes remain. Otherwise
        // both maintain bandwidth fields keep their previous values, which are 0 on a fresh
        // instance. For example, a count of 1, reserve 1 and length 66 put pos at 62, so bytes 62
        // to 65 are read.
        if(isContainMaintainConf() && pos + 4 <= msg.length)
        {
        	mUlMaintainBandWidth = this.decodeUnsignedInt(msg,pos,2);
            pos += 2;
        	mDlMaintainBandWidth = this.decodeUnsignedInt(msg,pos,2);
            pos += 2;
        }
        
    }

    /**
     * The message is rebuilt from mEID and the raw DetailByteField rather than from the parsed
     * fields, so setters other than setEID do not change the output.
     */
    public byte[] encode() throws com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException {

    	// Index 25 and index 15 of the raw body match message offsets 43 and 33, where decode
    	// reads the same values. Reloading them here overwrites any values given through the
    	// setters, so that getvarlen sizes the buffer to what is copied.
    	mFixedIpnumber = this.decodeUnsignedInt(DetailByteField,25 , 1);
    	mReserve =  this.decodeUnsignedInt(DetailByteField,15 , 1);
    	
        int var_length = getvarlen();
        // For example, 3 fixed IPs without the reserve bit give 54 + 44 = 98 bytes.
        byte[] msg = new byte[var_length + 18 + 26];
        this.encodeHead(msg);
        int pos = 14;
        this.encodeUnsignedLong2Bytes(mEID, msg, pos, 4);
        pos = pos + 4;

        //原始报文中EID之后的内容直接拷贝
        for (int i = 0; i < 26 + mFixedIpnumber * 18 ; i++) {
        	msg[pos] = DetailByteField[i];
        	pos++;
        }
        // The 4 trailer bytes are taken from just after the last fixed IP entry, so the raw body
        // must also contain them when the reserve bit is set.
        if(isContainMaintainConf())
        {
        	for (int i = 0; i < 4 ; i++) {
            	msg[pos] = DetailByteField[i + 26 + mFixedIpnumber * 18];
            	pos++;
            }
        }
        return msg;
    }
    
    /**
     * Writes the same layout that decode reads, but from the individual fields, so values changed
     * through the setters are reflected.
     */
    public byte[] encode2() throws com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException {
        int var_length = getvarlen();
        byte[] msg = new byte[var_length + 18 + 26];
        this.encodeHead(msg);
        int pos = 14;
        this.encodeUnsignedLong2Bytes(mEID, msg, pos, 4);
        pos = pos + 4;

        this.encodeUnsignedInt2Bytes(mAdminStatus,msg,pos,1 );
        pos += 1;
        this.encodeUnsignedInt2Bytes(mPerfLogStatus,msg,pos,1 );
        pos += 1;
        this.encodeUnsignedInt2Bytes(mPerfdatacollectionInterval,msg,pos,2 );
        pos += 2;                        
        this.encodeUnsignedInt2Bytes(mMobility,msg,pos,1 );
        pos += 1;                                        
        this.encodeUnsignedInt2Bytes(mAllowDHCPrenewinservingBTS,msg,pos,1 );
        pos += 1;                                        
        this.encodeUnsignedInt2Bytes(mVLANID,msg,pos,2 );
        pos += 2;           
        //该字节填0
        this.encodeUnsignedInt2Bytes(0,msg,pos,1 );
        pos += 1;                        
        this.encodeUnsignedInt2Bytes(mMaxIPaddressnumber,msg,pos,1 );
        pos += 1;                                                                
        this.encodeUnsignedLong2Bytes(mVoicePortMask,msg,pos,4 );
        pos += 4;                                                                        
        this.encodeUnsignedInt2Bytes(m_Class,msg,pos,1 );
        pos += 1;
        this.encodeUnsignedInt2Bytes(mReserve,msg,pos,1 );
        pos += 1;                                                                                
        this.encodeUnsignedInt2Bytes(mULMaxBandwidth,msg,pos,2 );
        pos += 2;                                                                                        
        this.encodeUnsignedInt2Bytes(mULMinBandwidth,msg,pos,2 );
        pos += 2;                                                                                                
        this.encodeUnsignedInt2Bytes(mDLMaxBandwidth,msg,pos,2 );
        pos += 2;                                                                                                        
        this.encodeUnsignedInt2Bytes(mDLMinBandwidth,msg,pos,2 );
        pos += 2;
        //mHardwareVeresion  填0
        this.encodeUnsignedInt2Bytes(0,msg,pos,1 );
        pos += 1;                        
        
        //mFixedIpnumber               
        this.encodeUnsignedInt2Bytes(mFixedIpnumber,msg,pos,1 );
        pos += 1;
        // mFixedIpInfo must hold at least mFixedIpnumber entries. Raising the count without
        // supplying entries fails here.
        for(int i=0;i<mFixedIpnumber;i++)
        {        	
            mFixedIpInfo[i].encode(msg,pos + i *18);
        }
        pos += 18*mFixedIpnumber;
        
        // The buffer length came from getvarlen using the same reserve bit, so the 4 trailer bytes
        // always fit when written here.
        if(isContainMaintainConf())
        {
        	this.encodeUnsignedInt2Bytes(mUlMaintainBandWidth,msg,pos,2 );
            pos += 2;
        	this.encodeUnsignedInt2Bytes(mDlMaintainBandWidth,msg,pos,2 );
            pos += 2;
        }
        
        
        return msg;
    }
    /**
     * toString.
     *
     * @return String
     */
    public String toString() {
        // Only header values are printed; none of the profile fields appear.
        return "UTProfileUpdateReq:" +
            this.headToString();
    }

    /**
     * @return 可变部分长度
     */
    private int getvarlen() {
        // This is the length after the 44 fixed bytes: 4 when the reserve low bit is 1, plus 18
        // per fixed IP. For example, reserve 0x03 with 2 IPs gives 4 + 36 = 40.
        int icnt = 0;
        icnt += (mReserve&0x0001)*4;
        icnt += mFixedIpnumber * 18;
        return icnt;
    }

    
    /**
     * @return the mEID
     */
    public long getEID() {
        return mEID;
    }

    /**
     * @param newEID the mEID to set
     */
    public void setEID(long newEID) {
        this.mEID = newEID;
    }

    /**
     * @return the mAdminStatus
     */
    public int getAdminStatus() {
        return mAdminStatus;
    }

    /**
     * @param newAdminStatus the mAdminStatus to set
     */
    public void setAdminStatus(int newAdminStatus) {
        this.mAdminStatus = newAdminStatus;
    }

    /**
     * @return the mPerfLogStatus
     */
    public int getPerfLogStatus() {
        return mPerfLogStatus;
    }

    /**
     * @param newPerfLogStatus the mPerfLogStatus to set
     */
    public void setPerfLogStatus(int newPerfLogStatus) {
        this.mPerfLogStatus = newPerfLogStatus;
    }

    /**
     * @return the mPerfdatacollectionInterval
     */
    public int getPerfdatacollectionInterval() {
        return mPerfdatacollectionInterval;
    }

    /**
     * @param newPerfdatacollectionInterval the mPerfdatacollectionInterval to set
     */
    public void setPerfdatacollectionInterval(int newPerfdatacollectionInterval) {
        this.mPerfdatacollectionInterval = newPerfdatacollectionInterval;
    }

    /**
     * @return the mMobility
     */
    public int getMobility() {
        return mMobility;
    }

    /**
     * @param newMobility the mMobility to set
     */
    public void setMobility(int newMobility) {
        this.mMobility = newMobility;
    }

    /**
     * @return the mAllowDHCPrenewinservingBTS
     */
    public int getAllowDHCPrenewinservingBTS() {
        return mAllowDHCPrenewinservingBTS;
    }

    /**
     * @param newAllowDHCPrenewinservingBTS the mAllowDHCPrenewinservingBTS to set
     */
    public void setAllowDHCPrenewinservingBTS(int newAllowDHCPrenewinservingBTS) {
        this.mAllowDHCPrenewinservingBTS = newAllowDHCPrenewinservingBTS;
    }

    /**
     * @return the mVLANID
     */
    public int getVLANID() {
        return mVLANID;
    }

    /**
     * @param newVLANID the mVLANID to set
     */
    public void setVLANID(int newVLANID) {
        this.mVLANID = newVLANID;
    }

    /**
     * @return the mMaxIPaddressnumber
     */
    public int getMaxIPaddressnumber() {
        return mMaxIPaddressnumber;
    }

    /**
     * @param newMaxIPaddressnumber the mMaxIPaddressnumber to set
     */
    public void setMaxIPaddressnumber(int newMaxIPaddressnumber) {
        this.mMaxIPaddressnumber = newMaxIPaddressnumber;
    }

    /**
     * @return the mVoicePortMask
     */
    public long getVoicePortMask() {
        return mVoicePortMask;
    }

    /**
     * @param newVoicePortMask the mVoicePortMask to set
     */
    public void setVoicePortMask(long newVoicePortMask) {
        this.mVoicePortMask = newVoicePortMask;
    }

    /**
     * @return the m_Class
     */
    public int get_Class() {
        return m_Class;
    }

    /**
     * @param newm_Class the m_Class to set
     */
    public void set_Class(int newm_Class) {
        this.m_Class = newm_Class;
    }

    /**
     * @return the mULMaxBandwidth
     */
    public int getULMaxBandwidth() {
        return mULMaxBandwidth;
    }

    /**
     * @param newULMaxBandwidth the mULMaxBandwidth to set
     */
    public void setULMaxBandwidth(int newULMaxBandwidth) {
        this.mULMaxBandwidth = newULMaxBandwidth;
    }

    /**
     * @return the mULMinBandwidth
     */
    public int getULMinBandwidth() {
        return mULMinBandwidth;
    }

    /**
     * @param newULMinBandwidth the mULMinBandwidth to set
     */
    public void setULMinBandwidth(int newULMinBandwidth) {
        this.mULMinBandwidth = newULMinBandwidth;
    }

    /**
     * @return the mDLMaxBandwidth
     */
    public int getDLMaxBandwidth() {
        return mDLMaxBandwidth;
    }

    /**
     * @param newDLMaxBandwidth the mDLMaxBandwidth to set
     */
    public void setDLMaxBandwidth(int newDLMaxBandwidth) {
        this.mDLMaxBandwidth = newDLMaxBandwidth;
    }

    /**
     * @return the mDLMinBandwidth
     */
    public int getDLMinBandwidth() {
        return mDLMinBandwidth;
    }

    /**
     * @param newDLMinBandwidth the mDLMinBandwidth to set
     */
    public void setDLMinBandwidth(int newDLMinBandwidth) {
        this.mDLMinBandwidth = newDLMinBandwidth;
    }

    /**
     * @return the mFixedIpnumber
     */
    public int getFixedIpnumber() {
        return mFixedIpnumber;
    }

    /**
     * @param newFixedIpnumber the mFixedIpnumber to set
     */
    public void setFixedIpnumber(int newFixedIpnumber) {
        this.mFixedIpnumber = newFixedIpnumber;
    }

    /**
     * @return the mFixedIpInfo
     */
    public FixedIpInfo[] getFixedIpInfo() {
        return mFixedIpInfo;
    }

    /**
     * @param newFixedIpInfo the mFixedIpInfo to set
     */
    public void setFixedIpInfo(FixedIpInfo[] newFixedIpInfo) {
        this.mFixedIpInfo = newFixedIpInfo;
    }

	public byte[] getDetailByteField() {
		return DetailByteField;
	}

	/**
	 * The array reference is stored as given, and encode reads from it only when it is called.
	 */
	public void setDetailByteField(byte[] detailByteField) {
		DetailByteField = detailByteField;
	}
	
	public int getMDlMaintainBandWidth() {
		return mDlMaintainBandWidth;
	}

	public void setMDlMaintainBandWidth(int maintainBandWidth) {
		mDlMaintainBandWidth = maintainBandWidth;
	}
	
    public boolean isContainMaintainConf() {
        // Only bit 0 is tested, so any odd reserve value enables the trailer. The other bits are
        // decoded and encoded whole but otherwise ignored.
        if ((mReserve & 0x0001) == 1) {
            return true;
        } else {
            return false;
        }
    }
    
	public int getMReserve() {
		return mReserve;
	}

	public void setMReserve(int reserve) {
		mReserve = reserve;
	}
	
	public int getMUlMaintainBandWidth() {
		return mUlMaintainBandWidth;
	}

	public void setMUlMaintainBandWidth(int ulMaintainBandWidth) {
		mUlMaintainBandWidth = ulMaintainBandWidth;
	}
}
