/*
 * Renders center frequency cells by converting Long and Integer values through FreqConvertUtil,
 * whose result depends on the btsType given to setBtsType; other values are shown with toString.
 * getCellEditorValue returns the value of whichever cell was painted last.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 中心频率的渲染器
 * */
public class FreqCellRender extends DefaultTableCellRenderer{
	private Object value;
	private FreqConvertUtil util = new FreqConvertUtil();
	
	public Object getCellEditorValue() 
	{
		return  value;
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column)
	{
		this.value = value;
		return super.getTableCellRendererComponent(table, getDisplayValue(value), isSelected, hasFocus,row,column);
	}
	private String getDisplayValue(Object value) {
		if (value instanceof Long) {
			return Double.toString(util.getMidFreqValue(((Long) value).longValue()));
		}

		if (value instanceof Integer) {
			return Double.toString(util.getMidFreqValue(((Integer) value).longValue()));
		}

		return value.toString();
	}
	public void setBtsType(int btsType)
	{
		util.setBtsType(btsType);
	}

}
