/*
 * Pairs a row index with one integer class value for display in a web table; the constructor sets
 * both, and the accessors read or replace them with no checks or derived fields.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSBWClass类的对象数据到界面显示
 */
public class BWClassforDisplay {
	
	/** 索引值 */
	private int index;
	/** BW类别值 */
	private int bwClassVal;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param bwClassVal BW类别值
	 */
	public BWClassforDisplay(int index, int bwClassVal) {
		super();
		this.index = index;
		this.bwClassVal = bwClassVal;
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public int getBwClassVal() {
		return bwClassVal;
	}
	
	public void setBwClassVal(int bwClassVal) {
		this.bwClassVal = bwClassVal;
	}	
	
}
