package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object holding the type of a general configuration template.
 * Equality and hash code are based on the identifier.
 */

public abstract class BaseTConfTemplateGeneral  implements Serializable {

	/**
	 * Property names matching the accessor suffixes: PROP_TYPE for getType, PROP_ID for getId.
	 */
	public static String PROP_TYPE = "Type";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfTemplateGeneral () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfTemplateGeneral (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfTemplateGeneral (
		Long id,
		Integer type) {

		this.setId(id);
		this.setType(type);
		// Called after both setters so an overriding initialize() sees id and type.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means no hash is cached. setId resets it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;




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




	// fields
	private Integer _type;

	/**
	 * Return the value of the property: Type
	 */
	public Integer getType () {
		return _type;
	}

	/**
	 * Set the value of the property: Type
	 * @param type the Type value
	 */
	public void setType (Integer type) {
		this._type = type;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfTemplateGeneral)) return false;
		else {
			BaseTConfTemplateGeneral tConfTemplateGeneral = (BaseTConfTemplateGeneral) obj;
			// Instances lacking an id never compare equal. Otherwise only the ids decide.
			if (null == this.getId() || null == tConfTemplateGeneral.getId()) return false;
			else return (this.getId().equals(tConfTemplateGeneral.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Identity hash until an id exists. After that it is the hash of "<runtime class
			// name>:<id>", e.g. ending ":7" for id 7.
			if (null == this.getId()) return super.hashCode();
			else {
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
