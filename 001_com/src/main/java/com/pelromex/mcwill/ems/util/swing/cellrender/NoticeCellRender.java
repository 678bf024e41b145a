/*
 * Table renderer that maps a notificator class name to its description. It scans the list from
 * FaultEntityListFactory.getNotificatordata() on every paint.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.JTable;

public class NoticeCellRender extends NormalCellRender {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		String notificator="";
		
		ArrayList list=FaultEntityListFactory.getNotificatordata();

		// The first Properties entry whose "class" equals the cell value wins. No match, or a null
		// value, leaves the cell blank.
		for(int i=0;i<list.size();i++){
			Properties pro=(Properties)(list.get(i));
			if(pro.getProperty("class").equals(value)){
				notificator=pro.getProperty("description");
				break;
			}
		}
		
		return super.getTableCellRendererComponent(table, notificator,
				isSelected, hasFocus, row, column);
	}

}
