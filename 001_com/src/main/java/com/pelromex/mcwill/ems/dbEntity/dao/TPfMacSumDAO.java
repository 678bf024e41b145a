/*
 * Adds nothing to BaseTPfMacSumDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMacSumDAO;

public class TPfMacSumDAO extends BaseTPfMacSumDAO
{
	public TPfMacSumDAO ()
	{
		super();
	}
}
