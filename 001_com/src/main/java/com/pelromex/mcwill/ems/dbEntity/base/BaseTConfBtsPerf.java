package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfBtsPerf  implements Serializable {

	public static String PROP_PARAM_ID = "ParamId";
	public static String PROP_PERF_INTERVAL = "PerfInterval";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_TABLE_ID = "TableId";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfBtsPerf () {
		initialize();
	}
	
	/**
	 * Constructor for primary key
	 */
	public BaseTConfBtsPerf (java.lang.Long id) {
		this.setId(id);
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
	private java.lang.String _tableId;
	private java.lang.String _paramId;
	private java.lang.Long _perfInterval;
	private java.lang.Long _timestamp;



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
	 * Return the TableId value
	 */
	public java.lang.String getTableId () {
		return _tableId;
	}

	/**
	 * Set the TableId value
	 */
	public void setTableId (java.lang.String tableId) {
		this._tableId = tableId;
	}




	/**
	 * Return the ParamId value
	 */
	public java.lang.String getParamId () {
		return _paramId;
	}

	/**
	 * Set the ParamId value
	 */
	public void setParamId (java.lang.String paramId) {
		this._paramId = paramId;
	}




	/**
	 * Return the PerfInterval value
	 */
	public java.lang.Long getPerfInterval () {
		return _perfInterval;
	}

	/**
	 * Set the PerfInterval value
	 */
	public void setPerfInterval (java.lang.Long perfInterval) {
		this._perfInterval = perfInterval;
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
	 * Identity is the id alone; two objects with a null id are never equal, even to themselves,
	 * unlike an object compared by reference.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfBtsPerf)) return false;
		else {
			BaseTConfBtsPerf tConfBtsPerf = (BaseTConfBtsPerf) obj;
			if (null == this.getId() || null == tConfBtsPerf.getId()) return false;
			else return (this.getId().equals(tConfBtsPerf.getId()));
		}
	}

	/**
	 * With no id the identity hash is returned and not cached, so an object's hash changes once an
	 * id is assigned; placing it in a hash set before saving and then saving it can lose it.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is mixed in so that objects of different subclasses sharing an id
				// hash differently, e.g. "TConfBtsPerf:42".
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
