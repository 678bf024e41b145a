/*
 * Paints table rows in alternating bands: white for even rows and light grey for odd rows.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * ResultPanel中Table的渲染器
 */
public class ResultTableCellRender extends DefaultTableCellRenderer {
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
    int row, int column) {
        // On DefaultTableCellRenderer, setBackground sets the unselected background that the super
        // call applies, so selected cells keep the selection colour.
        if (row % 2 == 0){
        	this.setBackground(Color.WHITE);
        }else{
        	this.setBackground(new Color(240,240,240));
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
