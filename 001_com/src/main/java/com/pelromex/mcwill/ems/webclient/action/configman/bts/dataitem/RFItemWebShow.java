/*
 * Gathers an RF unit's readings for the web page: hardware and software versions, board and TTA
 * voltage and current, transmit power and a receive error count. Every value is kept as a String,
 * so any formatting or units must already be in the string passed to a setter. The class never
 * parses or checks these values. Only the implicit no-argument constructor exists, so every field
 * starts null and stays null until its setter is called.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * RF版本等配置项在WEB UI上等显示类
 */
public class RFItemWebShow {
	
	/** 硬件版本 */
	private String hardwareVersion;
	/** 软件版本 */
	private String softwareVersion;
	/** 主板电压值 */
	private String boardVoltageValue;
	/** 主板电流值 */
	private String boardCurrentValue;
	/** TTA电压值 */
	private String ttaVoltageValue;
	/** TTA电流值 */
	private String ttaCurrentValue;
	/** 发射功率值 */
	private String transmitPowerValue;
	/** 接收错误计数器 */
	private String receivingErrorCounter;
	
	public String getBoardCurrentValue() {
		return boardCurrentValue;
	}
	public void setBoardCurrentValue(String boardCurrentValue) {
		this.boardCurrentValue = boardCurrentValue;
	}
	public String getBoardVoltageValue() {
		return boardVoltageValue;
	}
	public void setBoardVoltageValue(String boardVoltageValue) {
		this.boardVoltageValue = boardVoltageValue;
	}
	public String getHardwareVersion() {
		return hardwareVersion;
	}
	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}
	public String getReceivingErrorCounter() {
		return receivingErrorCounter;
	}
	public void setReceivingErrorCounter(String receivingErrorCounter) {
		this.receivingErrorCounter = receivingErrorCounter;
	}
	public String getSoftwareVersion() {
		return softwareVersion;
	}
	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}
	public String getTransmitPowerValue() {
		return transmitPowerValue;
	}
	public void setTransmitPowerValue(String transmitPowerValue) {
		this.transmitPowerValue = transmitPowerValue;
	}
	public String getTtaCurrentValue() {
		return ttaCurrentValue;
	}
	public void setTtaCurrentValue(String ttaCurrentValue) {
		this.ttaCurrentValue = ttaCurrentValue;
	}
	public String getTtaVoltageValue() {
		return ttaVoltageValue;
	}
	public void setTtaVoltageValue(String ttaVoltageValue) {
		this.ttaVoltageValue = ttaVoltageValue;
	}
	
}
