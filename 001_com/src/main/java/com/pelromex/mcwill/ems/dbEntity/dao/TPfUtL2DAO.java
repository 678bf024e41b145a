/*
 * Adds nothing to BaseTPfUtL2DAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUtL2DAO;

public class TPfUtL2DAO extends BaseTPfUtL2DAO
{
	public TPfUtL2DAO ()
	{
		super();
	}
}
