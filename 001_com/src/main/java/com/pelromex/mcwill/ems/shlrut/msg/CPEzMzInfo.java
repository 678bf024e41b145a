package com.pelromex.mcwill.ems.shlrut.msg;

import java.io.Serializable;
import java.util.List;

/**
 * A CPEZ UT (UID, PID, hex) and the MZ modules behind it (MzInfo).
 */
@SuppressWarnings("serial")
public class CPEzMzInfo implements Serializable {
	private String uid;

	private String pid;

	/**
	 * Raw list: nothing here checks the element type.
	 */
	private List mzInfos;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public List getMzInfos() {
		return mzInfos;
	}

	public void setMzInfos(List mzInfos) {
		this.mzInfos = mzInfos;
	}
}
