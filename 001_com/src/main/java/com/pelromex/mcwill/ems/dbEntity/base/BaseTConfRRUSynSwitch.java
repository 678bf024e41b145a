package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Entity holding one switch value and its config status; identity depends only on the id.
 */
public abstract class BaseTConfRRUSynSwitch  implements Serializable{

	public static String PROP_SWITCH = "Switch";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfRRUSynSwitch() {
		initialize();
	}

	
	/**
	 * Constructor for primary key
	 */
	public BaseTConfRRUSynSwitch (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfRRUSynSwitch (
		Long id,
		Integer mswitch,
		Integer configstatus) {

		this.setId(id);
		// The parameter is named mswitch because switch is a Java keyword.
		this.setSwitch(mswitch);
		this.setConfigstatus(configstatus);
		initialize();
	}

	protected void initialize () {}


	/**
	 * Cached hash where Integer.MIN_VALUE means not yet computed; only setId resets it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	private Integer _switch;
	private Long _timestamp;
	private Integer _configstatus;
	
	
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
	 * Return the value associated with the column: Switch
	 */
	public Integer getSwitch () {
		return _switch;
	}

	/**
	 * Set the value related to the column: Switch
	 * @param mswitch the Switch value
	 */
	public void setSwitch (Integer mswitch) {
		this._switch = mswitch;
	}
	
	
	

	public Long getTimestamp() {
		return _timestamp;
	}

	
	public void setTimestamp(Long timestamp) {
		_timestamp = timestamp;
	}

	public Integer getConfigstatus() {
		return _configstatus;
	}


	public void setConfigstatus(Integer configstatus) {
		_configstatus = configstatus;
	}




	public boolean equals (Object obj) {
		if(null == obj) return false;
		if(!(obj instanceof BaseTConfRRUSynSwitch)) return false;
		else {
			BaseTConfRRUSynSwitch tConfRRUSynSwitch = (BaseTConfRRUSynSwitch) obj;
			// Missing ids on either side give false, so unsaved objects never compare equal.
			if(null == this.getId() || null == tConfRRUSynSwitch.getId()) return false;
			else return (this.getId().equals(tConfRRUSynSwitch.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id the identity hash is returned and not cached; the value changes once an
			// id is set.
			if(null == this.getId()) return super.hashCode();
			else {
				// For example an id with hash 7 hashes the string "<class name>:7".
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
