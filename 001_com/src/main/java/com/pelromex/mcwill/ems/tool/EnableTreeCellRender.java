/*
 * Chooses each tree row's icon from the check state. Checked rows, and unchecked rows whose direct
 * children are all checked, get the checked icon. Rows with only some children checked get the
 * partial icon, and the rest, leaves included, get the unchecked icon.
 */
package com.pelromex.mcwill.ems.tool;

import java.awt.Component;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

class EnableTreeCellRender extends DefaultTreeCellRenderer {
	 public Component getTreeCellRendererComponent (
			  JTree tree, Object value, boolean sel,
			  boolean expanded, boolean leaf, int row,
			  boolean hasFocus) {

			 super.getTreeCellRendererComponent(
				tree, value, sel, expanded, leaf, row,
				hasFocus);

		DefaultMutableTreeNode node  = (DefaultMutableTreeNode)value;

		// The string root is no TreeNodeObj and keeps the default renderer's icon; children of
		// checked rows are not inspected.
		if (node.getUserObject() instanceof TreeNodeObj) {
			TreeNodeObj nodeInfo = (TreeNodeObj)
									 node.getUserObject();
			if(nodeInfo.ischecked){
				setIcon(EditTree.checked);
			}else{
				Enumeration e=node.children();
				boolean parent_of_check=false;
				boolean all_children_checked=true;
				while(e.hasMoreElements()){
					DefaultMutableTreeNode child=(DefaultMutableTreeNode)e.nextElement();
					TreeNodeObj t_obj=(TreeNodeObj) child.getUserObject();
					if(!t_obj.ischecked){
						all_children_checked=false;
						continue;
					}
					parent_of_check=true;
				}
				if(parent_of_check){
					if(all_children_checked){
						setIcon(EditTree.checked);
					}else{
						setIcon(EditTree.part_unchecked);
					}
				}else{
					setIcon(EditTree.unchecked);
				}
			}
		}
		return this;
	}
}
