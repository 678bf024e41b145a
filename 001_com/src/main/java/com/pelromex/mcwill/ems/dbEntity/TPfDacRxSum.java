/*
 * Thin subclass of BaseTPfDacRxSum whose constructors, with or without an id, forward straight to
 * super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRxSum;

public class TPfDacRxSum extends BaseTPfDacRxSum
{
	public TPfDacRxSum()
	{
		super();
	}

	public TPfDacRxSum(Long id)
	{
		super(id);
	}
}
