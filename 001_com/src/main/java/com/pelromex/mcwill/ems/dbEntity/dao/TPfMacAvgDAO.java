/*
 * Adds nothing to BaseTPfMacAvgDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMacAvgDAO;

public class TPfMacAvgDAO extends BaseTPfMacAvgDAO
{
	public TPfMacAvgDAO ()
	{
		super();
	}
}
