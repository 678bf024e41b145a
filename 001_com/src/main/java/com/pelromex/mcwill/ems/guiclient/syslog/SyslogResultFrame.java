/*
 * Shows paged system log search results in a table and keeps them current. setSearchCase wraps a
 * SyslogSearchCase in a DefaultSearchModel that runs the query. The frame observes the SyslogModel
 * singleton, re-runs the search whenever that model notifies it, and stops observing in dispose.
 * For the selected row, displayOneData opens it in EditSyslogFrame and deleteOneData removes it
 * through the model.
 */
package com.pelromex.mcwill.ems.guiclient.syslog;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.syslog.SyslogModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SyslogCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

import javax.swing.JLabel;

public class SyslogResultFrame extends SingleManFrame
{
    public SyslogResultFrame()
    {
        this.setSearchCase(new SyslogSearchCase());
        // If the default search model failed to initialize, the frame disposes itself and skips
        // the rest of setup, including observer registration.
        if (!((DefaultSearchModel) searchModel).isInitSuccessful())
        {
            super.dispose();
            return;
        }

        setTitleName(FrameCommon.getProperty("syslog", "queryresult"));
        initFrame();
        SyslogModel.getInstance().addObserver(this);
        setType(1);
        buttonAdd.setVisible(false);
        buttonDelete.setVisible(false);
        buttonEdit.setVisible(false);
        this.setSize(620, 600);
    }

    /**
     * Empty because the add button is hidden; updateOneData below is empty for the same reason
     * with the edit button.
     */
    public void addOneData()
    {
    }

    public void updateOneData()
    {
    }

    public void deleteOneData()
    {
        try
        {
            int index = table.getSelectedRow();
            // Reads the raw row at the selected index. With no selection the index is -1 and the
            // get throws, which lands in the catch below. The row's first raw field is sent to the
            // model as a Long.
            Vector vector = (Vector) dataVector.get(index);
            if (vector.get(0) != null)
            {
                SyslogModel.getInstance().deleteOne((Long) vector.get(0));
            }
        }
        catch (Exception ex)
        {
            ClientConst.sysLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
    }

    public void displayOneData()
    {
        EditSyslogFrame dialog = new EditSyslogFrame();
        Vector vec = new Vector();
        // collect the rendered text of every visible column
        for (int columnIndex = 0; columnIndex < table.getColumnCount(); columnIndex++)
        {
            // Each cell goes through its own renderer, so the dialog shows the same text as the
            // table, such as formatted times instead of raw values. The cast requires every
            // renderer to return a JLabel.
            JLabel temp = (JLabel) table.getCellRenderer(table.getSelectedRow(), columnIndex).getTableCellRendererComponent(table, table.getValueAt(table.getSelectedRow(), columnIndex), true, false, table.getSelectedRow(), columnIndex);
            vec.add(temp.getText());
        }
        // the last raw field holds the log content
        Vector temp = (Vector) dataVector.get(table.getSelectedRow());
        vec.add(temp.get(temp.size() - 1));
        // With seven columns this gives eight entries, index 7 being the content, which is the
        // layout EditSyslogFrame.setData reads.
        dialog.setData(vec);
        dialog.actionEvent();
    }

    public void update(Observable o, Object arg)
    {
        if (o instanceof SyslogModel)
        {
            // Any SyslogModel notification, including one caused by a delete from this frame,
            // re-runs the query and redraws the table.
            searchModel.search();
            updateTableInfo();
        }
    }

    public void setSearchCase(SearchCase searchCase)
    {
        super.searchCase = searchCase;
        searchModel = new DefaultSearchModel(searchCase);
        updateTableInfo();
        // Keeps the page-size combo box in step with the new model's rows per page.
        comboxPageCount.setSelectedItem(new String(searchModel.getRowOfPage() + ""));
    }

    public void setCellRender()
    {
        super.setCellRender();
        // Columns are looked up by their localized titles, so these keys must match the ones used
        // for SyslogSearchCase's title vector.
        table.getColumn(FrameCommon.getProperty("syslog", "module")).setCellRenderer(SyslogCellRender.getModuleCellRender());
        table.getColumn(FrameCommon.getProperty("syslog", "actipntype")).setCellRenderer(SyslogCellRender.getActionCellRender());
        table.getColumn(FrameCommon.getProperty("syslog", "time")).setCellRenderer(new DateCellRender());
        table.getColumn(FrameCommon.getProperty("syslog", "objtype")).setCellRenderer(SyslogCellRender.getObjTypeCellRender());
        table.getColumn(FrameCommon.getProperty("syslog", "objid")).setCellRenderer(new EidCellRender());
    }

    public void dispose()
    {
        super.dispose();
        // Unregistering stops the model from notifying a closed frame; for a frame that never
        // registered, deleteObserver does nothing.
        SyslogModel.getInstance().deleteObserver(this);
    }
}
