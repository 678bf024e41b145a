/*
 * Two-part key of neTypeId and confId with null-safe value equality: two keys match when each
 * field is either null on both sides or equal. hashCode mixes both fields with the 17 and 37
 * multipliers, so equal keys hash alike.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTDdConfViewTableId  implements Serializable {
	private Long neTypeId;
	private String confId;

	public BaseTDdConfViewTableId() {
	}

	public BaseTDdConfViewTableId(Long neTypeId, String confId) {
		this.neTypeId = neTypeId;
		this.confId = confId;
	}

	public Long getNeTypeId() {
		return this.neTypeId;
	}

	public void setNeTypeId(Long neTypeId) {
		this.neTypeId = neTypeId;
	}

	public String getConfId() {
		return this.confId;
	}

	public void setConfId(String confId) {
		this.confId = confId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof BaseTDdConfViewTableId))
			return false;
		BaseTDdConfViewTableId castOther = (BaseTDdConfViewTableId) other;

		// Reference equality first covers the both-null case and the same object; otherwise both
		// values must be non-null and equal.
		return ((this.getNeTypeId() == castOther.getNeTypeId()) || (this
				.getNeTypeId() != null
				&& castOther.getNeTypeId() != null && this.getNeTypeId()
				.equals(castOther.getNeTypeId())))
				&& ((this.getConfId() == castOther.getConfId()) || (this
						.getConfId() != null
						&& castOther.getConfId() != null && this.getConfId()
						.equals(castOther.getConfId())));
	}

	public int hashCode() {
		int result = 17;

		// Example: neTypeId 5L and confId null give 37*17+5 = 634, then 37*634+0 = 23458.
		result = 37 * result
				+ (getNeTypeId() == null ? 0 : this.getNeTypeId().hashCode());
		result = 37 * result
				+ (getConfId() == null ? 0 : this.getConfId().hashCode());
		return result;
	}

}
