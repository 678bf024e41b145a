package com.ixsarex.mcwill.stat.guiclient.util;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Stand-in for the statistics product's GUI library: a tree node with a label and an object.
 */
@SuppressWarnings("serial")
public class BasicTreeNode extends DefaultMutableTreeNode {
	private Object object;

	public BasicTreeNode(String label) {
		super(label);
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
