/*
 * Opens an alert list when a table cell is double-clicked with the left button. mouseClicked
 * filters the click, and __forwardEventToButton finds the cell under the pointer and checks its
 * renderer. displayAlertList then opens a result frame filtered to a severity equal to the column
 * index plus one.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.guiclient.faultman.AlartTableCellRender;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertResultFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertSearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class JTableMouseListener extends MouseAdapter {





    /**
     * The row is y divided by the table's row height: y 45 with height 20 gives row 2. Clicks
     * outside the cell range return quietly. Only cells whose renderer component is an
     * AlartTableCellRender go further, and the click is then converted to that label's coordinates
     * and dispatched to it.
     */
    private void __forwardEventToButton(MouseEvent e)
    {
        TableColumnModel columnModel =__table.getColumnModel();
        int column = columnModel.getColumnIndexAtX(e.getX());
        int row = e.getY()/__table.getRowHeight();
        Object value;
        TableCellRenderer renderer;
        Component c;

        if(row >= __table.getRowCount() || row < 0 ||
           column >= __table.getColumnCount() || column < 0)
          return;

        renderer =    __table.getCellRenderer(row,column);
        value =    __table.getValueAt(row,column);
        c =    renderer.getTableCellRendererComponent(__table,value,true,false,row,column);
        if (!(c instanceof AlartTableCellRender))return;
        displayAlertList(column+1);
        JLabel alartRender=(JLabel)c;
        System.out.println(alartRender.getToolTipText());

        ((JLabel)c).dispatchEvent(SwingUtilities.convertMouseEvent(__table,e,(JLabel)c));
    }

    private JTable __table;
    /**
    * Create a new mouse proxy to convert mouse events for the given table
    */
    public JTableMouseListener(JTable table) {__table = table;};

    /**
    * Invokes <code>forwardEventToButton</code> on a left double click
    */
   public void mouseClicked(MouseEvent e) {
       if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
       this.__forwardEventToButton(e);
       }
   }



   /**
    * The severity is appended to an SQL condition fragment, so 2 gives " and a.Status<3 and
    * a.Severity=2". actionEvent is called only after the SortManager has been built on the frame's
    * table.
    */
   public void  displayAlertList(int severity){
       String sql = " and a.Status<3 and a.Severity="+severity;
       AlertResultFrame resultFrame = new AlertResultFrame(1);
       SearchCase sc = new AlertSearchCase();
       sc.setConditionSQL(sql);
       resultFrame.setSearchCase(sc);
       new SortManager(resultFrame.table, resultFrame, resultFrame.searchCase.getConditionSQL(),resultFrame.sortableColumns,resultFrame.orderBy);
       resultFrame.actionEvent();
   }



}
