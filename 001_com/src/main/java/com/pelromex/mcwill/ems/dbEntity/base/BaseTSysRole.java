package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_SYS_ROLE table.
 */

public abstract class BaseTSysRole  implements Serializable {

    /**
     * Property names used to refer to these fields by name. Each is its getter's name without the
     * "get" prefix.
     */
    public static String PROP_DESCRIPTION = "Description";
    public static String PROP_TIMESTAMP = "Timestamp";
    public static String PROP_ROLE_NAME = "RoleName";
    public static String PROP_ID = "Id";


    // constructors
    public BaseTSysRole () {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTSysRole (Long id) {
        this.setId(id);
        initialize();
    }

    protected void initialize () {}



    /**
     * Integer.MIN_VALUE marks the hash as not yet computed. setId puts the marker back so the hash
     * follows the id.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private Long _id;

    // fields 
    private String _roleName;
    private String _description;
    private Long _timestamp;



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
        this.hashCode = Integer.MIN_VALUE;
    }







    /**
     * Return the value associated with the column: ROLE_NAME
     */
    public String getRoleName () {
        return _roleName;
    }

    /**
     * Set the value related to the column: ROLE_NAME
     * @param roleName the ROLE_NAME value
     */
    public void setRoleName (String roleName) {
        this._roleName = roleName;
    }



    /**
     * Return the value associated with the column: DESCRIPTION
     */
    public String getDescription () {
        return _description;
    }

    /**
     * Set the value related to the column: DESCRIPTION
     * @param description the DESCRIPTION value
     */
    public void setDescription (String description) {
        this._description = description;
    }



    /**
     * Return the value associated with the column: TIMESTAMP
     */
    public Long getTimestamp () {
        return _timestamp;
    }

    /**
     * Set the value related to the column: TIMESTAMP
     * @param timestamp the TIMESTAMP value
     */
    public void setTimestamp (Long timestamp) {
        this._timestamp = timestamp;
    }



    public boolean equals (Object obj) {
        if (null == obj) return false;
        if (!(obj instanceof BaseTSysRole)) return false;
        else {
            BaseTSysRole tSysRole = (BaseTSysRole) obj;
            // Equality uses the id alone, across every subclass of BaseTSysRole. A null id on
            // either side makes the result false.
            if (null == this.getId() || null == tSysRole.getId()) return false;
            else return (this.getId().equals(tSysRole.getId()));
        }
    }

    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // While the id is null, the identity hash is returned and nothing is cached. Once an
            // id exists, the hash of the class name plus ":" plus the id's hash is stored. For
            // example, id 7 gives the runtime class name followed by ":7".
            if (null == this.getId()) return super.hashCode();
            else {
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }


    public String toString () {
        // Object's format: class name and identity hash, with no column values.
        return super.toString();
    }


}
