/*
 * Text cell editor for numbers between -1 and 1. Its document pattern admits an optional minus
 * sign, digits and an optional fraction, with a length limit of 6, and the committed text is
 * clamped to that range.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.util.swing.FormatDocument;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class W0inputTableCellEditer extends DefaultCellEditor {
	private Object oldValue;

	public W0inputTableCellEditer() {
		super(createText());
	}

	/**
	 * Out-of-range input is clamped, so 1.5 gives 1.0 and -3 gives -1.0. Text that fails to parse,
	 * such as an empty field or a lone minus, returns the value held before editing.
	 */
	public Object getCellEditorValue() {
		String value = super.getCellEditorValue().toString();
		try {
			double d = Double.parseDouble(value);
			if (d > 1.0) {
				return new Double(1.0);
			} else if (d < -1.0) {
				return new Double(-1.0);
			}
			return new Double(d);
		} catch (Exception e) {
			return oldValue;
		}
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		oldValue = value;
		// The editor opens empty, so committing without typing fails to parse and keeps the old
		// value.
		String subValue = "";
		return super.getTableCellEditorComponent(table, subValue, isSelected, row, column);
	}

	private static JTextField createText() {
		JTextField text = new JTextField();
		FormatDocument doc = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		doc.setMaxLen(6);
		text.setDocument(doc);
		return text;
	}
}
