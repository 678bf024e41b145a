/*
 * Entity subclass of BaseTPfL3GeneralAiSum with no members of its own; its three constructors
 * (empty, id alone, or id with fkTBsId) delegate unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAiSum;

public class TPfL3GeneralAiSum extends BaseTPfL3GeneralAiSum
{

	public TPfL3GeneralAiSum()
	{
		super();
	}

	public TPfL3GeneralAiSum(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralAiSum(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
