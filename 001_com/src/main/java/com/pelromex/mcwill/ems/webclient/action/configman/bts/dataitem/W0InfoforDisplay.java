package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSW0Information类的对象数据到界面显示
 */
public class W0InfoforDisplay {
	
	/** 索引值 */
	private int index;
	/** W0值 I校准 */
	private double w0I;
	/** W0值 Q校准 */
	private double w0Q;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param w0I W0值 I校准
	 * @param w0Q W0值 Q校准
	 */
	public W0InfoforDisplay(int index, double w0I, double w0Q) {
		// Both calibration values are stored as given with no rounding, so the page shows the full
		// double values.
		super();
		this.index = index;
		this.w0I = w0I;
		this.w0Q = w0Q;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public double getW0I() {
		return w0I;
	}

	public void setW0I(double w0I) {
		this.w0I = w0I;
	}

	public double getW0Q() {
		return w0Q;
	}

	public void setW0Q(double w0Q) {
		this.w0Q = w0Q;
	}
	
}
