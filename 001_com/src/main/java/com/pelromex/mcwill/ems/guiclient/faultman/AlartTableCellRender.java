/*
 * Renders the alert-count table so each of the first four columns is centred and coloured by
 * severity: red, orange, yellow and green for severities 1 to 4, with that severity's description
 * as the tooltip. AlartTablepanel installs it for its Number-typed columns.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.util.fault.SeverityInfo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 自定义列表渲染器。 列显示为各告警级别，未处理个数
 */
public class AlartTableCellRender extends DefaultTableCellRenderer {
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row,
            int column) {
        setHorizontalAlignment(DefaultTableCellRenderer.CENTER); 
        // The superclass runs after the alignment is set and fills in the text, font and selection
        // state. The switch below then replaces its background, so columns 0 to 3 show their
        // severity colour even when selected.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                row, column);

        // Columns past 3 match no case and keep the superclass colours and tooltip.
        switch (column) {
        case 0:
            //设置单元格的背景色
            this.setBackground(Color.RED);
            this.setToolTipText(SeverityInfo.getProperty(1, "description"));
            break;

        case 1:
            //设置单元格的背景色
            this.setBackground(Color.ORANGE);
            this.setToolTipText(SeverityInfo.getProperty(2, "description"));
            break;

        case 2:
            //设置单元格的背景色
            this.setBackground(Color.YELLOW);
            this.setToolTipText(SeverityInfo.getProperty(3, "description"));
            break;

        case 3:
            //设置单元格的背景色
            this.setBackground(Color.GREEN);
            this.setToolTipText(SeverityInfo.getProperty(4, "description"));
            break;
        }

        return this;
    }
}
