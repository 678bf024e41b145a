/*
 * Shows a paged, read-only table of reported fault records, with rows supplied by an
 * RptFaultSearchModel built from the search case. When sorting is enabled, a SortManager links
 * each sortable column index to the matching ORDER BY clause and the search case's condition SQL.
 * Viewing a selected row copies its rendered cell texts into an RtpEventEditFrame. A
 * FaultPolicyModel notification, or the argument "utevent", re-runs the search and refreshes the
 * table.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.UTFaultTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.TableCellRenderer;

public class RptFaultResultFrame extends SingleManFrame {

    /**
     * Entry i is the sort clause for table column i, so this order must follow the column order;
     * every index in sortableColumns needs an entry here.
     */
    public String orderBy[] = { " order by c.UserId ", " order by a.Eid ",
                                " order by b.BtsId ",
                                " order by a.FaultType ",
                                " order by a.Severity ", " order by a.Time ",
        "order by a.Content"
    };

    //sortableColumns规定那些列可以进行排序
    public int[] sortableColumns = {
        0, 1, 2, 3, 4, 5, 6};

    //无任何参数的构造函数，进行排序
    public RptFaultResultFrame() {
        this(true);

    }

    //enableSort:表示是否对表格进行排序操作,为true表示进行排序操作。为false,不进行表格排序操作。
    public RptFaultResultFrame(boolean enableSort) {
        // Installs the search case and its RptFaultSearchModel first; the SortManager below reads
        // this search case's condition SQL.
        setSearchCase(new RptFaultSearchCase());
        setTitleName(FrameCommon.getProperty("fault", "Rptfaultresult"));
        initFrame();
        if (enableSort) {
            SortManager sortManager = new SortManager(table, this,
                    searchCase.getConditionSQL(), sortableColumns, orderBy);
        }
        // Hides the editing buttons so the frame stays view-only; the matching methods below are
        // empty.
        buttonAdd.setVisible(false);
        buttonEdit.setVisible(false);
        buttonDelete.setVisible(false);
        setTitleName(FrameCommon.getProperty("fault", "Rptfaultresult"));
        setSize(620, 600);
    }

    public RptFaultResultFrame(int type) {

        buttonAdd.setVisible(false);
        buttonEdit.setVisible(false);
        buttonDelete.setVisible(false);

        // Marks the frame as type 1, so a later setSearchCase call builds the frame and loads data
        // itself; this constructor calls neither.
        setType(1);
        setSize(620, 600);

        buttonAdd.setVisible(false);
        buttonEdit.setVisible(false);
        buttonDelete.setVisible(false);
    }

    public void setSearchCase(SearchCase searchcase) {
        this.searchCase = searchcase;
        searchModel = new RptFaultSearchModel(searchcase);
        // Only type 1 frames build and fill themselves here; the boolean constructor calls
        // initFrame itself after this returns.
        if (type == 1) {
            setTitleName(FrameCommon.getProperty("fault", "Rptfaultresult"));
            initFrame();
            updateTableInfo();
        }
        // Selects the model's rows-per-page value by its string form, e.g. 20 selects the item
        // "20".
        comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
    }

    public void addOneData() {

    }

    //编辑数据
    public void updateOneData() {
    }

    //删除数据
    public void deleteOneData() {
    }

    public void setType(int _type) {
        type = _type;
    }

    //查看数据
    public void displayOneData() {
        // Builds the detail from each column's displayed text rather than the raw cell values, so
        // dates, severities and fault types arrive already formatted.
        RtpEventEditFrame event_detail_frame = new RtpEventEditFrame();

        java.util.Vector cur_row_data = new java.util.Vector();

        for (int i = 0; i < table.getColumnCount(); i++) {
            TableCellRenderer tableCellRenderer = table.getCellRenderer(table
                    .getSelectedRow(), i);
            // Needs a selected row, and every column renderer must return a JLabel for this cast.
            JLabel cellComp = (JLabel) tableCellRenderer
                    .getTableCellRendererComponent(table, table.getValueAt(
                            table.getSelectedRow(), i),
                                                   true, false, table.
                                                   getSelectedRow(), i);

            cur_row_data.add(cellComp.getText());
        }
        event_detail_frame.setData(cur_row_data);
        event_detail_frame.actionEvent();

        return;
    }

    //根据数据生成结果
    public void update(Observable o, Object arg) {
        // Any observable other than FaultPolicyModel must pass a String argument, since arg is
        // cast before comparing.
        if (o instanceof FaultPolicyModel) {
            searchModel.search();
            updateTableInfo();
        }
        // 更新
        else if (((String) arg).equals("utevent")) {
            searchModel.search();
            updateTableInfo();
        }
    }

    //设置列渲染
    public void setCellRender() {
        super.setCellRender();
        // Columns are found by their localized header text; Swing's getColumn throws
        // IllegalArgumentException if no header matches the property value.
        table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                                                "rpt_eid")).setCellRenderer(
                new EidCellRender());
        table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                                                "rpt_connectbts")).
                                                setCellRenderer(new EidCellRender());

        table.getColumn(FrameCommon.getProperty("fault",
                                                "severity")).setCellRenderer(
                new SeverityCellRender());

        table.getColumn(FrameCommon.getProperty("fault",
                                                "type")).setCellRenderer(
                new UTFaultTypeCellRender());
        table.getColumn(FrameCommon.getProperty("fault",
                                                "time")).setCellRenderer(
                                                new DateCellRender());

    }
}
