/*
 * Entity subclass of BaseTPfL3GeneralMin with no members of its own; its three constructors
 * (empty, id, or id with fkTBsId) delegate to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralMin;

public class TPfL3GeneralMin extends BaseTPfL3GeneralMin
{
	public TPfL3GeneralMin()
	{
		super();
	}

	public TPfL3GeneralMin(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralMin(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
