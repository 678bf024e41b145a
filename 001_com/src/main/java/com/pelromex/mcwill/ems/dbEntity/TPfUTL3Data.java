/*
 * Adds no fields or logic to BaseTPfUtL3Data; each constructor forwards its arguments to the
 * matching base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUtL3Data;

public class TPfUTL3Data extends BaseTPfUtL3Data
{
	public TPfUTL3Data() 
	{
		super();
	}

	public TPfUTL3Data(java.lang.Long tid) 
	{
		super(tid);
	}

	public TPfUTL3Data(
		java.lang.Long tid,
		java.lang.Long tTUePmInstId) 
	{
		super(tid,tTUePmInstId);
	}

}
