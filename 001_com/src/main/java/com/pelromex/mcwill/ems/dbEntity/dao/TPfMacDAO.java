/*
 * Adds nothing to BaseTPfMacDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMacDAO;

public class TPfMacDAO extends BaseTPfMacDAO
{
	public TPfMacDAO ()
	{
		super();
	}
}
