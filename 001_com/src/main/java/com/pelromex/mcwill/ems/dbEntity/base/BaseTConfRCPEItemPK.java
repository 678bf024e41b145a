package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Composite key of a parent id and a row index; both parts must be non-null for two keys to
 * compare equal or share a stable hash.
 */
public class BaseTConfRCPEItemPK implements Serializable {

	private Integer _rowIndex;

    private Long _parentId;

    /**
     * Integer.MIN_VALUE marks the hash as not yet computed; each setter resets it so a changed key
     * part is hashed again.
     */
    private int hashCode=Integer.MIN_VALUE;

    public BaseTConfRCPEItemPK () {}
    
    public BaseTConfRCPEItemPK (
		Long parentId, 
		Integer rowIndex) {

		this.setParentId(parentId);
		this.setRowIndex(rowIndex);
    }


	/**
	 * Return the value associated with the column: RowIndex
	 */
	public Integer getRowIndex () {
		return _rowIndex;
	}

	/**
	 * Set the value related to the column: RowIndex
	 * @param rowIndex the RowIndex value
	 */
	public void setRowIndex (Integer rowIndex) {
		hashCode = Integer.MIN_VALUE;
		this._rowIndex = rowIndex;
	}

	/**
	 * Return the value associated with the column: Parent_id
	 */
	public Long getParentId () {
		return _parentId;
	}

	/**
	 * Set the value related to the column: Parent_id
	 * @param parentId the Parent_id value
	 */
	public void setParentId (Long parentId) {
		hashCode = Integer.MIN_VALUE;
		this._parentId = parentId;
	}



	public boolean equals (Object obj) {
		if(null == obj) return false;
		// Only the TConfRCPEItemPK subclass can match, so an instance of this base class alone
		// never equals anything.
		if(!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK mObj = (com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK) obj;
			// A null part makes the keys unequal even when both sides are null, so an incomplete
			// key never equals another key.
			if(null == this.getParentId() || null == mObj.getParentId()) return false;
			else if (!this.getParentId().equals(mObj.getParentId())) { 
			return false;
			}
			if(null == this.getRowIndex() || null == mObj.getRowIndex()) return false;
			else if (!this.getRowIndex().equals(mObj.getRowIndex())) { 
			return false;
			}
			return true;
		}
	}

	public int hashCode () {
		// With either part null the identity hash is returned and not cached, so the value can
		// change once both parts are set.
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			if (null == this.getParentId()) return super.hashCode();
			else { 
			sb.append(this.getParentId().hashCode())
			.append(":");
			}
			if (null == this.getRowIndex()) return super.hashCode();
			else { 
			sb.append(this.getRowIndex().hashCode())
			.append(":");
			}
			// Both parts are joined as "p:r:" before hashing, e.g. parentId 5 and rowIndex 2 give
			// the string "5:2:".
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
