/*
 * Table renderer that colors a severity cell with the RGB color configured for that level in
 * SeverityInfo and shows the level's description. It extends DefaultTableCellRenderer directly, so
 * it gets no row striping.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.fault.SeverityInfo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class SeverityCellRender extends DefaultTableCellRenderer {

	public SeverityCellRender() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		String typeString = "";
		if (value != null) {
			// Non-null values of other types show empty text and keep whatever background this
			// shared renderer last set.
			if (value instanceof Integer || value instanceof Long) {

				int severity = 1;
				
				if(value instanceof Integer)
					severity=((Integer)(value)).intValue();
				
				// A Long is narrowed with intValue, which keeps only its low 32 bits.
				if(value instanceof Long)
					severity=((Long)(value)).intValue();
				
				String colorStr = SeverityInfo.getProperty(severity, "color");

				// The color property holds three dash-separated integers; for example, "255-0-0"
				// gives Color(255,0,0).
				String[] rgb = colorStr.split("-");

				typeString = SeverityInfo.getProperty(severity, "description");

				this.setBackground(new Color(Integer.parseInt(rgb[0]), Integer
						.parseInt(rgb[1]), Integer.parseInt(rgb[2])));
			}
		} else {
			this.setBackground(Color.WHITE);
		}

		return super.getTableCellRendererComponent(table, typeString,
				isSelected, hasFocus, row, column);
	}

}
