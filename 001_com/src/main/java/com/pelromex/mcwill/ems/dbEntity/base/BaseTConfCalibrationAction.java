package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for a calibration action row; identity comes only from the Long id.
 */
public abstract class BaseTConfCalibrationAction implements Serializable {
    public static String PROP_CALIBRATIONTYPE = "Calibrationtype";
    public static String PROP_TIMESTAMP = "Timestamp";
    public static String PROP_ID = "Id";
    public static String PROP_CONFIGSTATUS = "Configstatus";


    // constructors
    public BaseTConfCalibrationAction () {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTConfCalibrationAction (java.lang.Long id) {
        this.setId(id);
        initialize();
    }

    /**
     * Constructor for required fields
     */
    public BaseTConfCalibrationAction (
        java.lang.Long id,
        java.lang.Integer calibrationtype,
        java.lang.Integer configstatus) {

        this.setId(id);
        this.setCalibrationtype(calibrationtype);
        this.setConfigstatus(configstatus);
        initialize();
    }

    protected void initialize () {}



    /**
     * Integer.MIN_VALUE means the hash has not been computed yet.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private java.lang.Long _id;

    // fields
    private java.lang.Integer _calibrationtype;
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
        // Clears the cached hash whenever the id changes.
        this.hashCode = Integer.MIN_VALUE;
    }

    /**
     * Return the value associated with the column: calibrationtype
     */
    public java.lang.Integer getCalibrationtype () {
        return _calibrationtype;
    }

    /**
     * Set the value related to the column: calibrationtype
     * @param calibrationtype the calibrationtype value
     */
    public void setCalibrationtype (java.lang.Integer calibrationtype) {
        this._calibrationtype = calibrationtype;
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
        if (!(obj instanceof BaseTConfCalibrationAction)) return false;
        else {
            BaseTConfCalibrationAction tConfCalibrationAction = (BaseTConfCalibrationAction) obj;
            // Two objects without ids are never equal, even the same object compared with itself.
            if (null == this.getId() || null == tConfCalibrationAction.getId()) return false;
            else return (this.getId().equals(tConfCalibrationAction.getId()));
        }
    }

    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // Unsaved objects use the identity hash, so the hash changes once the object gets an
            // id.
            if (null == this.getId()) return super.hashCode();
            else {
                // The class name is included, so subclasses that share an id value hash
                // differently.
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
