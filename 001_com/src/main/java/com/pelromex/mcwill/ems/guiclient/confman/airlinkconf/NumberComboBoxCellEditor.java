/*
 * Table cell editor that shows a combo box, preselects the item equal to the cell value, and
 * commits the selected position rather than the item; the text field given to the superclass is
 * never displayed.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

public class NumberComboBoxCellEditor extends DefaultCellEditor {

	private JComboBox comboBox = new JComboBox();

	public NumberComboBoxCellEditor() {
		super(new JTextField());
	}

	public Object getCellEditorValue() {
		// Commits the position in the list, so the result is -1 when no item matches or none is
		// selected.
		return new Integer(comboBox.getSelectedIndex());
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		super.getTableCellEditorComponent(table, value, isSelected, row, column);

		comboBox.setSelectedItem(value);

		return comboBox;
	}

	public JComboBox getComboBox() {
		return comboBox;
	}

	public void setComboBox(JComboBox comboBox) {
		this.comboBox = comboBox;
	}
}
