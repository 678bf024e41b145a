/*
 * Entity subclass of BaseTPfL3GeneralWan with no members of its own; its three constructors
 * (empty, id, or id with fkTBsId) delegate to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWan;

public class TPfL3GeneralWan extends BaseTPfL3GeneralWan
{
	public TPfL3GeneralWan()
	{
		super();
	}

	public TPfL3GeneralWan(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3GeneralWan(java.lang.Long id)
	{
		super(id);
	}
}
