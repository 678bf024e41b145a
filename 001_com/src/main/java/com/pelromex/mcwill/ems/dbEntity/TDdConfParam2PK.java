/*
 * Key for TDdConfParam2; the constructor hands its two String ids to BaseTDdConfParam2PK in order.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParam2PK;

public class TDdConfParam2PK extends BaseTDdConfParam2PK
{
	public TDdConfParam2PK()
	{
		super();
	}
	
	
	/**
	 * @param id1
	 * @param id2
	 */
	public TDdConfParam2PK(String id1, String id2)
	{
		super(id1, id2);
	}


}
