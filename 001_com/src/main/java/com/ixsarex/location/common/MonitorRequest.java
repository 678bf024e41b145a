/*
 * Plain holder for a monitor request: an int flag, a user group number and an untyped eid list,
 * each stored and returned unchanged by its setter and getter.
 */
package com.ixsarex.location.common;

import java.util.List;

public class MonitorRequest
{
	public int getMonitorFlag() {
		return monitorFlag;
	}

	public void setMonitorFlag(int monitorFlag) {
		this.monitorFlag = monitorFlag;
	}

	public int getUserGroupNo() {
		return userGroupNo;
	}

	public void setUserGroupNo(int userGroupNo) {
		this.userGroupNo = userGroupNo;
	}

	public List getEidlist() {
		return eidlist;
	}

	public void setEidlist(List eidlist) {
		this.eidlist = eidlist;
	}

	private int monitorFlag;
	private int userGroupNo;
	private List eidlist;
}
