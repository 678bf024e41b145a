/*
 * Entity subclass of BaseTPfL3GeneralAi with no members of its own; its three constructors (empty,
 * id, or id with fkTBsId) delegate to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAi;

public class TPfL3GeneralAi extends BaseTPfL3GeneralAi
{
	public TPfL3GeneralAi()
	{
		super();
	}

	public TPfL3GeneralAi(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3GeneralAi(java.lang.Long id)
	{
		super(id);
	}
}
