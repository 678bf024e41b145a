/*
 * Holds one row of PS calibration data for a web table: an index and the normalized X and Y
 * integers. The constructor sets all three together, and the setters change them one at a time
 * with no checks.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSCalibrationPS类的对象数据到界面显示
 */
public class CalibPSforDisplay {
	
	/** 索引值 */
	private int index;
	/** PS规范化X值 */
	private int psNormXVal;
	/** PS规范化Y值 */
	private int psNormYVal;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param psNormXVal PS规范化X值
	 * @param psNormYVal PS规范化Y值
	 */
	public CalibPSforDisplay(int index, int psNormXVal, int psNormYVal) {
		super();
		this.index = index;
		this.psNormXVal = psNormXVal;
		this.psNormYVal = psNormYVal;
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public int getPsNormXVal() {
		return psNormXVal;
	}
	
	public void setPsNormXVal(int psNormXVal) {
		this.psNormXVal = psNormXVal;
	}
	
	public int getPsNormYVal() {
		return psNormYVal;
	}
	
	public void setPsNormYVal(int psNormYVal) {
		this.psNormYVal = psNormYVal;
	}
	
}
