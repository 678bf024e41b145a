/*
 * Thin subclass of BaseTDdEntity, built empty or from a Long id forwarded to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdEntity;

public class TDdEntity extends BaseTDdEntity
{
/**
 * 网元表对应的实体类
 */
	public TDdEntity()
	{
		super();
	}
	
	/**
	 * @param typeID
	 */
	public TDdEntity(Long typeID)
	{
		super(typeID);
	}


}
