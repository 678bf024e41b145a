package com.ixsarex.mcwill.stat.guiclient.rd;

import javax.swing.JTree;

/**
 * Stand-in for the trend viewer of the statistics product: the element tree it shows.
 */
public class RdTreeFactory {
	private static final RdTreeFactory instance = new RdTreeFactory();

	private JTree neTree;

	public static RdTreeFactory getInstance() {
		return instance;
	}

	public void setNeTree(JTree neTree) {
		this.neTree = neTree;
	}

	JTree getNeTree() {
		return neTree;
	}
}
