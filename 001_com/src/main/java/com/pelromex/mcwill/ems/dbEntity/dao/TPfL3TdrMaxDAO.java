/*
 * Adds nothing to BaseTPfL3TdrMaxDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TdrMaxDAO;

public class TPfL3TdrMaxDAO extends BaseTPfL3TdrMaxDAO
{
	public TPfL3TdrMaxDAO ()
	{
		super();
	}
}
