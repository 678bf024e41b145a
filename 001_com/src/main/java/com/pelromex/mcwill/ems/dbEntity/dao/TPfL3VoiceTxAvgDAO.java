/*
 * Adds nothing to BaseTPfL3VoiceTxAvgDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxAvgDAO;

public class TPfL3VoiceTxAvgDAO extends BaseTPfL3VoiceTxAvgDAO
{
	public TPfL3VoiceTxAvgDAO ()
	{
		super();
	}
}
