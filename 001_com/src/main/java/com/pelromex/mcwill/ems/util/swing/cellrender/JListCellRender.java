/*
 * List renderer that draws items exactly as DefaultListCellRenderer does but forces the label
 * enabled. Items therefore keep normal colors even when the list itself is disabled.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class JListCellRender extends DefaultListCellRenderer {

	public JListCellRender() {
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		
		  super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

          setEnabled(true);

          return this;
	}

}
