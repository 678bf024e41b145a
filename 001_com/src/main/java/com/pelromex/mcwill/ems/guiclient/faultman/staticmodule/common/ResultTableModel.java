package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import javax.swing.table.DefaultTableModel;

/**
 * Table model of a statistic result: shows the rows, edits none.
 */
public class ResultTableModel extends DefaultTableModel {

	/**
	 * Every cell is read-only, so a double click never opens an editor.
	 */
	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
