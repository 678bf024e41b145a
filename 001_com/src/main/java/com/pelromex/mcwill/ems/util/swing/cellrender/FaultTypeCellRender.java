/*
 * Table renderer that looks up a fault type's display text in FaultType.getFaultType(), keyed by
 * the string form of the cell value. The text is shown on striped rows, and null cells are left
 * blank.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.fault.FaultType;

import java.awt.Component;

import javax.swing.JTable;

public class FaultTypeCellRender extends NormalCellRender{
	
	public FaultTypeCellRender() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		String typeString="";
		if(value!=null)
			typeString=FaultType.getFaultType().getProperty(value.toString());
		
		return super.getTableCellRendererComponent(table, typeString, isSelected, hasFocus, row, column);
	}

}
