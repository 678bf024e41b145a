/*
 * Builds a Role from form fields and saves it through the security MBean. Each resourceId string
 * becomes a RoleResource appended to the role, and each operActions string becomes a
 * TDdConfControl row in its operation list. Both lists are filled before any call. updateRole then
 * stores the role, and setRoleSupportOperList stores its operation list.
 */
package com.pelromex.mcwill.ems.webclient.action.system.role;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleResource;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

import java.util.ArrayList;

public class UpdateRoleAction extends AbstractActionSupport {
	
	private Role role;
	
	private String [] operActions;
	
	private String [] resourceId;

	public String execute() throws Exception {
		
		// This runs outside the try, so malformed resourceId input throws out of execute and does
		// not reach manageException.
		initRole();
		try {
			setRoleOperatorPermission();
			UserManager um = new UserManager();
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
								um,
								"updateRole",
								new Object[]{this.role,getSessionID()},
								new String[]{Role.class.getName(), "java.lang.String"});
			
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					um,
					"setRoleSupportOperList",
					new Object[]{new Long(this.role.getID()),this.role.getOperList(),getSessionID()},
					new String[]{Long.class.getName(),"java.util.List", "java.lang.String"});
			
			return "success";
		} catch (Exception e) {
			return manageException(e);
		}
	}
	
	/*
	 * 将资源与角色分配信息保存在role中
	 */
	private void initRole()
	{
		if (null != this.resourceId)
		{
			int num = this.resourceId.length;
			for (int i = 0; i < num; i++)
			{
				// Each entry has the form submapId-privilege, so "12-3" gives submap 12 with
				// privilege 3. Parts after the second are ignored, and an entry without a dash
				// throws.
				String[] resArray = this.resourceId[i].split("-");
				
				RoleResource resource = new RoleResource();
				resource.setRoleID(new Long(this.role.getID()));
				resource.setSubmapID(new Long(resArray[0]));
				resource.setPrivilge(new Integer(resArray[1]));
				
				// Appends to the role's existing resource list, so role.getResource() must not be
				// null.
				this.role.getResource().add(resource);
			}
		}
		
		// 默认添加子图 100000000 的权限
		RoleResource resource = new RoleResource();
		resource.setSubmapID(new Long(100000000));
		resource.setPrivilge(new Integer(0x01));
		// This entry is always added, even when no resourceId was submitted.
		this.role.getResource().add(resource);
	}
	
	/*
	 * 设置角色操作权限
	 */
	private void setRoleOperatorPermission()throws Exception{
		
		ArrayList roleOperList = new ArrayList();
		if(null!=this.operActions){
			for(int i=0;i<this.operActions.length;i++){
				// For example, "C1___4" gives confId C1 and action 4. Entries that do not split
				// into exactly two parts are skipped, while a non-numeric action throws.
				String [] confMenu = this.operActions[i].split("___");
				if(confMenu.length!=2){
					continue;
				}
				String confID = confMenu[0];
				String actionID = confMenu[1];
				
				TDdConfControl tDdConfControl = new TDdConfControl();
				TDdConfControlPK id = new TDdConfControlPK();
				id.setRoleId(this.role.getID());
				id.setConfId(confID);
				id.setAction(Integer.valueOf(actionID));
				tDdConfControl.setId(id);
				roleOperList.add(tDdConfControl);
			}
		}
		
		// Replaces any earlier operation list. With no operActions the role gets an empty list.
		this.role.setOperList(roleOperList);
	}
	
	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public String[] getResourceId() {
		return resourceId;
	}

	public void setResourceId(String[] resourceId) {
		this.resourceId = resourceId;
	}

	public String[] getOperActions() {
		return operActions;
	}

	public void setOperActions(String[] operActions) {
		this.operActions = operActions;
	}

}
