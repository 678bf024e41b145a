/*
 * Serializable id object made of a Long id and a String name, both handed to
 * BaseTDdConfViewTableId; it adds no state of its own.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfViewTableId;

import java.io.Serializable;

public class TDdConfViewTableId extends BaseTDdConfViewTableId implements
		Serializable
{
/**
 * 视图表对应的实体类
 */
	public TDdConfViewTableId()
	{
		super();
	}
	
	
	/**
	 * @param id
	 * @param name
	 */
	public TDdConfViewTableId(Long id, String name)
	{
		super(id, name);
	}

}
