/*
 * Thin subclass of BaseTPfDacTxMax whose constructors, with or without an id, forward straight to
 * super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTxMax;

public class TPfDacTxMax extends BaseTPfDacTxMax
{
	public TPfDacTxMax()
	{
		super();
	}

	public TPfDacTxMax(Long id)
	{
		super(id);
	}
}
