/*
 * Table renderer that looks up the string form of the cell value in UtFaultType.getFaultType() and
 * shows the returned text on striped rows; null cells show blank.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.fault.UtFaultType;

import java.awt.Component;

import javax.swing.JTable;

public class UTFaultTypeCellRender extends NormalCellRender{
	
	public UTFaultTypeCellRender() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		String typeString="";
		if(value!=null)
			typeString=UtFaultType.getFaultType().getProperty(value.toString());
		
		return super.getTableCellRendererComponent(table, typeString, isSelected, hasFocus, row, column);
	}

}
