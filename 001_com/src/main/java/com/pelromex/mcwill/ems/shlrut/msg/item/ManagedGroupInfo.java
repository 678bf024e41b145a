/*
 * Serializable holder pairing an array of management group ids with a group name; the setters
 * store the given array and string as they are, without copying or checking.
 */
package com.pelromex.mcwill.ems.shlrut.msg.item;

import java.io.Serializable;

public class ManagedGroupInfo implements Serializable {
	private int[] mgmtGrpID;
	private String mgmtGrpName;

	public int[] getMgmtGrpID() {
		return mgmtGrpID;
	}
	public void setMgmtGrpID(int[] mgmtGrpID) {
		this.mgmtGrpID = mgmtGrpID;
	}
	public String getMgmtGrpName() {
		return mgmtGrpName;
	}
	public void setMgmtGrpName(String mgmtGrpName) {
		this.mgmtGrpName = mgmtGrpName;
	}

}
