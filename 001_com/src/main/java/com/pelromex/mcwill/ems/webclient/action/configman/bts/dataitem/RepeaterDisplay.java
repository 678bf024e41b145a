/*
 * Pairs a row index with a repeater frequency held as a double; the empty constructor leaves both
 * at 0 until the setters fill them, and no unit or range is checked.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSRepeater类的对象数据到界面显示
 */
public class RepeaterDisplay {
	
	/** 索引值 */
	private int index;
	/** 中继频率 */
	private double repeateFreq;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param repeateFreq 中继频率
	 */
	public RepeaterDisplay(int index, double repeateFreq) {
		super();
		this.index = index;
		this.repeateFreq = repeateFreq;
	}

	public RepeaterDisplay(){

	}

	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	

	public double getRepeateFreq() {
		return repeateFreq;
	}
	
	public void setRepeateFreq(double repeateFreq) {
		this.repeateFreq = repeateFreq;
	}
}
