/*
 * Extends BaseTConfUtGroupDesc with an int operation tag; the constructors only forward name and
 * group type to the base. The tag starts at 0, equal to OPER_NORMAL, until setOperation_tag
 * changes it.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtGroupDesc;

public class TConfUtGroupDesc extends BaseTConfUtGroupDesc
{
 
	public final static int OPER_NORMAL = 0; //正常操作
    public final static int OPER_DEL  =  1; //删除操作

    //Tree结点操作标识(OPER_NORMAL,OPER_DEL)
    private int operation_tag;
    
    public TConfUtGroupDesc()
	{
		super();
	}
	
	/**
	 * 
	 * @param NAME
	 */
	public TConfUtGroupDesc(String NAME)
	{
		super(NAME);
	}
	/**
	 * 
	 * @param NAME
	 * @param GROUPTYPE
	 */
	public TConfUtGroupDesc(String NAME, Integer GROUPTYPE)
	{
		super(NAME, GROUPTYPE);
	}
	public int getOperation_tag()
	{		
		return operation_tag;
	}
	/**
	 * No check is made, so any int is stored, not only OPER_NORMAL or OPER_DEL.
	 */
	public void setOperation_tag(int operation_tag)
	{
		this.operation_tag = operation_tag;
	}
}
