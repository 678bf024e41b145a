package com.pelromex.mcwill.ems.be.platform.bts;

import java.util.ArrayList;
import java.util.List;

/**
 * One entity of conf/server/entityversion.xml: its name and the BTS software versions (or version
 * ranges) that support it.
 */
public class Entity {

	private String name;
	private List softwareversion = new ArrayList();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The live list, not a copy; callers add versions to it directly.
	 */
	public List getSoftwareversion() {
		return softwareversion;
	}
}
