/*
 * Subclass of BaseTPfL3ArpSum with three constructors (none, id only, or id plus fkTBsId), each
 * passed straight to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpSum;

public class TPfL3ArpSum extends BaseTPfL3ArpSum
{
	public TPfL3ArpSum()
	{
		super();
	}

	public TPfL3ArpSum(Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3ArpSum(Long id)
	{
		super(id);
	}
}
