package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the T_SYS_LOG table.
 */

public abstract class BaseTSysLog  implements Serializable {

    /**
     * Property names used to refer to these fields by name. Each is its getter's name without the
     * "get" prefix, so renaming a getter means changing its constant here too.
     */
    public static String PROP_TIME = "Time";
    public static String PROP_MODULE = "Module";
    public static String PROP_ACTION_TYPE = "ActionType";
    public static String PROP_DESCRIPTION = "Description";
    public static String PROP_USER_ID = "UserId";
    public static String PROP_TIMESTAMP = "Timestamp";
    public static String PROP_ID = "Id";
    public static String PROP_ABV = "Abv";


    // constructors
    public BaseTSysLog () {
        // initialize is an overridable hook. It runs after the field initializers, so an override
        // already sees hashCode at its sentinel value.
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTSysLog (Long id) {
        // The id is set before initialize runs, so a subclass hook can read it.
        this.setId(id);
        initialize();
    }

    protected void initialize () {}



    /**
     * Integer.MIN_VALUE marks the hash as not yet computed. hashCode fills it in lazily and setId
     * puts the marker back.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private Long _id;

    // fields 
    private Long _userId;
    private Integer _module;
    private Integer _actionType;
    private Long _time;
    private String _description;
    private String _abv;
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
        // Clears the cached hash so it is rebuilt from the new id. An instance already stored in a
        // hash-based collection is not found again after its id changes.
        this.hashCode = Integer.MIN_VALUE;
    }






    /**
     * Return the value associated with the column: USER_ID
     */
    public Long getUserId () {
        return _userId;
    }

    /**
     * Set the value related to the column: USER_ID
     * @param userId the USER_ID value
     */
    public void setUserId (Long userId) {
        this._userId = userId;
    }



    /**
     * Return the value associated with the column: MODULE
     */
    public Integer getModule () {
        return _module;
    }

    /**
     * Set the value related to the column: MODULE
     * @param module the MODULE value
     */
    public void setModule (Integer module) {
        this._module = module;
    }



    /**
     * Return the value associated with the column: ACTION_TYPE
     */
    public Integer getActionType () {
        return _actionType;
    }

    /**
     * Set the value related to the column: ACTION_TYPE
     * @param actionType the ACTION_TYPE value
     */
    public void setActionType (Integer actionType) {
        this._actionType = actionType;
    }



    /**
     * Return the value associated with the column: TIME
     */
    public Long getTime () {
        return _time;
    }

    /**
     * Set the value related to the column: TIME
     * @param time the TIME value
     */
    public void setTime (Long time) {
        this._time = time;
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
     * Return the value associated with the column: ABV
     */
    public String getAbv () {
        return _abv;
    }

    /**
     * Set the value related to the column: ABV
     * @param abv the ABV value
     */
    public void setAbv (String abv) {
        this._abv = abv;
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
        // Equality rests on the id alone and spans every subclass of BaseTSysLog. If either side's
        // id is null, the result is false.
        if (null == obj) return false;
        if (!(obj instanceof BaseTSysLog)) return false;
        else {
            BaseTSysLog tSysLog = (BaseTSysLog) obj;
            if (null == this.getId() || null == tSysLog.getId()) return false;
            else return (this.getId().equals(tSysLog.getId()));
        }
    }

    public int hashCode () {
        // The cache is only filled once an id exists. While the id is null, the identity hash is
        // returned and nothing is stored, so the value changes once an id is assigned.
        if (Integer.MIN_VALUE == this.hashCode) {
            if (null == this.getId()) return super.hashCode();
            else {
                // Long.hashCode of 42 is 42, so id 42 gives the runtime class name followed by
                // ":42". The class name keeps records of different types with the same id apart.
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

    /**
     * No PROP_ constant is defined for this field or for oper_obj_type.
     */
    private Long oper_obj_id;

    /**
     * Holds one of the OPER_OBJ_TYPE_ codes below, 0 to 4. setOper_obj_type accepts any Integer,
     * null included, without a range check.
     */
    private Integer oper_obj_type;
    /*
    * OPER_OBJ_TYPE_NE           0
    * OPER_OBJ_TYPE_UT           1
    * OPER_OBJ_TYPE_FRONT        2
    * OPER_OBJ_TYPE_SUBMAP       3
    * OPER_OBJ_TYPE_ZONERES      4
    *
    * */
    public static final int OPER_OBJ_TYPE_NE = 0;
    public static final int OPER_OBJ_TYPE_UT = 1;
    public static final int OPER_OBJ_TYPE_FRONT = 2;
    public static final int OPER_OBJ_TYPE_SUBMAP = 3;
    public static final int OPER_OBJ_TYPE_ZONERES = 4;

    public Long getOper_obj_id() {
        return oper_obj_id;
    }

    public void setOper_obj_id(Long oper_obj_id) {
        this.oper_obj_id = oper_obj_id;
    }

    public Integer getOper_obj_type() {
        return oper_obj_type;
    }

    public void setOper_obj_type(Integer oper_obj_type) {
        this.oper_obj_type = oper_obj_type;
    }


}
