/*
 * Table renderer that formats a Long cell as seven uppercase characters from
 * ConvertUtil.eidToString, split with dashes into groups of two, three and two.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.awt.Component;

import javax.swing.JTable;

public class LaiCellRender extends NormalCellRender {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		String macStr="";

		if(value!=null){
			macStr=ConvertUtil.eidToString((Long)value,7).toUpperCase();

			// For example, "ABCDEFG" becomes "AB-CDE-FG". The converted text needs at least seven
			// characters for these substrings.
			macStr= macStr.substring(0,2)+"-"+macStr.substring(2,5)+"-"+macStr.substring(5,7);
		}

		return super.getTableCellRendererComponent(table, macStr,
				isSelected, hasFocus, row, column);
	}

}
