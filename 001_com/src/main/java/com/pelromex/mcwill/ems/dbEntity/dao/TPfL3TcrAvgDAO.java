/*
 * Adds nothing to BaseTPfL3TcrAvgDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TcrAvgDAO;

public class TPfL3TcrAvgDAO extends BaseTPfL3TcrAvgDAO
{
	public TPfL3TcrAvgDAO ()
	{
		super();
	}
}
