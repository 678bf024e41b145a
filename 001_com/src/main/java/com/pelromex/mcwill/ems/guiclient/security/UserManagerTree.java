/*
 * Shows the security tree inside a scroll pane. A root node has two branch nodes: one lists every
 * role and one lists every user, both fetched from the UserManagerModel singleton when the tree is
 * built. Each node carries a numeric type code that callers can read to tell the branches from the
 * leaves. Callers attach mouse and selection listeners through the wrapper methods. They then keep
 * the tree in step with later edits through the add, delete and update methods, which go through
 * the DefaultTreeModel so the JTree repaints.
 */
package com.pelromex.mcwill.ems.guiclient.security;

import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;

import java.awt.Dimension;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * 用户安全管理树
 * 
 * @see JScrollPane
 */
public class UserManagerTree extends JScrollPane{
	
	/**
	 * Root and the two branch nodes are kept as fields so the add, delete and update methods reach
	 * a branch directly; parameters named role or user shadow them, hence the this. prefix below.
	 */
	private BasicTreeNode root;
	private BasicTreeNode role;
	private BasicTreeNode user;
	
	private JTree charactorTree;

	/**
	 * 构造函数
	 * @throws Exception
	 */
	public UserManagerTree()throws Exception{
		
		// Must run before setView, because initTree is what creates charactorTree.
		initTree();
		
		getViewport().setView(charactorTree);
		
		setPreferredSize(new Dimension(200,400));
	}
	
	
	/**
	 * 初始化树
	 * 
	 * @throws Exception
	 */
	private void initTree()throws Exception{
		charactorTree = new JTree();
		root = new UserManagerTreeNode(FrameCommon.getProperty("usermanagerframe","security"));
		role = new UserManagerTreeNode(FrameCommon.getProperty("usermanagerframe","role"));
		user = new UserManagerTreeNode(FrameCommon.getProperty("usermanagerframe","user"));
		
		// Codes used across this class: 100 root, 101 role branch, 102 user branch, 103 role leaf,
		// 104 user leaf; addRole and addUser must keep using 103 and 104.
		root.setType(100);
		role.setType(101);
		user.setType(102);
		
		charactorTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		root.add(role);
		root.add(user);
		
		// Children are attached before the model exists, so no change events are needed here; once
		// the model is set, every change must go through it for the view to update.
		initRole();
		initUser();
		
		DefaultTreeModel model = new DefaultTreeModel(root);
		charactorTree.setModel(model);
		charactorTree.setCellRenderer(new MyCellRenderer());
		
	}
	
	/**
	 * 初始化角色
	 * 
	 * @throws Exception
	 */
	private void initRole()throws Exception{
		ArrayList roles = UserManagerModel.getInstance().getAllRole();
		// A null list from the model leaves the branch empty instead of failing.
		if(roles!=null){//role root node
			for(int i=0;i<roles.size();i++){
				UserManagerTreeNode node = new UserManagerTreeNode();
				node.setObject(roles.get(i));
				node.setType(103);
				role.add(node);
			}
		}
	}
	
	/**
	 * 初始化用户
	 * 
	 * @throws Exception
	 */
	private void initUser()throws Exception{
		ArrayList users = UserManagerModel.getInstance().getAllUser();
		if(users!=null){// user root node
			for(int i=0;i<users.size();i++){
				UserManagerTreeNode node = new UserManagerTreeNode();
				node.setObject(users.get(i));
				node.setType(104);
				user.add(node);
			}
		}

	}
	
	/**
	 * 添加右键菜单事件监听器
	 *
	 * @param l MouseListener
	 */
	public void addTreeMouseListener(MouseListener l){
		charactorTree.addMouseListener(l);
	}
	
	/**
	 * 删除右键菜单事件监听器
	 * 
	 * @param l MouseListener
	 */
	public void removeTreeMouseListener(MouseListener l){
		charactorTree.removeMouseListener(l);
	}

	/**
	 * 添加tree节点选择事件监听器
	 * 
	 * @param l TreeSelectionListener
	 */
	public void addTreeSelectionListener(TreeSelectionListener l){
		charactorTree.addTreeSelectionListener(l);
	}
	
	/**
	 * 删除tree节点选择事件监听器
	 * 
	 * @param l TreeSelectionListener
	 */
	public void removeTreeSelecttionListener(TreeSelectionListener l){
		charactorTree.removeTreeSelectionListener(l);
	}
	
	/**
	 * 获取用户树
	 * @return JTree
	 */
	public JTree getTree(){
		return charactorTree;
	}
	
	/**
	 * 添加用户
	 * @param user
	 */
	public void addUser(User user){
		// Appends at the end of the user branch: with 3 users present the new node goes in at
		// index 3, and insertNodeInto notifies the JTree.
		UserManagerTreeNode node = new UserManagerTreeNode();
		node.setObject(user);
		node.setType(104);
		((DefaultTreeModel)charactorTree.getModel()).insertNodeInto(node,this.user,this.user.getChildCount());
	}
	
	/**
	 * 添加角色
	 * @param r
	 */
	public void addRole(Role r){
		UserManagerTreeNode node = new UserManagerTreeNode();
		node.setObject(r);
		node.setType(103);
		((DefaultTreeModel)charactorTree.getModel()).insertNodeInto(node,this.role,this.role.getChildCount());
	}
	
	/**
	 * 删除角色
	 * @param role
	 */
	public void deleteRole(Role role){
		UserManagerTreeNode node = null;
		for(int i=0;i<this.role.getChildCount();i++){
			node = (UserManagerTreeNode) this.role.getChildAt(i);
			// Matches by reference, so only the same Role instance is removed; stops at the first
			// match.
			if(node.getObject() == role){
				((DefaultTreeModel)charactorTree.getModel()).removeNodeFromParent(node);
				break;
			}
		}
	}
	
	/**
	 * 删除用户
	 * @param user
	 */
	public void deleteUser(User user){
		UserManagerTreeNode node = null;
		for(int i=0;i<this.user.getChildCount();i++){
			node = (UserManagerTreeNode) this.user.getChildAt(i);
			// Same reference match as deleteRole, applied to the user branch.
			if(node.getObject() == user){
				((DefaultTreeModel)charactorTree.getModel()).removeNodeFromParent(node);
				break;
			}
		}
	}
	
	/**
	 * 更新节点，Set Object后需要model.nodeChanged(treeNode)皱许reload节点以强制重新描画
	 * @param o Object
	 */
	public void updateNode(Object o){
		// Unlike the delete methods, this matches by ID: users compare IDs with equals, roles with
		// ==. setObject refreshes the label and nodeChanged repaints it. An object that is neither
		// User nor Role is ignored.
		if(o instanceof User){
			for(int i=0;i<this.user.getChildCount();i++){
				UserManagerTreeNode node = (UserManagerTreeNode) this.user.getChildAt(i);
				User user =(User) node.getObject();
				if(user.getID().equals(((User) o).getID())){
					node.setObject(o);
					((DefaultTreeModel)charactorTree.getModel()).nodeChanged(node);
					break;
				}
			}
		}else if(o instanceof Role){
			for(int i=0;i<this.role.getChildCount();i++){
				UserManagerTreeNode node = (UserManagerTreeNode) this.role.getChildAt(i);
				Role role = (Role) node.getObject();
				if(role.getID() == ((Role) o).getID()){
					node.setObject(o);
					((DefaultTreeModel)charactorTree.getModel()).nodeChanged(node);
					break;
				}
			}
		}
	}
}
