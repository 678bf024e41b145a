/*
 * Entity subclass of BaseTPfL3General with no members of its own; its three constructors (empty,
 * id, or id with fkTBsId) delegate to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3General;

public class TPfL3General extends BaseTPfL3General
{
	public TPfL3General()
	{
		super();
	}

	public TPfL3General(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3General(java.lang.Long id)
	{
		super(id);
	}
}
