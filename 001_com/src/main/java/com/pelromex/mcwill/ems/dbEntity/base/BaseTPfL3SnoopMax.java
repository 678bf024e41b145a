/*
 * Persistent base record for one row of per-element maximum counters: a Long primary key, an NE
 * id, start and end time values, and Long counters for inbound and outbound traffic and for tunnel
 * establish, sync, terminate and change-anchor requests and responses. The PROP_ constants give
 * each property name for use in queries. Identity rests only on the id: equals compares ids, and
 * hashCode caches a value derived from the class name and id. setId clears that cache.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3SnoopMax
    implements Serializable
{

    /**
     * The property-name strings match the getter names without the get prefix. For example,
     * PROP_IN_TRAFFIC is "InTraffic" for getInTraffic.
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
    public BaseTPfL3SnoopMax () {
        // Every constructor ends by calling initialize, after any id and NE id have been stored,
        // so an override can already see them.
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTPfL3SnoopMax (Long id) {
        // Goes through setId rather than assigning _id directly, so the cached hash sentinel is
        // reset together with the key.
        setId(id);
        initialize();
    }

    /**
     * Constructor for primary key and NE id
     */
    public BaseTPfL3SnoopMax (Long id, Long neId) {
        // Builds a record already tied to a key and a network element, with all counters still
        // null.
        setId(id);
        setNeId(neId);
        initialize();
    }

    /**
     * This is an empty hook for subclasses. Because it runs inside the constructor, subclass field
     * initializers have not run yet when it is called.
     */
    protected void initialize () {}

    /**
     * Cached hash value, where Integer.MIN_VALUE means "not computed yet". It must be reset
     * whenever the id changes, because the hash is derived from the id.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private Long _id;

    public Long getId () {
        return _id;
    }

    /**
     * Resetting hashCode to the sentinel makes the next hashCode call rebuild the hash from the
     * new id instead of returning one based on the old id.
     */
    public void setId (Long id) {
        this._id = id;
        this.hashCode = Integer.MIN_VALUE;
    }

    private Long _inTunnelChangeAnchorResponse;

    public Long getInTunnelChangeAnchorResponse () {
        return _inTunnelChangeAnchorResponse;
    }

    public void setInTunnelChangeAnchorResponse (Long inTunnelChangeAnchorResponse) {
        this._inTunnelChangeAnchorResponse = inTunnelChangeAnchorResponse;
    }

    private Long _outTraffic;

    public Long getOutTraffic () {
        return _outTraffic;
    }

    public void setOutTraffic (Long outTraffic) {
        this._outTraffic = outTraffic;
    }

    private Long _inTraffic;

    public Long getInTraffic () {
        return _inTraffic;
    }

    public void setInTraffic (Long inTraffic) {
        this._inTraffic = inTraffic;
    }

    private Long _outDAIBSyncRequest;

    public Long getOutDAIBSyncRequest () {
        return _outDAIBSyncRequest;
    }

    public void setOutDAIBSyncRequest (Long outDAIBSyncRequest) {
        this._outDAIBSyncRequest = outDAIBSyncRequest;
    }

    /**
     * Unlike pfEndTime, which is a Long, this companion time value is stored as a String.
     */
    private String _pfEndTime2;

    public String getPfEndTime2 () {
        return _pfEndTime2;
    }

    public void setPfEndTime2 (String pfEndTime2) {
        this._pfEndTime2 = pfEndTime2;
    }

    private Long _outTunnelChangeAnchorRequest;

    public Long getOutTunnelChangeAnchorRequest () {
        return _outTunnelChangeAnchorRequest;
    }

    public void setOutTunnelChangeAnchorRequest (Long outTunnelChangeAnchorRequest) {
        this._outTunnelChangeAnchorRequest = outTunnelChangeAnchorRequest;
    }

    private Long _outTunnelSyncRequest;

    public Long getOutTunnelSyncRequest () {
        return _outTunnelSyncRequest;
    }

    public void setOutTunnelSyncRequest (Long outTunnelSyncRequest) {
        this._outTunnelSyncRequest = outTunnelSyncRequest;
    }

    /**
     * The start time is held as a Long here, while the separate pfStartTime2 property keeps a
     * String form.
     */
    private Long _pfStartTime;

    public Long getPfStartTime () {
        return _pfStartTime;
    }

    public void setPfStartTime (Long pfStartTime) {
        this._pfStartTime = pfStartTime;
    }

    private Long _inTunnelTerminateRequest;

    public Long getInTunnelTerminateRequest () {
        return _inTunnelTerminateRequest;
    }

    public void setInTunnelTerminateRequest (Long inTunnelTerminateRequest) {
        this._inTunnelTerminateRequest = inTunnelTerminateRequest;
    }

    private Long _inDAIBSyncResponse;

    public Long getInDAIBSyncResponse () {
        return _inDAIBSyncResponse;
    }

    public void setInDAIBSyncResponse (Long inDAIBSyncResponse) {
        this._inDAIBSyncResponse = inDAIBSyncResponse;
    }

    private Long _outTunnelChangeAnchorResponse;

    public Long getOutTunnelChangeAnchorResponse () {
        return _outTunnelChangeAnchorResponse;
    }

    public void setOutTunnelChangeAnchorResponse (Long outTunnelChangeAnchorResponse) {
        this._outTunnelChangeAnchorResponse = outTunnelChangeAnchorResponse;
    }

    private Long _pfEndTime;

    public Long getPfEndTime () {
        return _pfEndTime;
    }

    public void setPfEndTime (Long pfEndTime) {
        this._pfEndTime = pfEndTime;
    }

    private Long _inTunnelSyncRequest;

    public Long getInTunnelSyncRequest () {
        return _inTunnelSyncRequest;
    }

    public void setInTunnelSyncRequest (Long inTunnelSyncRequest) {
        this._inTunnelSyncRequest = inTunnelSyncRequest;
    }

    private Long _outTunnelTerminateResponse;

    public Long getOutTunnelTerminateResponse () {
        return _outTunnelTerminateResponse;
    }

    public void setOutTunnelTerminateResponse (Long outTunnelTerminateResponse) {
        this._outTunnelTerminateResponse = outTunnelTerminateResponse;
    }

    private Long _inTunnelEstablishRequest;

    public Long getInTunnelEstablishRequest () {
        return _inTunnelEstablishRequest;
    }

    public void setInTunnelEstablishRequest (Long inTunnelEstablishRequest) {
        this._inTunnelEstablishRequest = inTunnelEstablishRequest;
    }

    private Long _inTunnelSyncResponse;

    public Long getInTunnelSyncResponse () {
        return _inTunnelSyncResponse;
    }

    public void setInTunnelSyncResponse (Long inTunnelSyncResponse) {
        this._inTunnelSyncResponse = inTunnelSyncResponse;
    }

    private Long _inTunnelEstablishResponse;

    public Long getInTunnelEstablishResponse () {
        return _inTunnelEstablishResponse;
    }

    public void setInTunnelEstablishResponse (Long inTunnelEstablishResponse) {
        this._inTunnelEstablishResponse = inTunnelEstablishResponse;
    }

    private Long _outTunnelSyncResponse;

    public Long getOutTunnelSyncResponse () {
        return _outTunnelSyncResponse;
    }

    public void setOutTunnelSyncResponse (Long outTunnelSyncResponse) {
        this._outTunnelSyncResponse = outTunnelSyncResponse;
    }

    private Long _outTunnelEstablishRequest;

    public Long getOutTunnelEstablishRequest () {
        return _outTunnelEstablishRequest;
    }

    public void setOutTunnelEstablishRequest (Long outTunnelEstablishRequest) {
        this._outTunnelEstablishRequest = outTunnelEstablishRequest;
    }

    private Long _inTunnelChangeAnchorRequest;

    public Long getInTunnelChangeAnchorRequest () {
        return _inTunnelChangeAnchorRequest;
    }

    public void setInTunnelChangeAnchorRequest (Long inTunnelChangeAnchorRequest) {
        this._inTunnelChangeAnchorRequest = inTunnelChangeAnchorRequest;
    }

    private Long _outTunnelEstablishResponse;

    public Long getOutTunnelEstablishResponse () {
        return _outTunnelEstablishResponse;
    }

    public void setOutTunnelEstablishResponse (Long outTunnelEstablishResponse) {
        this._outTunnelEstablishResponse = outTunnelEstablishResponse;
    }

    /**
     * The NE id is an ordinary property, so it plays no part in equals or hashCode.
     */
    private Long _neId;

    public Long getNeId () {
        return _neId;
    }

    public void setNeId (Long neId) {
        this._neId = neId;
    }

    private Long _outTunnelTerminateRequest;

    public Long getOutTunnelTerminateRequest () {
        return _outTunnelTerminateRequest;
    }

    public void setOutTunnelTerminateRequest (Long outTunnelTerminateRequest) {
        this._outTunnelTerminateRequest = outTunnelTerminateRequest;
    }

    private Long _inRoamRequest;

    public Long getInRoamRequest () {
        return _inRoamRequest;
    }

    public void setInRoamRequest (Long inRoamRequest) {
        this._inRoamRequest = inRoamRequest;
    }

    private Long _inTunnelTerminateResponse;

    public Long getInTunnelTerminateResponse () {
        return _inTunnelTerminateResponse;
    }

    public void setInTunnelTerminateResponse (Long inTunnelTerminateResponse) {
        this._inTunnelTerminateResponse = inTunnelTerminateResponse;
    }

    private String _pfStartTime2;

    public String getPfStartTime2 () {
        return _pfStartTime2;
    }

    public void setPfStartTime2 (String pfStartTime2) {
        this._pfStartTime2 = pfStartTime2;
    }

    /**
     * Any instance of this class or a subclass can be compared, and only the ids decide the
     * result.
     */
    public boolean equals (Object obj) {
        if (null == obj) return false;
        if (!(obj instanceof BaseTPfL3SnoopMax)) return false;
        else {
            BaseTPfL3SnoopMax tPfL3SnoopMax = (BaseTPfL3SnoopMax) obj;
            // When either side has no id the result is false, so an object that has not been given
            // an id compares unequal to every object.
            if (null == this.getId() || null == tPfL3SnoopMax.getId()) return false;
            else return (this.getId().equals(tPfL3SnoopMax.getId()));
        }
    }

    public int hashCode () {
        // The hash is only built while the cache holds the sentinel. If the computed hash is
        // itself Integer.MIN_VALUE, it is rebuilt on each call, with the same result.
        if (Integer.MIN_VALUE == this.hashCode) {
            // Without an id the method falls back to Object's identity hash and caches nothing, so
            // the value changes once an id is set.
            if (null == this.getId()) return super.hashCode();
            else {
                // The runtime class name and the id's hash are joined with a colon. For id 42,
                // Long.hashCode gives 42, so the string is the class name followed by ":42", and
                // its String hash is cached.
                String hashStr = this.getClass().getName() + ":"
                        + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }

    /**
     * Object.toString prints the class name and the hex form of hashCode(), so once an id is set
     * the text reflects the id-based hash.
     */
    public String toString () {
        return super.toString();
    }
}
