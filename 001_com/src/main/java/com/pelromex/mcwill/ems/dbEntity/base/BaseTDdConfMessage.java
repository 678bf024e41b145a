/*
 * Base entity for a message record keyed by a String id, with table id and message name as plain
 * fields. Equality rests on the id alone. The hash code is derived from the class name and the id,
 * and it is cached until setId changes the id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object for a configuration message.
 */

public abstract class BaseTDdConfMessage  implements Serializable {

	public static String PROP_MESSAGE_NAME = "MessageName";
	public static String PROP_TABLE_ID = "TableId";
	public static String PROP_ID = "Id";

	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed; a hash that happens to equal it
	 * is simply recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// constructors
	public BaseTDdConfMessage () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdConfMessage (String id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook run by both constructors after any id is set. Subclasses may override it, but an
	 * override runs before the subclass's own field initializers.
	 */
	protected void initialize () {}



	// fields
	private String _id;
	private String _tableId;
	private String _messageName;

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		this._id = id;
		// Resetting the sentinel forces hashCode to rebuild from the new id on its next call.
		hashCode = Integer.MIN_VALUE;
	}

	public String getTableId () {
		return _tableId;
	}

	public void setTableId (String tableId) {
		this._tableId = tableId;
	}



	public String getMessageName () {
		return _messageName;
	}

	public void setMessageName (String messageName) {
		this._messageName = messageName;
	}



	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdConfMessage)) return false;
		else {
			BaseTDdConfMessage tDdConfMessage = (BaseTDdConfMessage) obj;
			// An object with a null id equals no object, not even another one whose id is also
			// null.
			if (null == this.getId() || null == tDdConfMessage.getId()) return false;
			else return (this.getId().equals(tDdConfMessage.getId()));
		}
	}

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned and not cached, so the value changes
			// once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id "A", the string is the runtime class name followed by ":65", and that
				// string's hash becomes the cached value.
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
