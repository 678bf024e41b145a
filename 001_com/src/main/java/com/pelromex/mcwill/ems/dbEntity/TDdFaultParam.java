/*
 * Subclass of BaseTDdFaultParam adding nothing; it is created empty or from a String id passed to
 * the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdFaultParam;

public class TDdFaultParam extends BaseTDdFaultParam
{
/**
 * 网元告警表对应的实体类
 */
	public TDdFaultParam()
	{
		super();
	}
	
	
	/**
	 * @param id
	 */
	public TDdFaultParam(String id)
	{
		super(id);
	}


}
