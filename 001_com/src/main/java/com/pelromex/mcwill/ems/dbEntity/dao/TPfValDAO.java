/*
 * Adds nothing to BaseTPfValDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfValDAO;

public class TPfValDAO extends BaseTPfValDAO
{
	public TPfValDAO ()
	{
		super();
	}
}
