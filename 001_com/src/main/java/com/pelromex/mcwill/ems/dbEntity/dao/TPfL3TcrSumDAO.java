/*
 * Adds nothing to BaseTPfL3TcrSumDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TcrSumDAO;

public class TPfL3TcrSumDAO extends BaseTPfL3TcrSumDAO
{
	public TPfL3TcrSumDAO ()
	{
		super();
	}
}
