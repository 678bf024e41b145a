/*
 * Table renderer that converts a Long cell to address text with ConvertUtil.longToIp and paints it
 * on striped rows. The cell must hold a Long, and a null cell shows blank.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.awt.Component;

import javax.swing.JTable;

public class IPCellRender extends NormalCellRender {
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		String ipStr="";
		
		if(value!=null)
			ipStr=ConvertUtil.longToIp((Long)value);
		
		return super.getTableCellRendererComponent(table, ipStr, isSelected, hasFocus, row, column);
	}

}
