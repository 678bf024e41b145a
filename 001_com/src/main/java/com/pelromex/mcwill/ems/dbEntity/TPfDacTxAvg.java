/*
 * Thin subclass of BaseTPfDacTxAvg whose constructors, with or without an id, forward straight to
 * super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTxAvg;

public class TPfDacTxAvg extends BaseTPfDacTxAvg
{
	public TPfDacTxAvg()
	{
		super();
	}

	public TPfDacTxAvg(Long id)
	{
		super(id);
	}	
}
