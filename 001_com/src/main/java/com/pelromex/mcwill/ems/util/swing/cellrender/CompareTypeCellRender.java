/*
 * Table renderer that turns a comparison code into localized text before passing it to the striped
 * base renderer. Codes 1 and 2 pick two entries from the "faultpolicy" resource, and any other
 * value shows blank.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.Component;

import javax.swing.JTable;

public class CompareTypeCellRender extends NormalCellRender {

	public CompareTypeCellRender() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		String valString="";
		if(value!=null){
			// Integer.equals matches only Integer objects, so a Long holding 1 or 2 falls through
			// both checks and shows blank.
			if(value.equals(new Integer(1)))
				valString=FrameCommon.getProperty("faultpolicy", "threshold.gt");
			if(value.equals(new Integer(2)))
				valString=FrameCommon.getProperty("faultpolicy", "threshold.lt");
		}

		return super.getTableCellRendererComponent(table, valString,
				isSelected, hasFocus, row, column);
	}

}
