package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/** 
* 表名：临时用表：纯L3GS分钟话务计算表,对应表的主键唯一
*/
public abstract class BaseTPfL3SnoopMin implements Serializable {

	/**
	 * These strings are the Hibernate property names, the accessor names without get or set. If a
	 * getter is renamed, the matching constant must be changed with it.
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


	// constructors
	public BaseTPfL3SnoopMin () {
		// Runs the subclass hook only; no fields are set on this path, so the id stays null until
		// setId is called.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3SnoopMin (Long id) {
		// The id is set before initialize(), so an overriding hook already sees it. setId also
		// clears the cached hash.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3SnoopMin (
		Long id,
		Long neId) {

		// id and neId are the two values this constructor treats as required. Both are assigned
		// before the hook runs.
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook that subclasses can override. It is called from the constructors, so an override
	 * runs before the subclass's own field initializers.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not computed yet. A real hash that happens to equal
	 * MIN_VALUE is simply recomputed on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _inTunnelChangeAnchorResponse;
	private Long _outTraffic;
	private Long _inTraffic;
	private Long _outDAIBSyncRequest;
	/**
	 * The two *2 time columns are held as String, while pfStartTime and pfEndTime are held as
	 * Long.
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
	private String _pfStartTime2;


	/**
	 * Return the unique identifier of this class
     */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// Clears the cached hash so that the next hashCode() call derives it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: in_tunnel_change_anchor_response
	 */
	public Long getInTunnelChangeAnchorResponse () {
		return _inTunnelChangeAnchorResponse;
	}

	/**
	 * Set the value related to the column: in_tunnel_change_anchor_response
	 * @param inTunnelChangeAnchorResponse the in_tunnel_change_anchor_response value
	 */
	public void setInTunnelChangeAnchorResponse (Long inTunnelChangeAnchorResponse) {
		this._inTunnelChangeAnchorResponse = inTunnelChangeAnchorResponse;
	}



	/**
	 * Return the value associated with the column: out_traffic
	 */
	public Long getOutTraffic () {
		return _outTraffic;
	}

	/**
	 * Set the value related to the column: out_traffic
	 * @param outTraffic the out_traffic value
	 */
	public void setOutTraffic (Long outTraffic) {
		this._outTraffic = outTraffic;
	}



	/**
	 * Return the value associated with the column: in_traffic
	 */
	public Long getInTraffic () {
		return _inTraffic;
	}

	/**
	 * Set the value related to the column: in_traffic
	 * @param inTraffic the in_traffic value
	 */
	public void setInTraffic (Long inTraffic) {
		this._inTraffic = inTraffic;
	}



	/**
	 * Return the value associated with the column: out_d_a_i_b_sync_request
	 */
	public Long getOutDAIBSyncRequest () {
		return _outDAIBSyncRequest;
	}

	/**
	 * Set the value related to the column: out_d_a_i_b_sync_request
	 * @param outDAIBSyncRequest the out_d_a_i_b_sync_request value
	 */
	public void setOutDAIBSyncRequest (Long outDAIBSyncRequest) {
		this._outDAIBSyncRequest = outDAIBSyncRequest;
	}



	/**
	 * Return the value associated with the column: pf_end_time2
	 */
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: pf_end_time2
	 * @param pfEndTime2 the pf_end_time2 value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	/**
	 * Return the value associated with the column: out_tunnel_change_anchor_request
	 */
	public Long getOutTunnelChangeAnchorRequest () {
		return _outTunnelChangeAnchorRequest;
	}

	/**
	 * Set the value related to the column: out_tunnel_change_anchor_request
	 * @param outTunnelChangeAnchorRequest the out_tunnel_change_anchor_request value
	 */
	public void setOutTunnelChangeAnchorRequest (Long outTunnelChangeAnchorRequest) {
		this._outTunnelChangeAnchorRequest = outTunnelChangeAnchorRequest;
	}



	/**
	 * Return the value associated with the column: out_tunnel_sync_request
	 */
	public Long getOutTunnelSyncRequest () {
		return _outTunnelSyncRequest;
	}

	/**
	 * Set the value related to the column: out_tunnel_sync_request
	 * @param outTunnelSyncRequest the out_tunnel_sync_request value
	 */
	public void setOutTunnelSyncRequest (Long outTunnelSyncRequest) {
		this._outTunnelSyncRequest = outTunnelSyncRequest;
	}



	/**
	 * Return the value associated with the column: pf_start_time
	 */
	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: pf_start_time
	 * @param pfStartTime the pf_start_time value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	/**
	 * Return the value associated with the column: in_tunnel_terminate_request
	 */
	public Long getInTunnelTerminateRequest () {
		return _inTunnelTerminateRequest;
	}

	/**
	 * Set the value related to the column: in_tunnel_terminate_request
	 * @param inTunnelTerminateRequest the in_tunnel_terminate_request value
	 */
	public void setInTunnelTerminateRequest (Long inTunnelTerminateRequest) {
		this._inTunnelTerminateRequest = inTunnelTerminateRequest;
	}



	/**
	 * Return the value associated with the column: in_d_a_i_b_sync_response
	 */
	public Long getInDAIBSyncResponse () {
		return _inDAIBSyncResponse;
	}

	/**
	 * Set the value related to the column: in_d_a_i_b_sync_response
	 * @param inDAIBSyncResponse the in_d_a_i_b_sync_response value
	 */
	public void setInDAIBSyncResponse (Long inDAIBSyncResponse) {
		this._inDAIBSyncResponse = inDAIBSyncResponse;
	}



	/**
	 * Return the value associated with the column: out_tunnel_change_anchor_response
	 */
	public Long getOutTunnelChangeAnchorResponse () {
		return _outTunnelChangeAnchorResponse;
	}

	/**
	 * Set the value related to the column: out_tunnel_change_anchor_response
	 * @param outTunnelChangeAnchorResponse the out_tunnel_change_anchor_response value
	 */
	public void setOutTunnelChangeAnchorResponse (Long outTunnelChangeAnchorResponse) {
		this._outTunnelChangeAnchorResponse = outTunnelChangeAnchorResponse;
	}



	/**
	 * Return the value associated with the column: pf_end_time
	 */
	public Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: pf_end_time
	 * @param pfEndTime the pf_end_time value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	/**
	 * Return the value associated with the column: in_tunnel_sync_request
	 */
	public Long getInTunnelSyncRequest () {
		return _inTunnelSyncRequest;
	}

	/**
	 * Set the value related to the column: in_tunnel_sync_request
	 * @param inTunnelSyncRequest the in_tunnel_sync_request value
	 */
	public void setInTunnelSyncRequest (Long inTunnelSyncRequest) {
		this._inTunnelSyncRequest = inTunnelSyncRequest;
	}



	/**
	 * Return the value associated with the column: out_tunnel_terminate_response
	 */
	public Long getOutTunnelTerminateResponse () {
		return _outTunnelTerminateResponse;
	}

	/**
	 * Set the value related to the column: out_tunnel_terminate_response
	 * @param outTunnelTerminateResponse the out_tunnel_terminate_response value
	 */
	public void setOutTunnelTerminateResponse (Long outTunnelTerminateResponse) {
		this._outTunnelTerminateResponse = outTunnelTerminateResponse;
	}



	/**
	 * Return the value associated with the column: in_tunnel_establish_request
	 */
	public Long getInTunnelEstablishRequest () {
		return _inTunnelEstablishRequest;
	}

	/**
	 * Set the value related to the column: in_tunnel_establish_request
	 * @param inTunnelEstablishRequest the in_tunnel_establish_request value
	 */
	public void setInTunnelEstablishRequest (Long inTunnelEstablishRequest) {
		this._inTunnelEstablishRequest = inTunnelEstablishRequest;
	}



	/**
	 * Return the value associated with the column: in_tunnel_sync_response
	 */
	public Long getInTunnelSyncResponse () {
		return _inTunnelSyncResponse;
	}

	/**
	 * Set the value related to the column: in_tunnel_sync_response
	 * @param inTunnelSyncResponse the in_tunnel_sync_response value
	 */
	public void setInTunnelSyncResponse (Long inTunnelSyncResponse) {
		this._inTunnelSyncResponse = inTunnelSyncResponse;
	}



	/**
	 * Return the value associated with the column: in_tunnel_establish_response
	 */
	public Long getInTunnelEstablishResponse () {
		return _inTunnelEstablishResponse;
	}

	/**
	 * Set the value related to the column: in_tunnel_establish_response
	 * @param inTunnelEstablishResponse the in_tunnel_establish_response value
	 */
	public void setInTunnelEstablishResponse (Long inTunnelEstablishResponse) {
		this._inTunnelEstablishResponse = inTunnelEstablishResponse;
	}



	/**
	 * Return the value associated with the column: out_tunnel_sync_response
	 */
	public Long getOutTunnelSyncResponse () {
		return _outTunnelSyncResponse;
	}

	/**
	 * Set the value related to the column: out_tunnel_sync_response
	 * @param outTunnelSyncResponse the out_tunnel_sync_response value
	 */
	public void setOutTunnelSyncResponse (Long outTunnelSyncResponse) {
		this._outTunnelSyncResponse = outTunnelSyncResponse;
	}



	/**
	 * Return the value associated with the column: out_tunnel_establish_request
	 */
	public Long getOutTunnelEstablishRequest () {
		return _outTunnelEstablishRequest;
	}

	/**
	 * Set the value related to the column: out_tunnel_establish_request
	 * @param outTunnelEstablishRequest the out_tunnel_establish_request value
	 */
	public void setOutTunnelEstablishRequest (Long outTunnelEstablishRequest) {
		this._outTunnelEstablishRequest = outTunnelEstablishRequest;
	}



	/**
	 * Return the value associated with the column: in_tunnel_change_anchor_request
	 */
	public Long getInTunnelChangeAnchorRequest () {
		return _inTunnelChangeAnchorRequest;
	}

	/**
	 * Set the value related to the column: in_tunnel_change_anchor_request
	 * @param inTunnelChangeAnchorRequest the in_tunnel_change_anchor_request value
	 */
	public void setInTunnelChangeAnchorRequest (Long inTunnelChangeAnchorRequest) {
		this._inTunnelChangeAnchorRequest = inTunnelChangeAnchorRequest;
	}



	/**
	 * Return the value associated with the column: out_tunnel_establish_response
	 */
	public Long getOutTunnelEstablishResponse () {
		return _outTunnelEstablishResponse;
	}

	/**
	 * Set the value related to the column: out_tunnel_establish_response
	 * @param outTunnelEstablishResponse the out_tunnel_establish_response value
	 */
	public void setOutTunnelEstablishResponse (Long outTunnelEstablishResponse) {
		this._outTunnelEstablishResponse = outTunnelEstablishResponse;
	}



	/**
	 * Return the value associated with the column: ne_id
	 */
	public Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: ne_id
	 * @param neId the ne_id value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}



	/**
	 * Return the value associated with the column: out_tunnel_terminate_request
	 */
	public Long getOutTunnelTerminateRequest () {
		return _outTunnelTerminateRequest;
	}

	/**
	 * Set the value related to the column: out_tunnel_terminate_request
	 * @param outTunnelTerminateRequest the out_tunnel_terminate_request value
	 */
	public void setOutTunnelTerminateRequest (Long outTunnelTerminateRequest) {
		this._outTunnelTerminateRequest = outTunnelTerminateRequest;
	}



	/**
	 * Return the value associated with the column: in_roam_request
	 */
	public Long getInRoamRequest () {
		return _inRoamRequest;
	}

	/**
	 * Set the value related to the column: in_roam_request
	 * @param inRoamRequest the in_roam_request value
	 */
	public void setInRoamRequest (Long inRoamRequest) {
		this._inRoamRequest = inRoamRequest;
	}



	/**
	 * Return the value associated with the column: in_tunnel_terminate_response
	 */
	public Long getInTunnelTerminateResponse () {
		return _inTunnelTerminateResponse;
	}

	/**
	 * Set the value related to the column: in_tunnel_terminate_response
	 * @param inTunnelTerminateResponse the in_tunnel_terminate_response value
	 */
	public void setInTunnelTerminateResponse (Long inTunnelTerminateResponse) {
		this._inTunnelTerminateResponse = inTunnelTerminateResponse;
	}



	/**
	 * Return the value associated with the column: pf_start_time2
	 */
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: pf_start_time2
	 * @param pfStartTime2 the pf_start_time2 value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	/**
	 * Equality rests on the id alone; the counter and time fields are ignored. The result is false
	 * whenever either id is null.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// instanceof accepts any subclass of this base, so a subclass instance can equal a
		// base-typed instance with the same id.
		if (!(obj instanceof BaseTPfL3SnoopMin)) return false;
		else {
			BaseTPfL3SnoopMin tPfL3SnoopMin = (BaseTPfL3SnoopMin) obj;
			if (null == this.getId() || null == tPfL3SnoopMin.getId()) return false;
			else return (this.getId().equals(tPfL3SnoopMin.getId()));
		}
	}

	/**
	 * Computes the hash once from the id and caches it until setId runs again.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With a null id the identity hash is returned and not cached. Once an id is assigned,
			// the hash changes.
			if (null == this.getId()) return super.hashCode();
			else {
				// getClass() gives the runtime class name. For example, id 5 gives the string
				// "<runtime class name>:5", and the hash of that string is stored.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Uses Object's default form, class name plus hash, so no field values appear.
	 */
	public String toString () {
		return super.toString();
	}


}
