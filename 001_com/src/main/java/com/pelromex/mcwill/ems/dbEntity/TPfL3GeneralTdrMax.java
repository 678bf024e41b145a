/*
 * Entity subclass of BaseTPfL3GeneralTdrMax with no members of its own; its three constructors
 * (empty, id alone, or id with fkTBsId) delegate unchanged to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdrMax;

public class TPfL3GeneralTdrMax extends BaseTPfL3GeneralTdrMax
{
	public TPfL3GeneralTdrMax()
	{
		super();
	}

	public TPfL3GeneralTdrMax(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3GeneralTdrMax(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}
}
