/*
 * Subclass of BaseTDdParamVersion adding nothing; it is built empty or from a String id given to
 * the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdParamVersion;

public class TDdParamVersion extends BaseTDdParamVersion
{
	public TDdParamVersion()
	{
		super();
	}
	
	/**
	 * @param id
	 */
	public TDdParamVersion(String id)
	{
		super(id);
	}


}
