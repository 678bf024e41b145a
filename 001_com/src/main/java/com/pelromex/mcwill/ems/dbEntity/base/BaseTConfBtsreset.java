package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for a BTS reset row; equality and hashing depend only on the Long id.
 */
public abstract class BaseTConfBtsreset implements Serializable {
    public static String PROP_BOOTUPDATASOURCE = "Bootupdatasource";
    public static String PROP_TIMESTAMP = "Timestamp";
    public static String PROP_ID = "Id";
    public static String PROP_CONFIGSTATUS = "Configstatus";


    // constructors
    public BaseTConfBtsreset () {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTConfBtsreset (java.lang.Long id) {
        this.setId(id);
        initialize();
    }

    /**
     * Constructor for required fields
     */
    public BaseTConfBtsreset (
        java.lang.Long id,
        java.lang.Integer bootupdatasource,
        java.lang.Integer configstatus) {

        this.setId(id);
        this.setBootupdatasource(bootupdatasource);
        this.setConfigstatus(configstatus);
        initialize();
    }

    protected void initialize () {}



    /**
     * Integer.MIN_VALUE marks the hash as not yet computed.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private java.lang.Long _id;

    // fields
    private java.lang.Integer _bootupdatasource;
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
        // Clears the cached hash so it follows the new id.
        this.hashCode = Integer.MIN_VALUE;
    }

    /**
     * Return the value associated with the column: bootupdatasource
     */
    public java.lang.Integer getBootupdatasource () {
        return _bootupdatasource;
    }

    /**
     * Set the value related to the column: bootupdatasource
     * @param bootupdatasource the bootupdatasource value
     */
    public void setBootupdatasource (java.lang.Integer bootupdatasource) {
        this._bootupdatasource = bootupdatasource;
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
        if (!(obj instanceof BaseTConfBtsreset)) return false;
        else {
            BaseTConfBtsreset tConfBtsreset = (BaseTConfBtsreset) obj;
            // An object with a null id is not equal to anything, including itself.
            if (null == this.getId() || null == tConfBtsreset.getId()) return false;
            else return (this.getId().equals(tConfBtsreset.getId()));
        }
    }

    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // Identity hash with no caching: the value changes after an id is assigned, which
            // breaks hash collections that already hold the object.
            if (null == this.getId()) return super.hashCode();
            else {
                // Mixing in the class name keeps subclasses with the same id value from sharing a
                // hash.
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }


    public String toString () {
        return super.toString();
    }


}
