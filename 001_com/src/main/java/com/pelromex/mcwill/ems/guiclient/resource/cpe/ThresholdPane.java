/*
 * Shows a read-only table of UT thresholds from which rows can be selected. The constructor loads
 * every row through UTThresholdSearchCase and copies each Object[] into a Vector in dataVector.
 * updateTable then maps those raw rows onto the eight display columns, with striped rows and
 * dedicated renderers for severity, compare type and unit. Callers can replace the rows with
 * setDataVactor, use checkInfo to check that a row is selected, and read the first-column values
 * of selected rows with getThresholdList.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.guiclient.faultman.threshhold.UTThresholdSearchCase;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.cellrender.CompareTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.UnitCellRenderer;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class ThresholdPane extends JPanel
{
    private JTable threshTable;
    /**
     * Raw rows, each a Vector in query order with at least 14 elements, since updateTable reads
     * index 0 and indexes 4 through 13.
     */
    protected Vector dataVector = new Vector();
    /**
     * Header order must match the order in which updateTable builds each row, and setCellRender
     * looks up the severity, compare type and unit columns by this exact text.
     */
    private final String[] tableTitle =
                            {
                            FrameCommon.getProperty("faultpolicy","utthreshold.sn"),
                            FrameCommon.getProperty("faultpolicy","threshold.table"),
                            FrameCommon.getProperty("faultpolicy","threshold.param"),
                            FrameCommon.getProperty("fault","severity"),
                            FrameCommon.getProperty("faultpolicy","threshold.comparetype"),
                            FrameCommon.getProperty("faultpolicy","threshold.threshold"),
                            FrameCommon.getProperty("all","unit"),
                            FrameCommon.getProperty("faultpolicy","utthreshold.cycle")
                            };

    DefaultTableCellRenderer colorRenderer = new DefaultTableCellRenderer()
                                             {
                                                 public Component getTableCellRendererComponent(JTable table
                                                         , Object value
                                                         , boolean isSelected
                                                         , boolean hasFocus
                                                         , int row, int column)
                                                 {
                                                     // Even rows are white and odd rows light grey,
                                                     // giving alternating stripes.
                                                     if (row % 2 == 0)
                                                         setBackground(Color.WHITE);
                                                     else
                                                         setBackground(new Color(240, 240, 240));
                                                     return
                                                     super.getTableCellRendererComponent(table
                                                             , value, isSelected, hasFocus, row
                                                             , column);
                                                 }
                                             };

    public ThresholdPane()
    {
        super();
        threshTable = new JTable();
        DefaultTableModel model = new DefaultTableModel()
                                  {
                                      // Every cell is read-only, so the table is used only for
                                      // viewing and selecting.
                                      public boolean isCellEditable(int row, int column)
                                      {
                                          return false;
                                      }
                                  };
        model.setDataVector(new Object[][] {}, tableTitle);
        threshTable.setModel(model);
        initTable();
        this.setLayout(new BorderLayout());
        // A border in the panel's own background colour serves as 10-pixel padding.
        this.setBorder(BorderFactory.createLineBorder(this.getBackground(),10));
        JScrollPane scp = new JScrollPane(threshTable);
        scp.setPreferredSize(new Dimension(650, 425));
        add(scp,BorderLayout.CENTER);
    }

    private void initTable()
    {
        qryThresholdDataList();
        updateTable();
    }

    private void qryThresholdDataList()
    {
        try
        {
            UTThresholdSearchCase ts = new UTThresholdSearchCase();
            // Asks for the range from 0 to getResultNumber(), which is every row the search case
            // reports.
            List dataList = ts.excuteQuery(0, ts.getResultNumber());

            // The vector is cleared before the null check, so a null result leaves the table empty
            // rather than showing old rows.
            dataVector.removeAllElements();

            if (dataList == null)
                return;

            for (int i = 0; i < dataList.size(); i++)
            {
                Object[] obs = (Object[]) dataList.get(i);
                Vector v = new Vector();
                for (int j = 0; j < obs.length; j++)
                    v.add(obs[j]);
                dataVector.add(v);
            }
        }
        catch (Exception e)
        {
            ClientConst.resourceLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    private void updateTable()
    {
        setCellRender();
        // When the platform property is cn, raw columns 7 and 9 fill the table and parameter
        // columns; otherwise columns 8 and 10 do.
        String platform = SystemConst.getProperty("platform");
        DefaultTableModel rowModel =(DefaultTableModel) threshTable.getModel();
        Vector v=rowModel.getDataVector();
        // The model's data vector is its live storage, so clearing it, adding rows in place and
        // firing fireTableDataChanged refreshes the view without building a new model.
        v.removeAllElements();
        for (int i = 0; i < dataVector.size(); i++)
        {
            Vector value = (Vector) dataVector.get(i);
            Vector vec = new Vector();
            vec.add(value.get(0));
            if (platform.equals("cn")){
                vec.add(value.get(7));
                vec.add(value.get(9));
            }
            else {
                vec.add(value.get(8));
                vec.add(value.get(10));
            }
            vec.add(value.get(4));
            // The compare type is rebuilt as an Integer from its text, so "2" becomes 2.
            vec.add(new Integer(value.get(5).toString()));
            vec.add(value.get(6));
            // The unit cell joins raw fields 11 and 12 with a comma: a and b give "a,b".
            vec.add(value.get(11).toString() + "," + value.get(12).toString());
            vec.add(value.get(13));
            v.add(vec);
        }
        rowModel.fireTableDataChanged();
    }

    public void setDataVactor(Vector dataVactor)
    {
        // Keeps the caller's Vector itself, so changes the caller makes to it later appear at the
        // next updateTable. Each element must be a Vector in the same raw layout.
        this.dataVector = dataVactor;
        updateTable();
    }
    
    public List getThresholdList()
    {
        List thresholdList = new ArrayList();
        // Reads column 0 of each selected row as a Long. JTable allows several selected rows by
        // default, so the list can hold more than one value.
        for (int i = 0; i < threshTable.getSelectedRows().length; i++)
        {
            int r = threshTable.getSelectedRows()[i];
            thresholdList.add(new Long(threshTable.getValueAt(r, 0).toString()));
        }
        return thresholdList;
    }

    public boolean checkInfo()
    {
        try
        {
            String message = "";
            // With nothing selected, the message names the threshold field and false is returned;
            // an exception also returns false.
            if (threshTable.getSelectedRowCount()==0)
            {
                message+=FrameCommon.getProperty("faultpolicy","threshold.threshold")+FrameCommon.getProperty("all","notempty")+"\n";
                MessageFrame mf = new MessageFrame();
                mf.setMessage(0, message);
                return false;
            }
            return true;
        }
        catch (Exception ex)
        {
            ClientConst.resourceLogger.info(ex);
            ExceptionHandler.handleException(ex);
            return false;
        }
    }

    public void setCellRender()
    {    		
		// The stripe renderer goes on every column first. The three specific renderers are set
		// afterwards so they replace it on the severity, compare type and unit columns.
		for (int i = 0; i < threshTable.getColumnCount(); i++)
		{
			threshTable.getColumn(threshTable.getColumnName(i)).setCellRenderer(colorRenderer);		
		}
        threshTable.getColumn(FrameCommon.getProperty("fault","severity")).setCellRenderer(new SeverityCellRender());
        threshTable.getColumn(FrameCommon.getProperty("faultpolicy","threshold.comparetype")).setCellRenderer(new CompareTypeCellRender());
        threshTable.getColumn(FrameCommon.getProperty("all","unit")).setCellRenderer(new UnitCellRenderer());
    }
}
