/*
 * Adds nothing to BaseTPfL3TunnelMaxDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TunnelMaxDAO;

public class TPfL3TunnelMaxDAO extends BaseTPfL3TunnelMaxDAO
{
	public TPfL3TunnelMaxDAO ()
	{
		super();
	}
}
