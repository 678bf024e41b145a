/*
 * Entity subclass of BaseTPfL3GeneralAiAvg with no members of its own; its three constructors
 * (empty, id alone, or id with fkTBsId) delegate unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAiAvg;

public class TPfL3GeneralAiAvg extends BaseTPfL3GeneralAiAvg
{

	public TPfL3GeneralAiAvg()
	{
		super();
	}

	public TPfL3GeneralAiAvg(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralAiAvg(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
