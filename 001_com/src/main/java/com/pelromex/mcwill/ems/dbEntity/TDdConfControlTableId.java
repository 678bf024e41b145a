/*
 * Serializable id object taken by TDdConfControlTable. Its constructor receives the table name as
 * a Long, not a String, with parameter name and display code, all forwarded to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfControlTableId;

import java.io.Serializable;

public class TDdConfControlTableId extends BaseTDdConfControlTableId implements
        Serializable
{
	public TDdConfControlTableId()
	{
		super();
	}
	
	
	/**
	 * @param tablename
	 * @param paramname
	 * @param displaycode
	 */
	public TDdConfControlTableId(Long tablename, String paramname,
			String displaycode)
	{
		super(tablename, paramname, displaycode);
	}


}
