package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_SYS_ROLE_RESOURCE table.
 */

public abstract class BaseTSysRoleResource  implements Serializable {

    /**
     * Property names used to refer to these fields by name. Each is its getter's name without the
     * "get" prefix.
     */
    public static String PROP_SUBMAP_ID = "SubmapId";
    public static String PROP_TIMESTAMP = "Timestamp";
    /**
     * Must match the getter name getPriviledge exactly, spelling included.
     */
    public static String PROP_PRIVILEDGE = "Priviledge";
    public static String PROP_ID = "Id";
    public static String PROP_ROLE_ID = "RoleId";


    // constructors
    public BaseTSysRoleResource () {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTSysRoleResource (Long id) {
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
    private Integer _priviledge;
    private Long _roleId;
    /**
     * Role and submap are held as plain Long ids, not entity references, so loading this record
     * fetches neither.
     */
    private Long _submapId;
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
     * Return the value associated with the column: PRIVILEDGE
     */
    public Integer getPriviledge () {
        return _priviledge;
    }

    /**
     * Set the value related to the column: PRIVILEDGE
     * @param priviledge the PRIVILEDGE value
     */
    public void setPriviledge (Integer priviledge) {
        this._priviledge = priviledge;
    }



    /**
     * Return the value associated with the column: ROLE_ID
     */
    public Long getRoleId () {
        return _roleId;
    }

    /**
     * Set the value related to the column: ROLE_ID
     * @param roleId the ROLE_ID value
     */
    public void setRoleId (Long roleId) {
        this._roleId = roleId;
    }



    /**
     * Return the value associated with the column: SUBMAP_ID
     */
    public Long getSubmapId () {
        return _submapId;
    }

    /**
     * Set the value related to the column: SUBMAP_ID
     * @param submapId the SUBMAP_ID value
     */
    public void setSubmapId (Long submapId) {
        this._submapId = submapId;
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
        if (!(obj instanceof BaseTSysRoleResource)) return false;
        else {
            BaseTSysRoleResource tSysRoleResource = (BaseTSysRoleResource) obj;
            // Equality uses the id alone. A null id on either side makes the result false, even
            // when role, submap and privilege agree.
            if (null == this.getId() || null == tSysRoleResource.getId()) return false;
            else return (this.getId().equals(tSysRoleResource.getId()));
        }
    }

    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // While the id is null, the identity hash is returned and nothing is cached.
            // Afterwards, the runtime class name plus ":" plus the id's hash is hashed and kept.
            // For example, id 5 gives the class name followed by ":5".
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
