package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;

import java.io.Serializable;

/**
 * Base for the fixed IP entity with composite key TConfFixedipinfoPK. The IP, area and MAC values
 * are held as Long and play no part in equality or hashing.
 */
public abstract class BaseTConfFixedipinfo implements Serializable {

    public static String PROP_FIXIP = "Fixip";
    public static String PROP_ROUTER_AREA_ID = "RouterAreaId";
    public static String PROP_ANCHOR_BTS_IP = "AnchorBtsIp";
    public static String PROP_ID = "Id";
    public static String PROP_MAC = "Mac";

    // constructors
    public BaseTConfFixedipinfo() {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTConfFixedipinfo(TConfFixedipinfoPK id) {
        // The key is set before initialize(), so an override can read it.
        setId(id);
        initialize();
    }

    /**
     * Constructor for required fields
     */
    public BaseTConfFixedipinfo(TConfFixedipinfoPK id, Long _Fixip,
            Long _AnchorBtsIp, Long _RouterAreaId, Long _Mac) {

        // All fields are assigned before initialize(), so an override of initialize() sees the
        // full state.
        setId(id);
        setFixip(_Fixip);
        setAnchorBtsIp(_AnchorBtsIp);
        setRouterAreaId(_RouterAreaId);
        setMac(_Mac);
        initialize();
    }

    protected void initialize() {
    }

    /**
     * Cached hash. Integer.MIN_VALUE means it has not been computed yet.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private TConfFixedipinfoPK _id;

    // fields
    private Long _fixip;
    private Long _anchorBtsIp;
    private Long _routerAreaId;
    private Long _mac;

    /**
     * Return the unique identifier of this class
     */
    public TConfFixedipinfoPK getId() {
        return _id;
    }

    /**
     * Set the unique identifier of this class
     * 
     * @param id
     *            the new ID
     */
    public void setId(TConfFixedipinfoPK id) {
        this._id = id;
        // The cached hash came from the previous key, so it is cleared.
        this.hashCode = Integer.MIN_VALUE;
    }

    /**
     * Return the fixed IP value
     */
    public Long getFixip() {
        return _fixip;
    }

    /**
     * Set the fixed IP value
     * 
     * @param fixip
     *            the Fixip value
     */
    public void setFixip(Long fixip) {
        this._fixip = fixip;
    }

    /**
     * Return the anchor BTS IP value
     */
    public Long getAnchorBtsIp() {
        return _anchorBtsIp;
    }

    /**
     * Set the anchor BTS IP value
     * 
     * @param anchorBtsIp
     *            the AnchorBtsIp value
     */
    public void setAnchorBtsIp(Long anchorBtsIp) {
        this._anchorBtsIp = anchorBtsIp;
    }

    /**
     * Return the router area id
     */
    public Long getRouterAreaId() {
        return _routerAreaId;
    }

    /**
     * Set the router area id
     * 
     * @param routerAreaId
     *            the RouterAreaId value
     */
    public void setRouterAreaId(Long routerAreaId) {
        this._routerAreaId = routerAreaId;
    }

    /**
     * Return the MAC value
     */
    public Long getMac() {
        return _mac;
    }

    /**
     * Set the MAC value
     * 
     * @param mac
     *            the MAC value
     */
    public void setMac(Long mac) {
        this._mac = mac;
    }

    public boolean equals(Object obj) {
        if (null == obj)
            return false;
        if (!(obj instanceof BaseTConfFixedipinfo))
            return false;
        else {
            BaseTConfFixedipinfo tConfFixedipinfo = (BaseTConfFixedipinfo) obj;
            // A missing key on either side makes the objects unequal, even when an instance is
            // compared with itself.
            if (null == this.getId() || null == tConfFixedipinfo.getId())
                return false;
            else
                return (this.getId().equals(tConfFixedipinfo.getId()));
        }
    }

    public int hashCode() {
        if (Integer.MIN_VALUE == this.hashCode) {
            // Without a key the identity hash is returned and not stored, so the hash changes once
            // a key is set.
            if (null == this.getId())
                return super.hashCode();
            else {
                // The string joins the runtime class name and the key hash, for example "<class
                // name>:-123" for a key hash of -123. Its String hash is then cached.
                String hashStr = this.getClass().getName() + ":"
                        + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }

    public String toString() {
        return super.toString();
    }

}
