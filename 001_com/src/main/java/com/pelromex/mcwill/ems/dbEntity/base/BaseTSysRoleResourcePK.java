/*
 * Serves as a two-part key of role id and submap id, with equality over both parts and a cached
 * hash code that each setter clears, so the next hashCode call recomputes it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TSysRoleResourcePK;

import java.io.Serializable;

public class BaseTSysRoleResourcePK implements Serializable
{
	public BaseTSysRoleResourcePK () {}
 	
	private java.lang.Long _roleId;

	public java.lang.Long getRoleId()
	{
		return _roleId;
	}
	
	public void setRoleId(java.lang.Long roleId)
	{
		hashCode = Integer.MIN_VALUE;
		
		_roleId = roleId;
	}
	 	
	private java.lang.Long _submapId;

	public java.lang.Long getSubmapId()
	{
		return _submapId;
	}
	
	public void setSubmapId(java.lang.Long submapId)
	{
		hashCode = Integer.MIN_VALUE;
		
		_submapId = submapId;
	}
	 	
	public BaseTSysRoleResourcePK(java.lang.Long roleId, java.lang.Long submapId)
	{
		this.setRoleId(roleId);
		this.setSubmapId(submapId);
	 }
	
	public boolean equals(Object obj) {
		if(null == obj) return false;
		// Only a TSysRoleResourcePK can be equal, and a null part on either side gives false, even
		// when an object is compared with itself.
		if(!(obj instanceof TSysRoleResourcePK)) return false;
		else {
			TSysRoleResourcePK tSysRoleResourcePK = (TSysRoleResourcePK) obj;
			if(null == this.getRoleId() || null == tSysRoleResourcePK.getRoleId()) return false;
			else if (!this.getRoleId().equals(tSysRoleResourcePK.getRoleId())) return false;
			
			if(null == this.getSubmapId() || null == tSysRoleResourcePK.getSubmapId()) return false;
			else if (!this.getSubmapId().equals(tSysRoleResourcePK.getSubmapId())) return false;
			
			return true;
		}
	}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;
 
	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			// With a null part the identity hash from Object is returned and nothing is cached.
			if(null == getRoleId() ) return super.hashCode();
			sb.append(getRoleId().hashCode()).append(":");
			if(null == getSubmapId() ) return super.hashCode();
			sb.append(getSubmapId().hashCode()).append(":");

			// For role 5 and submap 7 the string "5:7:" is hashed, giving 1636424.
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}

	 
}
