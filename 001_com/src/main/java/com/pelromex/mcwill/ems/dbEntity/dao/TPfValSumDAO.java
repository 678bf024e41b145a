/*
 * Adds nothing to BaseTPfValSumDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfValSumDAO;

public class TPfValSumDAO extends BaseTPfValSumDAO
{
	public TPfValSumDAO ()
	{
		super();
	}
}
