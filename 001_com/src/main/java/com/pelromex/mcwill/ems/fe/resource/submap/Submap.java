package com.pelromex.mcwill.ems.fe.resource.submap;

import com.pelromex.mcwill.ems.fe.resource.IElement;

/**
 * A submap (a folder of the topology) as the clients see it, stored as a TRmSubmap row
 * (SubmapManager.getSubmap maps it both ways); x and y are its place in the parent submap.
 */
public class Submap implements IElement {

	/**
	 * Keep this value fixed, so a serialized Submap still deserializes on the other side.
	 */
	private static final long serialVersionUID = 4728461839013487213L;

	private Long id;
	private Long parentID;
	private String name;
	private String desc;
	private int type;
	private int status;
	private long x;
	private long y;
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

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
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
	 * The name is what the topology shows; null while unset.
	 */
	public String getDisplayValue() {
		return name;
	}

	public int getElementType() {
		// T_SUBMAP tells a submap from a network element where only IElement is known.
		return T_SUBMAP;
	}
}
