/*
 * Holds one BTS link's settings as strings and defines value equality over them. The typed equals
 * overload compares seventeen fields through the null-safe eq helper. The Object override
 * delegates to it. hashCode hashes exactly the same seventeen fields, so equal links always hash
 * alike. linkIndex is left out of both, so two links that differ only by index count as equal, yet
 * getString still prints it. The setters change fields that equality and hashing read, so an
 * instance changed while stored in a hash-based collection may no longer be found there.
 */
package com.pelromex.mcwill.ems.simplenms.common;

import java.io.Serializable;
import java.util.Arrays;

public class BtsLink implements Serializable {

	private static final long serialVersionUID = -8438419592175535204L;
	String linkIndex;
	String btsID;
	String MBMSFlag;
	String zoneID;
	String freqType;
	String freqIndex;
	String seqID;
	String tsNum;
	String downlinkTsNum;
	String BCH;
	String RRCH;
	String RARCH;
	String SCGMask;
	String SCG0TSMask;
	String SCG1TSMask;
	String SCG2TSMask;
	String SCG3TSMask;
	String SCG4TSMask;
	
	/**
	 * Overload taking a BtsLink, called directly or through the Object override. Each field pair
	 * goes through eq, so two nulls match while null against a value does not. The && chain stops
	 * at the first mismatch.
	 */
	public boolean equals(BtsLink obj) {
		if(obj == null) {
			return false;
		}
		else if((eq(obj.getBtsID(), btsID))
			&&	(eq(obj.getMBMSFlag(), MBMSFlag))
			&&	(eq(obj.getZoneID(), zoneID))
			&&	(eq(obj.getFreqType(), freqType))
			&&	(eq(obj.getFreqIndex(), freqIndex))
			&&	(eq(obj.getSeqID(), seqID))
			&&	(eq(obj.getTsNum(), tsNum))
			&&	(eq(obj.getDownlinkTsNum(), downlinkTsNum))
			&&	(eq(obj.getBCH(), BCH))
			&&	(eq(obj.getRRCH(), RRCH))
			&& 	(eq(obj.getRARCH(), RARCH))
			&&	(eq(obj.getSCGMask(), SCGMask))
			&&	(eq(obj.getSCG0TSMask(), SCG0TSMask))
			&&	(eq(obj.getSCG1TSMask(), SCG1TSMask))
			&&	(eq(obj.getSCG2TSMask(), SCG2TSMask))
			&&	(eq(obj.getSCG3TSMask(), SCG3TSMask))
			&&	(eq(obj.getSCG4TSMask(), SCG4TSMask))) {
			return true;
		}
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so null and non-BtsLink arguments return false before the
		// cast. Subclass instances pass the check and are compared on the same seventeen fields.
		return (obj instanceof BtsLink) && equals((BtsLink) obj);
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode hashes null elements as 0, so links with unset fields still hash. This
		// field list must match the one in equals, or equal links could get different hash codes.
		return Arrays.hashCode(new Object[] { btsID, MBMSFlag, zoneID, freqType, freqIndex, seqID, tsNum,
				downlinkTsNum, BCH, RRCH, RARCH, SCGMask, SCG0TSMask, SCG1TSMask, SCG2TSMask, SCG3TSMask, SCG4TSMask });
	}

	/**
	 * Null-safe String comparison: eq(null, null) is true, while eq(null, "1") and eq("1", null)
	 * are false.
	 */
	private static boolean eq(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
	
	public String getString() {
		// Unset fields print as "null", for example " linkIndex=null, btsID=3, ...". The result
		// starts with a space and has no trailing separator.
		return " linkIndex="+this.linkIndex
			+", btsID="+this.btsID
		  + ", MBMSFlag="+this.MBMSFlag
		  + ", zoneID="+this.zoneID
		  + ", freqType="+this.freqType
		  + ", freqIndex="+this.freqIndex
		  + ", seqID="+this.seqID
		  + ", tsNum="+this.tsNum
		  + ", downlinkTsNum="+this.downlinkTsNum
		  + ", BCH="+this.BCH
		  + ", RRCH="+this.RRCH
		  + ", RARCH="+this.RARCH
		  + ", SCGMask="+this.SCGMask
		  + ", SCG0TSMask="+this.SCG0TSMask
		  + ", SCG1TSMask="+this.SCG1TSMask
		  + ", SCG2TSMask="+this.SCG2TSMask
		  + ", SCG3TSMask="+this.SCG3TSMask
		  + ", SCG4TSMask="+this.SCG4TSMask;
	}

	public String getLinkIndex() {
		return linkIndex;
	}

	public void setLinkIndex(String linkIndex) {
		this.linkIndex = linkIndex;
	}

	public String getBtsID() {
		return btsID;
	}

	public void setBtsID(String btsID) {
		this.btsID = btsID;
	}
	
	public String getMBMSFlag() {
		return MBMSFlag;
	}

	public void setMBMSFlag(String mBMSFlag) {
		this.MBMSFlag = mBMSFlag;
	}

	public String getZoneID() {
		return zoneID;
	}

	public void setZoneID(String zoneID) {
		this.zoneID = zoneID;
	}

	public String getFreqType() {
		return freqType;
	}

	public void setFreqType(String freqType) {
		this.freqType = freqType;
	}

	public String getFreqIndex() {
		return freqIndex;
	}

	public void setFreqIndex(String freqIndex) {
		this.freqIndex = freqIndex;
	}

	public String getSeqID() {
		return seqID;
	}

	public void setSeqID(String seqID) {
		this.seqID = seqID;
	}

	public String getTsNum() {
		return tsNum;
	}

	public void setTsNum(String tsNum) {
		this.tsNum = tsNum;
	}

	public String getDownlinkTsNum() {
		return downlinkTsNum;
	}

	public void setDownlinkTsNum(String downlinkTsNum) {
		this.downlinkTsNum = downlinkTsNum;
	}

	public String getBCH() {
		return BCH;
	}

	public void setBCH(String bCH) {
		this.BCH = bCH;
	}

	public String getRRCH() {
		return RRCH;
	}

	public void setRRCH(String rRCH) {
		this.RRCH = rRCH;
	}

	public String getRARCH() {
		return RARCH;
	}

	public void setRARCH(String rARCH) {
		this.RARCH = rARCH;
	}

	public String getSCGMask() {
		return SCGMask;
	}

	public void setSCGMask(String SCGMask) {
		this.SCGMask = SCGMask;
	}

	public String getSCG0TSMask() {
		return SCG0TSMask;
	}

	public void setSCG0TSMask(String SCG0TSMask) {
		this.SCG0TSMask = SCG0TSMask;
	}

	public String getSCG1TSMask() {
		return SCG1TSMask;
	}

	public void setSCG1TSMask(String SCG1TSMask) {
		this.SCG1TSMask = SCG1TSMask;
	}

	public String getSCG2TSMask() {
		return SCG2TSMask;
	}

	public void setSCG2TSMask(String SCG2TSMask) {
		this.SCG2TSMask = SCG2TSMask;
	}

	public String getSCG3TSMask() {
		return SCG3TSMask;
	}

	public void setSCG3TSMask(String SCG3TSMask) {
		this.SCG3TSMask = SCG3TSMask;
	}

	public String getSCG4TSMask() {
		return SCG4TSMask;
	}

	public void setSCG4TSMask(String SCG4TSMask) {
		this.SCG4TSMask = SCG4TSMask;
	}

}
