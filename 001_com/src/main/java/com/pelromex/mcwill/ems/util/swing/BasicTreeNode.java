package com.pelromex.mcwill.ems.util.swing;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node that keeps, beside the label shown as user object, the object it stands for and an
 * int type (an icon key or a selection state, as the tree that builds it decides).
 */
public class BasicTreeNode extends DefaultMutableTreeNode {

    /**
     * Kept apart from the user object, so the label can change without losing the object.
     */
    private Object object;

    /**
     * Zero unless set.
     */
    private int type;

    public BasicTreeNode() {
    }

    public BasicTreeNode(Object userObject) {
        super(userObject);
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
