/*
 * Renderer that shows Double cell values cut to three decimals while the model value stays
 * unchanged; other values render as usual.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class W0TableCellRender extends DefaultTableCellRenderer {

	public W0TableCellRender() {
		super();
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Object obj = value;
		if (obj instanceof Double) {
			obj = new Double(ddoubleDec(((Double) value).doubleValue()));
		}
		return super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
	}

	public static double ddoubleDec(double value) {
		// Truncates toward zero: 0.12345 becomes 0.123 and -0.9999 becomes -0.999.
		return (int) (value * 1000) / 1000.0;
	}
}
