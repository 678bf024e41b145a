/*
 * Key class for TConfUtZ: group id and port go unchanged to the BaseTConfUtZPK constructor.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtZPK;

public class TConfUtZPK extends BaseTConfUtZPK
{
	public TConfUtZPK()
	{
		super();
	}
	
	/**
	 * @param GROUPID
	 * @param PORT
	 */
	public TConfUtZPK(Long GROUPID, Long PORT)
	{
		super(GROUPID, PORT);
	}
}
