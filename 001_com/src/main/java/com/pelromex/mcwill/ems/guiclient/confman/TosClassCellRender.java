/*
 * Shows TOS class codes in a table cell as localized text: Integer 0 is shown as the "tos_heigh"
 * property, 1 as "tos_low" and 2 as "tos_real". Every other value, including other integers,
 * reaches the default renderer unchanged.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TosClassCellRender extends DefaultTableCellRenderer {
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
		Object obj = value;
		if(value instanceof Integer){
			int i = ((Integer)value).intValue();
			if(i == 0){
				obj = FrameCommon.getProperty("confframe", "tos_heigh");
			}
			else if(i == 1){
				obj = FrameCommon.getProperty("confframe", "tos_low");
			}
			else if(i == 2){
				obj = FrameCommon.getProperty("confframe", "tos_real");
			}
		}
		return super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
	}
}
