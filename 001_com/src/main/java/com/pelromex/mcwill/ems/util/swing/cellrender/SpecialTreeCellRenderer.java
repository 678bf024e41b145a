/*
 * Tree renderer that replaces each node's icon with one chosen by key: the model root uses "root",
 * and other BasicTreeNode instances use their type. Keys resolve to image file names under
 * "images" through resource bundles. Loaded icons are kept in a static map that all instances
 * share.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;

import java.awt.Component;
import java.io.File;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class SpecialTreeCellRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 5602876263533897177L;

	/**
	 * Icons keyed by string, guarded by synchronizing on the map itself. Once a key is cached, its
	 * icon is returned no matter which bundle name a later call passes.
	 */
	private static Hashtable imageMap = new Hashtable();

	private static ResourceBundle boundle = ResourceBundle
			.getBundle("com.pelromex.mcwill.ems.util.swing.cellrender.treenodeimage");

	public static ImageIcon getTreeIcon(int key) {

		return getTreeIcon("" + key);
	}

	public static ImageIcon getTreeIcon(String key) {

		return getTreeIcon(key, null);

	}

	public static ImageIcon getTreeIcon(int key, String txtResName) {
		return getTreeIcon("" + key, txtResName);
	}

	public static ImageIcon getTreeIcon(String key, String txtResName) {

		ResourceBundle txtBoundle = null;

		// ResourceBundle.getString throws MissingResourceException for an absent key, and the
		// catch below turns that into a null result.
		if (txtResName != null)
			txtBoundle = ResourceBundle.getBundle(txtResName);

		if (boundle != null || txtBoundle != null) {

			synchronized (imageMap) {

				if (imageMap.get(key) == null) {

					try {

						String name = null;

						if (txtBoundle != null)
							name = txtBoundle.getString("image_" + key);

						if (name == null && boundle != null)
							name = boundle.getString("image_" + key);

						if (name == null)
							return null;

						ImageIcon icon = APImageIcon.createImage("images"
								+ File.separator + name);

						// Icons that fail to load are not cached, so the next request for the key
						// tries again.
						if (icon != null) {
							imageMap.put(key, icon);
						}
						return icon;
					} catch (MissingResourceException e) {
						ClientConst.securityLogger.info(e);
						return null;
					}
				} else {
					return (ImageIcon) imageMap.get(key);
				}

			}
		}
		return null;
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		// Super runs first to set text, colors and the default icon. The custom icon then
		// overrides the default only when one is found.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
				row, hasFocus);

		try {
			BasicTreeNode node = (BasicTreeNode) value;
			String txtBoundleRes = null;
			ImageIcon icon = null;

			if (node.equals(tree.getModel().getRoot()))
				// 判断节点属于树根
				icon = getTreeIcon("root");
			else {
				// 判断节点属于树枝或树叶
				icon = getTreeIcon(node.getType());
			}

			if (icon != null) {
				this.setIcon(icon);
			}

		} catch (ClassCastException e) {
			// A value that is not a BasicTreeNode is logged and keeps the default icon.
			ClientConst.securityLogger.info(e);
		}

		// Forces the label enabled so nodes draw in normal colors even in a disabled tree.
		this.setEnabled(true);

		return this;
	}

}
