/*
 * Serializable record with the same shape as BaseTPfL3Snoop, but a separate type. It holds a Long
 * Id, a Long NeId, nullable Long tunnel, sync, roam and traffic fields, and start and end times in
 * Long and String form, each with a plain getter, setter and PROP_ name string. Identity rests
 * only on Id: equals compares ids, and hashCode caches a value built from the runtime class name
 * and the id until setId clears it. Constructors set the given keys and then call the overridable
 * initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3SnoopAvg  implements Serializable {

	/**
	 * One capitalized name per persistent field. They are public static and not final, so any code
	 * can reassign them.
	 */
	public static String PROP_IN_TUNNEL_CHANGE_ANCHOR_RESPONSE = "InTunnelChangeAnchorResponse";
	public static String PROP_OUT_TRAFFIC = "OutTraffic";
	public static String PROP_IN_TRAFFIC = "InTraffic";
	public static String PROP_OUT_D_A_I_B_SYNC_REQUEST = "OutDAIBSyncRequest";
	public static String PROP_OUT_TUNNEL_CHANGE_ANCHOR_REQUEST = "OutTunnelChangeAnchorRequest";
	public static String PROP_OUT_TUNNEL_SYNC_REQUEST = "OutTunnelSyncRequest";
	public static String PROP_IN_TUNNEL_TERMINATE_REQUEST = "InTunnelTerminateRequest";
	public static String PROP_IN_D_A_I_B_SYNC_RESPONSE = "InDAIBSyncResponse";
	public static String PROP_OUT_TUNNEL_CHANGE_ANCHOR_RESPONSE = "OutTunnelChangeAnchorResponse";
	public static String PROP_IN_TUNNEL_SYNC_REQUEST = "InTunnelSyncRequest";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_OUT_TUNNEL_TERMINATE_RESPONSE = "OutTunnelTerminateResponse";
	public static String PROP_IN_TUNNEL_ESTABLISH_REQUEST = "InTunnelEstablishRequest";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_IN_TUNNEL_SYNC_RESPONSE = "InTunnelSyncResponse";
	public static String PROP_IN_TUNNEL_ESTABLISH_RESPONSE = "InTunnelEstablishResponse";
	public static String PROP_OUT_TUNNEL_SYNC_RESPONSE = "OutTunnelSyncResponse";
	public static String PROP_OUT_TUNNEL_ESTABLISH_REQUEST = "OutTunnelEstablishRequest";
	public static String PROP_IN_TUNNEL_CHANGE_ANCHOR_REQUEST = "InTunnelChangeAnchorRequest";
	public static String PROP_OUT_TUNNEL_ESTABLISH_RESPONSE = "OutTunnelEstablishResponse";
	public static String PROP_OUT_TUNNEL_TERMINATE_REQUEST = "OutTunnelTerminateRequest";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_IN_ROAM_REQUEST = "InRoamRequest";
	public static String PROP_IN_TUNNEL_TERMINATE_RESPONSE = "InTunnelTerminateResponse";


	/**
	 * Every field stays null. Without an id, equals returns false and hashCode falls back to
	 * identity.
	 */
	public BaseTPfL3SnoopAvg () {
		initialize();
	}

	/**
	 * Storing the id before calling initialize lets an overriding hook read it.
	 */
	public BaseTPfL3SnoopAvg (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Both keys are in place when the hook runs. An override still runs before the subclass's
	 * field initializers, since this constructor completes first.
	 */
	public BaseTPfL3SnoopAvg (
		Long id,
		Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook invoked at the end of each constructor, for subclasses to override.
	 */
	protected void initialize () {}



	/**
	 * Cache for hashCode. Integer.MIN_VALUE marks it as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	private Long _id;

	private Long _inTunnelChangeAnchorResponse;
	private Long _outTraffic;
	private Long _inTraffic;
	private Long _outDAIBSyncRequest;
	/**
	 * A String, while _pfEndTime is a Long. Nothing here keeps the two in step, and each setter
	 * stores its argument as given.
	 */
	private String _pfEndTime2;
	private Long _outTunnelChangeAnchorRequest;
	private Long _outTunnelSyncRequest;
	private Long _pfStartTime;
	private Long _inTunnelTerminateRequest;
	private Long _inDAIBSyncResponse;
	private Long _outTunnelChangeAnchorResponse;
	private Long _pfEndTime;
	private Long _inTunnelSyncRequest;
	private Long _outTunnelTerminateResponse;
	private Long _inTunnelEstablishRequest;
	private Long _inTunnelSyncResponse;
	private Long _inTunnelEstablishResponse;
	private Long _outTunnelSyncResponse;
	private Long _outTunnelEstablishRequest;
	private Long _inTunnelChangeAnchorRequest;
	private Long _outTunnelEstablishResponse;
	private Long _neId;
	private Long _outTunnelTerminateRequest;
	private Long _inRoamRequest;
	private Long _inTunnelTerminateResponse;
	/**
	 * String counterpart held apart from the Long _pfStartTime, with no conversion between them.
	 */
	private String _pfStartTime2;






	public Long getId()
	{
		return _id;
	}

	/**
	 * Clearing the cache forces the next hashCode call to rebuild its value from the new id
	 * instead of returning the old one.
	 */
	public void setId(Long id)
	{
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getInTunnelChangeAnchorResponse () {
		return _inTunnelChangeAnchorResponse;
	}

	public void setInTunnelChangeAnchorResponse (Long inTunnelChangeAnchorResponse) {
		this._inTunnelChangeAnchorResponse = inTunnelChangeAnchorResponse;
	}


	public Long getOutTraffic () {
		return _outTraffic;
	}

	public void setOutTraffic (Long outTraffic) {
		this._outTraffic = outTraffic;
	}


	public Long getInTraffic () {
		return _inTraffic;
	}

	public void setInTraffic (Long inTraffic) {
		this._inTraffic = inTraffic;
	}


	public Long getOutDAIBSyncRequest () {
		return _outDAIBSyncRequest;
	}

	public void setOutDAIBSyncRequest (Long outDAIBSyncRequest) {
		this._outDAIBSyncRequest = outDAIBSyncRequest;
	}


	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}


	public Long getOutTunnelChangeAnchorRequest () {
		return _outTunnelChangeAnchorRequest;
	}

	public void setOutTunnelChangeAnchorRequest (Long outTunnelChangeAnchorRequest) {
		this._outTunnelChangeAnchorRequest = outTunnelChangeAnchorRequest;
	}


	public Long getOutTunnelSyncRequest () {
		return _outTunnelSyncRequest;
	}

	public void setOutTunnelSyncRequest (Long outTunnelSyncRequest) {
		this._outTunnelSyncRequest = outTunnelSyncRequest;
	}


	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}


	public Long getInTunnelTerminateRequest () {
		return _inTunnelTerminateRequest;
	}

	public void setInTunnelTerminateRequest (Long inTunnelTerminateRequest) {
		this._inTunnelTerminateRequest = inTunnelTerminateRequest;
	}


	public Long getInDAIBSyncResponse () {
		return _inDAIBSyncResponse;
	}

	public void setInDAIBSyncResponse (Long inDAIBSyncResponse) {
		this._inDAIBSyncResponse = inDAIBSyncResponse;
	}


	public Long getOutTunnelChangeAnchorResponse () {
		return _outTunnelChangeAnchorResponse;
	}

	public void setOutTunnelChangeAnchorResponse (Long outTunnelChangeAnchorResponse) {
		this._outTunnelChangeAnchorResponse = outTunnelChangeAnchorResponse;
	}


	public Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}


	public Long getInTunnelSyncRequest () {
		return _inTunnelSyncRequest;
	}

	public void setInTunnelSyncRequest (Long inTunnelSyncRequest) {
		this._inTunnelSyncRequest = inTunnelSyncRequest;
	}


	public Long getOutTunnelTerminateResponse () {
		return _outTunnelTerminateResponse;
	}

	public void setOutTunnelTerminateResponse (Long outTunnelTerminateResponse) {
		this._outTunnelTerminateResponse = outTunnelTerminateResponse;
	}


	public Long getInTunnelEstablishRequest () {
		return _inTunnelEstablishRequest;
	}

	public void setInTunnelEstablishRequest (Long inTunnelEstablishRequest) {
		this._inTunnelEstablishRequest = inTunnelEstablishRequest;
	}


	public Long getInTunnelSyncResponse () {
		return _inTunnelSyncResponse;
	}

	public void setInTunnelSyncResponse (Long inTunnelSyncResponse) {
		this._inTunnelSyncResponse = inTunnelSyncResponse;
	}


	public Long getInTunnelEstablishResponse () {
		return _inTunnelEstablishResponse;
	}

	public void setInTunnelEstablishResponse (Long inTunnelEstablishResponse) {
		this._inTunnelEstablishResponse = inTunnelEstablishResponse;
	}


	public Long getOutTunnelSyncResponse () {
		return _outTunnelSyncResponse;
	}

	public void setOutTunnelSyncResponse (Long outTunnelSyncResponse) {
		this._outTunnelSyncResponse = outTunnelSyncResponse;
	}


	public Long getOutTunnelEstablishRequest () {
		return _outTunnelEstablishRequest;
	}

	public void setOutTunnelEstablishRequest (Long outTunnelEstablishRequest) {
		this._outTunnelEstablishRequest = outTunnelEstablishRequest;
	}


	public Long getInTunnelChangeAnchorRequest () {
		return _inTunnelChangeAnchorRequest;
	}

	public void setInTunnelChangeAnchorRequest (Long inTunnelChangeAnchorRequest) {
		this._inTunnelChangeAnchorRequest = inTunnelChangeAnchorRequest;
	}


	public Long getOutTunnelEstablishResponse () {
		return _outTunnelEstablishResponse;
	}

	public void setOutTunnelEstablishResponse (Long outTunnelEstablishResponse) {
		this._outTunnelEstablishResponse = outTunnelEstablishResponse;
	}


	public Long getNeId () {
		return _neId;
	}

	/**
	 * The cached hash is left as it is, because identity reads only the id.
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}


	public Long getOutTunnelTerminateRequest () {
		return _outTunnelTerminateRequest;
	}

	public void setOutTunnelTerminateRequest (Long outTunnelTerminateRequest) {
		this._outTunnelTerminateRequest = outTunnelTerminateRequest;
	}


	public Long getInRoamRequest () {
		return _inRoamRequest;
	}

	public void setInRoamRequest (Long inRoamRequest) {
		this._inRoamRequest = inRoamRequest;
	}


	public Long getInTunnelTerminateResponse () {
		return _inTunnelTerminateResponse;
	}

	public void setInTunnelTerminateResponse (Long inTunnelTerminateResponse) {
		this._inTunnelTerminateResponse = inTunnelTerminateResponse;
	}


	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Instances of this class or any subclass compare by id. Either id being null gives false, so
	 * an object without an id is unequal even to itself. BaseTPfL3Snoop objects never match, since
	 * they are not instances of this type.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3SnoopAvg)) return false;
		else {
			BaseTPfL3SnoopAvg mObj = (BaseTPfL3SnoopAvg) obj;
			if (null == this.getId() || null == mObj.getId()) return false;
			else return (this.getId().equals(mObj.getId()));
		}
	}

	/**
	 * Example: id 7 gives Long.hashCode 7, the string becomes the runtime class name plus ":7",
	 * and its hash is stored. A null id returns Object.hashCode without storing it. A result equal
	 * to Integer.MIN_VALUE is recomputed on each call.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Delegates to Object.toString, which appends the hex of hashCode(), so the printed suffix
	 * depends on the id once one is set.
	 */
	public String toString () {
		return super.toString();
	}

}
