/*
 * Subclass of BaseTDdExtparamVersion adding nothing; it is built empty or from a String id given
 * to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdExtparamVersion;

public class TDdExtparamVersion extends BaseTDdExtparamVersion
{
	public TDdExtparamVersion()
	{
		super();
	}
	
	/**
	 * @param id
	 */
	public TDdExtparamVersion(String id)
	{
		super(id);
	}


}
