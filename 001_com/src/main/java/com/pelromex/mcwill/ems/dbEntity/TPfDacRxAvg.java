/*
 * Thin subclass of BaseTPfDacRxAvg whose constructors, with or without an id, forward straight to
 * super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRxAvg;

public class TPfDacRxAvg extends BaseTPfDacRxAvg
{
	public TPfDacRxAvg()
	{
		super();
	}

	public TPfDacRxAvg(Long id)
	{
		super(id);
	}
}
