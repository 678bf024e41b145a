/*
 * Adds nothing to BaseTPfMacMaxDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMacMaxDAO;

public class TPfMacMaxDAO extends BaseTPfMacMaxDAO
{
	public TPfMacMaxDAO ()
	{
		super();
	}
}
