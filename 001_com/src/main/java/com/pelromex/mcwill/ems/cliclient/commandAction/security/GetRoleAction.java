/*
 * Shows one role in detail: name, description, operator ids, per-submap resources and the ids of
 * the users holding the role. actionExec fetches the role into the role field, widens its resource
 * list through initForUpdate, and fills the users field through initUserInfo before printing. Both
 * steps must finish before the printing that reads them. Any failure along the way goes to
 * manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleOperator;
import com.pelromex.mcwill.ems.fe.security.RoleResource;
import com.pelromex.mcwill.ems.fe.security.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GetRoleAction extends CLIAbstractAction {

	private String id;

	private static final String ACTION_NAME = "security.UpdateRoleAction";

	private Role role;

	/**
	 * Filled by initUserInfo and read only after it runs in actionExec.
	 */
	private ArrayList users;

	public GetRoleAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		BaseCommand command = model.getCommandByActionName(ACTION_NAME);
		try {
			role = UserManagerModel.getInstance().getRole(Long.parseLong(id));

			// An unknown id appends the hasNotRole text and stops before any submap or user
			// lookup.
			if (null == role) {
				result.append(CLIMainFrameProUtil.getProperty("hasNotRole"));
				return;
			}

			// This replaces the role's resource list, so the resource line below shows one entry
			// for each submap, not only those stored for the role.
			initForUpdate(role);

			initUserInfo();

			result.append(CommandStates.addStrLen(command.getOptName("name") + ": ", 20) + role.getName() + "\r");
			result.append(CommandStates.addStrLen(command.getOptName("description") + ": ", 20)
					+ (null == role.getDescription() ? "" : formatInformation(role.getDescription(), 20)) + "\r");
			Iterator iter = role.getOperator().iterator();
			StringBuffer s = new StringBuffer();
			// i marks the first element, which gets no leading separator. For example, operator
			// ids 2, 7 and 9 print as "2-7-9".
			int i = 0;
			while (iter.hasNext()) {
				RoleOperator temp = (RoleOperator) iter.next();
				if (0 == i) {
					s.append(String.valueOf(temp.getOperatorID()));
				}
				else {
					s.append("-").append(String.valueOf(temp.getOperatorID()));
				}
				i++;
			}
			s.append("\r");
			result.append(CommandStates.addStrLen(command.getOptName("operator") + ": ", 20) + s.toString());
			iter = role.getResource().iterator();
			StringBuffer temp1 = new StringBuffer();
			i = 0;
			while (iter.hasNext()) {
				RoleResource temp = (RoleResource) iter.next();
				// Each resource prints as submap id, "-", privilege, and entries are joined by
				// "/". For example, submap 4 with privilege 1 and submap 6 with privilege 3 give
				// "4-1/6-3".
				if (0 == i)
					temp1.append(temp.getSubmapID().toString()).append("-").append(temp.getPrivilge().toString());
				else
					temp1.append("/").append(temp.getSubmapID().toString()).append("-").append(temp.getPrivilge().toString());
				i++;
			}
			temp1.append("\r");
			// The "\r" is appended before formatInformation, so the wrapping at width 20 includes
			// the line end.
			result.append(CommandStates.addStrLen(command.getOptName("resource") + ": ", 20) + formatInformation(temp1.toString(), 20));

			// The user ids are joined with "-" in the same way as the operators.
			iter = users.iterator();
			s = new StringBuffer();
			i = 0;
			while (iter.hasNext()) {
				User temp = (User) iter.next();
				if (0 == i)
					s.append(String.valueOf(temp.getUserId()));
				else
					s.append("-").append(String.valueOf(temp.getUserId()));
				i++;
			}
			s.append("\r");
			result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("roleUser") + ": ", 20) + formatInformation(s.toString(), 20));

		} catch (Exception e) {
			manageException(e);
			return;
		}
	}

	/** Builds one resource entry per submap, giving submaps the role has no entry for privilege 1. */
	private void initForUpdate(Role role) throws Exception {
		// The submap list is fetched through MBeanAdaptor by invoking getAllSubmap with no
		// arguments, and the result is cast to ArrayList.
		GetResource resource = new GetResource();
		ArrayList submaps = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(resource, "getAllSubmap",
				new Object[] {},
				new String[] {});
		// The role's stored resources are keyed by submap id, so each submap needs only one
		// lookup. If two entries share a submap id, the later one wins.
		HashMap htAttach = new HashMap();
		ArrayList alAttach = role.getResource();
		for (Iterator iter = alAttach.iterator(); iter.hasNext();) {
			RoleResource temp = (RoleResource) iter.next();
			htAttach.put(temp.getSubmapID(), temp);
		}
		// The new list follows the order of getAllSubmap. Stored entries whose submap is not in
		// that result are dropped.
		alAttach = new ArrayList();
		for (Iterator iter = submaps.iterator(); iter.hasNext();) {
			Submap temp = (Submap) iter.next();
			RoleResource attach = (RoleResource) htAttach.get(temp.getId());
			if (null == attach) {
				attach = new RoleResource();
				attach.setSubmapID(temp.getId());
				attach.setRoleID(new Long(role.getID()));
				// A submap with no stored entry gets a new one for this role with privilege 1.
				attach.setPrivilge(new Integer(1));
			}
			alAttach.add(attach);
		}
		role.setResource(alAttach);

	}

	/**
	 * The id is parsed again here. It already parsed in actionExec, so this call does not fail on
	 * format.
	 */
	private void initUserInfo() throws Exception {
		users = UserManagerModel.getInstance().getAllUserOfRole(Long.parseLong(id));
	}

	public void setId(String id) {
		this.id = id;
	}
}
