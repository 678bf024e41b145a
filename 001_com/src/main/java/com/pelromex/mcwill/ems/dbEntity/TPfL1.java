/*
 * Entity subclass of BaseTPfL1 whose constructors only forward to the matching superclass
 * constructors.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1;

public class TPfL1 extends BaseTPfL1
{
	public TPfL1()
	{
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TPfL1(Long id)
	{
		super(id);
	}
}
