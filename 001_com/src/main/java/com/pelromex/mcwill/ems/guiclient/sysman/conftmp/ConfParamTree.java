/*
 * Tree of BasicTreeNodes whose type switches between SELECT and FORBIDDEN, used to mark which
 * configuration parameters a template includes. A single left click on a non-root node flips its
 * type and pushes it down the subtree through changeNode. changeParentNode then recomputes each
 * ancestor up to the root. setTreeNodePrivilege sets the starting states from
 * ConfigDataModel.isParamIncluded for every node holding a TDdConfParam2PK. initTree or setRoot
 * must run first, because model is null until then and every click or privilege call uses it.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.conftmp;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.cellrender.SpecialTreeCellRenderer;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ConfParamTree extends  JTree {

	private static final long serialVersionUID = -4249534946484006048L;

    /**
     * Node type codes; changeNodeType leaves any other value as it is.
     */
    public static final int SELECT = 1;

    public static final int FORBIDDEN = 2;
    
    /**
     * Created by initTree; used for root checks and for nodeChanged calls, so the renderer redraws
     * the changed nodes.
     */
    private DefaultTreeModel model;
    
    /**
     * Node under the last right click, read later by the menu listeners; only the root ever
     * reaches the menu.
     */
    private BasicTreeNode selectedNode;
    
    public ConfParamTree(){
        super();
        setCellRenderer(new SpecialTreeCellRenderer());

        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                _mouseClicked(evt);
            }
        });

        addMouseMotionListener(new MouseMotionListener() {
            public void mouseDragged(MouseEvent e) {
            }

            public void mouseMoved(MouseEvent e) {
                _mouseMoved(e);
            }
        });
    }
    
    public void initTree(BasicTreeNode root)
    {
        if (root == null)
        {
        	// A null root gets a placeholder node named "root", so model is never built on null.
        	root = new BasicTreeNode("root");  
        }
        model = new DefaultTreeModel(root);
        setModel(model);
    }
    
    /**
     * Expands the root installed by initTree, which is the default root when null is passed.
     */
    public void setRoot(BasicTreeNode root)
    {
        initTree(root);
        // The path holds only the root, so just its first level is shown.
        expandPath(new TreePath(model.getRoot()));
    }
    
    private void _mouseMoved(MouseEvent evt) {//control the mouse is hand when it is over the treenode.
        TreePath p = getPathForLocation(evt.getX(), evt.getY());
        // The root gets the default cursor, because clicking it changes nothing: changeNode
        // returns at the root.
        if (p == null || ((BasicTreeNode)p.getLastPathComponent()).isRoot())  {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } else {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        }
    }
    
    private void _mouseClicked(MouseEvent evt) {
        if (evt == null) {
            return;
        }
        
        // Only single left clicks toggle; double clicks and other buttons skip this block.
        if (evt.getClickCount() == 1 && evt.getButton() == MouseEvent.BUTTON1) {
            TreePath path = getPathForLocation(evt.getX(), evt.getY());
            
            if (path != null){
            	BasicTreeNode selectNode = (BasicTreeNode) path.getLastPathComponent();
                
                BasicTreeNode parent = null;
                // The root has no parent, so parent stays null and no upward recompute runs.
                if (!selectNode.isRoot()){
                	parent = (BasicTreeNode)selectNode.getParent();
                }
                
                // For example, a SELECT node becomes FORBIDDEN together with its whole subtree. A
                // node of any other type keeps it, but all its descendants are set to that same
                // type.
                changeNode(selectNode, changeNodeType(selectNode.getType()));
                
                if (parent != null){
                	changeParentNode(parent);
                }                
            }
      
        }
        
        // Checked separately from the left-click block, so a right click of any click count
        // reaches it.
        if (SwingUtilities.isRightMouseButton(evt)){
        	TreePath path = getPathForLocation(evt.getX(), evt.getY());
            
            if (path != null){
            	selectedNode = (BasicTreeNode) path.getLastPathComponent();
                
                // Any node other than the root returns here, before the menu is built.
                if(!selectedNode.equals(model.getRoot()))
                {
                    return;
                }
                
                JPopupMenu popmenu = new JPopupMenu();
                JMenuItem jmiExpand = new JMenuItem(FrameCommon.getProperty("usermanagerframe","expandnode"));
                jmiExpand.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        expandAll(new TreePath(selectedNode), true);
                    }
                });
                popmenu.add(jmiExpand);

                JMenuItem jmiCollapse = new JMenuItem(FrameCommon.getProperty("usermanagerframe","collapsenode"));
                jmiCollapse.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        expandAll(new TreePath(selectedNode), false);
                    }
                });
                popmenu.add(jmiCollapse);
                popmenu.show(this, evt.getX(), evt.getY());
            }
        }
    }
    
    /**
     * Depth first: children are handled before their own path, so when collapsing, the descendants
     * are collapsed before the node itself.
     */
    public void expandAll(TreePath path, boolean bExpand) {
        TreeNode laststepTreeNode = (TreeNode) path.getLastPathComponent();
        if (laststepTreeNode.getChildCount() > 0) {
            for (Enumeration e = laststepTreeNode.children(); e
                    .hasMoreElements();) {
                TreeNode n = (TreeNode) e.nextElement();
                TreePath nextNodePath = path.pathByAddingChild(n);
                expandAll(nextNodePath, bExpand);
            }
        }
        if (bExpand) {
            this.expandPath(path);
        } else {
            this.collapsePath(path);
        }
    }
    
    /**
     * Swaps 1 and 2; for example, SELECT (1) gives FORBIDDEN (2).
     */
    private int changeNodeType(int nodeType){
    	int type = 0;
    	switch(nodeType){
    		case SELECT: type = FORBIDDEN;break;
    		case FORBIDDEN: type = SELECT;break;
    		default: type = nodeType;
    	}
    	return type;
    }
    
    public void changeNode(BasicTreeNode node,int nodeOper){
    	// The root never changes type, and since this returns before the loop, a call on the root
    	// changes no node at all.
    	if(node.equals(model.getRoot()))
        {
            return;
        }
    	node.setType(nodeOper);
    	model.nodeChanged(node);
        for (int i = 0; i < node.getChildCount(); i++) {
        	BasicTreeNode selectChild = (BasicTreeNode) (node.getChildAt(i));
            changeNode(selectChild,nodeOper);
        }
    }
    
    // a parent is SELECT if any child is SELECT, otherwise FORBIDDEN
    private void changeParentNode(BasicTreeNode node){  
    	// The walk stops at the root, which keeps its type. For example, children FORBIDDEN and
    	// SELECT give SELECT, and a node with no children becomes FORBIDDEN.
    	if(node.equals(model.getRoot()))
        {
            return;
        }
    	
    	int type = FORBIDDEN;
    	for(int i = 0; i < node.getChildCount(); i++){
    		BasicTreeNode selectChild = (BasicTreeNode)(node.getChildAt(i));
    		if(selectChild.getType() == SELECT){
    			type = SELECT;
                break;
    		}
    	}
    	
    	node.setType(type);
    	model.nodeChanged(node);
    	
    	// Recurses up, so each ancestor is recomputed from its newly updated children.
    	BasicTreeNode parentNode = (BasicTreeNode)(node.getParent());
    	if(parentNode != null){
    		changeParentNode(parentNode);
    	}
    }
    
    public void setTreeNodePrivilege(BasicTreeNode currentNode,
            TConfTemplateGeneral currentTemplate)
    {
    	// Nodes without a TDdConfParam2PK are treated as groups, and the search goes on into their
    	// children.
    	Object param = currentNode.getObject();
        if((param != null) && param instanceof TDdConfParam2PK)
        {
            int privFlag = ConfParamTree.SELECT;
            if(!ConfigDataModel.getInstance().isParamIncluded((TDdConfParam2PK)param,
    					currentTemplate))
            {
                privFlag = ConfParamTree.FORBIDDEN;
            }

            // The parameter node and its whole subtree are set here; its ancestors get their
            // type from changeParentNode.
            changeNode(currentNode, privFlag);
            // Each parameter node triggers its own upward walk, so an ancestor is recomputed once
            // per parameter below it and ends up reflecting all of them.
            BasicTreeNode parentNode = (BasicTreeNode)(currentNode.getParent());
        	if(parentNode != null)
        		changeParentNode(parentNode);
        }
        else
        {
            // A leaf with no parameter has no children, so nothing happens and its type is left
            // unchanged.
            for(int i = 0; i < currentNode.getChildCount(); i ++)
            {
                BasicTreeNode child = (BasicTreeNode)currentNode.getChildAt(i);
                setTreeNodePrivilege(child, currentTemplate);
            }
        }
    }
    
    /**
     * Sets the type on leaves only; inner nodes keep their old type, and their ancestors are not
     * recomputed.
     */
    private void checkNode(BasicTreeNode node,int nodeOper)
    {
    	if(node.isLeaf())
        {
    		node.setType(nodeOper);
            model.nodeChanged(node);
        }
        else {
            for (int i = 0; i < node.getChildCount(); i++) 
            {
            	BasicTreeNode selectChild = (BasicTreeNode) (node.getChildAt(i));
                checkNode(selectChild,nodeOper);
            }
        }
    } 
}
