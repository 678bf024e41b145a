/*
 * Adds nothing to BaseTPfL3VoiceRxAvgDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRxAvgDAO;

public class TPfL3VoiceRxAvgDAO extends BaseTPfL3VoiceRxAvgDAO
{
	public TPfL3VoiceRxAvgDAO ()
	{
		super();
	}
}
