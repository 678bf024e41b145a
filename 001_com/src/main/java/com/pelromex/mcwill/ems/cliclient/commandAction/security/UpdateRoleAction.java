/*
 * Updates an existing role from command-line options and reports its current settings. Both
 * actionExec and getOptionsInfo load the role by its numeric id. Each then runs initForUpdate, so
 * the role holds one resource entry per submap before anything is changed or read. actionExec
 * overwrites only the fields whose option is non-empty, rebuilds operators and resources from
 * their dash- and slash-encoded strings, saves through UserManagerModel and appends a result
 * message. getOptionsInfo writes the current values, in those same encodings, into the model's
 * before-options map.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.commandAction.security.roleResource.RoleResourceUtil;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleOperator;
import com.pelromex.mcwill.ems.fe.security.RoleResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UpdateRoleAction extends CLIAbstractAction {

	/**
	 * Parsed with Long.parseLong, so a null or non-numeric id throws NumberFormatException;
	 * actionExec hands it to manageException, while getOptionsInfo passes it to its caller.
	 */
	private String id;

	/**
	 * Name, description, operator and resource all default to the empty string, which actionExec
	 * reads as "leave this field unchanged".
	 */
	private String name = "";

	private String description = "";

	private String operator = "";

	/* resource info expressed like below:
	 * ["submapID"-"privilege"/"submapID"-"privilege"]
	 * 
	 * operator info marked in the form of ["operatorID"-"operatorID"-...]
	 */
	private String resource = "";

	public UpdateRoleAction(CLIDataModel model) {
		super(model);
	}

	/*
	 * (non Javadoc)
	 * @see com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction#actionExec()
	 */
	protected void actionExec() {
		try {
			UserManagerModel mManager = UserManagerModel.getInstance();
			Role role = mManager.getRole(Long.parseLong(this.id));
			if (null == role) {
				result.append(CLIMainFrameProUtil.getProperty("hasNotRole"));
				return;
			}

			// complete the role's resource list with every submap before update role.
			initForUpdate(role);
			if (!"".equals(this.name))
				role.setName(this.name);

			if (!"".equals(this.description))
				role.setDescription(this.description);

			// The operator list is replaced, not merged: "3-5-3" yields operators 3 and 5, with
			// the repeated 3 skipped through tempOps. A non-numeric id makes new Long throw, and
			// the catch below abandons the whole update.
			if (!"".equals(this.operator)) {
				ArrayList list = new ArrayList();
				String[] ops = this.operator.split("-");
				int length = ops.length;

				List tempOps = new ArrayList();
				for (int i = 0; i < length; i++) {
					if (true == tempOps.contains(ops[i]))
						continue;
					tempOps.add(ops[i]);
					RoleOperator op = new RoleOperator();
					op.setOperatorID(new Long(ops[i]));
					list.add(op);
				}
				role.setOperator(list);
			}

			// The util seeds its submap tree with the privileges filled in by initForUpdate.
			// Submaps the string does not mention therefore keep their current privilege, unless
			// an ancestor named in the string passes its own privilege down.
			if (!"".equals(this.resource)) {
				role.setResource(RoleResourceUtil
						.getRoleResource(this.resource, role));
			}

			mManager.updateRole(role);
		} catch (Exception e) {
			this.manageException(e);
			return;
		}

		result.append(CLIMainFrameProUtil.getProperty("updateRoleSuc"));
	}

	public String getOptionsInfo() throws Exception {
		UserManagerModel mManager = UserManagerModel.getInstance();
		Role role = mManager.getRole(Long.parseLong(this.id));
		if (null == role)
			return CLIMainFrameProUtil.getProperty("hasNotRole");

		// complete the role's resource list with every submap before
		// reading it out.
		initForUpdate(role);

		HashMap resultMap = new HashMap();
		resultMap.put("name", role.getName());
		resultMap.put("description", role.getDescription());

		Iterator opeIter = role.getOperator().iterator();
		StringBuffer opeBuff = new StringBuffer();
		// Operator ids are joined with "-", and resources as submapID-privilege pairs joined with
		// "/". For example, operators 3 and 5 with submap 7 at 1 and submap 8 at 2 give "3-5" and
		// "7-1/8-2", the same formats actionExec parses.
		int i = 0;
		while (opeIter.hasNext()) {
			RoleOperator rop = (RoleOperator) opeIter.next();
			if (0 == i)
				opeBuff.append(rop.getOperatorID().toString());
			else
				opeBuff.append("-").append(rop.getOperatorID().toString());
			i++;
		}
		resultMap.put("operator", opeBuff.toString());

		Iterator iter = role.getResource().iterator();
		StringBuffer resBuff = new StringBuffer();
		i = 0;
		while (iter.hasNext()) {
			RoleResource res = (RoleResource) iter.next();
			if (0 == i)
				resBuff.append(res.getSubmapID().toString()).append("-")
						.append(res.getPrivilge().toString());
			else
				resBuff.append("/").append(res.getSubmapID().toString())
						.append("-").append(res.getPrivilge().toString());
			i++;
		}
		resultMap.put("resource", resBuff.toString());

		// Returns the empty string on success; a non-empty return is the message for a missing
		// role.
		model.setBeforeOptions(resultMap);
		return "";
	}

	private void initForUpdate(Role r) throws Exception {
		GetResource resource = new GetResource();
		// Every submap from getAllSubmap gets one entry, in that list's order. Existing entries
		// are reused by submap id, others are created with privilege 1, and role entries for
		// submaps absent from the list are dropped.
		ArrayList allSubmaps = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
				.invoke(resource, "getAllSubmap", new Object[] {}, new String[] {});

		// take role's resource property from the Role object and set it into 
		// hashMap and reset it to the role later.
		HashMap roleResourceMap = new HashMap();
		Iterator iterOfResource = r.getResource().iterator();
		while (iterOfResource.hasNext()) {
			RoleResource temp = (RoleResource) iterOfResource.next();
			roleResourceMap.put(temp.getSubmapID(), temp);
		}

		ArrayList resource_ = new ArrayList();
		Iterator iter = allSubmaps.iterator();
		while (iter.hasNext()) {
			Submap sub = (Submap) iter.next();
			RoleResource roleRes = (RoleResource) roleResourceMap
					.get(sub.getId());

			// submaps the role has no entry for get privilege 1.
			if (null == roleRes) {
				roleRes = new RoleResource();
				roleRes.setSubmapID(sub.getId());
				roleRes.setRoleID(new Long(r.getID()));
				roleRes.setPrivilge(new Integer(1));
			}
			resource_.add(roleRes);
		}
		r.setResource(resource_);
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param description
	 *            The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param operator
	 *            The operator to set.
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param resource
	 *            The resource to set.
	 */
	public void setResource(String resource) {
		this.resource = resource;
	}
}
