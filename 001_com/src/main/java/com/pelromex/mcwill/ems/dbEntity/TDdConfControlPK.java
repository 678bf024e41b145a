/*
 * Key type taken by TDdConfControl; its constructor forwards a Long, a String and an Integer in
 * that order to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfControlPK;

public class TDdConfControlPK extends BaseTDdConfControlPK
{
	public TDdConfControlPK()
	{
		super();
	}
	
	
	/**
	 * @param id1
	 * @param id2
	 * @param id3
	 */
	public TDdConfControlPK(Long id1, String id2, Integer id3)
	{
		super(id1, id2, id3);
	}


}
