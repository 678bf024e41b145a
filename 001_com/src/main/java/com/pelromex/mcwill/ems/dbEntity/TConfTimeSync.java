/*
 * Empty subclass of BaseTConfTimeSync; its only constructor calls the base no-argument
 * constructor.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTimeSync;

public class TConfTimeSync extends BaseTConfTimeSync
{
/**
 * 时间同步表对应的实体类
 */
	public TConfTimeSync()
	{
		super();
	}

}
