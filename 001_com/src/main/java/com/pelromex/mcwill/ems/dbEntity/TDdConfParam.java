/*
 * Subclass of BaseTDdConfParam adding nothing; it is created empty or from a String id given to
 * the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParam;

public class TDdConfParam extends BaseTDdConfParam
{
/**
 * 网元的参数表对应的实体类
 */
	public TDdConfParam()
	{
		super();
	}
	
	/**
	 * @param id
	 */
	public TDdConfParam(String id)
	{
		super(id);
	}


}
