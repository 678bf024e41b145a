/*
 * Holds one ACL rule row as a serializable entity base. The row has an id of type TConfAclPK plus
 * protocol, source and destination address, wildcard, port and operator values, and a permit
 * value. Constructors store the given values through the setters and then call initialize(), so a
 * subclass hook sees a populated object. Identity rests on the id alone: equals compares ids, and
 * hashCode derives a value from the class name and the id hash, then caches it until setId changes
 * the id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;

import java.io.Serializable;

public abstract class BaseTConfAcl implements Serializable {
    
    /**
     * Property name strings; each one matches the suffix of a getter and setter below, e.g.
     * PROP_SOURCEPORT "Sourceport" pairs with getSourceport/setSourceport.
     */
    public static String PROP_SOURCEOPERATE = "Sourceoperate";
    public static String PROP_SOURCEPORT = "Sourceport";
    public static String PROP_DESTIP = "Destip";
    public static String PROP_SOURCEIP = "Sourceip";
    public static String PROP_SOURCEWILDCARD = "Sourcewildcard";
    public static String PROP_PROTOCOL = "Protocol";
    public static String PROP_PERMIT = "Permit";
    public static String PROP_DESTOPERATE = "Destoperate";
    public static String PROP_ID = "Id";
    public static String PROP_DESTPORT = "Destport";
    public static String PROP_DESTWILDCARD = "Destwildcard";

    // constructors
    public BaseTConfAcl () {
        initialize();
    }

    public BaseTConfAcl (TConfAclPK id) {
        this.setId(id);
        initialize();
    }

    public BaseTConfAcl (
            TConfAclPK id,
            Integer protocol,
            Long sourcewildcard,
            Integer sourceport,
            Integer sourceoperate,
            Integer permit,
            Integer destoperate,
            Integer destport,
            Long sourceip,
            Long destip,
            Long destwildcard) {

        this.setId(id);
        this.setProtocol(protocol);
        this.setSourcewildcard(sourcewildcard);
        this.setSourceport(sourceport);
        this.setSourceoperate(sourceoperate);
        this.setPermit(permit);
        this.setDestoperate(destoperate);
        this.setDestport(destport);
        this.setSourceip(sourceip);
        this.setDestip(destip);
        this.setDestwildcard(destwildcard);
        initialize();
    }

    /**
     * Empty hook that every constructor calls as its last step; a subclass can override it to set
     * defaults after the constructor arguments have been assigned.
     */
    protected void initialize () {}



    /**
     * Cached hash value, where Integer.MIN_VALUE means not yet computed. The hash depends only on
     * the id, so setId is the only setter that resets it.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private TConfAclPK _id;

    // fields
    private Integer _protocol;
    private Long _sourcewildcard;
    private Integer _sourceport;
    private Integer _sourceoperate;
    private Integer _permit;
    private Integer _destoperate;
    private Integer _destport;
    private Long _sourceip;
    private Long _destip;
    private Long _destwildcard;



    /**
     * 返回该主键
     */
    public TConfAclPK getId () {
        return _id;
    }

    /**
     * 设置该主键
     * @param id
     */
    public void setId (TConfAclPK id) {
        this._id = id;
        // Resets the cached hash so the next hashCode call reflects the new id; the other setters
        // leave the cache alone because the hash ignores their fields.
        this.hashCode = Integer.MIN_VALUE;
    }



    /**
     * 返回该字段协议类型
     */
    public Integer getProtocol () {
        return _protocol;
    }

    /**
     * 设置该字段协议类型
     * @param protocol
     */
    public void setProtocol (Integer protocol) {
        this._protocol = protocol;
    }

    /**
     * 返回该字段源掩码
     */
    public Long getSourcewildcard () {
        return _sourcewildcard;
    }

    /**
     * 设置该字段源掩码
     * @param sourcewildcard
     */
    public void setSourcewildcard (Long sourcewildcard) {
        this._sourcewildcard = sourcewildcard;
    }

    /**
     * 返回该字段源端口
     */
    public Integer getSourceport () {
        return _sourceport;
    }

    /**
     * 设置该字段源端口
     * @param sourceport
     */
    public void setSourceport (Integer sourceport) {
        this._sourceport = sourceport;
    }

    /**
     * 返回该字段源操作码
     */
    public Integer getSourceoperate () {
        return _sourceoperate;
    }

    /**
     * 设置该字段源操作码
     * @param sourceoperate
     */
    public void setSourceoperate (Integer sourceoperate) {
        this._sourceoperate = sourceoperate;
    }

    /**
     * 返回该字段禁止或允许
     */
    public Integer getPermit () {
        return _permit;
    }

    /**
     * 设置该字段禁止或允许
     * @param permit
     */
    public void setPermit (Integer permit) {
        this._permit = permit;
    }

    /**
     * 返回该字段目的操作码
     */
    public Integer getDestoperate () {
        return _destoperate;
    }

    /**
     * 设置该字段目的操作码
     * @param destoperate
     */
    public void setDestoperate (Integer destoperate) {
        this._destoperate = destoperate;
    }

    /**
     * 返回该字段目的端口
     */
    public Integer getDestport () {
        return _destport;
    }

    /**
     * 设置该字段目的端口
     * @param destport
     */
    public void setDestport (Integer destport) {
        this._destport = destport;
    }

    /**
     * 返回该字段源IP
     */
    public Long getSourceip () {
        return _sourceip;
    }

    /**
     * 设置该字段源IP
     * @param sourceip
     */
    public void setSourceip (Long sourceip) {
        this._sourceip = sourceip;
    }

    /**
     * 返回该字段目的IP
     */
    public Long getDestip () {
        return _destip;
    }

    /**
     * 设置该字段目的IP
     * @param destip
     */
    public void setDestip (Long destip) {
        this._destip = destip;
    }

    /**
     * 返回该字段目的掩码
     */
    public Long getDestwildcard () {
        return _destwildcard;
    }

    /**
     * 设置该字段目的掩码
     * @param destwildcard
     */
    public void setDestwildcard (Long destwildcard) {
        this._destwildcard = destwildcard;
    }



    public boolean equals (Object obj) {
        if (null == obj) return false;
        if (!(obj instanceof BaseTConfAcl)) return false;
        else {
            BaseTConfAcl tConfAcl = (BaseTConfAcl) obj;
            // Returns false when either id is null, so two instances without ids compare unequal
            // even with identical field values; otherwise the TConfAclPK equals decides.
            if (null == this.getId() || null == tConfAcl.getId()) return false;
            else return (this.getId().equals(tConfAcl.getId()));
        }
    }

    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // Without an id the identity hash is returned and not cached, so the value changes
            // once an id is set.
            if (null == this.getId()) return super.hashCode();
            else {
                // Example: an id whose hashCode is 42 gives the string "<runtime class name>:42",
                // and that string's hash is stored. A result that happens to equal
                // Integer.MIN_VALUE is recomputed on each call, with the same outcome.
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }


    public String toString () {
        // Object.toString calls the overridden hashCode, so the text shows the class name and the
        // id-based hash once an id is set.
        return super.toString();
    }


}
