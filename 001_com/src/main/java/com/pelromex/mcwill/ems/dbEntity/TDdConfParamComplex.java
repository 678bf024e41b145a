/*
 * Subclass of BaseTDdConfParamComplex with no own state, built empty or from a
 * TDdConfParamComplexPK, and attachable to TDdConfParam2 through setComplex.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParamComplex;

public class TDdConfParamComplex extends BaseTDdConfParamComplex
{
/**
 * 网元参数表复杂结构对应的实体类
 */
	public TDdConfParamComplex()
	{
		super();
	}
	
	/**
	 * @param complexID
	 */
	public TDdConfParamComplex(TDdConfParamComplexPK complexID)
	{
		super(complexID);
	}


}
