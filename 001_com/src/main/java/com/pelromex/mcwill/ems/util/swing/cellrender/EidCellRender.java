/*
 * Table renderer that shows a Long identifier as text from ConvertUtil.eidToString, using a
 * configurable length argument, on the striped base renderer.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.awt.Component;

import javax.swing.JTable;

public class EidCellRender extends NormalCellRender {

	/**
	 * Length passed to eidToString. It is 8 unless the int constructor sets it.
	 */
	private int length=8;

	public EidCellRender() {

	}

	public EidCellRender(int len) {
		length=len;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		String macStr="";

		// A null cell shows blank; any other value must be a Long.
		if(value!=null)
			macStr=ConvertUtil.eidToString((Long)value,length);

		return super.getTableCellRendererComponent(table, macStr,
				isSelected, hasFocus, row, column);
	}

}
