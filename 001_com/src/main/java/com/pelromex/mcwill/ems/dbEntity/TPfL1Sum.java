/*
 * Thin subclass of BaseTPfL1Sum; both constructors pass straight through to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1Sum;

public class TPfL1Sum extends BaseTPfL1Sum
{
	public TPfL1Sum()
	{
		super();
	}

	public TPfL1Sum(Long id)
	{
		super(id);
	}
}
