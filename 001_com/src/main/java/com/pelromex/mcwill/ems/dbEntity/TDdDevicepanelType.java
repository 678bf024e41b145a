/*
 * Subclass of BaseTDdDevicepanelType whose three constructors forward nothing, an Integer type id,
 * or a type id with its name to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdDevicepanelType;

public class TDdDevicepanelType extends BaseTDdDevicepanelType
{
/**
 * 单板类型表对应的实体类
 */
	public TDdDevicepanelType()
	{
		super();
	}
	
	
	/**
	 * 
	 * @param typeID
	 */
	public TDdDevicepanelType(Integer typeID)
	{
		super(typeID);
	}
	
	/**
	 * 
	 * @param typeID
	 * @param typename
	 */
	public TDdDevicepanelType(Integer typeID, String typename)
	{
		super(typeID, typename);
	}

}
