/*
 * Adds nothing to BaseTPfUtL1DAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUtL1DAO;

public class TPfUtL1DAO extends BaseTPfUtL1DAO
{
	public TPfUtL1DAO ()
	{
		super();
	}
}
