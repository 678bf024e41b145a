/*
 * Holds one row's values with no logic. objId and resultCode read 0 until they are set, and
 * objName reads null.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,表示一个网元的配置结果
 */
public class ConfigResultDisplay {

	/** 网元ID */
	private long objId;
	/** 网元名称 */
	private String objName;
	/** 结果码 */
	private int resultCode;

	public long getObjId() {
		return objId;
	}

	public void setObjId(long objId) {
		this.objId = objId;
	}

	public String getObjName() {
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
}
