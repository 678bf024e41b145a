/*
 * Wraps BasicTreeNode so each node keeps a domain object but shows a readable label: a Role shows
 * its name, a User its user id, and anything else is shown as itself.
 */
package com.pelromex.mcwill.ems.guiclient.security;

import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;

/**
 * BasicTreeNode的包装类
 * 
 * @see BasicTreeNode
 */
public class UserManagerTreeNode extends BasicTreeNode{

	/**
	 * 构造函数
	 */
	public UserManagerTreeNode() {
	}

	/**
	 * 构造函数
	 */
	public UserManagerTreeNode(Object obj) {
		setObject(obj);
	}
	
	/**
	 * 设置节点对象
	 * @param obj Object
	 */
	public void setObject(Object obj){
		if(obj instanceof Role){
			this.setUserObject(((Role) obj).getName());
		}else if(obj instanceof User){
			this.setUserObject(((User) obj).getUserId());
		}else{
			this.setUserObject(obj);
		}
		super.setObject(obj);
	}
}
