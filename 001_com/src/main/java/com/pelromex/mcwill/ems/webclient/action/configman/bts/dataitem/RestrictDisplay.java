/*
 * Holds one row's values with no logic. neId is a Long, so it stays null until set, while bchIndex
 * reads 0.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,表示一个禁止区域(RESTRICT)基站
 */
public class RestrictDisplay {

	/** 基站的neID */
	private Long neId;
	/** 基站名称 */
	private String neName;
	/** BCH索引 */
	private int bchIndex;

	public Long getNeId() {
		return neId;
	}

	public void setNeId(Long neId) {
		this.neId = neId;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public int getBchIndex() {
		return bchIndex;
	}

	public void setBchIndex(int bchIndex) {
		this.bchIndex = bchIndex;
	}
}
