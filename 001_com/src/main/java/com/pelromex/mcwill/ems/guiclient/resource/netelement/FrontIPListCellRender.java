/*
 * Shows a Front in list cells by its display value; any other value goes to the default renderer
 * unchanged.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.fe.resource.front.Front;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class FrontIPListCellRender extends DefaultListCellRenderer {

	public Component getListCellRendererComponent(JList list, Object value, 
			int index, boolean isSelected, boolean cellHasFocus) {
		if (value instanceof Front) {
			value = ((Front) value).getDisplayValue();
		}
		return super.getListCellRendererComponent(list, value, index,
				isSelected, cellHasFocus);
	} 
}
