/*
 * Entity subclass of BaseTPfDacTx whose constructors only forward to the matching superclass
 * constructors.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTx;

public class TPfDacTx extends BaseTPfDacTx
{
	public TPfDacTx()
	{
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TPfDacTx(Long id)
	{
		super(id);
	}
}
