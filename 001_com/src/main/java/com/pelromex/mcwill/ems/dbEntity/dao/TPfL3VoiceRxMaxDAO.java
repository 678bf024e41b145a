/*
 * Adds nothing to BaseTPfL3VoiceRxMaxDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRxMaxDAO;

public class TPfL3VoiceRxMaxDAO extends BaseTPfL3VoiceRxMaxDAO
{
	public TPfL3VoiceRxMaxDAO ()
	{
		super();
	}
}
