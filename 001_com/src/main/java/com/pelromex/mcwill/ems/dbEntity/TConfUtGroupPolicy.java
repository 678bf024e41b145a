/*
 * Subclass of BaseTConfUtGroupPolicy that adds no state; constructors pass nothing, or an id and
 * name, to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtGroupPolicy;

public class TConfUtGroupPolicy extends BaseTConfUtGroupPolicy
{

    public TConfUtGroupPolicy()
	{
		super();
	}
	
	/**
	 * 
	 * @param ID
	 * @param NAME
	 */
	public TConfUtGroupPolicy(Long ID, String NAME)
	{
		super(ID, NAME);
	}

}
