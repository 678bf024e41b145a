/*
 * Subclass of BaseTPfL3DmMax adding nothing; its three constructors (none, id, or id with fkTBsId)
 * just call super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3DmMax;

public class TPfL3DmMax extends BaseTPfL3DmMax
{

	public TPfL3DmMax()
	{
		super();
	}

	public TPfL3DmMax(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3DmMax(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
