package com.ixsarex.mcwill.stat.guiclient.rd;

/**
 * Stand-in for the trend viewer of the statistics product: an element of its tree (id, name).
 */
public class XmlTreeItem {
	private String id;

	private String name;

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String toString() {
		return id + " " + name;
	}
}
