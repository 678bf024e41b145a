/*
 * Table cell renderer that paints chosen cells in red and all other cells in black. colormap maps
 * an Integer column index to a List of Integer row indices. For example, setColumColor(2, rows 0
 * and 3) turns those two cells of column 2 red while isColorDisplay is true.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CalibrationTableCellRender extends DefaultTableCellRenderer {
	private HashMap colormap = new HashMap();
	private boolean isColorDisplay = true;
	
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		Component renderer = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);
		// The default renderer reuses one component for all cells, so the colour is reset to black
		// first; otherwise red would spill into later cells.
		renderer.setForeground(Color.BLACK);
		// Colouring off, or an empty or null map, leaves every cell black.
		if (!isColorDisplay
				|| colormap == null || colormap.size()==0) {
			return renderer;
		}
		List rowlist = (List) colormap.get(new Integer(column));
		if (rowlist == null || rowlist.size()==0) {
			return renderer;
		}
		for (int i = 0; i < rowlist.size(); i++) {
			if (row == ((Integer) rowlist.get(i)).intValue()) {
				renderer.setForeground(Color.RED);
			}
		}
		return renderer;
	}

	public HashMap getColormap() {
		return colormap;
	}

	public void setColormap(HashMap colormap) {
		this.colormap = colormap;
	}

	/**
	 * Replaces any earlier row list for that column.
	 */
	public void setColumColor(int column, List rows) {
		this.colormap.put(new Integer(column), rows);

	}

	/**
	 * @return the isColorDisplay
	 */
	public boolean isColorDisplay() {
		return isColorDisplay;
	}

	/**
	 * @param isColorDisplay the isColorDisplay to set
	 */
	public void setColorDisplay(boolean isColorDisplay) {
		this.isColorDisplay = isColorDisplay;
	}

	/**
	 * 判断表格单元格是否需要显示颜色
	 */
	public boolean isCellColorDisplay(int r,int c){
		if(c==0)
			return false;
		return isColorDisplay;
	}
}
