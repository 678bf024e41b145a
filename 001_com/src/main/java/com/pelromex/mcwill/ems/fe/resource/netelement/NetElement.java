/*
 * Plain data holder for one network element, with a getter and setter for each field: id and
 * parentID, name, type and status codes, IP, gateway and mask, a provisioned flag, a time value, a
 * user id, x and y, and a timestamp. getDisplayValue and getElementType give the name and the
 * fixed T_NE code from IElement.
 */
package com.pelromex.mcwill.ems.fe.resource.netelement;

import com.pelromex.mcwill.ems.fe.resource.IElement;

/**
 * A network element as the clients see it: the common part of BTS and Front, stored as a TRmNe
 * row (NetElementManager.getNe maps it both ways).
 */
public class NetElement implements IElement {

	private static final long serialVersionUID = -2386571458745178337L;

	/**
	 * id and parentID are Long objects and may be null until set, while the primitive fields such
	 * as type, status, x and y default to 0.
	 */
	private Long id;
	private Long parentID;
	private String name;
	private int type;
	private int status;
	private String IP;
	private String defaultGateway;
	private String submask;
	private int provisioned;
	private long time;
	private String userId;
	private long x;
	private long y;
	/**
	 * timeStamp is a Long that stays null until set, unlike the primitive time field, which
	 * defaults to 0.
	 */
	private Long timeStamp;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getParentID() {
		return parentID;
	}

	public void setParentID(Long parentID) {
		this.parentID = parentID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getIP() {
		return IP;
	}

	public void setIP(String ip) {
		IP = ip;
	}

	public String getDefaultGateway() {
		return defaultGateway;
	}

	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public String getSubmask() {
		return submask;
	}

	public void setSubmask(String submask) {
		this.submask = submask;
	}

	public int getProvisioned() {
		return provisioned;
	}

	public void setProvisioned(int provisioned) {
		this.provisioned = provisioned;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public long getX() {
		return x;
	}

	public void setX(long x) {
		this.x = x;
	}

	public long getY() {
		return y;
	}

	public void setY(long y) {
		this.y = y;
	}

	public Long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * The display text is the name itself, so an element with no name set shows null.
	 */
	public String getDisplayValue() {
		return name;
	}

	/**
	 * Every instance reports T_NE whatever its type field holds; the type field is a separate int
	 * code.
	 */
	public int getElementType() {
		return T_NE;
	}
}
