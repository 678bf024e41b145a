/*
 * Adds nothing to BaseTPfL3TdrMinDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TdrMinDAO;

public class TPfL3TdrMinDAO extends BaseTPfL3TdrMinDAO
{
	public TPfL3TdrMinDAO ()
	{
		super();
	}
}
