/*
 * List renderer that shows the value of one key from each Properties item; the key is fixed at
 * construction.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import java.awt.Component;
import java.util.Properties;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class PropertyListCellRender extends DefaultListCellRenderer {
	
	private String name;

	public PropertyListCellRender(String str) {
		
		this.name=str;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		
		String str="";
		// An item lacking the key yields null, which DefaultListCellRenderer shows as empty text.
		if(value!=null)
			str=((Properties)value).getProperty(name);
		
		return super.getListCellRendererComponent(list, str, index, isSelected,
				cellHasFocus);
	}
	
	

}
