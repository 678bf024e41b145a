/*
 * Entity subclass of BaseTPfL3GeneralMax with no members of its own; its three constructors
 * (empty, id, or id with fkTBsId) delegate to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralMax;

public class TPfL3GeneralMax extends BaseTPfL3GeneralMax
{

	public TPfL3GeneralMax()
	{
		super();
	}

	public TPfL3GeneralMax(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralMax(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
