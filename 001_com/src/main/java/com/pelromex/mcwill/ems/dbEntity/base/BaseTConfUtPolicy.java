package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy;

import java.io.Serializable;

/**
 * Entity base with a composite key of policyId and eid; both must be non-null for equality to
 * hold.
 */
public abstract class BaseTConfUtPolicy implements Serializable
{
	// constructors
	public BaseTConfUtPolicy()
	{
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfUtPolicy(
		java.lang.Long policyId,
		java.lang.Long eid)
	{

		this.setPolicyId(policyId);
		this.setEid(eid);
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
	private java.lang.Long _eid;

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
	 * Return the eid part of the identifier of this class
	 */
	public java.lang.Long getEid () 
	{
		return _eid;
	}

	/**
	 * Set the eid part of the identifier of this class
	 * @param eid the new ID
	 */
	public void setEid (java.lang.Long eid) 
	{
		this._eid = eid;
		this.hashCode = Integer.MIN_VALUE;
	}







	public boolean equals (Object obj) 
	{
		if (null == obj) return false;
		// Only a TConfUtPolicy can be equal; other subclasses of this base class never are.
		if (!(obj instanceof TConfUtPolicy)) return false;
		else 
		{
			TConfUtPolicy tConfUtPolicy = (TConfUtPolicy) obj;
			if (null == this.getPolicyId() || null == tConfUtPolicy.getPolicyId()) return false;
			else if (!this.getPolicyId().equals(tConfUtPolicy.getPolicyId())) return false;
			else if (null == this.getEid() || null == tConfUtPolicy.getEid()) return false;
			else return (this.getEid().equals(tConfUtPolicy.getEid()));
		}
	}

	public int hashCode () 
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			StringBuffer sb = new StringBuffer();
			// If either part is null the identity hash is returned uncached. Example: policyId 1
			// and eid 2 hash the string "1:2:".
			if (null == this.getPolicyId()) return super.hashCode();
			else 
			{
				sb.append(this.getPolicyId().hashCode());
				sb.append(":");
			}
			if (null == this.getEid()) return super.hashCode();
			else 
			{
				sb.append(this.getEid().hashCode());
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
