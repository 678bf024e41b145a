/*
 * Adds nothing to BaseTPfL3TunnelMinDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TunnelMinDAO;

public class TPfL3TunnelMinDAO extends BaseTPfL3TunnelMinDAO
{
	public TPfL3TunnelMinDAO ()
	{
		super();
	}
}
