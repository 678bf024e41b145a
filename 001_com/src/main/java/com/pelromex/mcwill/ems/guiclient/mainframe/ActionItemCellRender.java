/*
 * Tree cell renderer for the navigation tree that keeps the default text and selection drawing but
 * supplies its own icons from the images folder.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;

import java.awt.Component;
import java.io.File;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

class ActionItemCellRender
    extends DefaultTreeCellRenderer {
  public ActionItemCellRender() {
    // Not opaque, so the tree's own background shows behind each cell.
    setOpaque(false);
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                boolean isSelected,
                                                boolean isExpanded, boolean isLeaf,
                                                int row, boolean isParent) {
    // Called first to set the label text and colors; the icon set below replaces the default icon.
    super.getTreeCellRendererComponent(tree, value, isSelected,
                                                        isExpanded,
                                                        isLeaf, row, isParent);
    if (value instanceof BasicTreeNode) {
      BasicTreeNode node = (BasicTreeNode) value;
      // A node holding an ActionItem takes the icon file named by that item. A BasicTreeNode
      // holding any other object keeps the default icon, and any other node, such as the root,
      // gets ems.gif.
      if (node.getObject() instanceof ActionItem) {
        setIcon(APImageIcon.createImage("images"+File.separator+((ActionItem)node.getObject()).getIcon()));
      }
    }else{
      setIcon(APImageIcon.createImage("images"+File.separator+"ems.gif"));
    }

    return this;
  }

}
