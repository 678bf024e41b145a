/*
 * Adds nothing to BaseTPfL3SnoopSumDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3SnoopSumDAO;

public class TPfL3SnoopSumDAO extends BaseTPfL3SnoopSumDAO
{
	public TPfL3SnoopSumDAO ()
	{
		super();
	}
}
