package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysUser;

/**
 * User row keyed by a Long id.
 */
public class TSysUser extends BaseTSysUser {
	/**
     * Simple constructor of TSysUser instances.
     * 基本构造函数
     */
	public TSysUser() {
		super();
	}

	/**
     * Constructor of TSysUser instances given it's primary key.
     * 构造函数
     */
	public TSysUser(java.lang.Long id) {
		super(id);
	}
	

}
