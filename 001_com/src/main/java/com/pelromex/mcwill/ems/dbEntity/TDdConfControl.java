/*
 * Subclass of BaseTDdConfControl with no fields of its own; besides the empty constructor it is
 * built from a TDdConfControlPK key.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfControl;

public class TDdConfControl extends BaseTDdConfControl
{
/**
 * 控制信息表对应的实体类
 */
	public TDdConfControl()
	{
		super();
	}
	
	
	/**
	 * @param TDDCONFCONTROLPK
	 */
	public TDdConfControl(TDdConfControlPK TDDCONFCONTROLPK)
	{
		super(TDDCONFCONTROLPK);
	}


}
