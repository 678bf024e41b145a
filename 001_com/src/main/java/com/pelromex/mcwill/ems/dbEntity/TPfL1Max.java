/*
 * Thin subclass of BaseTPfL1Max; both constructors pass straight through to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1Max;

public class TPfL1Max extends BaseTPfL1Max
{
	public TPfL1Max()
	{
		super();
	}

	public TPfL1Max(Long id)
	{
		super(id);
	}
}
