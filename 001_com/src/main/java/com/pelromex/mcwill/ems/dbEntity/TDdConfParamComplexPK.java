/*
 * Key for TDdConfParamComplex combining a parameter id and a complex id, both Strings passed in
 * that order to the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParamComplexPK;

public class TDdConfParamComplexPK extends BaseTDdConfParamComplexPK
{
	public TDdConfParamComplexPK()
	{
		super();
	}
	
	
	/**
	 * @param paramID
	 * @param complexID
	 */
	public TDdConfParamComplexPK(String paramID, String complexID)
	{
		super(paramID, complexID);
	}


}
