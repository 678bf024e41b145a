/*
 * Table renderer that shows a status value as text from a resource file chosen at construction.
 * The lookup key is a fixed prefix followed by the cell value.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.Component;

import javax.swing.JTable;

public class StatusCellRender extends NormalCellRender {

	private String resourceFile;

	private String resourceDef;

	public StatusCellRender(String resName, String def) {

		this.resourceFile = resName;

		this.resourceDef = def;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		String statusString = "";
		// For example, prefix "state." and value 3 give the key "state.3". Null cells skip the
		// lookup and show blank.
		if (value != null)
			statusString = FrameCommon.getNoneNullProperty(resourceFile,
					resourceDef + value, null);

		return super.getTableCellRendererComponent(table, statusString,
				isSelected, hasFocus, row, column);
	}

}
