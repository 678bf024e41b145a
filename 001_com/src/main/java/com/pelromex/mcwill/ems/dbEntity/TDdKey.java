/*
 * Subclass of BaseTDdKey built empty or from a String id forwarded to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdKey;

public class TDdKey extends BaseTDdKey
{
	public TDdKey()
	{
		super();
	}
	
	
	/**
	 * @param id
	 */
	public TDdKey(String id)
	{
		super(id);
	}


}
