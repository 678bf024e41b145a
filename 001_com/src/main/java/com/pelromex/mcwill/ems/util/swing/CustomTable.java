/*
 * A JTable that ends any cell edit in progress whenever the mouse moves over the table, so the
 * editor is asked to stop and keep its value.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JTable;

public class CustomTable extends JTable
{

  public CustomTable()
  {
    super();
    addMouseMotionListener(new MouseMotionListener()
    {
      public void mouseDragged(MouseEvent me)
      {

      }
      public void mouseMoved(MouseEvent me)
      {
        int row = CustomTable.this.getEditingRow();
        int col = CustomTable.this.getEditingColumn();
        // The editing row and column are -1 when no cell is being edited.
        if(row !=-1 && col !=-1)
        {
        CustomTable.this.getCellEditor(row,col).stopCellEditing();
      }

  }
  });}}
