/*
 * Holds the two-part key of a repeater item, a parent id plus a row index, with value equality
 * over both parts and a cached hash. Each setter clears the cache so that the next hashCode call
 * recomputes it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;

import java.io.Serializable;

public class BaseTConfRepeaterItemPK
	implements Serializable
{
	public BaseTConfRepeaterItemPK () {}
	public BaseTConfRepeaterItemPK (
		Long _parentid,
		Integer _rowIndex)
	{
		this.setParentid(_parentid);
		this.setRowIndex(_rowIndex);
	}

	private Long _parentid;
	public Long getParentid ()
	{
		return _parentid;
	}
	public void setParentid (Long _parentid)
	{
		// Resets the cached hash to the sentinel because one of its inputs has changed.
		hashCode = Integer.MIN_VALUE;
		this._parentid = _parentid;
	}
	private Integer _rowIndex;
	public Integer getRowIndex ()
	{
		return _rowIndex;
	}
	public void setRowIndex (Integer _rowIndex)
	{
		hashCode = Integer.MIN_VALUE;
		this._rowIndex = _rowIndex;
	}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	@Override
	public boolean equals (final Object obj)
	{
		if (null == obj) return false;
		// Only TConfRepeaterItemPK instances can match. A null part on either side makes the keys
		// unequal, even when a key is compared with itself.
		if (!(obj instanceof TConfRepeaterItemPK)) return false;
		else {
			TConfRepeaterItemPK mObj = (TConfRepeaterItemPK) obj;
			if (
				null == this.getParentid() ||
				null == mObj.getParentid()
			) return false;
			else {
				if (!this.getParentid().equals(mObj.getParentid())) return false;
				if (
					null == this.getRowIndex() ||
					null == mObj.getRowIndex()
				) return false;
				else {
					if (!this.getRowIndex().equals(mObj.getRowIndex())) return false;
				}
			}
		}
		return true;
	}

	@Override
	public int hashCode ()
	{
		if (Integer.MIN_VALUE == this.hashCode) {
			// For parentid 5 and rowIndex 2 the buffer becomes "5:2:", and that string's hash is
			// cached. If either part is null, the identity hash is returned and nothing is cached.
			StringBuffer sb = new StringBuffer();
			if (null == this.getParentid()) return super.hashCode();
			else {
				sb.append(this.getParentid().hashCode());
				sb.append(":");
			}
			if (null == this.getRowIndex()) return super.hashCode();
			else {
				sb.append(this.getRowIndex().hashCode());
				sb.append(":");
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
