/*
 * Table renderer that shows the AlertStatus description for a numeric status cell on striped rows;
 * a null cell shows blank.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.fault.AlertStatus;

import java.awt.Component;

import javax.swing.JTable;

public class FaultStatusCellRender extends NormalCellRender{
	
	public FaultStatusCellRender() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		String typeString="";
		// The value's text must parse as an int, so both Integer cells and numeric String cells
		// work.
		if(value!=null)
			typeString=AlertStatus.getTypeDescription(Integer.parseInt(value.toString()));
		
		return super.getTableCellRendererComponent(table, typeString, isSelected, hasFocus, row, column);
	}

}
