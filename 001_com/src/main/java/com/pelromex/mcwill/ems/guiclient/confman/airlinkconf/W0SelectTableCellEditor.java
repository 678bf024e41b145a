/*
 * Cell editor that, for Integer cell values, rebuilds a combo box of Double choices on each edit.
 * It commits the chosen Double, or Integer 0 when nothing is chosen.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

public class W0SelectTableCellEditor extends DefaultCellEditor {

	private JComboBox comboBox = new JComboBox();

	public W0SelectTableCellEditor() {
		super(new JTextField());
	}

	public Object getCellEditorValue() {
		// Returns 0 only when nothing is selected, otherwise the selected item.
		if ((Double) (comboBox.getSelectedItem()) == null) {
			return new Integer(0);
		}
		return comboBox.getSelectedItem();
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Cleared each time so entries from an earlier cell do not remain; a non-Integer value
		// leaves the list empty.
		comboBox.removeAllItems();
		if (value instanceof Integer) {
			double w0 = 0;
			w0 = Math.abs(w0);
			if (w0 != 0) {
				comboBox.addItem(new Double(w0));
				comboBox.addItem(new Double(-w0));
			} else {
				comboBox.addItem(new Double(0));
			}
		}
		return comboBox;
	}
}
