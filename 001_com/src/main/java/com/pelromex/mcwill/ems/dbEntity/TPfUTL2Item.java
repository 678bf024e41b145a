/*
 * Adds nothing to BaseTPfUTL2Item; both constructors forward to its matching constructors.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUTL2Item;

public class TPfUTL2Item extends BaseTPfUTL2Item
{
	public TPfUTL2Item() 
	{
		super();
	}

	public TPfUTL2Item(java.lang.Long tid) 
	{
		super(tid);
	}

}
