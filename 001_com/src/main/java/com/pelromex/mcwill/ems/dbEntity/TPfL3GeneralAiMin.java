/*
 * Entity subclass of BaseTPfL3GeneralAiMin with no members of its own; its three constructors
 * (empty, id alone, or id with fkTBsId) delegate unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAiMin;

public class TPfL3GeneralAiMin extends BaseTPfL3GeneralAiMin
{

	public TPfL3GeneralAiMin()
	{
		super();
	}

	public TPfL3GeneralAiMin(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralAiMin(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
