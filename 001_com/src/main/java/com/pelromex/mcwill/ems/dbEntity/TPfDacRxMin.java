/*
 * Thin subclass of BaseTPfDacRxMin whose constructors, with or without an id, forward straight to
 * super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRxMin;

public class TPfDacRxMin extends BaseTPfDacRxMin
{
	public TPfDacRxMin()
	{
		super();
	}

	public TPfDacRxMin(Long id)
	{
		super(id);
	}
}
