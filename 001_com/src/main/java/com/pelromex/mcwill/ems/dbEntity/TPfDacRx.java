/*
 * Entity subclass of BaseTPfDacRx whose constructors only forward to the matching superclass
 * constructors.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRx;

public class TPfDacRx extends BaseTPfDacRx
{
	public TPfDacRx()
	{
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TPfDacRx(Long id)
	{
		super(id);
	}
}
