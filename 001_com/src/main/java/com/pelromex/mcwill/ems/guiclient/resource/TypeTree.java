/*
 * Shows resource types as a scrollable tree with a hidden root and lets the user pick one node at
 * a time. initTree builds the nodes from a table of ResourceType entries, linking each to its
 * parent by ID. A selection listener undoes any selection the current mode does not allow, and a
 * right-click handler can drop a node from the selection. Callers read the choice with
 * getSelectType, or set it by node or ID through setSelectNode, setSelectType and the recursive
 * getNode search.
 */
package com.pelromex.mcwill.ems.guiclient.resource;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.EnableTreeCellRender;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 资源类型树.
 */
public class TypeTree extends JScrollPane {

	private JTree tree;

	private DefaultTreeModel model;

	/**
	 * Read once per class load from the "platform" system property and passed to getName to pick
	 * each node's label text.
	 */
	private static String platForm = SystemConst.getProperty("platform");

	/**
	 * When true, only leaf nodes can be selected and entries whose isType() is true are left out.
	 * It must be set before initTree runs, as the (Hashtable, boolean) constructor does.
	 */
	private boolean checkType = false;

	public TypeTree() {
		tree = new JTree();
		tree.setRootVisible(false);
		tree.setCellRenderer(new EnableTreeCellRender());
		getViewport().setView(tree);
		setPreferredSize(new Dimension(200, 150));
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		tree.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				_mouseClicked(e);
			}
		});

		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				// A refused selection is undone by restoring the previous lead path. When there
				// was no previous selection that path is null and the selection is cleared.
				TreePath path = e.getNewLeadSelectionPath();
				if (path != null) {
					BasicTreeNode selectNode = (BasicTreeNode) path.getLastPathComponent();
					ResourceType type = (ResourceType) selectNode.getObject();
					// In check mode any node with children is refused, so only leaves can be
					// chosen. Otherwise the node's ResourceType must report isType().
					if (checkType) {
						if (selectNode.getChildCount() > 0) {
							tree.setSelectionPath(e.getOldLeadSelectionPath());
						}
					} else {
						if (!type.isType()) {
							tree.setSelectionPath(e.getOldLeadSelectionPath());
						}
					}
				}
			}
		});
	}

	public TypeTree(boolean b) {
		this();
		checkType = b;
	}

	public TypeTree(Hashtable types) {
		this();
		initTree(types);
	}
	
	public TypeTree(Hashtable types,boolean b){
		this();
		checkType = b;
		initTree(types);
	}
	
	public void _mouseClicked(MouseEvent e){
		// A single right click on a node that is already selected takes that node out of the
		// selection. Clicks on empty space or on unselected nodes change nothing.
		if ((SwingUtilities.isRightMouseButton(e)) && (e.getClickCount() == 1)) {
			TreePath path = tree.getPathForLocation(e.getX(), e.getY());
			if (path != null) {
				BasicTreeNode selectNode = (BasicTreeNode) path.getLastPathComponent();
				TreePath[] paths = tree.getSelectionPaths();
				if (!tree.isPathSelected(path))
					return;
				java.util.List list = new ArrayList();
				for (int i = 0; i < paths.length; i++) {
					if (paths[i].getLastPathComponent() != selectNode) {
						list.add(paths[i]);
					}
				}
				paths = (TreePath[]) list.toArray(paths);
				tree.setSelectionPaths(paths);
			}

		}
	}

	public void initTree(Hashtable types) {
		// Maps an ID to its node for both entries and parents. A parent first met through a child
		// gets an empty placeholder, which is filled in when its own entry arrives, so the
		// enumeration order does not matter.
		Hashtable paremt = new Hashtable();
		BasicTreeNode root = new BasicTreeNode();
		Enumeration count = types.elements();
		while (count.hasMoreElements()) {
			ResourceType r = (ResourceType) count.nextElement();
			if (checkType) {
				if (r.isType()) {
					//不考虑用户类型
					continue; 
				} 
			} 
			
			BasicTreeNode node = (BasicTreeNode) paremt.get(r.getID());
			if (node == null) {
				node = new BasicTreeNode();
				paremt.put(r.getID(), node);
			}
			node.setObject(r);
			node.setUserObject(r.getName(platForm));
			// A negative parent ID marks a top-level entry. Example: entries 5 (parent -1) and 7
			// (parent 5), in either order, give root→5→7. A subtree only appears once its chain
			// reaches an entry with a negative parent.
			if (r.getParentID().intValue() < 0) {
				root.add(node);
			} else {
				BasicTreeNode parentNode = (BasicTreeNode) paremt.get(r.getParentID());
				if (parentNode == null) {
					parentNode = new BasicTreeNode();
					paremt.put(r.getParentID(), parentNode);
				}
				parentNode.add(node);
			}
		}
		model = new DefaultTreeModel(root);
		tree.setModel(model);
		// The root is hidden, so row 0 is the first top-level node, and only that node starts
		// expanded.
		tree.expandRow(0);
	}

	public ResourceType getSelectType() {
		// Returns null when nothing is selected.
		if (tree.getSelectionPath() == null) {
			return null;
		}
		BasicTreeNode node = (BasicTreeNode) tree.getSelectionPath().getLastPathComponent();
		if (node == null) {
			return null;
		}
		return (ResourceType) node.getObject();
	}

	public BasicTreeNode getRoot() {
		return (BasicTreeNode) ((DefaultTreeModel) tree.getModel()).getRoot();
	}
	
	public void setSelectNode(BasicTreeNode node){
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
		// Builds the path through the current model, so the node must belong to this tree's model.
		TreePath path = new TreePath(model.getPathToRoot(node));
		tree.setSelectionPath(path);
		tree.expandPath(path);
	}
	
	public void setSelectType(Long id){
		BasicTreeNode root = (BasicTreeNode)((DefaultTreeModel) tree.getModel()).getRoot();
		BasicTreeNode node = this.getNode(id,root);
		if(node!=null){
			this.setSelectNode(node);
		}
	}
	
	/**
	 * Searches depth-first, visiting children in order, and returns the first descendant whose
	 * ResourceType ID equals id, or null. The given root itself is not compared.
	 */
	private BasicTreeNode getNode(Long id ,BasicTreeNode root){
		for(int i = 0 ; i < root.getChildCount() ; i ++){
			BasicTreeNode node = (BasicTreeNode)root.getChildAt(i);
			ResourceType type = (ResourceType)node.getObject();
			if(type.getID().equals(id)){
				return node;
			}else{
				node = getNode(id,node);
				if(node != null){
					return node;
				}
			}
		}
		return null;
	}

	public JTree getTypeTree() {
		return tree;
	}

	public void setEditEnable(boolean b) {
		tree.setEditable(b);
	}

}
