/*
 * Adds nothing to BaseTPfL3TcrMinDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TcrMinDAO;

public class TPfL3TcrMinDAO extends BaseTPfL3TcrMinDAO
{
	public TPfL3TcrMinDAO ()
	{
		super();
	}
}
