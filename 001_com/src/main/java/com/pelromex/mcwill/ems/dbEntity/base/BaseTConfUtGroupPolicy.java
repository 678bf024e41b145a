package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy;

import java.io.Serializable;

/**
 * Entity base with a composite key of policyId and groupId; both parts must be set for equality to
 * hold.
 */
public abstract class BaseTConfUtGroupPolicy implements Serializable
{
	// constructors
	public BaseTConfUtGroupPolicy()
	{
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfUtGroupPolicy(
		java.lang.Long policyId,
		java.lang.String groupId)
	{

		this.setPolicyId(policyId);
		this.setGroupId(groupId);
		initialize();
	}

	protected void initialize()
	{}


	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _policyId;
	private java.lang.String _groupId;

	/**
	 * Return the policy part of the identifier of this class
	 */
	public java.lang.Long getPolicyId () 
	{
		return _policyId;
	}

	/**
	 * Set the policy part of the identifier of this class
	 * @param policyId the new ID
	 */
	public void setPolicyId (java.lang.Long policyId) 
	{
		this._policyId = policyId;
		// Either key part changing clears the cached hash.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the group part of the identifier of this class
	 */
	public java.lang.String getGroupId () 
	{
		return _groupId;
	}

	/**
	 * Set the group part of the identifier of this class
	 * @param groupId the new ID
	 */
	public void setGroupId (java.lang.String groupId) 
	{
		this._groupId = groupId;
		this.hashCode = Integer.MIN_VALUE;
	}







	public boolean equals (Object obj) 
	{
		if (null == obj) return false;
		// Compares against TConfUtGroupPolicy rather than this base class, so only that subclass
		// can be equal.
		if (!(obj instanceof TConfUtGroupPolicy)) return false;
		else 
		{
			TConfUtGroupPolicy tConfUtGroupPolicy = (TConfUtGroupPolicy) obj;
			// A null in either key part on either side makes the result false.
			if (null == this.getPolicyId() || null == tConfUtGroupPolicy.getPolicyId()) return false;
			else if (!this.getPolicyId().equals(tConfUtGroupPolicy.getPolicyId())) return false;
			else if (null == this.getGroupId() || null == tConfUtGroupPolicy.getGroupId()) return false;
			else return (this.getGroupId().equals(tConfUtGroupPolicy.getGroupId()));
		}
	}

	public int hashCode () 
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			StringBuffer sb = new StringBuffer();
			// If either key part is null the identity hash is returned uncached. Example: policyId
			// 5 and groupId "g" hash the string "5:<hash of g>:".
			if (null == this.getPolicyId()) return super.hashCode();
			else 
			{
				sb.append(this.getPolicyId().hashCode());
				sb.append(":");
			}
			if (null == this.getGroupId()) return super.hashCode();
			else 
			{
				sb.append(this.getGroupId().hashCode());
				sb.append(":");
			}
			this.hashCode = sb.toString().hashCode();
		}
		return this.hashCode;
	}


 public String toString () 
 {
    return super.toString();
 }


}
