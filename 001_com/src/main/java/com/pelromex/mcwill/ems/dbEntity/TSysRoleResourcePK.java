/*
 * Composite key of an Id and a resourceID, forwarded in that order to BaseTSysRoleResourcePK.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysRoleResourcePK;

public class TSysRoleResourcePK extends BaseTSysRoleResourcePK {
	/**
     * 基本构造函数
     */
	public TSysRoleResourcePK() {
		super();
	}

	/**
     * 构造函数
     */
	public TSysRoleResourcePK(java.lang.Long Id,java.lang.Long resourceID) {
		// Both parts are Long, so swapped arguments compile without warning.
		super(Id,resourceID);
	}

}
