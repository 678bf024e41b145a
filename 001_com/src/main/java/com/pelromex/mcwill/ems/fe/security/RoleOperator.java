/*
 * Plain serializable holder pairing a role ID with an operator ID, plus a record ID and a
 * privilege. It can be built empty and filled through setters, or copied from a TSysRoleOperator
 * database row.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.dbEntity.TSysRoleOperator;

import java.io.Serializable;

public class RoleOperator implements Serializable {
	private Long ID;
		
	private Integer privilege;
	
	private Long roleID;
	
	private Long operatorID;

	
	public RoleOperator(){
		
	}
	
	/**
	 * Copies only the ID, role ID and operator ID from the row; privilege is not read here and
	 * stays null until setPrivilege is called.
	 */
	public RoleOperator(TSysRoleOperator tSysRoleOperator){
		this.ID = tSysRoleOperator.getId();
		this.roleID = tSysRoleOperator.getRoleId();
		this.operatorID = tSysRoleOperator.getOperatorId();
	}
	public Long getID() {
		return ID;
	}

	public void setID(Long id) {
		ID = id;
	}

	public Long getOperatorID() {
		return operatorID;
	}

	public void setOperatorID(Long operatorID) {
		this.operatorID = operatorID;
	}

	public Integer getPrivilege() {
		return privilege;
	}

	public void setPrivilege(Integer privilege) {
		this.privilege = privilege;
	}

	public Long getRoleID() {
		return roleID;
	}

	public void setRoleID(Long roleID) {
		this.roleID = roleID;
	}
	
	
}
