/*
 * Extends BaseTConfVlan with a public list field; constructors forward id, VLAN id, primary VLAN
 * id and type to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfVlan;

import java.util.List;
import java.util.Vector;

public class TConfVlan extends BaseTConfVlan
{
/**
 * VLAN配置表对应的实体类
 */
	public List lstTConfVlanItem = new Vector();
	
	public TConfVlan()
	{
		super();
	}
	
	
	/**
	 * @param ID
	 */
	public TConfVlan(Long ID)
	{
		super(ID);
	}
	
	
	/**
	 * @param ID
	 * @param VLANID
	 * @param PRIMARYVLANID
	 * @param VLANTYPE
	 */
	public TConfVlan(Long ID, Integer VLANID,
			Integer PRIMARYVLANID, Integer VLANTYPE)
	{
		super(ID, VLANID, PRIMARYVLANID, VLANTYPE);
	}


}
