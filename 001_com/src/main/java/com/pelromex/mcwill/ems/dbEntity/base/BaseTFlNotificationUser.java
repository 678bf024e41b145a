/*
 * Serializable base for records that link a user id to a policy id, with a timestamp and a Long
 * primary key, all exposed through plain accessors. equals treats two instances as equal only when
 * both have non-null, equal ids. hashCode builds its value from the class name and id and caches
 * it until setId changes the id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTFlNotificationUser  implements Serializable {

	public static String PROP_USER_ID = "UserId";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_POLICY_ID = "PolicyId";
	public static String PROP_ID = "Id";

    // constructors
	public BaseTFlNotificationUser () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlNotificationUser (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	// primary key
	private Long _id;



	// fields
	private Long _userId;
	private Long _policyId;
	private Long _timestamp;




	public Long getId () {
		return _id;
	}

	public void setId (Long id) {
		this._id = id;
		// Clearing the cache here keeps hashCode in step with the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	
	public Long getUserId() {
		return _userId;
	}
	
	public void setUserId(Long userId) {
		this._userId = userId;
	}
	
	
	
	
	public Long getPolicyId() {
		return _policyId;
	}
	
	public void setPolicyId(Long policyId) {
		this._policyId = policyId;
	}
	
	
	
	
	public Long getTimestamp() {
		return _timestamp;
	}
	
	public void setTimestamp(Long timestamp) {
		this._timestamp = timestamp;
	}
	
	
	

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlNotificationUser)) return false;
		else {
			BaseTFlNotificationUser tFlNotificationUser = (BaseTFlNotificationUser) obj;
			if ((null == this.getId()) || (null == tFlNotificationUser.getId())) return false;
			else return (this.getId().equals(tFlNotificationUser.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;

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


	public String toString () {
		// Object.toString prints the class name, '@' and the hex form of hashCode(). Because
		// hashCode is overridden, the text for an object with an id is derived from that id.
		return super.toString();
	}


}
