/*
 * Shows a permission tree in which each node's type marks it selected (1) or forbidden (2), and
 * keeps that marking consistent as the user clicks. A left single click flips the clicked node,
 * pushes the new type down to every descendant through changeNode, then changeParentNode walks up
 * and recomputes each ancestor from its children. setTreeRoleOperator applies a role's allowed
 * operators to the leaves and recomputes ancestors the same way. The click and parent helpers
 * never retype the root. Those helpers read model, so initTree or setRoot must run before any
 * click or setTreeRoleOperator call.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.security.OperatorAction;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.security.MyCellRenderer;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ConfOperatorTree
	extends JTree{
	private DefaultTreeModel model;
	/**
	 * Node under the last right-click on the root; the expand and collapse menu actions read it
	 * when chosen, so it must still hold that node after the popup appears.
	 */
	BasicTreeNode selnode;
	public ConfOperatorTree(){
		super();
		MyCellRenderer render = new MyCellRenderer();
		render.setTreeType(0);
		this.setCellRenderer(render);	
			this.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				_mouseClicked(e);
			}
		});
	
		this.addMouseMotionListener(new MouseMotionListener(){
		public void mouseDragged(MouseEvent e){
		}
		
		public void mouseMoved(MouseEvent e){
			_mouseMoved(e);
		}	
	});

	}
	
	/**
	 * Installs a fresh model around rootNode, or around a placeholder node named root when it is
	 * null; unlike setRoot it does not expand the root.
	 */
	public void initTree(BasicTreeNode rootNode){
		if(rootNode==null){
			rootNode = new BasicTreeNode("root");
		}
		model = new DefaultTreeModel(rootNode);
		
		this.setModel(model);
	}
	
	public void setRoot(BasicTreeNode rootNode){
		if(rootNode==null){
			rootNode = new BasicTreeNode("root");
		}
		this.model = new DefaultTreeModel(rootNode);
		this.setModel(model);
		// Expands the root so its first level of children shows at once.
		this.expandPath(new TreePath(rootNode));
	}
	
	private void _mouseClicked(MouseEvent e){
		if(e==null)return;
		
		// Left single click: the clicked node and its subtree get the toggled type, then the
		// ancestors are recomputed from their children.
		if(e.getClickCount()==1&&e.getButton()==MouseEvent.BUTTON1){
			TreePath path = this.getPathForLocation(e.getX(), e.getY());
			if(path!=null){
				BasicTreeNode node = (BasicTreeNode)path.getLastPathComponent();
				BasicTreeNode parent = null;
				if(!node.isRoot()){
					parent = (BasicTreeNode)node.getParent();
					if(parent.getType()==2){
						//do nothing
					}
				}
				
				changeNode(node,getOperatorSelectType(node.getType()));
				// Example: clicking a selected group whose leaves are all selected makes the group
				// and its leaves forbidden; its parent then turns forbidden too unless another
				// child is still selected.
				if(parent!=null){
					changeParentNode(parent);
				}
			}	
		}
		
	if (SwingUtilities.isRightMouseButton(e)){
  	TreePath path=this.getPathForLocation(e.getX(),e.getY());
  		if(path!=null){
  			selnode=(BasicTreeNode)path.getLastPathComponent();

  			// The expand and collapse popup is offered only on the root; a right-click on any
  			// other node returns without a menu.
  			if(!selnode.equals(model.getRoot())) return;
  			
  			JPopupMenu pop = new JPopupMenu();
	    	JMenuItem mitem=new JMenuItem(FrameCommon.getProperty("usermanagerframe","expandnode"));
	    	mitem.addActionListener(new ActionListener(){
	    		public void actionPerformed(ActionEvent e){
	    			expandAll(new TreePath(selnode),true);
	    		}
	    	});
	    	pop.add(mitem);
	    	new JPopupMenu();
	    	mitem=new JMenuItem(FrameCommon.getProperty("usermanagerframe","collapsenode"));
	    	mitem.addActionListener(new ActionListener(){
	    		public void actionPerformed(ActionEvent e){
	    			expandAll(new TreePath(selnode),false);
	    		}
	    	});
	    	pop.add(mitem);
        pop.show(this,e.getX(),e.getY());  
     	}
    }		
	}

	/**
	 * Depth-first: every descendant path is expanded or collapsed before parent itself, so true
	 * opens the whole subtree and false closes it from the bottom up.
	 */
	private void expandAll(TreePath parent,boolean type) {  
        TreeNode node=(TreeNode)parent.getLastPathComponent();  
        if(node.getChildCount()>=0){  
            for(Enumeration e=node.children();e.hasMoreElements();) {  
                TreeNode n=(TreeNode)e.nextElement();  
                TreePath path=parent.pathByAddingChild(n);  
                expandAll(path,type);  
            }  
        }    
        if(type){
        	this.expandPath(parent);
        }
        else{
        	this.collapsePath((parent));
        }
    } 
    
	// toggles between selected (1) and forbidden (2); other types stay unchanged
	private int getOperatorSelectType(int orinalType){
		int result = orinalType;
		switch(orinalType){
			case 1:
				result = 2;
				break;
			case 2:
				result = 1;
				break;
		}
		return result;
	}
	
	
	/**
	 * Sets type on node and on every descendant, telling the model about each so it repaints;
	 * clicking the root therefore changes nothing.
	 */
	private void changeNode(BasicTreeNode node,int type){
		//can not change root
		if(node.equals(this.model.getRoot()))return;
		node.setType(type);
		
		this.model.nodeChanged(node);
		
		for(int i=0;i<node.getChildCount();i++){
			BasicTreeNode child = (BasicTreeNode)node.getChildAt(i);
			changeNode(child,type);
		}
	}
	/**
	 * Returns false if a selected leaf child carries an action other than a query.
	 * @param parent
	 * @return
	 */
	private boolean checkDbQueryParent(BasicTreeNode parent){
		boolean result = true;
		
		for(int i=0;i<parent.getChildCount();i++){
			
			BasicTreeNode node = (BasicTreeNode)parent.getChildAt(i);
			// Only leaf children are checked; a nested group is skipped without looking inside it.
			if(node.isLeaf()){
					OperatorItem item = (OperatorItem)node.getObject();
					String dbAction = OperatorAction.ACTION_DB_QUERY.toString();
					String queryAction = OperatorAction.ACTION_QUERY.toString();
					if(!(item.getAction().equals(dbAction)
							||item.getAction().equals(queryAction))
							&&node.getType()==1){		
						
						result = false;
						break;	
					}
			}
		}
		return result;
	}
	
	/**
	 * A non-root node becomes selected (1) when at least one child is selected and forbidden (2)
	 * otherwise, e.g. children 2,1,2 give 1 and children 2,2 give 2; the same check then repeats
	 * on each ancestor and stops at the root.
	 */
	private void changeParentNode(BasicTreeNode node){
		//can not change root
		if(node.equals(this.model.getRoot()))return;
		boolean isForbidden = true;
		for(int i=0;i<node.getChildCount();i++){
			BasicTreeNode child = (BasicTreeNode)node.getChildAt(i);
			if(child.getType()==1){
				isForbidden = false;
				break;
			}
			
		}
	
		if(isForbidden){
			node.setType(2);
			this.model.nodeChanged(node);
		}
		else{
			node.setType(1);
			this.model.nodeChanged(node);
		}
		BasicTreeNode parent = (BasicTreeNode)node.getParent();
		if(parent!=null){
			changeParentNode(parent);
		}
	}
	/**
	 * 改变光标图标
	 * @param e
	 */
	private void _mouseMoved(MouseEvent e){
		TreePath path = this.getPathForLocation(e.getX(), e.getY());		
		// The hand cursor marks nodes a click can change; the root and empty space get the default
		// cursor.
		if(path!=null&&!((BasicTreeNode)path.getLastPathComponent()).isRoot()){
			this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		else{
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * An action item is typed 1 when RoleConst.isAuthorOper accepts its confid and action within
	 * allowOperators, else 2, and its ancestors are then recomputed. A confid item hands its own
	 * confid to its children and any other item hands null, so a confid reaches only direct
	 * children.
	 */
	public void setTreeRoleOperator(BasicTreeNode node,String confid,HashMap allowOperators){
		OperatorItem item = (OperatorItem)node.getObject();
		// only leaf will be set gray
		if(item.isActionItem()){
			//check if exsit;
			int type = 2;
			if(RoleConst.getInstance().isAuthorOper(confid,item.getAction(),allowOperators)){
				type = 1;
			}
			checkNode(node,type);
			BasicTreeNode parent = (BasicTreeNode)node.getParent();
			if(parent!=null){
				this.changeParentNode(parent);
			}
		}
		else{
			if(item.isConfidItem()){
				for(int i=0;i<node.getChildCount();i++){
					setTreeRoleOperator((BasicTreeNode)node.getChildAt(i),item.getConfid(),allowOperators);			
				}
			}else{
				for(int i=0;i<node.getChildCount();i++){
					setTreeRoleOperator((BasicTreeNode)node.getChildAt(i),null,allowOperators);			
				}
			}
		}
	}
	
	/**
	 * Applies type to the leaves under node, or to node itself when it is a leaf; inner nodes keep
	 * their type here.
	 */
	private void checkNode(BasicTreeNode node,int type){
		if(node.isLeaf()){
			node.setType(type);
			this.model.nodeChanged(node);
		}
		else{
			for(int i=0;i<node.getChildCount();i++){
				checkNode((BasicTreeNode)node.getChildAt(i),type);
			}
		}
	
	}
	
	

}
