package com.pelromex.mcwill.ems.be.session;

/**
 * A change to a user that SessionQueue.updateUser applies to the user's open sessions: DELETE
 * drops them, UPDATE reloads their roles from the role id.
 */
public class UserOperInfo {

	public static final int DELETE = 1;
	public static final int UPDATE = 2;

	/**
	 * 0 until set, which is neither DELETE nor UPDATE.
	 */
	private int actionType;
	private Long roleID;
	private String userID;

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public Long getRoleID() {
		return roleID;
	}

	public void setRoleID(Long roleID) {
		this.roleID = roleID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
