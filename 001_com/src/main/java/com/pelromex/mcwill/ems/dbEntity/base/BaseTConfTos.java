package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Entity keyed by a Long id; the PROP_ constants hold the property names used for this entity.
 */
public abstract class BaseTConfTos implements Serializable {

	public static String PROP_SERVICEFLOWMAPPING = "Serviceflowmapping";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfTos() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfTos(Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfTos(Long id, Integer serviceflowmapping) {

		this.setId(id);
		this.setServiceflowmapping(serviceflowmapping);
		// initialize runs after the fields are set, so a subclass override can read them.
		initialize();
	}

	protected void initialize() {
	}

	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _serviceflowmapping;

	private Long _timestamp;

	/**
	 * Return the unique identifier of this class
	 */
	public Long getId() {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * 
	 * @param id
	 *            the new ID
	 */
	public void setId(Long id) {
		this._id = id;
		// Resetting to Integer.MIN_VALUE makes the next hashCode use the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * @return the serviceflowmapping
	 */
	public Integer getServiceflowmapping() {
		return _serviceflowmapping;
	}

	/**
	 * @param serviceflowmapping
	 *            the serviceflowmapping to set
	 */
	public void setServiceflowmapping(Integer serviceflowmapping) {
		this._serviceflowmapping = serviceflowmapping;
	}

	/**
	 * @return the timestamp
	 */
	public Long getTimestamp() {
		return _timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(Long timestamp) {
		this._timestamp = timestamp;
	}

	public boolean equals(Object obj) {
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfTos))
			return false;
		else {
			BaseTConfTos tConfTos = (BaseTConfTos) obj;
			// A missing id on either side makes the objects unequal.
			if (null == this.getId() || null == tConfTos.getId())
				return false;
			else
				return (this.getId().equals(tConfTos.getId()));
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// The identity hash is used until an id is assigned and is not cached, so it can
			// change on save.
			if (null == this.getId())
				return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":"
						+ this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString() {
		return super.toString();
	}

}
