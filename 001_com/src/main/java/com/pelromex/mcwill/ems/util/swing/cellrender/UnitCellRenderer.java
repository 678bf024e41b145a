/*
 * Table renderer that turns a "key,flag" String into a unit label from the "all" resource. It
 * appends "/" and the "second" text when the flag is "1", and other cell types show blank.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.Component;

import javax.swing.JTable;

public class UnitCellRenderer extends NormalCellRender {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		String string = "";

		if (value instanceof String)
			if (value != null) {
				// The string needs a comma. For example, "x,1" yields the text for x, then "/",
				// then the text for "second".
				String[] unitDesc = ((String) value).split(",");
				string = FrameCommon.getProperty("all",
						unitDesc[0]);
				
				if(unitDesc[1].equals("1"))
					string = string+"/"+FrameCommon.getProperty("all",
							"second");
			}

		return super.getTableCellRendererComponent(table, string, isSelected,
				hasFocus, row, column);
	}

}
