/*
 * Subclass of BaseTPfL3ArpMax with three constructors (none, id only, or id plus fkTBsId), each
 * passed straight to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpMax;

public class TPfL3ArpMax extends BaseTPfL3ArpMax
{
	public TPfL3ArpMax()
	{
		super();
	}

	public TPfL3ArpMax(Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3ArpMax(Long id)
	{
		super(id);
	}
}
