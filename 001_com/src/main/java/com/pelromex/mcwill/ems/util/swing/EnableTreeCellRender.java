/*
 * Renders tree cells through DefaultTreeCellRenderer, then forces each rendered component to be
 * enabled.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class EnableTreeCellRender extends DefaultTreeCellRenderer
{
    public EnableTreeCellRender()
    {

    }

    public Component getTreeCellRendererComponent(JTree tree,
        Object value,
        boolean selected,
        boolean expanded,
        boolean leaf,
        int row ,
        boolean hasFocus)
    {
        Component comp =
          super.getTreeCellRendererComponent(tree,
            value,
            selected,
            expanded,
            leaf,
            row,
            hasFocus);
            // The superclass copies the tree's enabled state onto the component. Resetting it here
            // keeps nodes drawn in the enabled style even when the tree is disabled.
            comp.setEnabled(true);
            return comp;
    }
}
