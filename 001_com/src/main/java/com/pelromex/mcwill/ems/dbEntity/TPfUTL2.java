/*
 * Entity class with no behaviour of its own; each constructor passes its identifiers straight to
 * BaseTPfUtL2.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUtL2;

public class TPfUTL2 extends BaseTPfUtL2
{
	public TPfUTL2() 
	{
		super();
	}

	public TPfUTL2(java.lang.Long tid) 
	{
		super(tid);
	}

	public TPfUTL2(
		java.lang.Long tid,
		java.lang.Long tTUePmInstId) 
	{
		super(tid,tTUePmInstId);
	}

}
