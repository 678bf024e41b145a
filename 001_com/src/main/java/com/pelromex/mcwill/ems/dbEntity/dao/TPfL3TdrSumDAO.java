/*
 * Adds nothing to BaseTPfL3TdrSumDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TdrSumDAO;

public class TPfL3TdrSumDAO extends BaseTPfL3TdrSumDAO
{
	public TPfL3TdrSumDAO ()
	{
		super();
	}
}
