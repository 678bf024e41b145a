/*
 * Subclass of BaseTDdConfControlTable declared Serializable; it is built from a
 * TDdConfControlTableId and an int serial number, both passed to the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfControlTable;

import java.io.Serializable;

public class TDdConfControlTable extends BaseTDdConfControlTable implements
        Serializable
{
	public TDdConfControlTable()
	{
		super();
	}
	
	
	/**
	 * @param id
	 * @param serialno
	 */
	public TDdConfControlTable(
			TDdConfControlTableId id,
			int serialno)
	{
		super(id, serialno);
	}


}
