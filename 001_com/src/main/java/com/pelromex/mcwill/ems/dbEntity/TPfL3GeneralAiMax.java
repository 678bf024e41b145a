/*
 * Entity subclass of BaseTPfL3GeneralAiMax with no members of its own; its three constructors
 * (empty, id alone, or id with fkTBsId) delegate unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAiMax;

public class TPfL3GeneralAiMax extends BaseTPfL3GeneralAiMax
{

	public TPfL3GeneralAiMax()
	{
		super();
	}

	public TPfL3GeneralAiMax(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralAiMax(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
