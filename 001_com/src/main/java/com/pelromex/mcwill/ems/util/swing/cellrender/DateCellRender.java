/*
 * Table renderer that formats a timestamp cell, given as either a Long or a Date, as date, hour
 * and minute text, then paints it through the striped base renderer.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

public class DateCellRender extends NormalCellRender {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		String strDate="";

		if(value!=null){
			Date d=null;
			if(value instanceof Long){
				// A Long is read as milliseconds since the epoch. The format uses the default time
				// zone and drops seconds.
				d=new Date(((Long) value).longValue());
			}
			if(value instanceof Date){
				d=(Date)value;
			}
			strDate=new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d);
		}

		return super.getTableCellRendererComponent(table, strDate, isSelected, hasFocus,
				row, column);
	}

}
