/*
 * Table renderer that shows a Long cell as text from ConvertUtil.macToString on striped rows. The
 * cell must hold a Long, and a null cell shows blank.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.awt.Component;

import javax.swing.JTable;

public class MACCellRender extends NormalCellRender {
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		String macStr="";
		
		if(value!=null)
			macStr=ConvertUtil.macToString((Long)value);
		
		return super.getTableCellRendererComponent(table, macStr,
				isSelected, hasFocus, row, column);
	}

}
