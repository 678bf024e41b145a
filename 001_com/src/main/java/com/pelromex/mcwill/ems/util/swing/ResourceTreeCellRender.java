package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

import java.awt.Component;
import java.io.File;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Picks icons from the user object of each BasicTreeNode.
 */
public class ResourceTreeCellRender extends DefaultTreeCellRenderer {


    /**
     * Constructor, Set label opaque is false.
     */
    public ResourceTreeCellRender(){
        // Not opaque, so the tree background shows behind each cell.
        setOpaque(false);
    }

    /**
     * Return oneself as Renderer.
     */
    public Component getTreeCellRendererComponent(JTree tree,
                                                      Object value,
                                                      boolean sel,
                                                      boolean expanded,
                                                      boolean leaf,
                                                      int row,
                                                      boolean hasFocus){
        // Set label's icon and enabled etc. according to node's orther attribute
        super.getTreeCellRendererComponent(tree,value,sel,expanded,leaf,row,hasFocus);
        // Set's icon etc.
        if(value instanceof BasicTreeNode) {
            // Runs after super, which has already set text, colours and the default icon. Only
            // NetElement and Submap objects get their own icon, and any other object keeps the
            // default.
            if(((BasicTreeNode)value).getObject() instanceof NetElement){
                // Set node's icon
                setIcon(APImageIcon.createImage("images"+File.separator+"nodetreeicon.GIF"));
            } else if(((BasicTreeNode)value).getObject() instanceof Submap) {
                // Set network's icon
                setIcon(APImageIcon.createImage("images"+File.separator+"networktreeicon.GIF"));
            }
        }

       // Always render the component enabled.
       setEnabled(true);

       // One instance paints every cell, so the icon and state are reset on each call.
       return this;
    }

}
