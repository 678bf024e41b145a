/*
 * Subclass of BaseTPfL3Arp with three constructors (none, id only, or id plus fkTBsId), each
 * passed straight to super.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Arp;

public class TPfL3Arp extends BaseTPfL3Arp
{
	public TPfL3Arp()
	{
		super();
	}

	public TPfL3Arp(Long id, Long fkTBsId)
	{
		super(id, fkTBsId);
	}

	public TPfL3Arp(Long id)
	{
		super(id);
	}
}
