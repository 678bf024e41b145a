package com.ixsarex.mcwill.stat.guiclient.rd;

/**
 * An element of the trend view's tree: its id and name.
 */
public class XmlTreeItem {

	private String id;

	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
