package com.pelromex.mcwill.ems.guiclient.resource.submap;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Panel holding one table in a scroll pane. getCheckboxValue reads the first column of every row.
 */
public class CheckboxTablePanel extends JPanel
{

    private static final long serialVersionUID = 8745261458005253934L;

    private String[] columnNames = { "1", "2", "3" };

    private Object[][] data = { { new Boolean(true), "001", "1" }, { new Boolean(false), "002", "2" } };

    CheckboxTableModel model;

    /**
     * Uses the built-in sample rows and does not assign the model field. getCheckboxValue
     * therefore needs a panel built with the two-argument constructor.
     */
    public CheckboxTablePanel()
    {
        super(new GridLayout(1, 0));

        final JTable table = new JTable(new CheckboxTableModel(data, columnNames));
        table.setPreferredScrollableViewportSize(new Dimension(500, 70));

        // Create the scroll pane and add the table to it.
        JScrollPane scrollPane = new JScrollPane(table);

        // Set up column sizes.
        initColumnSizes(table);

        // Add the scroll pane to this panel.
        add(scrollPane);
    }

    /**
     * Returns column 0 of each row in model order, not in view order. An empty model gives an
     * empty array.
     */
    public Object[] getCheckboxValue()
    {
        int count = model.getRowCount();
        Object[] ret = new Object[count];
        for (int i = 0; i < count; i++)
        {
            ret[i] = model.getValueAt(i, 0);
        }
        return ret;
    }

    /**
     * The model kept here is the one getCheckboxValue reads later.
     */
    public CheckboxTablePanel(Object[][] data, String[] columnNames)
    {
        super(new GridLayout(1, 0));

        model = new CheckboxTableModel(data, columnNames);

        final JTable table = new JTable(model);
        table.setPreferredScrollableViewportSize(new Dimension(300, 70));

        // Create the scroll pane and add the table to it.
        JScrollPane scrollPane = new JScrollPane(table);

        // Set up column sizes.
        initColumnSizes(table);

        // Add the scroll pane to this panel.
        add(scrollPane);
    }

    // Sizes each column to the wider of its header and its model's longest sample value.
    private void initColumnSizes(JTable table)
    {
        // model.longValues needs at least one entry per table column, or the loop below runs past
        // its end.
        CheckboxTableModel model = (CheckboxTableModel) table.getModel();
        TableColumn column = null;
        Component comp = null;
        int headerWidth = 0;
        int cellWidth = 0;
        Object[] longValues = model.longValues;
        TableCellRenderer headerRenderer = table.getTableHeader().getDefaultRenderer();

        for (int i = 0; i < table.getColumnCount(); i++)
        {
            column = table.getColumnModel().getColumn(i);

            // The header renderer is called with no table, only to measure the header text width.
            comp = headerRenderer.getTableCellRendererComponent(null, column.getHeaderValue(), false, false, 0, 0);
            headerWidth = comp.getPreferredSize().width;

            comp = table.getDefaultRenderer(model.getColumnClass(i)).getTableCellRendererComponent(table,
                    longValues[i], false, false, 0, i);
            cellWidth = comp.getPreferredSize().width;

            column.setPreferredWidth(Math.max(headerWidth, cellWidth));
        }
    }

    /**
     * Create the GUI and show it. For thread safety, this method should be invoked from the event dispatch thread.
     */
    private static void CreateAndShowGUI()
    {
        // Create and set up the window.
        JFrame frame = new JFrame("MyTableDemo");
        // Closing this window ends the JVM, so main is only for running the panel on its own.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // Create and set up the content pane.
        CheckboxTablePanel newContentPane = new CheckboxTablePanel();
        newContentPane.setOpaque(true); // content panes must be opaque
        frame.setContentPane(newContentPane);

        // Display the window.
        frame.pack();
        frame.setVisible(true);
    }

    /**
     * Builds the window on the event dispatch thread instead of the main thread.
     */
    public static void main(String[] args)
    {
        // Schedule a job for the event-dispatching thread:
        // creating and showing this application's GUI.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                CreateAndShowGUI();
            }
        });
    }
}
