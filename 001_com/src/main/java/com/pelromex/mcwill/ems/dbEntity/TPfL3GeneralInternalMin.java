/*
 * Entity subclass of BaseTPfL3GeneralInternalMin that declares no fields or methods; each of its
 * three constructors (empty, id alone, or id with fkTBsId) delegates unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternalMin;

public class TPfL3GeneralInternalMin extends BaseTPfL3GeneralInternalMin
{

	public TPfL3GeneralInternalMin()
	{
		super();
	}

	public TPfL3GeneralInternalMin(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralInternalMin(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
