/*
 * Thin subclass of BaseTPfDacRxMax whose constructors, with or without an id, forward straight to
 * super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRxMax;

public class TPfDacRxMax extends BaseTPfDacRxMax
{
	public TPfDacRxMax()
	{
		super();
	}

	public TPfDacRxMax(Long id)
	{
		super(id);
	}
}
