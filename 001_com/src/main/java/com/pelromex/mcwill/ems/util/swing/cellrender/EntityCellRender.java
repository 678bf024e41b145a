/*
 * Table renderer that asks EntityListFactory for the name of the entity whose Long id is in the
 * cell. The lookup is scoped by the type given at construction, and the name is shown on striped
 * rows.
 */
package com.pelromex.mcwill.ems.util.swing.cellrender;

import com.pelromex.mcwill.ems.util.swing.control.EntityListFactory;

import java.awt.Component;

import javax.swing.JTable;

public class EntityCellRender extends NormalCellRender {

	private int type = 1;

	public EntityCellRender(int type) {
		this.type = type;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		String entname = "";

		return super.getTableCellRendererComponent(table, EntityListFactory
				.getEnityName((Long) value, type), isSelected, hasFocus, row, column);
	}

}
