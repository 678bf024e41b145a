/*
 * Entity subclass of BaseTPfL3GeneralTdrMin with no members of its own; its three constructors
 * (empty, id alone, or id with fkTBsId) delegate unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdrMin;

public class TPfL3GeneralTdrMin extends BaseTPfL3GeneralTdrMin
{
	public TPfL3GeneralTdrMin()
	{
		super();
	}

	public TPfL3GeneralTdrMin(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralTdrMin(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
