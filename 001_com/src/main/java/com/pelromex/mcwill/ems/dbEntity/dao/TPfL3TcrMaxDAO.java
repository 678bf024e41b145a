/*
 * Adds nothing to BaseTPfL3TcrMaxDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TcrMaxDAO;

public class TPfL3TcrMaxDAO extends BaseTPfL3TcrMaxDAO
{
	public TPfL3TcrMaxDAO ()
	{
		super();
	}
}
