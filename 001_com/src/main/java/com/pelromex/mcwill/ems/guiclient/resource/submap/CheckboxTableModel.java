package com.pelromex.mcwill.ems.guiclient.resource.submap;

import javax.swing.table.AbstractTableModel;

/**
 * Table model whose first column is a check box (Boolean) the user may tick; the other cells are
 * read-only. longValues holds, per column, the value with the longest text, used for sizing.
 */
public class CheckboxTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 1L;

    private Object[][] data;

    private String[] columnNames;

    public Object[] longValues;

    public CheckboxTableModel(Object[][] data, String[] columnNames)
    {
        this.data = data;
        this.columnNames = columnNames;
        // One slot per column; with no rows every slot stays null.
        longValues = new Object[columnNames.length];
        for (int i = 0; i < data.length; i++)
        {
            for (int j = 0; j < columnNames.length; j++)
            {
                // An empty slot takes the first row's value; after that only a strictly longer
                // String.valueOf text replaces it, so on a tie the earlier row stays. For example
                // "ab" and then "xy" keeps "ab", and a null cell counts as the 4-character text
                // "null".
                if (longValues[j] == null
                        || String.valueOf(data[i][j]).length() > String.valueOf(longValues[j]).length())
                {
                    longValues[j] = data[i][j];
                }
            }
        }
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public int getRowCount()
    {
        return data.length;
    }

    public String getColumnName(int col)
    {
        return columnNames[col];
    }

    public Object getValueAt(int row, int col)
    {
        return data[row][col];
    }

    /**
     * The class of the first row's value, so a Boolean column is drawn as check boxes.
     */
    public Class getColumnClass(int c)
    {
        if (data.length == 0 || data[0][c] == null)
        {
            return Object.class;
        }
        return data[0][c].getClass();
    }

    public boolean isCellEditable(int row, int col)
    {
        // Only the check box column can be edited.
        return col == 0;
    }

    public void setValueAt(Object value, int row, int col)
    {
        // This writes into the array given to the constructor, because the model keeps that array
        // itself and no copy.
        data[row][col] = value;
        // Tells listeners so the ticked cell is repainted.
        fireTableCellUpdated(row, col);
    }
}
