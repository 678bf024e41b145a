/*
 * Four-part String key for TDdConfParamPlatDetail; the parts are forwarded in order, so swapped
 * arguments yield a different key without any compile error.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParamPlatDetailPK;

public class TDdConfParamPlatDetailPK extends BaseTDdConfParamPlatDetailPK
{
	public TDdConfParamPlatDetailPK()
	{
		super();
	}
	
	
	/**
	 * @param id1
	 * @param id2
	 * @param id3
	 * @param id4
	 */
	public TDdConfParamPlatDetailPK(String id1, String id2,
			String id3, String id4)
	{
		super(id1, id2, id3, id4);
	}


}
