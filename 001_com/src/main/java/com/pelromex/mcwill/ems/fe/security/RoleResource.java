/*
 * Plain serializable holder for a role's privilege on a submap. It can be built empty and filled
 * through setters, or partly copied from a TSysRoleResource row.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.dbEntity.TSysRoleResource;

import java.io.Serializable;

public class RoleResource implements Serializable {
	private Long ID;

	private Integer privilge;

	private Long roleID;

	private Long submapID;

	public RoleResource() {

	}

	/**
	 * Copies only the ID and the row's getPriviledge value; roleID and submapID stay null until
	 * set.
	 */
	public RoleResource(TSysRoleResource resource) {
		this.ID = resource.getId();
		this.privilge = resource.getPriviledge();
	}

	public Long getID() {
		return ID;
	}

	public void setID(Long id) {
		ID = id;
	}

	public Integer getPrivilge() {
		return privilge;
	}

	public void setPrivilge(Integer privilge) {
		this.privilge = privilge;
	}

	public Long getRoleID() {
		return roleID;
	}

	public void setRoleID(Long roleID) {
		this.roleID = roleID;
	}

	public Long getSubmapID() {
		return submapID;
	}

	public void setSubmapID(Long submapID) {
		this.submapID = submapID;
	}

}
