package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent class for TDdFaultParam, keyed by a String id. The EntityId field is a String
 * here.
 */
public abstract class BaseTDdFaultParam  implements Serializable {

	public static String PROP_ENTITY_ID = "EntityId";
	public static String PROP_RESOLVENT = "Resolvent";
	public static String PROP_CONTENT = "Content";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTDdFaultParam () {
		// A subclass override of initialize() runs before subclass field initializers have
		// executed.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdFaultParam (java.lang.String id) {
		// The id is set before initialize(), so an override of initialize() can read it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String _id;

	// fields
	private java.lang.String _resolvent;
	private java.lang.String _content;
	private java.lang.String _entityId;



	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) {
		this._id = id;
		// The cached hash is reset when the id changes. This matters for objects already held in
		// hash collections.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value of the Resolvent property
	 */
	public java.lang.String getResolvent () {
		return _resolvent;
	}

	/**
	 * Set the value of the Resolvent property
	 * @param resolvent the new value
	 */
	public void setResolvent (java.lang.String resolvent) {
		this._resolvent = resolvent;
	}




	/**
	 * Return the value of the Content property
	 */
	public java.lang.String getContent () {
		return _content;
	}

	/**
	 * Set the value of the Content property
	 * @param content the new value
	 */
	public void setContent (java.lang.String content) {
		this._content = content;
	}




	/**
	 * Return the value of the EntityId property
	 */
	public java.lang.String getEntityId () {
		return _entityId;
	}

	/**
	 * Set the value of the EntityId property
	 * @param entityId the new value
	 */
	public void setEntityId (java.lang.String entityId) {
		this._entityId = entityId;
	}




	/**
	 * Equal only when both ids are non-null and equal. Content, Resolvent and EntityId are
	 * ignored.
	 */
	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdFaultParam)) return false;
		else {
			BaseTDdFaultParam tDdFaultParam = (BaseTDdFaultParam) obj;
			if (null == this.getId() || null == tDdFaultParam.getId()) return false;
			else return (this.getId().equals(tDdFaultParam.getId()));
		}
	}

	/**
	 * The hash is cached and derived from the runtime class name plus ":" plus the id hash.
	 */
	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With a null id, identity hashing is used and nothing is cached.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		return super.toString();
	}


}
