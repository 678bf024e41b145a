/*
 * Entity subclass of BaseTPfL3GeneralInternal that declares no fields or methods; each of its
 * three constructors (empty, id alone, or id with fkTBsId) delegates unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternal;

public class TPfL3GeneralInternal extends
		BaseTPfL3GeneralInternal
{
	public TPfL3GeneralInternal()
	{
		super();
	}

	public TPfL3GeneralInternal(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3GeneralInternal(java.lang.Long id)
	{
		super(id);
	}
}
