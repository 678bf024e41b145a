/*
 * Builds a single-selection Swing tree of management groups from a flat list. Each group is nested
 * under the group whose ID is its own ID minus the last element. Each ID array is turned into a
 * fixed-width hex key that indexes nodes during building, so children may come before their
 * parents in the list. After building, every branch is opened by briefly selecting deep leaves,
 * and the selection is then cleared. Callers read or set the chosen group through the
 * ManagedGroupInfo attached to each node.
 */
package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.shlrut.msg.item.ManagedGroupInfo;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.cellrender.SpecialTreeCellRenderer;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * <p>Description : Provide a tree for choosen management groups</p>
 *
 */
public class ManagementGroupTree extends JScrollPane {
    private static final long serialVersionUID = 3985114033866961403L;
    private JTree tree = new JTree();
    private DefaultTreeModel model;
    /**
     * When true, initTree inserts a synthetic group with an empty ID array at the head of the
     * list.
     */
    private boolean hasNoneGroupNode;

    /**To construct a management group tree.
     *
     */
    public ManagementGroupTree() {
        tree.setRootVisible(false);
        tree.setCellRenderer(new SpecialTreeCellRenderer());

        getViewport().setView(tree);
        setPreferredSize(new Dimension(200, 150));
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        // Right-clicks are routed to _mouseClicked to trim the selection; other clicks keep
        // JTree's default handling.
        tree.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                _mouseClicked(evt);
            }
        });
    }

    public ManagementGroupTree(List<ManagedGroupInfo> all, boolean hasNoneGroupNode) {
        this();
        this.hasNoneGroupNode = hasNoneGroupNode;
        initTree(all);
    }

    /**To get the selected management group.
     *
     * @return ManagedGroupInfo:the selected management group
     */
    public ManagedGroupInfo getSelectGroup() {
        // Returns null when nothing is selected; otherwise the group object stored on the selected
        // node.
        if (tree.getSelectionPath() == null) {
            return null;
        } else {
            BasicTreeNode node = (BasicTreeNode) tree.getSelectionPath().getLastPathComponent();
            if (node == null) {
                return null;
            } else {
                return (ManagedGroupInfo) node.getObject();
            }
        }
    }

    public void setSelectGroup(int[] mgmtGrpID) {
        // Searches depth first from the root by comparing hex keys; an unknown ID leaves the
        // current selection unchanged.
        BasicTreeNode node = getNode(mgmtGrpID, (BasicTreeNode) ((DefaultTreeModel) tree.getModel()).getRoot());
        if (node != null) {
            setSelectNode(node);
        }
    }

    /**To get the tree class
     *
     * @return JTree:the tree displayed
     */
    public JTree getTree() {
        return tree;
    }

    /**To set the tree can edit or not.
     *
     * @param flag:can the tree edit or not?
     */
    public void setEditEnable(boolean flag) {
        tree.setEditable(flag);
    }

    /**
     * Each element becomes at least two lowercase hex digits, the pieces are joined, and the
     * result is right-padded with '0' to 16 characters. For example, {1, 42} gives 01 and 2a, so
     * the key is 012a000000000000. An empty array yields sixteen zeros, and elements above 255
     * produce more than two digits.
     */
    private static String getManagementGroupIDString(int[] mgmtGrpID) {
        String temp = "";
        for (int i = 0; i < mgmtGrpID.length; i++) {
            String t = java.lang.Integer.toHexString(mgmtGrpID[i]);
            for (int j = t.length(); j < 2; j++) {
                t = "0" + t;
            }
            temp += t;
        }
        for (int j = temp.length(); j < 16; j++) {
            temp += "0";
        }
        return temp;
    }

    /**
     * Drops the last element and encodes the rest, so {1, 42} gets the key of {1},
     * 0100000000000000. A one-element ID has no parent key, though initTree only calls this for
     * IDs of two or more elements.
     */
    private static String getManagementGroupParentIDString(int[] mgmtGrpID) {
        if (mgmtGrpID.length == 1) {
            return "";
        } else {
            int[] mg = new int[mgmtGrpID.length - 1];
            for (int i = 0; i < mgmtGrpID.length - 1; i++) {
                mg[i] = mgmtGrpID[i];
            }
            return getManagementGroupIDString(mg);
        }
    }

    private void _mouseClicked(MouseEvent evt) {
        if (SwingUtilities.isRightMouseButton(evt) && evt.getClickCount() == 1) {
            TreePath part = tree.getPathForLocation(evt.getX(), evt.getY());
            if (part != null) {
                BasicTreeNode node = (BasicTreeNode) part.getLastPathComponent();
                TreePath[] parts = tree.getSelectionPaths();
                // A right-click on a node that is already selected removes that node from the
                // selection; a right-click on an unselected node changes nothing.
                if (tree.isPathSelected(part)) {
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < parts.length; i++) {
                        if (parts[i].getLastPathComponent() == node) {
                            continue;
                        } else {
                            list.add(parts[i]);
                        }
                    }
                    TreePath[] newparts = (TreePath[]) list.toArray(parts);
                    tree.setSelectionPaths(newparts);
                }
            }
        }
    }

    private void initTree(List<ManagedGroupInfo> all) {
    	if(hasNoneGroupNode)
    	{
	        ManagedGroupInfo mg = new ManagedGroupInfo();
	        mg.setMgmtGrpID(new int[]{});
	        mg.setMgmtGrpName(FrameCommon.getProperty("conditionframe", "nogroup"));
	        // The none-group entry is inserted into the caller's own list, so the caller sees it
	        // afterwards and the list must accept additions.
	        all.add(0, mg);
    	}
        Hashtable<String, BasicTreeNode> hash = new Hashtable<String, BasicTreeNode>();
        BasicTreeNode root = new BasicTreeNode();

        for (int i = 0; i < all.size(); i++) {
            ManagedGroupInfo mg = all.get(i);
            int[] mgmtGrpID = mg.getMgmtGrpID();

            String ID = getManagementGroupIDString(mgmtGrpID);
            // A node may already exist as a placeholder made for an earlier child; reusing it
            // keeps that child attached once the group itself arrives.
            BasicTreeNode node = hash.get(ID);
            if (node == null) {
                node = new BasicTreeNode();
                hash.put(ID, node);
            }
            node.setObject(mg);
            node.setUserObject(mg.getMgmtGrpName());
            node.setType(105);

            // IDs of zero or one element hang off the invisible root. Longer IDs go under the node
            // keyed by their parent ID, which is created empty if absent. A placeholder parent
            // whose group never appears in the list is never added to the root, so its subtree is
            // not shown.
            if (mgmtGrpID.length < 2) {
                root.add(node);
            } else {
                String pID = getManagementGroupParentIDString(mgmtGrpID);
                BasicTreeNode parertNode = hash.get(pID);
                if (parertNode == null) {
                    parertNode = new BasicTreeNode();
                    hash.put(pID, parertNode);
                }
                parertNode.add(node);
            }
        }

        model = new DefaultTreeModel(root);
        tree.setModel(model);
        expandAll(root);
    }

    private void expandAll(BasicTreeNode node) {
        // Selecting a leaf and expanding its path opens all its ancestors; leaves at level 1 sit
        // directly under the root and need no expansion.
        BasicTreeNode n = (BasicTreeNode) node.getFirstLeaf();
        while (n != null) {
            if (n.getLevel() > 1) {
                setSelectNode(n);
            }
            n = (BasicTreeNode) n.getNextLeaf();
        }
        // Drops the selection left over from expanding, so the tree starts with nothing chosen.
        tree.clearSelection();
    }

    private void setSelectNode(BasicTreeNode node) {
        DefaultTreeModel mod = (DefaultTreeModel) tree.getModel();
        TreePath newPath = new TreePath(mod.getPathToRoot(node));
        tree.setSelectionPath(newPath);
        tree.expandPath(newPath);
    }

    private BasicTreeNode getNode(int[] mgmtGrpID, BasicTreeNode parent) {
        // The target key is re-encoded for every child visited, and the first match in depth-first
        // order wins.
        for (int i = 0; i < parent.getChildCount(); i++) {
            BasicTreeNode node = (BasicTreeNode) parent.getChildAt(i);
            int[] mgmtGrpID1 = ((ManagedGroupInfo) node.getObject()).getMgmtGrpID();
            String ID1 = getManagementGroupIDString(mgmtGrpID1);
            String ID2 = getManagementGroupIDString(mgmtGrpID);
            if (ID1.equals(ID2)) {
                return node;
            } else {
                BasicTreeNode n = getNode(mgmtGrpID, node);
                if (n != null) {
                    return n;
                }
            }
        }

        return null;
    }
}
