/*
 * Adds nothing to BaseTPfL3TunnelSumDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TunnelSumDAO;

public class TPfL3TunnelSumDAO extends BaseTPfL3TunnelSumDAO
{
	public TPfL3TunnelSumDAO ()
	{
		super();
	}
}
