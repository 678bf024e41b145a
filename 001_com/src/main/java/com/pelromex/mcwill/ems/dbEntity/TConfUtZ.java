/*
 * Subclass of BaseTConfUtZ whose constructors take a TConfUtZPK key, alone or with TX and RX
 * values, and pass them straight to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtZ;

public class TConfUtZ extends BaseTConfUtZ
{
/**
 * Z参数表对应的实体类
 */
	public TConfUtZ()
	{
		super();
	}
	
	
	/**
	 * 
	 * @param TCONFUTZPK
	 */
	public TConfUtZ(TConfUtZPK TCONFUTZPK)
	{
		super(TCONFUTZPK);
	}
	
	
	public TConfUtZ(TConfUtZPK TCONFUTZPK, Long TX,  Long RX)
	{
		super(TCONFUTZPK,TX,RX);
	}
}
