package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;

import java.io.Serializable;

/**
 * Composite key of RoleId, ConfId and Action. Every setter resets the cached hash, so any part
 * change is picked up on the next hashCode call.
 */
public class BaseTDdConfControlPK implements Serializable {

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode=Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _roleId;
	private java.lang.String _confId;
	private java.lang.Integer _action;


	public BaseTDdConfControlPK () {}
	
	public BaseTDdConfControlPK (
		java.lang.Long roleId,
		java.lang.String confId,
		java.lang.Integer action) {

		this.setRoleId(roleId);
		this.setConfId(confId);
		this.setAction(action);
	}


	/**
	 * Return the value associated with the column: RoleId
	 */
	public java.lang.Long getRoleId () {
		return _roleId;
	}

	/**
	 * Set the value related to the column: RoleId
	 * @param roleId the RoleId value
	 */
	public void setRoleId (java.lang.Long roleId) {
		this.hashCode = Integer.MIN_VALUE;
		this._roleId = roleId;
	}

	/**
	 * Return the value associated with the column: ConfId
	 */
	public java.lang.String getConfId () {
		return _confId;
	}

	/**
	 * Set the value related to the column: ConfId
	 * @param confId the ConfId value
	 */
	public void setConfId (java.lang.String confId) {
		this.hashCode = Integer.MIN_VALUE;
		this._confId = confId;
	}

	/**
	 * Return the value associated with the column: Action
	 */
	public java.lang.Integer getAction () {
		return _action;
	}

	/**
	 * Set the value related to the column: Action
	 * @param action the Action value
	 */
	public void setAction (java.lang.Integer action) {
		this.hashCode = Integer.MIN_VALUE;
		this._action = action;
	}


	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only a TDdConfControlPK can match. A null part on either side gives false, so a partly
		// filled key equals nothing, itself included.
		if (!(obj instanceof TDdConfControlPK)) return false;
		else {
			TDdConfControlPK mObj = (TDdConfControlPK) obj;
			if (null != this.getRoleId() && null != mObj.getRoleId()) {
				if (!this.getRoleId().equals(mObj.getRoleId())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getConfId() && null != mObj.getConfId()) {
				if (!this.getConfId().equals(mObj.getConfId())) {
					return false;
				}
			}
			else {
				return false;
			}
			if (null != this.getAction() && null != mObj.getAction()) {
				if (!this.getAction().equals(mObj.getAction())) {
					return false;
				}
			}
			else {
				return false;
			}
			return true;
		}
	}

	/**
	 * Hashes "roleHash:confHash:actionHash:". For RoleId 5, ConfId "A" (hash 65) and Action 2, the
	 * string is "5:65:2:", and its String hash is cached. While any part is null, the identity
	 * hash is returned and nothing is cached.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			StringBuffer sb = new StringBuffer();
			if (null == this.getRoleId()) return super.hashCode();
			else {
				sb.append(this.getRoleId().hashCode ())
					.append (":");
			}
			if (null == this.getConfId()) return super.hashCode();
			else {
				sb.append(this.getConfId().hashCode ())
					.append (":");
			}
			if (null == this.getAction()) return super.hashCode();
			else {
				sb.append(this.getAction().hashCode ())
					.append (":");
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


}
