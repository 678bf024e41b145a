/*
 * Subclass of BaseTPfL3ArpAvg with three constructors (none, id only, or id plus fkTBsId), each
 * passed straight to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpAvg;

public class TPfL3ArpAvg extends BaseTPfL3ArpAvg
{
	public TPfL3ArpAvg()
	{
		super();
	}

	public TPfL3ArpAvg(Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3ArpAvg(Long id)
	{
		super(id);
	}
}
