package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_SYS_MONITORED_CPE table.
 */

public abstract class BaseTSysMonitoredCPE  implements Serializable {

    /**
     * Matches getUID with the "get" prefix dropped. This entity carries only its key.
     */
    public static String PROP_UID = "UID";


    // constructors
    public BaseTSysMonitoredCPE () {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTSysMonitoredCPE (Long uID) {
        this.setUID(uID);
        initialize();
    }

    protected void initialize () {}



    /**
     * Integer.MIN_VALUE means the hash is not computed yet. setUID resets it.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private Long _uID;



    /**
     * Return the unique identifier of this class
     */
    public Long getUID () {
        return _uID;
    }

    /**
     * Set the unique identifier of this class
     * @param uID the new ID
     */
    public void setUID (Long uID) {
        this._uID = uID;
        this.hashCode = Integer.MIN_VALUE;
    }



    public boolean equals (Object obj) {
        if (null == obj) return false;
        if (!(obj instanceof BaseTSysMonitoredCPE)) return false;
        else {
            BaseTSysMonitoredCPE tSysMonitoredCPE = (BaseTSysMonitoredCPE) obj;
            // Equality uses UID alone. A null UID on either side makes the result false.
            if (null == this.getUID() || null == tSysMonitoredCPE.getUID()) return false;
            else return (this.getUID().equals(tSysMonitoredCPE.getUID()));
        }
    }

    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // Nothing is cached while UID is null. The identity hash is returned until a UID is
            // set.
            if (null == this.getUID()) return super.hashCode();
            else {
                String hashStr = this.getClass().getName() + ":" + this.getUID().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }


    public String toString () {
        return super.toString();
    }


}
