/*
 * Adds nothing to BaseTPfValMinDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfValMinDAO;

public class TPfValMinDAO extends BaseTPfValMinDAO
{
	public TPfValMinDAO ()
	{
		super();
	}
}
