/*
 * Thin subclass of BaseTConfTos; each constructor forwards none, an id, or id and type unchanged
 * to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTos;

public class TConfTos extends BaseTConfTos
{
	public TConfTos()
	{
		super();
	}
	
	
	/**
	 * @param id
	 */
	public TConfTos(Long id)
	{
		super(id);
	}
	
	
	/**
	 * @param id
	 * @param type
	 */
	public TConfTos(Long id, Integer type)
	{
		super(id, type);
	}


}
