/*
 * Subclass of BaseTPfL3DmAvg adding nothing; its three constructors (none, id, or id with fkTBsId)
 * just call super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3DmAvg;

public class TPfL3DmAvg extends BaseTPfL3DmAvg
{

	public TPfL3DmAvg()
	{
		super();
	}

	public TPfL3DmAvg(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3DmAvg(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
