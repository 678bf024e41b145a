/*
 * Adds nothing to BaseTPfL3VoiceRxSumDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRxSumDAO;

public class TPfL3VoiceRxSumDAO extends BaseTPfL3VoiceRxSumDAO
{
	public TPfL3VoiceRxSumDAO ()
	{
		super();
	}
}
