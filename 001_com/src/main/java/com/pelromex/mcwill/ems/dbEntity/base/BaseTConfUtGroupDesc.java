package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Entity base keyed by a String id; equality and hashing depend only on that id.
 */
public abstract class BaseTConfUtGroupDesc implements Serializable
{
	public static String PROP_DESCRIPTOR = "Descriptor";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfUtGroupDesc()
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfUtGroupDesc(java.lang.String id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfUtGroupDesc(
		java.lang.String id,
		java.lang.Integer descriptor)
	{

		this.setId(id);
		this.setDescriptor(descriptor);
		initialize();
	}

	protected void initialize()
	{}


	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String _id;

	// fields 
	private java.lang.Integer _descriptor;

	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.String getId () 
	{
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.String id) 
	{
		this._id = id;
		// Changing the id clears the cached hash so it is recomputed from the new key.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the descriptor value
	 */
	public java.lang.Integer getDescriptor () 
	{
		return _descriptor;
	}

	/**
	 * Set the descriptor value
	 * @param descriptor the descriptor value
	 */
	public void setDescriptor (java.lang.Integer descriptor) 
	{
		this._descriptor = descriptor;
	}







	public boolean equals (Object obj) 
	{
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfUtGroupDesc)) return false;
		else 
		{
			BaseTConfUtGroupDesc tConfUtGroupDesc = (BaseTConfUtGroupDesc) obj;
			// Two objects without ids are never equal, even to each other, so unsaved instances
			// stay distinct.
			if (null == this.getId() || null == tConfUtGroupDesc.getId()) return false;
			else return (this.getId().equals(tConfUtGroupDesc.getId()));
		}
	}

	public int hashCode () 
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			// Without an id the identity hash is returned and nothing is cached, so a later id
			// assignment changes the hash.
			if (null == this.getId()) return super.hashCode();
			else 
			{
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


 public String toString () 
 {
    return super.toString();
 }


}
