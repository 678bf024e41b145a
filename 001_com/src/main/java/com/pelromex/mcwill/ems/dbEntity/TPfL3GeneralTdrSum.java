/*
 * Entity subclass of BaseTPfL3GeneralTdrSum with no members of its own; its three constructors
 * (empty, id alone, or id with fkTBsId) delegate unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdrSum;

public class TPfL3GeneralTdrSum extends BaseTPfL3GeneralTdrSum
{
	public TPfL3GeneralTdrSum()
	{
		super();
	}

	public TPfL3GeneralTdrSum(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralTdrSum(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
