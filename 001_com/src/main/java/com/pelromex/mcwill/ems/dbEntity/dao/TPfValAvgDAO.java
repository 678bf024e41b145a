/*
 * Adds nothing to BaseTPfValAvgDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfValAvgDAO;

public class TPfValAvgDAO extends BaseTPfValAvgDAO
{
	public TPfValAvgDAO ()
	{
		super();
	}
}
