/*
 * Entity subclass of BaseTPfL3GeneralSum with no members of its own; its three constructors
 * (empty, id, or id with fkTBsId) delegate to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralSum;

public class TPfL3GeneralSum extends BaseTPfL3GeneralSum
{
	public TPfL3GeneralSum()
	{
		super();
	}

	public TPfL3GeneralSum(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralSum(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
