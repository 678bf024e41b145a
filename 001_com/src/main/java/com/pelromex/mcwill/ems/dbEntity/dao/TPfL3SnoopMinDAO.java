/*
 * Adds nothing to BaseTPfL3SnoopMinDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3SnoopMinDAO;

public class TPfL3SnoopMinDAO extends BaseTPfL3SnoopMinDAO
{
	public TPfL3SnoopMinDAO ()
	{
		super();
	}
}
