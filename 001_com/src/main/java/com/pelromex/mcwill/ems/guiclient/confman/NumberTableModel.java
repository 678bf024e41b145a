/*
 * Table model whose column classes can be overridden per index and whose editing can be switched
 * off; the first column is never editable.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import java.util.Hashtable;

import javax.swing.table.DefaultTableModel;

public class NumberTableModel extends DefaultTableModel{
	private Hashtable classmap = new Hashtable();
	private boolean isEditable = true ; //是否允许编辑
	public boolean isEditable() {
		return isEditable;
	}
	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}
	/**
	 * Falls back to DefaultTableModel's class when no override is registered for this index.
	 */
	public Class getColumnClass(int columnIndex) {
		if(classmap.get(new Integer(columnIndex)) != null){
			return (Class)classmap.get(new Integer(columnIndex));
		}else
			return super.getColumnClass(columnIndex) ;
	}
	public void setClass(int index,Class c){
		classmap.put(new Integer(index),c);
	}
	/**
	 * Column 0 holds row numbers, so it stays read-only even when isEditable is true.
	 */
	public boolean isCellEditable(int row, int column) {
		if(column == 0)
			return false ;
		return isEditable;
	}
	
}
