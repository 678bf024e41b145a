/*
 * Adds nothing to BaseTPfL3VoiceRxDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRxDAO;

public class TPfL3VoiceRxDAO extends BaseTPfL3VoiceRxDAO
{
	public TPfL3VoiceRxDAO ()
	{
		super();
	}
}
