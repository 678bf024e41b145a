/*
 * Key object for TConfVlanItem, made from an id and an item sequence number passed straight to the
 * base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfVlanItemPK;

public class TConfVlanItemPK extends BaseTConfVlanItemPK
{
	public TConfVlanItemPK()
	{
		super();
	}
	
	/**
	 * @param ID
	 * @param ITEMSEQ
	 */
	public TConfVlanItemPK(Long ID, Integer ITEMSEQ)
	{
		super(ID, ITEMSEQ);
	}

}
