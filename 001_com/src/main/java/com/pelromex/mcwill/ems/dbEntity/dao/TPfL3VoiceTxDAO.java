/*
 * Adds nothing to BaseTPfL3VoiceTxDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxDAO;

public class TPfL3VoiceTxDAO extends BaseTPfL3VoiceTxDAO
{
	public TPfL3VoiceTxDAO ()
	{
		super();
	}
}
