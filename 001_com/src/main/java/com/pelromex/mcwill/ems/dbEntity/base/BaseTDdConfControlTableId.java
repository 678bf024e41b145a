/*
 * Holds a three-part composite key of neTypeId, confId and version. Equality and hashing are
 * defined over exactly those fields, so equal keys always produce equal hash codes and can serve
 * as keys in hash-based collections.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Composite key of a configuration control table entry:
 * NE type id, configuration id and version.
 */

public abstract class BaseTDdConfControlTableId implements Serializable {

	/**
	 * Leaves all three fields null until the setters or the full constructor fill them.
	 */
	public BaseTDdConfControlTableId () {}
	
	// Constructor for primary key
	public BaseTDdConfControlTableId (Long neTypeId, String confId, String version) {
		this.setNeTypeId(neTypeId);
		this.setConfId(confId);
		this.setVersion(version);
	}

	// fields
	private Long neTypeId;
	private String confId;
	private String version;
	
	public Long getNeTypeId() {
		return neTypeId;
	}
	public void setNeTypeId(Long neTypeId) {
		this.neTypeId = neTypeId;
	}
	public String getConfId() {
		return confId;
	}
	public void setConfId(String confId) {
		this.confId = confId;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
	@Override
	public boolean equals(Object obj){
		if( obj == null ){
			return false;
		}
		if (!(obj instanceof BaseTDdConfControlTableId)) return false;
		else {
			BaseTDdConfControlTableId rhs = (BaseTDdConfControlTableId) obj;
			// neTypeId is compared null-safely: two null values count as a match.
			if( getConfId().equals(rhs.getConfId())
				&& getVersion().equals(rhs.getVersion())
				&& (getNeTypeId() == null ? rhs.getNeTypeId() == null : getNeTypeId().equals(rhs.getNeTypeId()))) {
				return true;
			}
			return false;
		}
	}

	@Override
	public int hashCode(){
		// Folds in the three field hashes with multiplier 37, treating null as 0. With every field
		// null, the result is 17×37×37×37 = 861101. Nothing is cached, so a changed field shows in
		// the next hash at once.
		int hashCode = 17;
		
		hashCode = hashCode*37 + (getNeTypeId() == null ? 0 : getNeTypeId().hashCode());
		hashCode = hashCode*37 + (getConfId() == null ? 0 : getConfId().hashCode());
		hashCode = hashCode*37 + (getVersion() == null ? 0 : getVersion().hashCode());
		return hashCode;
	}

}
