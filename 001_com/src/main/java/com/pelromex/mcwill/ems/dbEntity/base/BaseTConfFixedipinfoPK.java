/*
 * Composite key of a TConfFixedipinfo row, made of a CPE id and a row index; equality and the
 * cached hash both use both parts.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;

import java.io.Serializable;

public class BaseTConfFixedipinfoPK implements Serializable {

	// constructors
	public BaseTConfFixedipinfoPK () {}
	/**
	 * Assigns through the setters, which leave the hash cache marked as not computed.
	 */
	public BaseTConfFixedipinfoPK (
		Long _CpeId,
		Long _RowIndex) {

		this.setCpeId(_CpeId);
		this.setRowIndex(_RowIndex);
	}


	/**
	 * Integer.MIN_VALUE means no hash is cached; each setter resets it so a changed key gets a
	 * fresh hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// fields
	private Long _cpeId;
	private Long _rowIndex;	

	/**
	 * CPE ID					 
	 */
	public Long getCpeId () {
		return _cpeId;
	}

	/**
	 * Set the CPE ID
	 * @param _CpeId the cpeId value
	 */
	public void setCpeId (Long _CpeId) {
		this.hashCode = Integer.MIN_VALUE;
		this._cpeId = _CpeId;
	}

	public Long getRowIndex () {
		return _rowIndex;
	}

	/**
	 * Set the row index
	 * @param _RowIndex the rowIndex value
	 */
	public void setRowIndex (Long _RowIndex) {
		this.hashCode = Integer.MIN_VALUE;
		this._rowIndex = _RowIndex;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only a TConfFixedipinfoPK can match, and any null part on either side makes the keys
		// unequal, even when both sides hold nulls.
		if (!(obj instanceof TConfFixedipinfoPK)) return false;
		else {
			TConfFixedipinfoPK tConfFixedipinfoPK = (TConfFixedipinfoPK) obj;
			if (null == this.getCpeId() || null == tConfFixedipinfoPK.getCpeId()) return false;
			else if (!this.getCpeId().equals(tConfFixedipinfoPK.getCpeId())) return false;
			
			if (null == this.getRowIndex() || null == tConfFixedipinfoPK.getRowIndex()) return false;
			else if (!this.getRowIndex().equals(tConfFixedipinfoPK.getRowIndex())) return false;

			return true;
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			// A null part returns the identity hash without caching it; for example, cpeId 7 and
			// rowIndex 3 cache the hash of the string "7:3:".
			if (null == this.getCpeId()) return super.hashCode();
			sb.append(this.getCpeId().hashCode());
			sb.append(":");
			if (null == this.getRowIndex()) return super.hashCode();
			sb.append(this.getRowIndex().hashCode());
			sb.append(":");
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
