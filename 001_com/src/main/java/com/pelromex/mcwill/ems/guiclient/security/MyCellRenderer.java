/*
 * Tree cell renderer that picks each node's icon from its integer type. getTreeIcon looks up the
 * bundle key image_<type> to get a file under images and caches each loaded icon in a static table
 * shared by all instances. In OPTREE_OP mode the tree's root gets a fixed image instead. A value
 * that is not a BasicTreeNode keeps the default icon.
 */
package com.pelromex.mcwill.ems.guiclient.security;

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

public class MyCellRenderer extends DefaultTreeCellRenderer
{
	/**
	 * Defaults to OPTREE_RE, so the root special case stays off until setTreeType(OPTREE_OP) is
	 * called.
	 */
	private int treeType = 1;

	private static Hashtable imageMap = new Hashtable();

	private static ResourceBundle bundle =
		ResourceBundle.getBundle("com.pelromex.mcwill.ems.guiclient.security.treenodeimage");

	public static ImageIcon getTreeIcon(int type)
	{
		Integer t = new Integer(type);
		if (bundle == null)
			return null;
		// The check and the insert happen under one lock, so two threads can't both load and store
		// the same type.
		synchronized (imageMap)
		{
			if (imageMap.get(t) == null)
			{
				try
				{
					String i = bundle.getString("image_" + type);
					if (i == null)
						return null;
					ImageIcon icon = (ImageIcon) APImageIcon.createImage("images" + File.separator + i);
					// A failed load is not cached, so it is tried again on every render of that
					// type.
					if (icon != null)
						imageMap.put(t, icon);
					return icon;
				}
				catch (MissingResourceException mrsex)
				{
					ClientConst.securityLogger.info(mrsex);
				}
				return null;
			}
			else
				return (ImageIcon) imageMap.get(t);
		}
	}
	
	public Component getTreeCellRendererComponent(
			JTree tree,
			Object value,
			boolean sel,
			boolean expanded,
			boolean leaf,
			int row,
			boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		try
		{
			BasicTreeNode node = (BasicTreeNode)value;
			ImageIcon icon;
			if(treeType==Constant.OPTREE_OP && node.equals(tree.getModel().getRoot()))
			{
				icon = (ImageIcon) APImageIcon.createImage("images" + File.separator +"front_ap.jpg");
			}
			else
			{
				icon = getTreeIcon(node.getType());
			}
			
			if (icon != null)
				this.setIcon(icon);
			
		}
		catch (ClassCastException cex)
		{
			ClientConst.securityLogger.info(cex);
		}
		// Enabled is forced on after the superclass call, so nodes render un-greyed even in a
		// disabled tree.
		this.setEnabled(true);
		return this;
	}

	public int getTreeType()
	{
		return treeType;
	}
	public void setTreeType(int treeType)
	{
		this.treeType = treeType;
	}
}
