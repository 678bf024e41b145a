package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent class for TDdKey. The primary key is the table name rather than a numeric id,
 * and KeyValue is the stored Long value.
 */
public abstract class BaseTDdKey  implements Serializable {

	/**
	 * There is no PROP_ID constant, because the identifier property is TableName.
	 */
	public static String PROP_TABLE_NAME = "TableName";
	public static String PROP_KEY_VALUE = "KeyValue";


	// constructors
	public BaseTDdKey () {
		// A subclass override of initialize() runs before subclass field initializers have
		// executed.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdKey (java.lang.String tableName) {
		// The table name is set before initialize(), so an override of initialize() can read it.
		this.setTableName(tableName);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String _tableName;

	// fields
	private java.lang.Long _keyValue;



	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getTableName () {
		return _tableName;
	}

	/**
	 * Set the unique identifier of this class
	 * @param tableName the new ID
	 */
	public void setTableName (java.lang.String tableName) {
		this._tableName = tableName;
		// Changing the table name, which is the key, resets the cached hash.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value of the KeyValue property
	 */
	public java.lang.Long getKeyValue () {
		return _keyValue;
	}

	/**
	 * Set the value of the KeyValue property
	 * @param keyValue the new value
	 */
	public void setKeyValue (java.lang.Long keyValue) {
		this._keyValue = keyValue;
	}




	/**
	 * Two instances with the same non-null table name are equal even when their KeyValue differs.
	 */
	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTDdKey)) return false;
		else {
			BaseTDdKey tDdKey = (BaseTDdKey) obj;
			if (null == this.getTableName() || null == tDdKey.getTableName()) return false;
			else return (this.getTableName().equals(tDdKey.getTableName()));
		}
	}

	/**
	 * The hash is cached and derived from the runtime class name plus ":" plus the table name's
	 * hash. For a null table name, identity hashing is used.
	 */
	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getTableName()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getTableName().hashCode();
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
