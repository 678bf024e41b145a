package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;

import java.io.Serializable;

/**
 * Base entity keyed by the composite TConfCalibrationDataPK; equality and hashing depend on that
 * key's own equals and hashCode.
 */
public abstract class BaseTConfCalibrationData implements Serializable {
    public static String PROP_TYPE = "Type";
    public static String PROP_TIMESTAMP = "Timestamp";
    public static String PROP_ANTENNAL_INDEX = "AntennalIndex";
    public static String PROP_ID = "Id";



    // constructors
    public BaseTConfCalibrationData () {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTConfCalibrationData (TConfCalibrationDataPK id) {
        this.setId(id);
        initialize();
    }

    /**
     * Constructor for required fields
     */
    public BaseTConfCalibrationData (
        TConfCalibrationDataPK id,
        java.lang.Integer antennalIndex,
        java.lang.Integer type) {

        this.setId(id);
        this.setAntennalIndex(antennalIndex);
        this.setType(type);
        initialize();
    }

    protected void initialize () {}



    /**
     * Integer.MIN_VALUE marks the hash as not yet computed.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private TConfCalibrationDataPK _id;

    // fields
    private java.lang.Integer _antennalIndex;
    private java.lang.Integer _type;
    private java.lang.Long _timestamp;


    /**
     * Return the unique identifier of this class
     */
     public TConfCalibrationDataPK getId () {
        return _id;
    }

    /**
     * Set the unique identifier of this class
     */
    public void setId (TConfCalibrationDataPK id) {
        this._id = id;
        // Clears the cached hash so it is recomputed from the new key.
        this.hashCode = Integer.MIN_VALUE;
    }

    /**
     * Return the value associated with the column: antennalIndex
     */
    public java.lang.Integer getAntennalIndex () {
        return _antennalIndex;
    }

    /**
     * Set the value related to the column: antennalIndex
     * @param antennalIndex the antennalIndex value
     */
    public void setAntennalIndex (java.lang.Integer antennalIndex) {
        this._antennalIndex = antennalIndex;
    }

    /**
     * Return the value associated with the column: type
     */
    public java.lang.Integer getType () {
        return _type;
    }

    /**
     * Set the value related to the column: type
     * @param type the type value
     */
    public void setType (java.lang.Integer type) {
        this._type = type;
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



    public boolean equals (Object obj) {
        if (null == obj) return false;
        if (!(obj instanceof BaseTConfCalibrationData)) return false;
        else {
            BaseTConfCalibrationData tConfCalibrationData = (BaseTConfCalibrationData) obj;
            // Returns false whenever either key is null, even when an object is compared with
            // itself.
            if (null == this.getId() || null == tConfCalibrationData.getId()) return false;
            else return (this.getId().equals(tConfCalibrationData.getId()));
        }
    }

    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // An object without a key uses the identity hash and nothing is cached, so its hash
            // changes once a key is set.
            if (null == this.getId()) return super.hashCode();
            else {
                // The hash is built from the key's hashCode, so a key whose fields change after
                // this point leaves a stale cached hash.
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
