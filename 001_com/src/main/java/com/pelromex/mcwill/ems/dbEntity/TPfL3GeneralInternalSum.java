/*
 * Entity subclass of BaseTPfL3GeneralInternalSum that declares no fields or methods; each of its
 * three constructors (empty, id alone, or id with fkTBsId) delegates unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternalSum;

public class TPfL3GeneralInternalSum extends BaseTPfL3GeneralInternalSum
{

	public TPfL3GeneralInternalSum()
	{
		super();
	}

	public TPfL3GeneralInternalSum(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralInternalSum(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
