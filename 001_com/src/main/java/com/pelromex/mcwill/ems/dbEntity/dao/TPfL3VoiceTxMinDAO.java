/*
 * Adds nothing to BaseTPfL3VoiceTxMinDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxMinDAO;

public class TPfL3VoiceTxMinDAO extends BaseTPfL3VoiceTxMinDAO
{
	public TPfL3VoiceTxMinDAO ()
	{
		super();
	}
}
