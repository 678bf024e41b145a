/*
 * Subclass of BaseTDdConfParamPlatDetail, the element type of the platdetail list in
 * TDdConfParam2; it is built empty or from a TDdConfParamPlatDetailPK key.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParamPlatDetail;

public class TDdConfParamPlatDetail extends BaseTDdConfParamPlatDetail
{
	public TDdConfParamPlatDetail()
	{
		super();
	}
	
	
	/**
	 * @param TDDCONFPARAMPLATDETAILPK
	 */
	public TDdConfParamPlatDetail(TDdConfParamPlatDetailPK TDDCONFPARAMPLATDETAILPK)
	{
		super(TDDCONFPARAMPLATDETAILPK);
	}


}
