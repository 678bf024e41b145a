/*
 * Adds nothing to BaseTPfL3TdrAvgDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TdrAvgDAO;

public class TPfL3TdrAvgDAO extends BaseTPfL3TdrAvgDAO
{
	public TPfL3TdrAvgDAO ()
	{
		super();
	}
}
