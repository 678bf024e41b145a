/*
 * Adds nothing to BaseTPfL3VoiceTxMaxDAO; the constructor only calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxMaxDAO;

public class TPfL3VoiceTxMaxDAO extends BaseTPfL3VoiceTxMaxDAO
{
	public TPfL3VoiceTxMaxDAO ()
	{
		super();
	}
}
