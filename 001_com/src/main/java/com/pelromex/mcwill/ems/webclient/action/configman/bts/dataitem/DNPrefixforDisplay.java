/*
 * Represents one DN prefix row in a web table: an index, the prefix string and a length integer.
 * The constructor stores them as given; no check ties dnLength to the prefix's actual length, and
 * a null prefix is kept as is.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSDNPrefix类的对象数据到界面显示
 */
public class DNPrefixforDisplay {
	
	/** 索引值 */
	private int index;
	/** DN前缀 */
	private String dnPrefix;
	/** DN长度 */
	private int dnLength;
	
	/**
	 * 构造函数
	 * @param index 索引值
	 * @param dnPrefix DN前缀
	 * @param dnLength DN长度
	 */
	public DNPrefixforDisplay(int index, String dnPrefix, int dnLength) {
		super();
		this.index = index;
		this.dnPrefix = dnPrefix;
		this.dnLength = dnLength;
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public String getDnPrefix() {
		return dnPrefix;
	}
	
	public void setDnPrefix(String dnPrefix) {
		this.dnPrefix = dnPrefix;
	}
	
	public int getDnLength() {
		return dnLength;
	}
	
	public void setDnLength(int dnLength) {
		this.dnLength = dnLength;
	}
	
}
