/*
 * Encodes and decodes one fixed-layout binary command message. It has the parent's 14-byte header,
 * a 32-byte fixed part ending with a 16-byte hardware version, a 26-byte detail block, then 18
 * bytes per fixed-IP entry. decode and encode handle the whole message field by field.
 * decodeInFront and encodeInFront keep the detail block as raw bytes in mDetailByteField, which
 * decodeDetail and encodeDetail convert to and from fields using offsets counted from the block
 * start. The count mFixedIpnumber drives getvarlen, so buffer sizes and length checks depend on it
 * being set first.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class UTRegistrationNoti extends CommandMsg{
	public static final int MOC = 0x0301;
    public static final int MA = 0x03;
    public static final int ACTIONTYPE = 0x01;
    /**
     * 0x01 << 16 | 0x0301 gives 0x10301, with the action type above the low 16 bits and the MOC in
     * them.
     */
    public static final long KEY = ACTIONTYPE << 16 | MOC;
    
    public static final int HARDWAREVERSION_LENGTH = 16;
    /**
     * Upper bound on fixed-IP entries: the decoders reject a larger count and encodeDetail rejects
     * a longer array.
     */
    public static final int MAX_FIXED_IP_LEN = 20;
    
	/**
	 * 0x182 is 386, which is the 26-byte detail header plus room for MAX_FIXED_IP_LEN entries of
	 * 18 bytes (360); encodeDetail subtracts that room back out.
	 */
	public static final int MAX_PROFILE_IE = 0x182;
    
    
    
    private long mEID;
    private int mHomeNetworkID;
    private int mHardwareType;
    private int mSoftwareType;

    private long mActiveSWversion;
    private long mStandbySWversion;
    private byte[] mHardwareVersion;
    private int mAdminStatus;
    private int mPerfLogStatus;
    private int mPerfdatacollectionInterval;
    private int mMobility;
    private int mAllowDHCPrenewinservingBTS;
    private int mVLANID;
    private int mMaxIPaddressnumber;
    private long mVoicePortMask;
    private int m_Class;
    private int mULMaxBandwidth;
    private int mULMinBandwidth;
    private int mDLMaxBandwidth;
    private int mDLMinBandwidth;
    private int mFixedIpnumber;
    /**
     * Entries are 18 bytes each on the wire, packed back to back after the count byte.
     */
    private FixedIpInfo[] mFixedIpInfo;
    
    /**
     * Raw detail block of 26 + 18n bytes, captured by decodeInFront and copied back unchanged by
     * encodeInFront.
     */
    private byte[] mDetailByteField;
    
    /**
     * Stamps the header's MOC, action type and MA so that encodeHead writes them for this message
     * type.
     */
    public UTRegistrationNoti(MessageQueue recvMQ) {
    	
    	super(recvMQ);
    	setMoc(MOC);
    	setActionType(ACTIONTYPE);
    	setMA(MA);
    }

    /**
     * Parses a detail block whose offset 0 is the byte just after the hardware version, as held in
     * mDetailByteField; it matches bytes 46 onward of decode. Reserved bytes at 8, 15 and 24 are
     * skipped, the entry count sits at 25, and entry i starts at 26 + 18i.
     */
    public void decodeDetail(byte[] value) throws MsgDecodeException {

    	int tempOffset = 0; 
    	mAdminStatus = decodeUnsignedInt(value,tempOffset,1);				tempOffset+=1;
    	mPerfLogStatus = decodeUnsignedInt(value,tempOffset,1);				tempOffset+=1;
    	mPerfdatacollectionInterval = decodeUnsignedInt(value,tempOffset,2);tempOffset+=2;
    	mMobility = decodeUnsignedInt(value,tempOffset,1);					tempOffset+=1;
    	mAllowDHCPrenewinservingBTS = decodeUnsignedInt(value,tempOffset,1);tempOffset+=1;
    	mVLANID = decodeUnsignedInt(value,tempOffset,2);					tempOffset+=2;
    	
    	tempOffset+=1;	//Ancillary Route Num
    	
    	mMaxIPaddressnumber = decodeUnsignedInt(value,tempOffset,1);		tempOffset+=1;
    	mVoicePortMask = decodeUnsignedLong(value,tempOffset,4);			tempOffset+=4;
    	m_Class = decodeUnsignedInt(value,tempOffset,1);					tempOffset+=1;
    	
    	tempOffset+=1;	//VIP
    	        	
    	mULMaxBandwidth = decodeUnsignedInt(value,tempOffset,2);			tempOffset+=2;
    	mULMinBandwidth = decodeUnsignedInt(value,tempOffset,2);			tempOffset+=2;
    	mDLMaxBandwidth = decodeUnsignedInt(value,tempOffset,2);			tempOffset+=2;
    	mDLMinBandwidth = decodeUnsignedInt(value,tempOffset,2);			tempOffset+=2;
    	
    	tempOffset+=1;	//Fixed Ip Info length
    	
    	mFixedIpnumber = decodeUnsignedInt(value,tempOffset,1);				tempOffset+=1;

    	// getvarlen already sees the new count, so the check asks for 26 + 18n bytes; with n = 2,
    	// a block shorter than 62 bytes is rejected. A count of 21 or more fails before any array
    	// is allocated.
    	if(mFixedIpnumber > MAX_FIXED_IP_LEN || value.length < tempOffset + getvarlen())
    		throw new MsgDecodeException();

    	mFixedIpInfo = new FixedIpInfo[mFixedIpnumber];
    	for(int i=0;i<mFixedIpnumber;i++){
    		mFixedIpInfo[i] = new FixedIpInfo();
    		mFixedIpInfo[i].decode(value, tempOffset + i*18);
    	}
    	
	}
    
    /**
     * Returns 18 bytes per fixed-IP entry plus 2, based on the current mFixedIpnumber; for
     * example, 3 entries give 56.
     */
    public int getDetailLen(){
    	
    	return getvarlen()+2;
    }

    public byte[] encodeDetail()throws MsgEncodeException {
    	// The size is 18n + 386 - 360 = 26 + 18n bytes, the same span decodeDetail reads. The
    	// skipped reserved bytes stay zero because a new array is zero-filled.
    	byte[] raw = new byte[getvarlen()+MAX_PROFILE_IE-MAX_FIXED_IP_LEN*18];
    	int tempOffset = 0; 
    	// mFixedIpInfo must be non-null. The count byte is taken from its length, but the buffer
    	// size and the loop follow mFixedIpnumber, so the two have to agree.
    	if(mFixedIpInfo.length > MAX_FIXED_IP_LEN)
    		throw new MsgEncodeException();
    	
    	encodeUnsignedInt2Bytes(mAdminStatus,raw,tempOffset,1);			tempOffset+=1;
    	encodeUnsignedInt2Bytes(mPerfLogStatus,raw,tempOffset,1);			tempOffset+=1;
    	encodeUnsignedInt2Bytes(mPerfdatacollectionInterval,raw,tempOffset,2);	tempOffset+=2;
    	encodeUnsignedInt2Bytes(mMobility,raw,tempOffset,1);				tempOffset+=1;
    	encodeUnsignedInt2Bytes(mAllowDHCPrenewinservingBTS,raw,tempOffset,1);tempOffset+=1;
    	encodeUnsignedInt2Bytes(mVLANID,raw,tempOffset,2);					tempOffset+=2;
    	tempOffset+=1;	//Ancillary Route Num
    	encodeUnsignedInt2Bytes(mMaxIPaddressnumber,raw,tempOffset,1);		tempOffset+=1;
    	encodeUnsignedLong2Bytes(mVoicePortMask,raw,tempOffset,4);			tempOffset+=4;
    	encodeUnsignedInt2Bytes(m_Class,raw,tempOffset,1);					tempOffset+=1;
    	tempOffset+=1;	//VIP
    	
    	encodeUnsignedInt2Bytes(mULMaxBandwidth,raw,tempOffset,2);			tempOffset+=2;
    	encodeUnsignedInt2Bytes(mULMinBandwidth,raw,tempOffset,2);			tempOffset+=2;
    	encodeUnsignedInt2Bytes(mDLMaxBandwidth,raw,tempOffset,2);			tempOffset+=2;
    	encodeUnsignedInt2Bytes(mDLMinBandwidth,raw,tempOffset,2);			tempOffset+=2;
    	tempOffset+=1;	//Fixed IP Info length
    	encodeUnsignedInt2Bytes(mFixedIpInfo.length,raw,tempOffset,1);tempOffset+=1;

    	for(int i=0;i<mFixedIpnumber;i++){
    		mFixedIpInfo[i].encode(raw, tempOffset + i*18);
    	}

    	return raw;
    }
    
    /**
     * Decodes the header and the fixed part, but keeps the detail block as raw bytes for
     * decodeDetail to parse later. 72 is the size with no fixed-IP entries: 14 header + 32 fixed +
     * 26 detail.
     */
    public void decodeInFront(byte[] value) throws MsgDecodeException{
    	
    	if(value.length < (72)) 
    		throw new MsgDecodeException();
    	
    	decodeHead(value);
    	
    	int tempOffset = 14; 
    	mEID = decodeUnsignedLong(value,tempOffset,4);tempOffset+=4;
    	mHomeNetworkID = decodeUnsignedInt(value,tempOffset,2);tempOffset+=2;
    	mHardwareType = decodeUnsignedInt(value,tempOffset,1);tempOffset+=1;
    	mSoftwareType = decodeUnsignedInt(value,tempOffset,1);tempOffset+=1;
    	mActiveSWversion = decodeUnsignedLong(value,tempOffset,4);tempOffset+=4;
    	mStandbySWversion = decodeUnsignedLong(value,tempOffset,4);tempOffset+=4;
    	
    	mHardwareVersion = new byte[HARDWAREVERSION_LENGTH];
    	
    	for(int i=0;i<mHardwareVersion.length;i++){
    		mHardwareVersion[i] = value[tempOffset+i];
    	}
    	tempOffset += mHardwareVersion.length;

    	// The count is read ahead at detail offset 25, which is absolute byte 46 + 25 = 71, so the
    	// 72-byte minimum guarantees it exists.
    	mFixedIpnumber = decodeUnsignedInt(value,tempOffset + 25,1);
    	
    	if(mFixedIpnumber > MAX_FIXED_IP_LEN)
    		throw new MsgDecodeException();
    	
    	// Requires the whole block before copying; with n = 1 that is 46 + 26 + 18 = 90 bytes.
    	if(value.length < tempOffset + 26 + 18*mFixedIpnumber)
    		throw new MsgDecodeException();
    	
    	mDetailByteField = new byte[26+18*mFixedIpnumber];
    	
    	for(int i = 0; i<mDetailByteField.length; i++){
    		mDetailByteField[i] = value[tempOffset];
    		tempOffset++;
    	}
    }
    
    /**
     * Inverse of decodeInFront: writes the fields through the hardware version, then copies 26 +
     * 18n bytes from mDetailByteField into a 72 + 18n buffer. mHardwareVersion needs at least 16
     * bytes, and mFixedIpnumber must match the block that was captured.
     */
    public byte[] encodeInFront() throws MsgEncodeException{
    	byte[] raw = new byte[72+getvarlen()];
    	encodeHead(raw);
    	int tempOffset = 14;
    	encodeUnsignedLong2Bytes(mEID,raw,tempOffset,4);tempOffset+=4;
    	encodeUnsignedInt2Bytes(mHomeNetworkID,raw,tempOffset,2);tempOffset+=2;
    	encodeUnsignedInt2Bytes(mHardwareType,raw,tempOffset,1);tempOffset+=1;
    	encodeUnsignedInt2Bytes(mSoftwareType,raw,tempOffset,1);tempOffset+=1;
    	encodeUnsignedLong2Bytes(mActiveSWversion,raw,tempOffset,4);tempOffset+=4;
    	encodeUnsignedLong2Bytes(mStandbySWversion,raw,tempOffset,4);tempOffset+=4;
    	
    	for(int i = 0; i<HARDWAREVERSION_LENGTH; i++)
    		raw[tempOffset+i] = mHardwareVersion[i];
    	tempOffset += HARDWAREVERSION_LENGTH;
    	
    	for(int i = 0; i<mFixedIpnumber*18+26; i++){
    		raw[tempOffset] = mDetailByteField[i];
    		tempOffset++;
    	}
    	
    	return raw;
    }
	
    /**
     * Parses the whole message into fields; the detail part uses the same layout as decodeDetail,
     * shifted to start at absolute byte 46.
     */
    @Override
    public void decode(byte[] value) throws MsgDecodeException{
    	if(value.length < (72)) 
    		throw new MsgDecodeException();
    	
    	decodeHead(value);
    	
    	int tempOffset = 14; 
    	mEID = decodeUnsignedLong(value,tempOffset,4);tempOffset+=4;
    	mHomeNetworkID = decodeUnsignedInt(value,tempOffset,2);tempOffset+=2;
    	mHardwareType = decodeUnsignedInt(value,tempOffset,1);tempOffset+=1;
    	mSoftwareType = decodeUnsignedInt(value,tempOffset,1);tempOffset+=1;
    	mActiveSWversion = decodeUnsignedLong(value,tempOffset,4);tempOffset+=4;
    	mStandbySWversion = decodeUnsignedLong(value,tempOffset,4);tempOffset+=4;
    	
    	mHardwareVersion = new byte[HARDWAREVERSION_LENGTH];
    	for(int i=0;i<mHardwareVersion.length;i++){
    		mHardwareVersion[i] = value[tempOffset+i];
    	}
    	tempOffset += mHardwareVersion.length;
    	mAdminStatus = decodeUnsignedInt(value,tempOffset,1);				tempOffset+=1;
    	mPerfLogStatus = decodeUnsignedInt(value,tempOffset,1);				tempOffset+=1;
    	mPerfdatacollectionInterval = decodeUnsignedInt(value,tempOffset,2);tempOffset+=2;
    	mMobility = decodeUnsignedInt(value,tempOffset,1);					tempOffset+=1;
    	mAllowDHCPrenewinservingBTS = decodeUnsignedInt(value,tempOffset,1);tempOffset+=1;
    	mVLANID = decodeUnsignedInt(value,tempOffset,2);					tempOffset+=2;
    	
    	tempOffset+=1;	//Ancillary Route Num
    	
    	mMaxIPaddressnumber = decodeUnsignedInt(value,tempOffset,1);		tempOffset+=1;
    	mVoicePortMask = decodeUnsignedLong(value,tempOffset,4);			tempOffset+=4;
    	m_Class = decodeUnsignedInt(value,tempOffset,1);					tempOffset+=1;
    	
    	tempOffset+=1;	//VIP
    	        	
    	mULMaxBandwidth = decodeUnsignedInt(value,tempOffset,2);			tempOffset+=2;
    	mULMinBandwidth = decodeUnsignedInt(value,tempOffset,2);			tempOffset+=2;
    	mDLMaxBandwidth = decodeUnsignedInt(value,tempOffset,2);			tempOffset+=2;
    	mDLMinBandwidth = decodeUnsignedInt(value,tempOffset,2);			tempOffset+=2;
    	
    	tempOffset+=1;	//Fixed Ip Info length
    	
    	mFixedIpnumber = decodeUnsignedInt(value,tempOffset,1);				tempOffset+=1;
    	// At this point tempOffset is 72, so the check needs 72 + 18n bytes, the same total that
    	// encode produces.
    	if(mFixedIpnumber > MAX_FIXED_IP_LEN || value.length < tempOffset + mFixedIpnumber*18)
    		throw new MsgDecodeException();
    	mFixedIpInfo = new FixedIpInfo[mFixedIpnumber];
    	for(int i=0;i<mFixedIpnumber;i++){
    		mFixedIpInfo[i] = new FixedIpInfo();
    		mFixedIpInfo[i].decode(value, tempOffset + i*18);
    	}

    	tempOffset += mFixedIpnumber*18;
    	
    }
    
    /**
     * Writes 72 + 18n bytes in the layout decode reads, putting explicit zeros in the three
     * reserved bytes. mFixedIpInfo must hold at least mFixedIpnumber entries and mHardwareVersion
     * at least 16 bytes.
     */
    @Override
    public byte[] encode() throws MsgEncodeException{
    	byte[] raw = new byte[72+getvarlen()];
    	encodeHead(raw);
    	int tempOffset = 14;
    	encodeUnsignedLong2Bytes(mEID,raw,tempOffset,4);tempOffset+=4;
    	encodeUnsignedInt2Bytes(mHomeNetworkID,raw,tempOffset,2);tempOffset+=2;
    	encodeUnsignedInt2Bytes(mHardwareType,raw,tempOffset,1);tempOffset+=1;
    	encodeUnsignedInt2Bytes(mSoftwareType,raw,tempOffset,1);tempOffset+=1;
    	encodeUnsignedLong2Bytes(mActiveSWversion,raw,tempOffset,4);tempOffset+=4;
    	encodeUnsignedLong2Bytes(mStandbySWversion,raw,tempOffset,4);tempOffset+=4;
    	for(int i = 0; i<HARDWAREVERSION_LENGTH; i++)
    		raw[tempOffset+i] = mHardwareVersion[i];
    	tempOffset += HARDWAREVERSION_LENGTH;
    	encodeUnsignedInt2Bytes(mAdminStatus,raw,tempOffset,1);				tempOffset+=1;
    	encodeUnsignedInt2Bytes(mPerfLogStatus,raw,tempOffset,1);			tempOffset+=1;
    	encodeUnsignedInt2Bytes(mPerfdatacollectionInterval,raw,tempOffset,2);	tempOffset+=2;
    	encodeUnsignedInt2Bytes(mMobility,raw,tempOffset,1);				tempOffset+=1;
    	encodeUnsignedInt2Bytes(mAllowDHCPrenewinservingBTS,raw,tempOffset,1);tempOffset+=1;
    	encodeUnsignedInt2Bytes(mVLANID,raw,tempOffset,2);					tempOffset+=2;
    	encodeUnsignedInt2Bytes(0x00,raw,tempOffset,1);					tempOffset+=1;	//Ancillary Route Num
    	encodeUnsignedInt2Bytes(mMaxIPaddressnumber,raw,tempOffset,1);		tempOffset+=1;
    	encodeUnsignedLong2Bytes(mVoicePortMask,raw,tempOffset,4);			tempOffset+=4;
    	encodeUnsignedInt2Bytes(m_Class,raw,tempOffset,1);					tempOffset+=1;
    	encodeUnsignedInt2Bytes(0x00,raw,tempOffset,1);					tempOffset+=1;	//VIP
    	encodeUnsignedInt2Bytes(mULMaxBandwidth,raw,tempOffset,2);			tempOffset+=2;
    	encodeUnsignedInt2Bytes(mULMinBandwidth,raw,tempOffset,2);			tempOffset+=2;
    	encodeUnsignedInt2Bytes(mDLMaxBandwidth,raw,tempOffset,2);			tempOffset+=2;
    	encodeUnsignedInt2Bytes(mDLMinBandwidth,raw,tempOffset,2);			tempOffset+=2;
    	encodeUnsignedInt2Bytes(0x00,raw,tempOffset,1);					tempOffset+=1;	//Fixed IP Info length
    	encodeUnsignedInt2Bytes(mFixedIpnumber,raw,tempOffset,1);tempOffset+=1;
    	for(int i=0;i<mFixedIpnumber;i++){
    		mFixedIpInfo[i].encode(raw, tempOffset + i*18);
    	}
    	tempOffset += mFixedIpnumber*18;
    	
    	return raw;
    }
	
	/**
	 * Shows only the header; none of the body fields appear.
	 */
	@Override
	public String toString() {

		return "UTRegistrationNoti:" + headToString();
	}
	
	/**
	 * Length of the variable tail, at 18 bytes per fixed-IP entry, computed from whatever
	 * mFixedIpnumber holds when called.
	 */
	private int getvarlen(){
	
		int varlen;
		
		varlen=0;
		varlen+=mFixedIpnumber*18;
		
		return varlen;
	}

	public long getEID() {
		return mEID;
	}

	public void setEID(long mEID) {
		this.mEID = mEID;
	}

	public int getHomeNetworkID() {
		return mHomeNetworkID;
	}

	public void setHomeNetworkID(int mHomeNetworkID) {
		this.mHomeNetworkID = mHomeNetworkID;
	}

	public int getHardwareType() {
		return mHardwareType;
	}

	public void setHardwareType(int mHardwareType) {
		this.mHardwareType = mHardwareType;
	}

	public long getActiveSWversion() {
		return mActiveSWversion;
	}

	public void setActiveSWversion(long mActiveSWversion) {
		this.mActiveSWversion = mActiveSWversion;
	}

	public long getStandbySWversion() {
		return mStandbySWversion;
	}

	public void setStandbySWversion(long mStandbySWversion) {
		this.mStandbySWversion = mStandbySWversion;
	}

	/**
	 * Scans backward for the last run of NUL bytes and returns the bytes before it. Non-NUL bytes
	 * are passed over until a NUL is met, so a NUL run in the middle also cuts the result. Eight
	 * digits then eight NULs give an 8-byte array. With no NUL, the stored array itself is
	 * returned. When the run reaches index 0, the one-byte "0" is returned. A null field throws
	 * NullPointerException.
	 */
	public byte[] getHardwareVersion() {
		
		int idx = -1;
		for(int i=0;i<mHardwareVersion.length;i++){
			if(mHardwareVersion[mHardwareVersion.length-i-1] == '\0'){
				idx = mHardwareVersion.length-i-1;
			}else if(idx != -1){
				break;
			}
		}
		
		if(idx == -1)
			return mHardwareVersion;
		else if(idx == 0)
			return "0".getBytes();
		
		byte[] r = new byte[idx];
		for(int i = 0; i<r.length;i++)
			r[i] = mHardwareVersion[i];
		
		return r;
	}

	public void setHardwareVersion(byte[] mHardwareVersion) {
		this.mHardwareVersion = mHardwareVersion;
	}

	public int getAdminStatus() {
		return mAdminStatus;
	}

	public void setAdminStatus(int mAdminStatus) {
		this.mAdminStatus = mAdminStatus;
	}

	public int getPerfLogStatus() {
		return mPerfLogStatus;
	}

	public void setPerfLogStatus(int mPerfLogStatus) {
		this.mPerfLogStatus = mPerfLogStatus;
	}

	public int getPerfdatacollectionInterval() {
		return mPerfdatacollectionInterval;
	}

	public void setPerfdatacollectionInterval(int mPerfdatacollectionInterval) {
		this.mPerfdatacollectionInterval = mPerfdatacollectionInterval;
	}

	public int getMobility() {
		return mMobility;
	}

	public void setMobility(int mMobility) {
		this.mMobility = mMobility;
	}

	public int getAllowDHCPrenewinservingBTS() {
		return mAllowDHCPrenewinservingBTS;
	}

	public void setAllowDHCPrenewinservingBTS(int mAllowDHCPrenewinservingBTS) {
		this.mAllowDHCPrenewinservingBTS = mAllowDHCPrenewinservingBTS;
	}

	public int getVLANID() {
		return mVLANID;
	}

	public void setVLANID(int mVLANID) {
		this.mVLANID = mVLANID;
	}

	public int getMaxIPaddressnumber() {
		return mMaxIPaddressnumber;
	}

	public void setMaxIPaddressnumber(int mMaxIPaddressnumber) {
		this.mMaxIPaddressnumber = mMaxIPaddressnumber;
	}

	public long getVoicePortMask() {
		return mVoicePortMask;
	}

	public void setVoicePortMask(long mVoicePortMask) {
		this.mVoicePortMask = mVoicePortMask;
	}

	public int get_Class() {
		return m_Class;
	}

	public void set_Class(int m_Class) {
		this.m_Class = m_Class;
	}

	public int getULMaxBandwidth() {
		return mULMaxBandwidth;
	}

	public void setULMaxBandwidth(int mULMaxBandwidth) {
		this.mULMaxBandwidth = mULMaxBandwidth;
	}

	public int getULMinBandwidth() {
		return mULMinBandwidth;
	}

	public void setULMinBandwidth(int mULMinBandwidth) {
		this.mULMinBandwidth = mULMinBandwidth;
	}

	public int getDLMaxBandwidth() {
		return mDLMaxBandwidth;
	}

	public void setDLMaxBandwidth(int mDLMaxBandwidth) {
		this.mDLMaxBandwidth = mDLMaxBandwidth;
	}

	public int getDLMinBandwidth() {
		return mDLMinBandwidth;
	}

	public void setDLMinBandwidth(int mDLMinBandwidth) {
		this.mDLMinBandwidth = mDLMinBandwidth;
	}

	public int getFixedIpnumber() {
		return mFixedIpnumber;
	}

	public void setFixedIpnumber(int mFixedIpnumber) {
		this.mFixedIpnumber = mFixedIpnumber;
	}

	public FixedIpInfo[] getFixedIpInfo() {
		return mFixedIpInfo;
	}

	public void setFixedIpInfo(FixedIpInfo[] mFixedIpInfo) {
		this.mFixedIpInfo = mFixedIpInfo;
	}

	public int getSoftwareType() {
		return mSoftwareType;
	}

	public void setSoftwareType(int mSoftwareType) {
		this.mSoftwareType = mSoftwareType;
	}

	public byte[] getDetailByteField() {
		return mDetailByteField;
	}

	public void setDetailByteField(byte[] mDetailByteField) {
		this.mDetailByteField = mDetailByteField;
	}
	
	/**
	 * Prints getHardwareVersion for three 16-byte inputs. Sixteen digits give len:16, and eight
	 * digits followed by NULs give len:8. Three NULs, eight digits and five NULs give len:11,
	 * because only the run from index 11 is cut.
	 */
	public static void main(String[] args) throws Exception{
		UTRegistrationNoti utRegi = new UTRegistrationNoti(null);
		utRegi.setHardwareVersion("1234567812345678".getBytes());
		System.out.println("len:" + utRegi.getHardwareVersion().length + ", sz:" + new String(utRegi.getHardwareVersion()));
		
		byte[] tmp = new byte[HARDWAREVERSION_LENGTH];
		byte[] tmp2 = "12345678".getBytes();
		for(int i = 0; i<tmp2.length; i++){
			tmp[i] = tmp2[i];
		}
		utRegi.setHardwareVersion(tmp);
		System.out.println("len:" + utRegi.getHardwareVersion().length + ", sz:" + new String(utRegi.getHardwareVersion()));
		

		tmp = new byte[HARDWAREVERSION_LENGTH];
		tmp2 = "12345678".getBytes();
		for(int i = 0; i<tmp2.length; i++){
			tmp[i+3] = tmp2[i];
		}
		utRegi.setHardwareVersion(tmp);
		System.out.println("len:" + utRegi.getHardwareVersion().length + ", sz:" + new String(utRegi.getHardwareVersion()));
	}
}
