/*
 * Table model whose first column is read-only while every other column is editable.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import javax.swing.table.DefaultTableModel;

public class W0TableModel extends DefaultTableModel {

	@Override
	public boolean isCellEditable(int row, int column) {
		if (column == 0) {
			return false;
		} else {
			return true;
		}
	}

}
