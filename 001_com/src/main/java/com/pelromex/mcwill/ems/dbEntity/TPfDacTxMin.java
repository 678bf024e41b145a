/*
 * Thin subclass of BaseTPfDacTxMin whose constructors, with or without an id, forward straight to
 * super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTxMin;

public class TPfDacTxMin extends BaseTPfDacTxMin
{
	public TPfDacTxMin()
	{
		super();
	}

	public TPfDacTxMin(Long id)
	{
		super(id);
	}
}
