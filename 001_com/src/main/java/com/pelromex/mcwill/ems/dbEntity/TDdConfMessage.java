/*
 * Subclass of BaseTDdConfMessage adding nothing; it is created empty or from a String id given to
 * the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfMessage;

public class TDdConfMessage extends BaseTDdConfMessage
{
/**
 * 网元消息配置表的实体类
 */
	public TDdConfMessage()
	{
		super();
	}
	
	/**
	 * @param id
	 */
	public TDdConfMessage(String id)
	{
		super(id);
	}


}
