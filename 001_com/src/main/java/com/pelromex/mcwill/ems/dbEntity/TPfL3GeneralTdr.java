/*
 * Entity subclass of BaseTPfL3GeneralTdr with no members of its own; its three constructors
 * (empty, id, or id with fkTBsId) delegate to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdr;

public class TPfL3GeneralTdr extends BaseTPfL3GeneralTdr
{
	public TPfL3GeneralTdr()
	{
		super();
	}

	public TPfL3GeneralTdr(java.lang.Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3GeneralTdr(java.lang.Long id)
	{
		super(id);
	}
}
