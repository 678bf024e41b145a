package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfBtsTelnetUsrPwd  implements Serializable {

	public static String PROP_PASSWORD = "Password";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_USERNAME = "Username";


	// constructors
	public BaseTConfBtsTelnetUsrPwd () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfBtsTelnetUsrPwd (java.lang.Long id) {
		this.setId(id);
		initialize();
	}
	
	/**
	 * Constructor setting the key, user name, password and config status
	 */
	public BaseTConfBtsTelnetUsrPwd (
		java.lang.Long id,
		java.lang.String username,
		java.lang.String password,
		java.lang.Integer configstatus) {

		this.setId(id);
		this.setUsername(username);
		this.setPassword(password);
		this.setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields 
	private java.lang.String _username;
	private java.lang.String _password;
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
		// The cached hash depends on the id, so changing the id must reset it.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the Username value
	 */
	public java.lang.String getUsername () {
		return _username;
	}

	/**
	 * Set the Username value
	 */
	public void setUsername (java.lang.String username) {
		this._username = username;
	}




	/**
	 * Return the Password value
	 */
	public java.lang.String getPassword () {
		return _password;
	}

	/**
	 * Set the Password value
	 */
	public void setPassword (java.lang.String password) {
		this._password = password;
	}




	/**
	 * Return the Timestamp value
	 */
	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the Timestamp value
	 */
	public void setTimestamp (java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}




	/**
	 * Return the Configstatus value
	 */
	public java.lang.Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the Configstatus value
	 */
	public void setConfigstatus (java.lang.Integer configstatus) {
		this._configstatus = configstatus;
	}



	/**
	 * Identity is the id alone; user name, password and status play no part, and a null id is
	 * never equal.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfBtsTelnetUsrPwd)) return false;
		else {
			BaseTConfBtsTelnetUsrPwd tConfBtsTelnetUsrPwd = (BaseTConfBtsTelnetUsrPwd) obj;
			if (null == this.getId() || null == tConfBtsTelnetUsrPwd.getId()) return false;
			else return (this.getId().equals(tConfBtsTelnetUsrPwd.getId()));
		}
	}

	/**
	 * Without an id the identity hash is returned uncached, so the hash changes once an id is
	 * assigned.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Inherits Object's form, class name and identity hash, so the user name and password fields
	 * do not appear in it.
	 */
	public String toString () {
		return super.toString();
	}


}
