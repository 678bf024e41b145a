package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtZPK;

import java.io.Serializable;

/**
 * Entity base keyed by a TConfUtZPK id; equality and hashing depend only on that key object.
 */
public abstract class BaseTConfUtZ implements Serializable
{
	public static String PROP_PRODUCT_TYPE = "ProductType";
	public static String PROP_SW_VERSION = "SwVersion";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTConfUtZ()
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfUtZ(TConfUtZPK id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfUtZ(
		TConfUtZPK id,
		java.lang.Long productType,
		java.lang.Long swVersion)
	{

		this.setId(id);
		this.setProductType(productType);
		this.setSwVersion(swVersion);
		initialize();
	}

	protected void initialize()
	{}


	/**
	 * Integer.MIN_VALUE means the hash has not been computed yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private TConfUtZPK _id;

	// fields 
	private java.lang.Long _productType;
	private java.lang.Long _swVersion;

	/**
	 * Return the unique identifier of this class
	 */
	public TConfUtZPK getId () 
	{
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (TConfUtZPK id) 
	{
		this._id = id;
		// Replacing the key object clears the cached hash, but changes made inside the same
		// TConfUtZPK do not.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the productType value
	 */
	public java.lang.Long getProductType () 
	{
		return _productType;
	}

	/**
	 * Set the productType value
	 * @param productType the productType value
	 */
	public void setProductType (java.lang.Long productType) 
	{
		this._productType = productType;
	}

	/**
	 * Return the swVersion value
	 */
	public java.lang.Long getSwVersion () 
	{
		return _swVersion;
	}

	/**
	 * Set the swVersion value
	 * @param swVersion the swVersion value
	 */
	public void setSwVersion (java.lang.Long swVersion) 
	{
		this._swVersion = swVersion;
	}






	public boolean equals (Object obj) 
	{
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfUtZ)) return false;
		else 
		{
			BaseTConfUtZ tConfUtZ = (BaseTConfUtZ) obj;
			// Equality falls to TConfUtZPK.equals, and objects without an id are never equal.
			if (null == this.getId() || null == tConfUtZ.getId()) return false;
			else return (this.getId().equals(tConfUtZ.getId()));
		}
	}

	public int hashCode () 
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			// Without an id the identity hash is returned uncached.
			if (null == this.getId()) return super.hashCode();
			else 
			{
				// The hash string joins the runtime class name with the key's hash, so subclasses
				// with equal keys hash differently.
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
