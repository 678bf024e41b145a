package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Alert data row keyed by the composite TRtAlertDataPK; subclasses hook in through initialize.
 */
public abstract class BaseTRtAlertData  implements Serializable {

	public static String PROP_DATA = "data";
	public static String PROP_TIMESTAMP = "timeStamp";
	public static String PROP_ID = "id";


	// constructors
	public BaseTRtAlertData () {
		// initialize runs after the setters in every constructor, so an override sees id and data
		// already set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRtAlertData (com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTRtAlertData (
		com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK id,
		Long data) {

		this.setId(id);
		this.setData(data);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Cached hash; Integer.MIN_VALUE means not yet computed. Only setId resets it, because only
	 * the id feeds the hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK _id;

	// fields
	private Long _data;
	private Long _timeStamp;






	public com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}


	/**
	 * Return the value associated with the column: data
	 */
	public Long getData () {
		return _data;
	}

	/**
	 * Set the value related to the column: data
	 * @param data the data value
	 */
	public void setData (Long data) {
		this._data = data;
	}


	/**
	 * Return the value associated with the column: timeStamp
	 */
	public Long getTimeStamp () {
		return _timeStamp;
	}

	/**
	 * Set the value related to the column: timeStamp
	 * @param timeStamp the timeStamp value
	 */
	public void setTimeStamp (Long timeStamp) {
		this._timeStamp = timeStamp;
	}




	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTRtAlertData)) return false;
		else {
			BaseTRtAlertData rtAlertData = (BaseTRtAlertData) obj;
			// Identity rests on the id alone; a null id on either side never matches.
			if (null == this.getId() || null == rtAlertData.getId()) return false;
			else return (this.getId().equals(rtAlertData.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The hashed string is the runtime class name, a colon and the id's hash, so the
				// class name is part of the value.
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
