package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_SYS_ROLE_OPERATOR table.
 */

public abstract class BaseTSysRoleOperator  implements Serializable {

    /**
     * Property names used to refer to these fields by name. Each is its getter's name without the
     * "get" prefix.
     */
    public static String PROP_OPERATOR_ID = "OperatorId";
    public static String PROP_DESCRIPTION = "Description";
    public static String PROP_TIMESTAMP = "Timestamp";
    public static String PROP_ID = "Id";
    public static String PROP_ROLE_ID = "RoleId";


    // constructors
    public BaseTSysRoleOperator () {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTSysRoleOperator (Long id) {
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
    private Long _roleId;
    private String _description;
    /**
     * Role and operator are held as plain Long ids, not entity references. Loading this record
     * never fetches the role or the operator.
     */
    private Long _operatorId;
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
        // An instance already stored in a hash-based collection is not found again after its id
        // changes.
        this.hashCode = Integer.MIN_VALUE;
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
     * Return the value associated with the column: OPERATOR_ID
     */
    public Long getOperatorId () {
        return _operatorId;
    }

    /**
     * Set the value related to the column: OPERATOR_ID
     * @param operatorId the OPERATOR_ID value
     */
    public void setOperatorId (Long operatorId) {
        this._operatorId = operatorId;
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
        if (!(obj instanceof BaseTSysRoleOperator)) return false;
        else {
            BaseTSysRoleOperator tSysRoleOperator = (BaseTSysRoleOperator) obj;
            // Equality uses the id alone. A null id on either side makes the result false, so two
            // unsaved links never match even when role and operator agree.
            if (null == this.getId() || null == tSysRoleOperator.getId()) return false;
            else return (this.getId().equals(tSysRoleOperator.getId()));
        }
    }

    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // While the id is null, the identity hash is returned and nothing is cached. After
            // that, the runtime class name plus ":" plus the id's hash is hashed and kept. For
            // example, id 3 gives the class name followed by ":3".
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
