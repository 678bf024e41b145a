/*
 * Base table renderer that paints even rows white and odd rows light gray (240,240,240). Most
 * renderers here extend it and pass their converted text into it.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class NormalCellRender extends DefaultTableCellRenderer {
	
	public NormalCellRender() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		// setBackground must come before super, which uses this color as the unselected
		// background. Selected rows still take the table's selection colors.
		if(row%2==0)  
            setBackground(Color.WHITE);  
        else if(row%2!=0)  
            setBackground(new Color(240,240,240));  
		
		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
				row, column);
	}

}
