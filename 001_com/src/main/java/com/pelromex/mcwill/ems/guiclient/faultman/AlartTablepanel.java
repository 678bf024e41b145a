/*
 * Shows one read-only row of unhandled alert counts, one column per severity 1 to 4, each headed
 * by that severity's description. The constructor wires a model whose columns are all Number to
 * AlartTableCellRender and seeds the row with zeros. setData later replaces the row with fresh
 * counts under the same headers.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.util.fault.SeverityInfo;
import com.pelromex.mcwill.ems.util.swing.JTableMouseListener;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * 告警状态列表显示面板
 */
public class AlartTablepanel extends JPanel {

    private JTable table;

    private DefaultTableModel model;

    /**
     * The header order must match the renderer's column switch, so column 0 is severity 1 and
     * shows red.
     */
    private String[] title = {
            SeverityInfo.getProperty(1, "description"),
            SeverityInfo.getProperty(2, "description"),
            SeverityInfo.getProperty(3, "description"),
            SeverityInfo.getProperty(4, "description") };

    /**
     * 构造函数，用于生成列表
     */
    public AlartTablepanel() {

        table = new JTable();
        table
                .setDefaultRenderer(String.class,
                        new AlartTableCellRender());
        table.setDefaultRenderer(Number.class,
                new AlartTableCellRender());
        setLayout(new BorderLayout());

        model = new DefaultTableModel() {
            // Every column reports Number, so JTable looks up the Number renderer for every cell.
            public Class getColumnClass(int m) {
                return Number.class;
            }

            public boolean isCellEditable(int nRow, int nCol) {
                return false;
            }
        };

        model.setDataVector(
                new Object[][] { { new Integer(0), new Integer(0),
                        new Integer(0), new Integer(0) } },
                title);

        table.setModel(model);
        table.addMouseListener(new JTableMouseListener(table));
        add(table, BorderLayout.CENTER);
        table.setPreferredSize(new Dimension(150, 25));

    }

    /**
     * 数据设置函数
     */
    public void setData(int[] status) {
        // Builds a single row from status. DefaultTableModel trims or pads each row to the four
        // headers, so an array of 6 keeps its first 4 values and an array of 2 leaves columns 2
        // and 3 null.
        Object[][] o = new Object[1][];
        o[0] = new Object[status.length];

        for (int i = 0; i < status.length; i++) {
            o[0][i] = new Integer(status[i]);
        }
        model.setDataVector(o, title);
        model.fireTableDataChanged();
    }

    /**
     * 测试包装
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setContentPane(new AlartTablepanel());
        frame.pack();

        frame.show();
    }
}
