/*
 * Subclass of BaseTDdExtensionConfParam that adds nothing; it is built empty or from a String id
 * passed to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdExtensionConfParam;

public class TDdExtensionConfParam extends BaseTDdExtensionConfParam
{
	public TDdExtensionConfParam()
	{
		super();
	}
	
	
	/**
	 * @param id
	 */
	public TDdExtensionConfParam(String id)
	{
		super(id);
	}


}
