/*
 * Subclass of BaseTPfL3ArpMin with three constructors (none, id only, or id plus fkTBsId), each
 * passed straight to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpMin;

public class TPfL3ArpMin extends BaseTPfL3ArpMin
{
	public TPfL3ArpMin()
	{
		super();
	}

	public TPfL3ArpMin(Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3ArpMin(Long id)
	{
		super(id);
	}
}
