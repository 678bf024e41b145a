/*
 * Thin subclass of BaseTPfDacTxSum whose constructors, with or without an id, forward straight to
 * super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTxSum;

public class TPfDacTxSum extends BaseTPfDacTxSum
{
	public TPfDacTxSum()
	{
		super();
	}

	public TPfDacTxSum(Long id)
	{
		super(id);
	}
}
