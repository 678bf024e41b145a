/*
 * Subclass of BaseTPfL3DmSum adding nothing; its three constructors (none, id, or id with fkTBsId)
 * just call super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3DmSum;

public class TPfL3DmSum extends BaseTPfL3DmSum
{

	public TPfL3DmSum()
	{
		super();
	}

	public TPfL3DmSum(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3DmSum(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
