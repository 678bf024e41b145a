/*
 * Adds nothing to BaseTPfL3VoiceTxSumDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxSumDAO;

public class TPfL3VoiceTxSumDAO extends BaseTPfL3VoiceTxSumDAO
{
	public TPfL3VoiceTxSumDAO ()
	{
		super();
	}
}
