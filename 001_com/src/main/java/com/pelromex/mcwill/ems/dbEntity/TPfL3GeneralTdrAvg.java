/*
 * Entity subclass of BaseTPfL3GeneralTdrAvg with no members of its own; its three constructors
 * (empty, id alone, or id with fkTBsId) delegate unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdrAvg;

public class TPfL3GeneralTdrAvg extends BaseTPfL3GeneralTdrAvg
{
	public TPfL3GeneralTdrAvg()
	{
		super();
	}

	public TPfL3GeneralTdrAvg(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralTdrAvg(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
