package com.pelromex.mcwill.ems.fe.security;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * RoleManager treats ID -1 as a role not yet saved. operator holds RoleOperator items and resource
 * holds RoleResource items, and RoleManager writes generated row ids back into them. RoleManager
 * never reads OperList.
 */
public class Role implements Serializable {
	private long ID;
	private String name;
	private String description;
	private Long timeStamp;
	private ArrayList operator = new ArrayList();
	private ArrayList OperList = new ArrayList();
	private ArrayList resource = new ArrayList();

	/** 
	 * @return Returns the resource.
	 */
	public ArrayList getResource() {
		// Getters and setters hand over the list itself, not a copy, so a caller's changes show up
		// in the role.
		return resource;
	}

	/** 
	 * @param resource The resource to set.
	 */
	public void setResource(ArrayList resource) {
		this.resource = resource;
	}

	/** 
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}

	/** 
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/** Role name 
	 * @return String name
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Role Operator's
	 @return Operator
	 */

	public ArrayList getOperator() {
		return operator;
	}

	public void setOperator(ArrayList operator) {
		this.operator = operator;
	}

	/** 
	 * @return long ID
	 */
	public long getID() {
		return ID;
	}

	/** 
	 * @param ID
	 */
	public void setID(long ID) {
		this.ID = ID;
	}

	/** 
	 * @return
	 */
	public Long getTimeStamp() {
		return timeStamp;
	}

	/** 
	 * @param timeStamp
	 */
	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/** 
	 * @return Returns the operList.
	 */
	public ArrayList getOperList() {
		return OperList;
	}

	/** 
	 * @param operList The operList to set.
	 */
	public void setOperList(ArrayList operList) {
		OperList = operList;
	}
}
