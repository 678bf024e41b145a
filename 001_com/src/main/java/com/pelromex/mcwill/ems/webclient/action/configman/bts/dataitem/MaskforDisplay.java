/*
 * Holds one row of a sub-band mask table: an index and whether that mask is checked. The
 * constructor sets both and no other state exists; no no-argument constructor is declared.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSSubBandMask类的对象数据到界面显示
 */
public class MaskforDisplay {
	
	/** 索引值 */
	private int index;
	/** maskChecked */
	private boolean maskChecked;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param maskChecked maskChecked
	 */
	public MaskforDisplay(int index, boolean maskChecked) {
		super();
		this.index = index;
		this.maskChecked = maskChecked;
	}

	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public boolean isMaskChecked() {
		return maskChecked;
	}
	
	public void setMaskChecked(boolean maskChecked) {
		this.maskChecked = maskChecked;
	}

}
