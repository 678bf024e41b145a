package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for a neighbor-list row; identity rests only on the Long id, not on the other
 * columns.
 */
public abstract class BaseTConfBtsneighborlist implements Serializable {
    public static String PROP_NEIGHBORBTSNUMBER = "Neighborbtsnumber";
    public static String PROP_TIMESTAMP = "Timestamp";
    public static String PROP_ID = "Id";
    public static String PROP_CONFIGSTATUS = "Configstatus";



    // constructors
    public BaseTConfBtsneighborlist () {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTConfBtsneighborlist (java.lang.Long id) {
        this.setId(id);
        initialize();
    }

    /**
     * Constructor for required fields
     */
    public BaseTConfBtsneighborlist (
        java.lang.Long id,
        java.lang.Integer neighborbtsnumber,
        java.lang.Integer configstatus) {

        this.setId(id);
        this.setNeighborbtsnumber(neighborbtsnumber);
        this.setConfigstatus(configstatus);
        initialize();
    }

    protected void initialize () {}



    /**
     * Integer.MIN_VALUE is the marker for a hash that has not been computed yet.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private java.lang.Long _id;

    // fields
    private java.lang.Integer _neighborbtsnumber;
    private java.lang.Long _timestamp;
    private java.lang.Integer _configstatus;


    /**
     * Return the unique identifier of this class
     */
     public java.lang.Long getId () {
        return _id;
    }

    /**
     * Set the unique identifier of this class
     */
    public void setId (java.lang.Long id) {
        this._id = id;
        // Clears the cached hash so the next hashCode call is computed from the new id.
        this.hashCode = Integer.MIN_VALUE;
    }

    /**
     * Return the value associated with the column: neighborbtsnumber
     */
    public java.lang.Integer getNeighborbtsnumber () {
        return _neighborbtsnumber;
    }

    /**
     * Set the value related to the column: neighborbtsnumber
     * @param neighborbtsnumber the neighborbtsnumber value
     */
    public void setNeighborbtsnumber (java.lang.Integer neighborbtsnumber) {
        this._neighborbtsnumber = neighborbtsnumber;
    }

    /**
     * Return the value associated with the column: timestamp
     */
    public java.lang.Long getTimestamp () {
        return _timestamp;
    }

    /**
     * Set the value related to the column: timestamp
     * @param timestamp the timestamp value
     */
    public void setTimestamp (java.lang.Long timestamp) {
        this._timestamp = timestamp;
    }

    /**
     * Return the value associated with the column: configstatus
     */
    public java.lang.Integer getConfigstatus () {
        return _configstatus;
    }

    /**
     * Set the value related to the column: configstatus
     * @param configstatus the configstatus value
     */
    public void setConfigstatus (java.lang.Integer configstatus) {
        this._configstatus = configstatus;
    }



    public boolean equals (Object obj) {
        if (null == obj) return false;
        if (!(obj instanceof BaseTConfBtsneighborlist)) return false;
        else {
            BaseTConfBtsneighborlist tConfBtsneighborlist = (BaseTConfBtsneighborlist) obj;
            // Two objects without ids are never equal, even the same unsaved object compared with
            // itself.
            if (null == this.getId() || null == tConfBtsneighborlist.getId()) return false;
            else return (this.getId().equals(tConfBtsneighborlist.getId()));
        }
    }

    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // Without an id, the identity hash is returned and nothing is cached, so the value
            // changes once an id is assigned. Such objects should not sit in hash sets across a
            // save.
            if (null == this.getId()) return super.hashCode();
            else {
                // The class name is part of the hash, so subclasses that share an id value hash
                // differently.
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                // If the computed hash happens to equal Integer.MIN_VALUE, it is computed again on
                // every call.
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }


    public String toString () {
        return super.toString();
    }

}
