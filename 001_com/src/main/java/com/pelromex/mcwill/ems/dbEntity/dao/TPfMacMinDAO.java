/*
 * Adds nothing to BaseTPfMacMinDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMacMinDAO;

public class TPfMacMinDAO extends BaseTPfMacMinDAO
{
	public TPfMacMinDAO ()
	{
		super();
	}
}
