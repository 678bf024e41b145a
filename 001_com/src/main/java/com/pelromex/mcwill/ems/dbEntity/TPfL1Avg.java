/*
 * Thin subclass of BaseTPfL1Avg; both constructors pass straight through to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1Avg;

public class TPfL1Avg extends BaseTPfL1Avg
{
	public TPfL1Avg()
	{
		super();
	}

	public TPfL1Avg(Long id)
	{
		super(id);
	}
}
