/*
 * Entity subclass of BaseTPfL3GeneralInternalMax that declares no fields or methods; each of its
 * three constructors (empty, id alone, or id with fkTBsId) delegates unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternalMax;

public class TPfL3GeneralInternalMax extends BaseTPfL3GeneralInternalMax
{

	public TPfL3GeneralInternalMax()
	{
		super();
	}

	public TPfL3GeneralInternalMax(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralInternalMax(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
