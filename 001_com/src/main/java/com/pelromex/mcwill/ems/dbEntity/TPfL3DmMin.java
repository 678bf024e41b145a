/*
 * Subclass of BaseTPfL3DmMin adding nothing; its three constructors (none, id, or id with fkTBsId)
 * just call super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3DmMin;

public class TPfL3DmMin extends BaseTPfL3DmMin
{

	public TPfL3DmMin()
	{
		super();
	}

	public TPfL3DmMin(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3DmMin(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
