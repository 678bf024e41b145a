/*
 * Describes one column header in a tree of headers. A leaf covers its own spannum columns, and a
 * parent covers exactly the columns of its children. getDepth gives the number of header rows the
 * subtree needs and getSpannum the number of columns it spans; both are computed recursively on
 * every call.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import java.util.ArrayList;
import java.util.List;

public class ExportItem {
    private String head;
	private int spannum;
    private List SubItem = new ArrayList();
	private int cellwidth;
	private String name;
	/**
	 * 获得当前的层数
	 * @return int
	 */
	public int getDepth(){
		// A leaf counts 1, and a parent adds 1 to its deepest child. For example, a parent whose
		// children are one leaf and one item with leaf children has depth 1 + 2 = 3.
		int max = 0;
		if(SubItem.size() == 0){
			return 1;
		}
		else{
			for(int i = 0; i < SubItem.size(); i++){
				ExportItem sei = (ExportItem)SubItem.get(i);
				if(sei.getDepth() > max){
					max = sei.getDepth();
				}
			}
			return 1+max;
		}
	}

	public int getSpannum() {
		// A parent ignores its own spannum and sums its children instead, so children spanning 1
		// and 2 give 3.
		if(SubItem.size() == 0){
			return spannum;
		}
		else{
			int spancount = 0;
			for(int i = 0; i < SubItem.size(); i++){
				ExportItem sei = (ExportItem)SubItem.get(i);
				spancount += sei.getSpannum();
			}
			return spancount;
		}
	}
	
	public void addSubItem(ExportItem extItem){
		SubItem.add(extItem);
	}
	
	public String toString(){
		return head;
	}
	/**
	 * Constructors given no spannum use 1, and those given no name leave it null.
	 */
	public ExportItem(String head,int spannum,int cellwidth) {
		this(null,head,spannum,cellwidth);
	}
	public ExportItem(String name,String head,int spannum,int cellwidth) {
		this.name = name;
		this.head = head;
		this.spannum = spannum;
		this.cellwidth = cellwidth;
	}
	public ExportItem(String head,int cellwidth) {
		this(null,head,cellwidth);
	}
	public ExportItem(String name,String head,int cellwidth) {
		this(name,head,1,cellwidth);
	}

	public int getCellwidth() {
		return cellwidth;
	}

	public void setCellwidth(int cellwidth) {
		this.cellwidth = cellwidth;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setSpannum(int spannum) {
		this.spannum = spannum;
	}

	public List getSubItem() {
		return SubItem;
	}

	public void setSubItem(List subItem) {
		SubItem = subItem;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
