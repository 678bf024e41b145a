/*
 * Renders table cells as progress: Integer and String values each get a new ProgressPanel, and
 * other values keep the default label rendering.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ProgressCellRender extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
		Component v = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);
		// A fresh panel is built on every call, so no state such as isFinal carries over between
		// cells.
		if (value instanceof Integer)
		{
			int intValue = ((Integer) value).intValue();
			v = new ProgressPanel();
			((ProgressPanel) v).setValue(intValue);
		}
		else if (value instanceof String)
		{
			String stringValue = (String) value;
			v = new ProgressPanel();
			((ProgressPanel) v).setValue(stringValue);
		}
		// Forces white whatever the selection state.
		v.setBackground(Color.white);
		return v;
	}
}
