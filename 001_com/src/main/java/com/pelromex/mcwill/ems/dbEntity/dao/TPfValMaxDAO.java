/*
 * Adds nothing to BaseTPfValMaxDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfValMaxDAO;

public class TPfValMaxDAO extends BaseTPfValMaxDAO
{
	public TPfValMaxDAO ()
	{
		super();
	}
}
