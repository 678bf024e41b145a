/*
 * Adds nothing to BaseTPfL3TdrDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TdrDAO;

public class TPfL3TdrDAO extends BaseTPfL3TdrDAO
{
	public TPfL3TdrDAO ()
	{
		super();
	}
}
