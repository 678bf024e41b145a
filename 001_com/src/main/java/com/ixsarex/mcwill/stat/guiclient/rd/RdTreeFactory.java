package com.ixsarex.mcwill.stat.guiclient.rd;

import javax.swing.JTree;

/**
 * Holds the tree of network elements that the next trend window shows.
 */
public class RdTreeFactory {

	private static RdTreeFactory instance = new RdTreeFactory();

	private JTree neTree;

	public static RdTreeFactory getInstance() {
		return instance;
	}

	public JTree getNeTree() {
		return neTree;
	}

	public void setNeTree(JTree neTree) {
		this.neTree = neTree;
	}
}
