/*
 * Table window that lists terminal faults, paged through a UTFaultSearchModel built from a
 * SearchCase. The no-argument and boolean constructors build the frame at once with a default
 * UTFaultSearchCase. The int constructor only sets type 1, and the following setSearchCase call
 * then does the frame setup, toolbar and table load. update() runs the search again on policy
 * changes or "utevent" JMS messages. Add, edit and delete are hidden, leaving an export button and
 * a row detail view.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.UTFaultTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * 终端告警查询结果
 *
 */
public class UTFaultResultFrame extends SingleManFrame {

    private IconButton buttonExport =
        new IconButton("", "images" + File.separator + "operatorlog.png");

    /**
     * Given to SortManager together with sortableColumns; both arrays have six entries.
     */
    public String[] orderBy =
        {" order by a.Eid ", " order by b.BtsId ", " order by a.FaultType ",
            " order by a.Severity ", " order by a.Time ",
            "order by a.Content" };

    // 终端EID,用户ID,基站ID,集团ID,告警类型,严重等级,发生时间,告警信息
    public int[] sortableColumns = { 0, 2, 4, 5, 6, 7 };

    public UTFaultResultFrame() {
        this(true);
    }

    public UTFaultResultFrame(boolean isCreateSortManager) {
        super();
        SearchCase searchCase = new UTFaultSearchCase();
        this.setSearchCase(searchCase);

        setTitleName(
            FrameCommon.getProperty("fault", "utfaultresult"));

        initFrame();

        setSize(760, 600);

        // With false, no SortManager is attached here, leaving that to the caller.
        if (isCreateSortManager)
            new SortManager(
                table,
                this,
                searchCase.getConditionSQL(),
                sortableColumns,
                orderBy);

        updateToolbar();
        maximizeFrame();
    }

    /**
     * Sets type to 1 and builds nothing else, so a later setSearchCase call performs initFrame,
     * the toolbar setup and the first table load.
     */
    public UTFaultResultFrame(int type) {
        super();
        this.setType(1);
    }

    /**
     * Replaces both the search case and the model built from it, then shows the model's rows per
     * page in the page-size combo.
     */
    public void setSearchCase(SearchCase searchCase) {
        this.searchCase = searchCase;
        searchModel = new UTFaultSearchModel(searchCase);
        
        setTitleName(
            FrameCommon.getProperty("fault", "faultresult"));

        if (type == 1) {
            initFrame();
            updateToolbar();
            updateTableInfo();
            maximizeFrame();
        }
        comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
    }

    /**
     * Left empty because updateToolbar hides the add, edit and delete buttons.
     */
    public void addOneData() {}

    public void updateOneData() {}

    public void deleteOneData() {}

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Copies the selected row as each column's renderer displays it, so severity, time and EIDs
     * come out formatted rather than raw. Needs a selected row, and each renderer component must
     * be a JLabel.
     */
    public void displayOneData() {
    	UtEventEditFrame eLogFrame = new UtEventEditFrame();

        Vector dataRow = new Vector();
        for(int i=0; i < table.getColumnCount(); i++){
            JLabel comp = (JLabel)table.getCellRenderer(
                table.getSelectedRow(), i).getTableCellRendererComponent(
                    table, table.getValueAt(table.getSelectedRow(), i), true, 
                    false, table.getSelectedRow(), i);      
            dataRow.add(comp.getText());
        }
        
        eLogFrame.setData(dataRow);
        eLogFrame.actionEvent();       
    }
    
    public void update(Observable observable, Object obj) {
        if (observable instanceof FaultPolicyModel) {
            searchModel.search();
            updateTableInfo();
        }
        else {
            // the "utevent" message of the UTAlert topic (the JMS receiver hands on the message)
            try {
                // Only a payload equal to the string "utevent" triggers a refresh; any other
                // object is ignored.
                if ("utevent".equals(((ObjectMessage) obj).getObject())) {
                    searchModel.search();
                    updateTableInfo();
                }
            }
            catch (JMSException ex) {
                ClientConst.faultLogger.info(ex);
            }
        }
    }

    /* -------------工具条处理-------------------- */
    private void updateToolbar() {
        buttonExport.setRolloverIcon(
            APImageIcon.createImage(
                "images" + File.separator + "operatorlog.png"));
        buttonExport.setToolTipText(
            FrameCommon.getProperty("addcpeframe", "exportresult"));
        // Inserted at toolbar index 8 rather than appended.
        toolbar.add(buttonExport, 8);
        buttonExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                exportResultAction();
            }
        });
        buttonAdd.setVisible(false);        
        buttonEdit.setVisible(false);
        buttonDelete.setVisible(false);
    }

    private void exportResultAction() {
        FaultSearchResultExportFrame exportFrame =
            new FaultSearchResultExportFrame();
        exportFrame.setSearchCase(searchCase);
        exportFrame.actionEvent();
    }

    /**
     * Columns are looked up by their localized header text, so these property keys must give the
     * same strings the model uses as headers.
     */
    public void setColumnWidth() {
        table.getColumn(
            FrameCommon.getProperty("fault", "severity")).setMinWidth(55);

        table.getColumn(
            FrameCommon.getProperty("fault", "time")).setMinWidth(105);

        table.getColumn(
            FrameCommon.getProperty("fault", "content")).setMinWidth(250);

        table.getColumn(
            FrameCommon.getProperty(
                "resourcemanagerframe", "table.uteid")).setMinWidth(60);

        table.getColumn(
            FrameCommon.getProperty(
                "resourcemanagerframe", "table.uthomebtsid")).setMinWidth(60);

        table.getColumn(
            FrameCommon.getProperty(
                "fault", "type")).setMinWidth(80);
    }

    /**
     * Runs after the superclass renderers and replaces five of them; the terminal EID and home BTS
     * ID columns share EidCellRender.
     */
    public void setCellRender() {
        super.setCellRender();
        table.getColumn(
            FrameCommon.getProperty(
                "resourcemanagerframe", "table.uteid")).setCellRenderer(
            new EidCellRender());
        
        table.getColumn(
            FrameCommon.getProperty(
                "resourcemanagerframe", "table.uthomebtsid")).setCellRenderer(
            new EidCellRender());

        table.getColumn(
            FrameCommon.getProperty(
                "fault", "severity")).setCellRenderer(new SeverityCellRender());

        table.getColumn(
            FrameCommon.getProperty(
                "fault", "type")).setCellRenderer(new UTFaultTypeCellRender());

        table.getColumn(
            FrameCommon.getProperty(
                "fault", "time")).setCellRenderer(new DateCellRender());
    }
}
