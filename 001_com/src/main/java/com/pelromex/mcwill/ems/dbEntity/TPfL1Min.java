/*
 * Thin subclass of BaseTPfL1Min; both constructors pass straight through to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1Min;

public class TPfL1Min extends BaseTPfL1Min
{
	public TPfL1Min()
	{
		super();
	}

	public TPfL1Min(Long id)
	{
		super(id);
	}
}
