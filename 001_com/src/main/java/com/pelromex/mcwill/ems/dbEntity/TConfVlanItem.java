/*
 * Subclass of BaseTConfVlanItem built from a TConfVlanItemPK key, optionally with type and port;
 * every constructor only delegates to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfVlanItem;

public class TConfVlanItem extends BaseTConfVlanItem
{
/**
 * VLAN配置项表对应的实体类
 */
	public TConfVlanItem()
	{
		super();
	}
	
	
	public TConfVlanItem(TConfVlanItemPK TCONFVLANITEMPK)
	{
		super(TCONFVLANITEMPK);
	}
	
	public TConfVlanItem(TConfVlanItemPK TCONFVLANITEMID, Integer TYPE, Integer PORT)
	{
		super(TCONFVLANITEMID,TYPE,PORT);
	}

}
