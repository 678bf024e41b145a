/*
 * Adds nothing to BaseTPfL3VoiceRxMinDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRxMinDAO;

public class TPfL3VoiceRxMinDAO extends BaseTPfL3VoiceRxMinDAO
{
	public TPfL3VoiceRxMinDAO ()
	{
		super();
	}
}
