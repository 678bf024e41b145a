/*
 * Wraps a system user entity for Swing lists, which show it by its user id.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.dbEntity.TSysUser;

public class UserItem  {
	private TSysUser one=null;
	
	public UserItem(TSysUser one){
		super();
		this.one=one;
	}
	
	public TSysUser getOne(){
		return one;
	}
	public String toString(){
		return one.getUserId();
	}
}
