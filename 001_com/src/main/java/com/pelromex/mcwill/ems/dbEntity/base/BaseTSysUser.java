package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for a system user. Equality and hash depend only on Id.
 */
public abstract class BaseTSysUser  implements Serializable 
{

	public static String PROP_OFFICE_PHONE = "OfficePhone";
	public static String PROP_PASSWORD = "Password";
	public static String PROP_EMAIL = "Email";
	public static String PROP_USER_ID = "UserId";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_DEPARTMENT = "Department";
	public static String PROP_ID = "Id";
	public static String PROP_ROLE_ID = "RoleId";
	public static String PROP_USERNAME = "Username";
	public static String PROP_CELL_PHONE = "CellPhone";
	/**
	 * The "isSystemUser" name differs in case style from the other property names and must match
	 * the mapped property exactly.
	 */
	public static String PROP_ISSYSTEMUSER = "isSystemUser";

	// constructors
	public BaseTSysUser () {
		// initialize() is the subclass hook, run after the constructor sets fields.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTSysUser (java.lang.Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	public java.lang.Long getId () {
		return _id;
	}

	public void setId (java.lang.Long id) {
		this._id = id;
		// Resetting the cached hash here keeps hashCode in step with the id.
		this.hashCode = Integer.MIN_VALUE;
	}




	// fields
	private java.lang.String _password;
	private java.lang.String _officePhone;
	private java.lang.String _userId;
	private java.lang.Long _roleId;
	private java.lang.String _cellPhone;
	private java.lang.String _username;
	private java.lang.String _email;
	private java.lang.String _department;
	private java.lang.Long _timestamp;
	/**
	 * An Integer flag with no range enforced here. Null is allowed.
	 */
	private Integer _isSystemUser;


	public java.lang.String getPassword () {
		return _password;
	}

	/**
	 * Set the value related to the column: password
	 * @param password the password value
	 */
	public void setPassword (java.lang.String password) {
		this._password = password;
	}

	

	public java.lang.String getOfficePhone () {
		return _officePhone;
	}

	/**
	 * Set the value related to the column: officePhone
	 * @param officePhone the officePhone value
	 */
	public void setOfficePhone (java.lang.String officePhone) {
		this._officePhone = officePhone;
	}

	

	public java.lang.String getUserId () {
		return _userId;
	}

	/**
	 * Set the value related to the column: userId
	 * @param userId the userId value
	 */
	public void setUserId (java.lang.String userId) {
		this._userId = userId;
	}

	

	public java.lang.Long getRoleId () {
		return _roleId;
	}

	/**
	 * Set the value related to the column: roleId
	 * @param roleId the roleId value
	 */
	public void setRoleId (java.lang.Long roleId) {
		this._roleId = roleId;
	}

	

	public java.lang.String getCellPhone () {
		return _cellPhone;
	}

	/**
	 * Set the value related to the column: cellPhone
	 * @param cellPhone the cellPhone value
	 */
	public void setCellPhone (java.lang.String cellPhone) {
		this._cellPhone = cellPhone;
	}

	

	public java.lang.String getUsername () {
		return _username;
	}

	/**
	 * Set the value related to the column: username
	 * @param username the username value
	 */
	public void setUsername (java.lang.String username) {
		this._username = username;
	}

	

	public java.lang.String getEmail () {
		return _email;
	}

	/**
	 * Set the value related to the column: Email
	 * @param email the Email value
	 */
	public void setEmail (java.lang.String email) {
		this._email = email;
	}

	

	public java.lang.String getDepartment () {
		return _department;
	}

	/**
	 * Set the value related to the column: department
	 * @param department the department value
	 */
	public void setDepartment (java.lang.String department) {
		this._department = department;
	}

	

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
		if (!(obj instanceof BaseTSysUser)) return false;
		else {
			BaseTSysUser tSysUser = (BaseTSysUser) obj;
			// A user with no id equals nothing, not even itself.
			if (null == this.getId() || null == tSysUser.getId()) return false;
			else return (this.getId().equals(tSysUser.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Unsaved users hash by identity, and that hash is not cached. Assigning an id changes
			// the hash, which breaks HashSet and HashMap membership gained earlier.
			if (null == this.getId()) return super.hashCode();
			else {
				// Combines the runtime class name with the id hash, so the hash depends on the
				// concrete subclass.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}

	public Integer getIsSystemUser() {
		return _isSystemUser;
	}

	public void setIsSystemUser(Integer systemUser) {
		_isSystemUser = systemUser;
	}


}
