/*
 * Adds nothing to BaseTPfL3TunnelDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TunnelDAO;

public class TPfL3TunnelDAO extends BaseTPfL3TunnelDAO
{
	public TPfL3TunnelDAO ()
	{
		super();
	}
}
