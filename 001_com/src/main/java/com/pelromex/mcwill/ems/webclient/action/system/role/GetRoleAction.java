/*
 * Loads one role through the security MBean and prepares it for a view, either an update form that
 * covers every submap or an info page that covers only the role's submaps. Both entry points first
 * fetch the Role, then the users assigned to it and its supported operation list. They then
 * replace the role's resource list with Submap objects whose type carries the role's privilege for
 * each submap. The role field is read before it is overwritten, so the request must bind a Role
 * with its ID first.
 */
package com.pelromex.mcwill.ems.webclient.action.system.role;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleResource;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetRoleAction extends AbstractAction{
	
	/**
	 * Before a call this is the request-bound role, and only its ID is used. Afterwards it is the
	 * fetched Role, whose resource list holds Submap objects instead of RoleResource ones.
	 */
	private Role role;
	
	private List users;
	
	private List roleOperList;
	
	private static final String roleInfo = "roleInfo";
	
	@Override
	public String execute() throws Exception {
		try {
			
			UserManager um = new UserManager();
			// The ID comes from the bound role, and the fetched role then replaces it.
			// initForUpdate needs this replacement because it reads the fetched role's resource
			// list.
			role = (Role)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
								um,
								"getRole",
								new Object[]{new Long(getRole().getID()),getSessionID()},
								new String[]{"java.lang.Long", "java.lang.String"});
			initForUpdate();
			return "success";
		} catch (Exception e) {
			return manageException(e);
		}
	}
	
	/**
	 * Loads the role the same way as execute, but builds the info view and returns the roleInfo
	 * result name instead of success.
	 */
	public String roleInfoExe() throws Exception {
		try {
			
			UserManager um = new UserManager();
			role = (Role)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
								um,
								"getRole",
								new Object[]{new Long(getRole().getID()),getSessionID()},
								new String[]{"java.lang.Long", "java.lang.String"});
			initForInfo();
			return roleInfo;
		} catch (Exception e) {
			return manageException(e);
		}
	}
	
	/**
	 * Collects the assigned users and the operation list, then merges the role's per-submap
	 * privileges onto the submaps assigned to the role.
	 */
	private void initForInfo() throws Exception{
		UserManager userManager = new UserManager();
		this.users = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
							userManager, 
							"getAllUserOfRole", 
							new Object[]{new Long(this.role.getID()),getSessionID()}, 
							new String[]{Long.class.getName(),"java.lang.String"});
		GetResource getResource = new GetResource();
		// Asks only for the submaps assigned to this role, unlike initForUpdate, which asks for
		// every submap.
		ArrayList list = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
								getResource,
								"getAllResourceOfRole",
								new Object[]{new Long(this.role.getID()),getSessionID()},
								new String[]{"java.lang.Long","java.lang.String"});
		
		roleOperList = UserManagerModel.getInstance().getRoleSupportOperList(this.role.getID(),getSessionID());
		
		// Indexes the role's resources by submap ID so each submap can be looked up directly. If
		// an ID appears twice, the later entry wins.
		Map map = new HashMap();
		ArrayList roleResourcelist = this.role.getResource();
		for(Iterator iter = roleResourcelist.iterator();iter.hasNext();){
			RoleResource resource = (RoleResource)iter.next();
			map.put(resource.getSubmapID(),resource);
		}
		ArrayList resList = new ArrayList();
		for(Iterator iter = list.iterator();iter.hasNext();){
			Submap smap = (Submap)iter.next();
			RoleResource resource = (RoleResource)map.get(smap.getId());
			// For example, a role resource for submap 5 with privilege 3 gives submap 5 type 3. A
			// listed submap 7 with no entry falls through to 0x01.
			if(null!=resource){
				smap.setType(resource.getPrivilge());
			}else{
				smap.setType(0x01);
			}
			resList.add(smap);
		}
		// From here on the role's resource list holds Submap objects, so nothing may read it again
		// as RoleResource.
		this.role.setResource(resList);
	}
	
	private void initForUpdate() throws Exception{
		UserManager userManager = new UserManager();
		this.users = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
							userManager, 
							"getAllUserOfRole", 
							new Object[]{new Long(this.role.getID()),getSessionID()}, 
							new String[]{Long.class.getName(),"java.lang.String"});
		GetResource getResource = new GetResource();
		// Asks for every submap visible to the session, so the form can also offer submaps the
		// role does not hold yet.
		ArrayList list = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
								getResource,
								"getAllSubmap",
								new Object[]{getSessionID()},
								new String[]{"java.lang.String"});
		
		roleOperList = UserManagerModel.getInstance().getRoleSupportOperList(this.role.getID(),getSessionID());
		
		Map map = new HashMap();
		ArrayList roleResourcelist = this.role.getResource();
		for(Iterator iter = roleResourcelist.iterator();iter.hasNext();){
			RoleResource resource = (RoleResource)iter.next();
			map.put(resource.getSubmapID(),resource);
		}
		ArrayList resList = new ArrayList();
		for(Iterator iter = list.iterator();iter.hasNext();){
			Submap smap = (Submap)iter.next();
			RoleResource resource = (RoleResource)map.get(smap.getId());
			if(null!=resource){
				smap.setType(resource.getPrivilge());
			}else{
				smap.setType(0x01);
			}
			resList.add(smap);
		}
		this.role.setResource(resList);
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public List getUsers() {
		return users;
	}

	public void setUsers(List users) {
		this.users = users;
	}

	public List getRoleOperList() {
		return roleOperList;
	}

	public void setRoleOperList(List roleOperList) {
		this.roleOperList = roleOperList;
	}

}
