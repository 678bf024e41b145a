/*
 * Adds nothing to BaseTPfL3TunnelAvgDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TunnelAvgDAO;

public class TPfL3TunnelAvgDAO extends BaseTPfL3TunnelAvgDAO
{
	public TPfL3TunnelAvgDAO ()
	{
		super();
	}
}
