package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSAntennaCalibration类的对象数据到界面显示
 */
public class AntennaforDisplay {
	
	/** 索引值 */
	private int index;
	/** 天线发射I校准 */
	private int txCalI;
	/** 天线发射Q校准 */
	private int txCalQ;
	/** 接收I校准 */
	private int rxCalI;
	/** 接收Q校准 */
	private int rxCalQ;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param txCalI 天线发射I校准
	 * @param txCalQ 天线发射Q校准
	 * @param rxCalI 接收I校准
	 * @param rxCalQ 接收Q校准
	 */
	public AntennaforDisplay(int index, int txCalI, int txCalQ,
			int rxCalI, int rxCalQ) {
		// Values are stored as given with no range check, so the page shows them unchanged.
		super();
		this.index = index;
		this.txCalI = txCalI;
		this.txCalQ = txCalQ;
		this.rxCalI = rxCalI;
		this.rxCalQ = rxCalQ;
	}

	/**
	 * The index identifies the row within the page list, not any device value.
	 */
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getRxCalI() {
		return rxCalI;
	}

	public void setRxCalI(int rxCalI) {
		this.rxCalI = rxCalI;
	}

	public int getRxCalQ() {
		return rxCalQ;
	}

	public void setRxCalQ(int rxCalQ) {
		this.rxCalQ = rxCalQ;
	}

	public int getTxCalI() {
		return txCalI;
	}

	public void setTxCalI(int txCalI) {
		this.txCalI = txCalI;
	}

	public int getTxCalQ() {
		return txCalQ;
	}

	public void setTxCalQ(int txCalQ) {
		this.txCalQ = txCalQ;
	}
	
}
