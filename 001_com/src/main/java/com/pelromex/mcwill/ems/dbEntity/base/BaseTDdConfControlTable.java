/*
 * Base holder for a TDdConfControlTableId key and an int supported value, set through the
 * constructor or the setters.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId;

import java.io.Serializable;

public abstract class BaseTDdConfControlTable implements Serializable {

	private TDdConfControlTableId id;
	/**
	 * Primitive int, so it stays 0 when the no-argument constructor is used.
	 */
	private int supported;

	/**
	 * Default constructor.
	 */
	public BaseTDdConfControlTable () {
	}

	/**
	 * Constructor for required fields.
	 */
	public BaseTDdConfControlTable (TDdConfControlTableId id, int supported) {

		this.id = id;
		this.supported = supported;
	}

	public TDdConfControlTableId getId () {
		return id;
	}

	public void setId (TDdConfControlTableId id) {
		this.id = id;
	}

	public int getSupported () {
		return supported;
	}

	public void setSupported (int supported) {
		this.supported = supported;
	}

}
