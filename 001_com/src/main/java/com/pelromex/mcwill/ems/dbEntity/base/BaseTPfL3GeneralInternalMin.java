/*
 * Holds one record of Layer 3 packet counters for a network element over a statistics window, as a
 * serializable bean with plain getters and setters. Only the Long id decides identity: equals
 * compares ids, and hashCode derives a value from the runtime class name and the id, then caches
 * it in a field that setId clears. Constructors fill id and, optionally, neId, and then call the
 * overridable initialize hook. Every other field stays null until its setter is called, and no
 * setter checks or converts its value.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract   class BaseTPfL3GeneralInternalMin  implements Serializable {

	/**
	 * Each PROP_ constant holds a property name spelled as its getter without the "get" prefix,
	 * for example "NotAuthedPackets" for getNotAuthedPackets. Renaming a getter means updating the
	 * matching string by hand.
	 */
	public static String PROP_NOT_AUTHED_PACKETS = "NotAuthedPackets";
	public static String PROP_ILLEGAL_USER_PACKETS = "IllegalUserPackets";
	public static String PROP_LOST_PACKETS = "LostPackets";
	public static String PROP_BROADCAST_TO_T_D_R_PACKETS = "BroadcastToTDRPackets";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_BROADCAST_TO_W_A_N_PACKETS = "BroadcastToWANPackets";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_TO_A_I_PACKETS = "ToAIPackets";
	public static String PROP_NO_LICENSE = "NoLicense";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_BROADCAST_PACKETSBUTFORBIDDEN = "BroadcastPacketsbutforbidden";
	public static String PROP_UNKNOWN_PACKETS = "UnknownPackets";
	public static String PROP_P_P_PO_E_DISCOVERYSTAGE_PACKETS = "PPPoEDiscoverystagePackets";
	public static String PROP_BROADCAST_TO_A_I_PACKETS = "BroadcastToAIPackets";
	public static String PROP_A_R_P_PACKETS = "ARPPackets";
	public static String PROP_D_H_C_P_PACKETS = "DHCPPackets";
	public static String PROP_EGRESS_D_H_C_P_CLIENT_PACKETS = "EgressDHCPClientPackets";
	public static String PROP_TO_W_A_N_PACKETS = "ToWANPackets";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_TO_T_D_R_PACKETS = "ToTDRPackets";


	// constructors
	public BaseTPfL3GeneralInternalMin() {
		// The no-argument form leaves id null, so the instance equals nothing and hashes by
		// identity until setId is called.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3GeneralInternalMin(java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3GeneralInternalMin(
		java.lang.Long id,
		java.lang.Long neId) {

		// Both keys are assigned before initialize runs, so an override of initialize can read
		// them. Null is accepted for either, because neither setter checks its argument.
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook that every constructor calls last, for subclasses to override. It runs inside
	 * this base constructor, so an override executes before the subclass's own field initializers
	 * and must not rely on them.
	 */
	protected void initialize () {}
	
	/**
	 * Cached result of hashCode. Integer.MIN_VALUE means "not computed yet", and setId puts it
	 * back so the next hashCode call rebuilds the value from the new id.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Long _notAuthedPackets;
	/**
	 * Every counter is a nullable Long rather than a primitive, so null (never set) differs from a
	 * count of zero. Callers that unbox these values must check for null first.
	 */
	private java.lang.Long _illegalUserPackets;
	private java.lang.Long _pfEndTime;
	private java.lang.Long _lostPackets;
	private java.lang.Long _broadcastToTDRPackets;
	private java.lang.Long _broadcastToWANPackets;
	/**
	 * The String fields pair with the Long time fields of the same base name, but the class keeps
	 * each pair independently and never derives one from the other.
	 */
	private java.lang.String _pfEndTime2;
	private java.lang.Long _toAIPackets;
	private java.lang.Long _noLicense;
	private java.lang.Long _broadcastPacketsbutforbidden;
	private java.lang.Long _unknownPackets;
	private java.lang.Long _pPPoEDiscoverystagePackets;
	private java.lang.Long _pfStartTime;
	private java.lang.Long _aRPPackets;
	private java.lang.Long _broadcastToAIPackets;
	private java.lang.Long _egressDHCPClientPackets;
	private java.lang.Long _dHCPPackets;
	private java.lang.Long _toWANPackets;
	private java.lang.Long _neId;
	private java.lang.String _pfStartTime2;
	private java.lang.Long _toTDRPackets;


	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.Long id) {
		this._id = id;
		// Clearing the cache here keeps hashCode in step with the id. Without it, an object would
		// keep the hash of its previous id.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * 返回 违例流量包数
	 */
	public java.lang.Long getNotAuthedPackets () {
		return _notAuthedPackets;
	}

	/**
	 * 设置 违例流量包数
	 * @param notAuthedPackets 违例流量包数
	 */
	public void setNotAuthedPackets (java.lang.Long notAuthedPackets) {
		this._notAuthedPackets = notAuthedPackets;
	}



	/**
	 * 返回 非法用户包数
	 */
	public java.lang.Long getIllegalUserPackets () {
		return _illegalUserPackets;
	}

	/**
	 * 设置 非法用户包数
	 * @param illegalUserPackets 非法用户包数
	 */
	public void setIllegalUserPackets (java.lang.Long illegalUserPackets) {
		this._illegalUserPackets = illegalUserPackets;
	}



	/**
	 * 返回 统计结束时间戳
	 */
	public java.lang.Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * 设置 统计结束时间戳
	 * @param pfEndTime 统计结束时间戳
	 */
	public void setPfEndTime (java.lang.Long pfEndTime) {
		// This does not touch _pfEndTime2, so callers that use both forms of the end time must set
		// both.
		this._pfEndTime = pfEndTime;
	}



	/**
	 * 返回 丢包数
	 */
	public java.lang.Long getLostPackets () {
		return _lostPackets;
	}

	/**
	 * 设置 丢包数
	 * @param lostPackets 丢包数
	 */
	public void setLostPackets (java.lang.Long lostPackets) {
		this._lostPackets = lostPackets;
	}



	/**
	 * 返回 广播/组播数据包数(包括广播/组播告警，发送到TDR，或WAN口)
	 */
	public java.lang.Long getBroadcastToTDRPackets () {
		return _broadcastToTDRPackets;
	}

	/**
	 * 设置 广播/组播数据包数(包括广播/组播告警，发送到TDR，或WAN口)
	 * @param broadcastToTDRPackets 广播/组播数据包数(包括广播/组播告警，发送到TDR，或WAN口)
	 */
	public void setBroadcastToTDRPackets (java.lang.Long broadcastToTDRPackets) {
		this._broadcastToTDRPackets = broadcastToTDRPackets;
	}



	/**
	 * 返回 发给WAN端的智能广播/组播数据包数(即：从TDR端转发到WAN端的智能广播/组播数据包数)
	 */
	public java.lang.Long getBroadcastToWANPackets () {
		return _broadcastToWANPackets;
	}

	/**
	 * 设置 发给WAN端的智能广播/组播数据包数(即：从TDR端转发到WAN端的智能广播/组播数据包数)
	 * @param broadcastToWANPackets 发给WAN端的智能广播/组播数据包数(即：从TDR端转发到WAN端的智能广播/组播数据包数)
	 */
	public void setBroadcastToWANPackets (java.lang.Long broadcastToWANPackets) {
		this._broadcastToWANPackets = broadcastToWANPackets;
	}



	/**
	 * 返回 统计结束时间日期
	 */
	public java.lang.String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * 设置 统计结束时间日期
	 * @param pfEndTime2 统计结束时间日期
	 */
	public void setPfEndTime2 (java.lang.String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	/**
	 * 返回 转发到AI口包数
	 */
	public java.lang.Long getToAIPackets () {
		return _toAIPackets;
	}

	/**
	 * 设置 转发到AI口包数
	 * @param toAIPackets 转发到AI口包数
	 */
	public void setToAIPackets (java.lang.Long toAIPackets) {
		this._toAIPackets = toAIPackets;
	}



	/**
	 * 返回 无许可证
	 */
	public java.lang.Long getNoLicense () {
		return _noLicense;
	}

	/**
	 * 设置 无许可证
	 * @param noLicense 无许可证
	 */
	public void setNoLicense (java.lang.Long noLicense) {
		this._noLicense = noLicense;
	}



	/**
	 * 返回 禁转发的广播包数
	 */
	public java.lang.Long getBroadcastPacketsbutforbidden () {
		return _broadcastPacketsbutforbidden;
	}

	/**
	 * 设置 禁转发的广播包数
	 * @param broadcastPacketsbutforbidden 禁转发的广播包数
	 */
	public void setBroadcastPacketsbutforbidden (java.lang.Long broadcastPacketsbutforbidden) {
		this._broadcastPacketsbutforbidden = broadcastPacketsbutforbidden;
	}



	/**
	 * 返回 未知数据包数
	 */
	public java.lang.Long getUnknownPackets () {
		return _unknownPackets;
	}

	/**
	 * 设置 未知数据包数
	 * @param unknownPackets 未知数据包数
	 */
	public void setUnknownPackets (java.lang.Long unknownPackets) {
		this._unknownPackets = unknownPackets;
	}



	/**
	 * 返回 PPPOE发现阶段包数
	 */
	public java.lang.Long getPPPoEDiscoverystagePackets () {
		return _pPPoEDiscoverystagePackets;
	}

	/**
	 * 设置 PPPOE发现阶段包数
	 * @param pPPoEDiscoverystagePackets PPPOE发现阶段包数
	 */
	public void setPPPoEDiscoverystagePackets (java.lang.Long pPPoEDiscoverystagePackets) {
		this._pPPoEDiscoverystagePackets = pPPoEDiscoverystagePackets;
	}



	/**
	 * 返回 统计开始时间戳
	 */
	public java.lang.Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * 设置 统计开始时间戳
	 * @param pfStartTime 统计开始时间戳
	 */
	public void setPfStartTime (java.lang.Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	/**
	 * 返回 ARP类型流量包数
	 */
	public java.lang.Long getARPPackets () {
		return _aRPPackets;
	}

	/**
	 * 设置 ARP类型流量包数
	 * @param aRPPackets ARP类型流量包数
	 */
	public void setARPPackets (java.lang.Long aRPPackets) {
		this._aRPPackets = aRPPackets;
	}



	/**
	 * 返回 转发到AI口广播数
	 */
	public java.lang.Long getBroadcastToAIPackets () {
		return _broadcastToAIPackets;
	}

	/**
	 * 设置 转发到AI口广播数
	 * @param broadcastToAIPackets 转发到AI口广播数
	 */
	public void setBroadcastToAIPackets (java.lang.Long broadcastToAIPackets) {
		this._broadcastToAIPackets = broadcastToAIPackets;
	}



	/**
	 * 返回 下行接口DHCP包数
	 */
	public java.lang.Long getEgressDHCPClientPackets () {
		return _egressDHCPClientPackets;
	}

	/**
	 * 设置 下行接口DHCP包数
	 * @param egressDHCPClientPackets 下行接口DHCP包数
	 */
	public void setEgressDHCPClientPackets (java.lang.Long egressDHCPClientPackets) {
		this._egressDHCPClientPackets = egressDHCPClientPackets;
	}



	/**
	 * 返回 DHCP类型流量包数
	 */
	public java.lang.Long getDHCPPackets () {
		return _dHCPPackets;
	}

	/**
	 * 设置 DHCP类型流量包数
	 * @param dHCPPackets DHCP类型流量包数
	 */
	public void setDHCPPackets (java.lang.Long dHCPPackets) {
		this._dHCPPackets = dHCPPackets;
	}



	/**
	 * 返回 发到WAN口的包数
	 */
	public java.lang.Long getToWANPackets () {
		return _toWANPackets;
	}

	/**
	 * 设置 发到WAN口的包数
	 * @param toWANPackets 发到WAN口的包数
	 */
	public void setToWANPackets (java.lang.Long toWANPackets) {
		this._toWANPackets = toWANPackets;
	}



	/**
	 * 返回 网元ID
	 */
	public java.lang.Long getNeId () {
		return _neId;
	}

	/**
	 * 设置 网元ID
	 * @param neId 网元ID
	 */
	public void setNeId (java.lang.Long neId) {
		// Unlike setId, this leaves the cached hash alone, because neId takes no part in equals or
		// hashCode.
		this._neId = neId;
	}



	/**
	 * 返回 统计开始时间日期
	 */
	public java.lang.String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * 设置 统计开始时间日期
	 * @param pfStartTime2 统计开始时间日期
	 */
	public void setPfStartTime2 (java.lang.String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * 返回 发到TDR口的包数
	 */
	public java.lang.Long getToTDRPackets () {
		return _toTDRPackets;
	}

	/**
	 * 设置 发到TDR口的包数
	 * @param toTDRPackets 发到TDR口的包数
	 */
	public void setToTDRPackets (java.lang.Long toTDRPackets) {
		this._toTDRPackets = toTDRPackets;
	}



	/**
	 * Equality rests only on a non-null id; the counters, neId and the times are ignored. Two
	 * records with the same id but different counts are therefore equal.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The check is against this base type, so instances of different subclasses of it that
		// share an id compare equal.
		if (!(obj instanceof BaseTPfL3GeneralInternalMin)) return false;
		else {
			BaseTPfL3GeneralInternalMin other = (BaseTPfL3GeneralInternalMin) obj;
			// If either id is null the result is false, even when obj is this same instance.
			if (null == this.getId() || null == other.getId()) return false;
			else return (this.getId().equals(other.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, Object's identity hash is returned and nothing is cached, so the value
			// changes once an id is assigned. An id-less object placed in a hash set before setId
			// may not be found afterward.
			if (null == this.getId()) return super.hashCode();
			else {
				// getClass gives the runtime subclass name. For id 5 the Long hash is 5, so the
				// string is that class name followed by ":5", and the String hash of that text
				// becomes the cached value.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString prints the class name, "@" and the hex form of hashCode(). Once an id is
		// set, the text therefore shows the id-based hash.
		return super.toString();
	}


}
