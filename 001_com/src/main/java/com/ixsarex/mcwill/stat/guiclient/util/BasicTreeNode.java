package com.ixsarex.mcwill.stat.guiclient.util;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node of the statistics trees: a label and the item it stands for.
 */
public class BasicTreeNode extends DefaultMutableTreeNode {

	private Object object;

	public BasicTreeNode(Object userObject) {
		super(userObject);
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
