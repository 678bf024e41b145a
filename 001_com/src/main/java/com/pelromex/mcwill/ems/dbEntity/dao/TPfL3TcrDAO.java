/*
 * Adds nothing to BaseTPfL3TcrDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TcrDAO;

public class TPfL3TcrDAO extends BaseTPfL3TcrDAO
{
	public TPfL3TcrDAO ()
	{
		super();
	}
}
