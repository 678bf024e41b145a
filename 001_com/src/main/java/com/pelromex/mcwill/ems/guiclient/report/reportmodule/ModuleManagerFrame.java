/*
 * Shows the available report modules in a read-only, single-selection table whose rows come from
 * ReportModuleFactory. It opens DemoReportSaveFrame for the chosen module on a double-click or
 * through ModuleManagerToolbar. Each row keeps the ReportModule object itself in its first cell,
 * and getSelectReportModule casts it back from there. The toolbar and the save panels also take
 * their labels through the static getProperty.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportmodule;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.report.reportsave.DemoReportSaveFrame;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class ModuleManagerFrame extends InterFrame implements InterMainFrame {

    private static final String PROPERTY_FRAME_NAME = "reportdemoframe";
    private JPanel contentPanel;
    private JToolBar toolbar;

    private JTable table;
    private Vector tableTitle;
    private Vector tableValue;
    /**
     * Every cell refuses editing, so a double-click opens the save frame instead of starting a
     * cell edit; the setValueAt override only delegates.
     */
    private DefaultTableModel tableModel = new DefaultTableModel() {
        public boolean isCellEditable(int row, int column) {
            return false;
        }

        public void setValueAt(Object aValue, int row, int column) {
            super.setValueAt(aValue, row, column);
        }
    };
    /**
     * Stripes rows by index: rows 0, 2 and 4 are white, and rows 1, 3 and 5 are light grey. The
     * background is set before the super call, which takes it as the unselected colour and still
     * applies the selection colours to selected rows.
     */
    DefaultTableCellRenderer colorRenderer = new DefaultTableCellRenderer() {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if ((row % 2) == 0) setBackground(Color.WHITE);
            else setBackground(new Color(240, 240, 240));
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    };


    public ModuleManagerFrame() {
        initComponent();
    }

    /**
     * Order matters here: the title and value vectors must exist before setDataVector, and the
     * table must exist before renderers and widths are attached. The widths for columns 0 and 1
     * assume the two columns that initTableTitle creates.
     */
    private void initComponent() {
        setTitle(getProperty("title"));
        contentPanel = new JPanel();
        toolbar = new ModuleManagerToolbar(this);
        contentPanel.setLayout(new BorderLayout());
        contentPanel.add(toolbar, BorderLayout.NORTH);

        initTableTitle();
        initTableValue();
        tableModel.setDataVector(tableValue, tableTitle);
        table = new JTable(tableModel);
        // The striping renderer is attached column by column, so it covers every column the model
        // defines.
        for (int i = 0; i < table.getColumnCount(); i++) {
            table.getColumn(table.getColumnName(i)).setCellRenderer(colorRenderer);
        }
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getColumnModel().getColumn(0).setPreferredWidth(200);
        table.getColumnModel().getColumn(1).setPreferredWidth(400);
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Only a left-button double-click reacts; the first click of the pair has already
                // selected the row.
                if (SwingUtilities.isLeftMouseButton(e) && (e.getClickCount() == 2)) {
                    new DemoReportSaveFrame(getSelectReportModule()).actionEvent();
                }
            }
        });
        JPanel centPanel = new JPanel();
        centPanel.setLayout(new BorderLayout());
        // A 10-pixel border in the frame's own background colour acts as a margin around the
        // bevelled scroll pane.
        centPanel.setBorder(BorderFactory.createLineBorder(getBackground(), 10));
        JScrollPane scrollPanel = new JScrollPane(table);
        scrollPanel.setBorder(BorderFactory.createBevelBorder(2));
        centPanel.add(scrollPanel, BorderLayout.CENTER);

        contentPanel.add(centPanel, BorderLayout.CENTER);

        setContentPane(contentPanel);
        this.setSize(600, 500);
    }

    /**
     * Looks up key in the "reportdemoframe" property group through FrameCommon. It is static so
     * the toolbar and the save panels read the same labels without a frame instance.
     */
    public static String getProperty(String key) {
        return FrameCommon.getProperty(PROPERTY_FRAME_NAME, key);
    }

    private void initTableTitle() {
        tableTitle = new Vector();
        tableTitle.add(getProperty("moduleName"));
        tableTitle.add(getProperty("description"));
    }

    private void initTableValue() {
        tableValue = new Vector();
        // Each module becomes a two-cell row: the ReportModule object, which the renderer shows as
        // text, and its description. The factory caches its list, so building this frame again
        // does not reread the XML.
        for (Object o : ReportModuleFactory.getInstance().getReportModules()) {
            ReportModule module = (ReportModule) o;
            Vector v = new Vector();
            v.add(module);
            v.add(module.getDescription());
            tableValue.add(v);
        }
    }

    /**
     * Returns the module in the selected row. When no row is selected (getSelectedRow gives -1),
     * it shows the "plschoose" message and returns null, so callers must check for null. It is
     * package-private so ModuleManagerToolbar can call it.
     */
    ReportModule getSelectReportModule() {
        if (table.getSelectedRow() == -1) {
            new MessageFrame().setMessage(0, getProperty("plschoose"));
            return null;
        }
        return (ReportModule) table.getModel().getValueAt(table.getSelectedRow(), 0);
    }
}
