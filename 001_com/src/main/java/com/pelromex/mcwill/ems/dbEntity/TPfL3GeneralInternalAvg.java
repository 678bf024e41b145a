/*
 * Entity subclass of BaseTPfL3GeneralInternalAvg that declares no fields or methods; each of its
 * three constructors (empty, id alone, or id with fkTBsId) delegates unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternalAvg;

public class TPfL3GeneralInternalAvg extends BaseTPfL3GeneralInternalAvg
{

	public TPfL3GeneralInternalAvg()
	{
		super();
	}

	public TPfL3GeneralInternalAvg(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralInternalAvg(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
