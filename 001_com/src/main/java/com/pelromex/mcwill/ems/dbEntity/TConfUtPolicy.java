/*
 * Adds nothing to BaseTConfUtPolicy; the constructors forward either no arguments or an id plus
 * group id to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtPolicy;

public class TConfUtPolicy extends BaseTConfUtPolicy
{
    public TConfUtPolicy()
	{
		super();
	}
	
	/**
	 * 
	 * @param ID
	 * @param GROUPID
	 */
	public TConfUtPolicy(Long ID, Long GROUPID)
	{
		super(ID,GROUPID);
	}
}
