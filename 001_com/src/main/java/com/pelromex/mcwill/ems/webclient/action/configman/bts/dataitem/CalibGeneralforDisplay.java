/*
 * Holds one row of general calibration data for a web table: an index, receive and transmit gain
 * values and an antenna calibration result code, all plain integers. The constructor fills all
 * four, and each getter or setter touches one field only. Nothing is validated or derived here, so
 * any range rule must be kept by the caller.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSCalibrationGeneral类的对象数据到界面显示
 */
public class CalibGeneralforDisplay {
	
	/** 索引值 */
	private int index;
	/** RX增益值 */
	private int rxGainVal;
	/** TX增益值 */
	private int txGainVal;
	/** 天线校准结果 */
	private int antennaCalibrationResult;
	
	/**
	 * 构造函数
	 * @param index
	 * @param rxGainVal
	 * @param txGainVal
	 * @param antennaCalibrationResult
	 */
	public CalibGeneralforDisplay(int index, int rxGainVal, int txGainVal,
			int antennaCalibrationResult) {
		super();
		this.index = index;
		this.rxGainVal = rxGainVal;
		this.txGainVal = txGainVal;
		this.antennaCalibrationResult = antennaCalibrationResult;
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public int getRxGainVal() {
		return rxGainVal;
	}
	
	public void setRxGainVal(int rxGainVal) {
		this.rxGainVal = rxGainVal;
	}
	
	public int getTxGainVal() {
		return txGainVal;
	}
	
	public void setTxGainVal(int txGainVal) {
		this.txGainVal = txGainVal;
	}
	
	public int getAntennaCalibrationResult() {
		return antennaCalibrationResult;
	}
	
	public void setAntennaCalibrationResult(int antennaCalibrationResult) {
		this.antennaCalibrationResult = antennaCalibrationResult;
	}
	
}
