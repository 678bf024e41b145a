/*
 * Entity subclass of BaseTPfL3GeneralAvg with no members of its own; its three constructors
 * (empty, id, or id with fkTBsId) delegate to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAvg;

public class TPfL3GeneralAvg extends BaseTPfL3GeneralAvg
{
	public TPfL3GeneralAvg()
	{
		super();
	}

	public TPfL3GeneralAvg(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralAvg(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
