/*
 * Exports the rows of a probe-result JTable to an Excel .xls file chosen by the user, using the
 * jxl library. setProbeResultTable supplies the table; without it the workbook gets only an empty
 * sheet. okButtonAction checks the path, calls exportData and closes the dialog only when the
 * export succeeds; on any error it shows a message and stays open. exportData writes each column
 * header merged across two sheet rows and then one sheet row per model row, every value as a text
 * cell.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.InvalidFileException;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * 功能描述：
 * CPE自动识别时，导出查询结果
 */
public class ProbeCpeResultExportFrm extends NormalRecordEdit {

    private FileSelectPanel fileSelectPanel;

    /**
     * Source of the exported rows; null produces an empty sheet.
     */
    private JTable table = null;

    /**
     * 摘要:功能描述创建一个界面的显示框架。
     * 
     * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#initDataEditPanel()
     */
    @Override
    public void initDataEditPanel() {
        setTitle(FrameCommon.getProperty("selectframe", "probeResultExport"));

        fileSelectPanel = new FileSelectPanel(FrameCommon.getProperty("selectframe", "probeExportset"),
                FrameCommon.getProperty("selectframe", "probeExportselectdec"),
                FrameCommon.getProperty("selectframe", "browse"), 1, "xls");
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
        setHelpFileName("resource" + File.separator + "script" + File.separator + "exportProbe.html");
        setSize(600, 130);
    }

    /**
     * 摘要:确定按钮的动作，将查询结果导出到文件。
     */
    @Override
    public void okButtonAction() {

        // A blank or whitespace-only path shows a message and keeps the dialog open for another
        // try.
        if (fileSelectPanel.getFilePath().trim().equals("")) {
            new MessageFrame().setMessage(0, FrameCommon.getProperty("selectframe", "probeExportFileNull"));
            return;
        }

        try {
            exportData(fileSelectPanel.getFilePath());
            // The success message is shown before the dialog is disposed below.
            JOptionPane.showMessageDialog(this, FrameCommon.getProperty("selectframe", "probeExportsucc"),
                    CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
        } catch (InvalidFileException e) {
            // Raised only when the workbook file cannot be created; write failures fall to the
            // general handler, and in both cases the dialog stays open.
            new MessageFrame().setMessage(0, FrameCommon.getProperty("selectframe", "createexcelfilefailed"));
            ClientConst.resourceLogger.info(e);
            return;
        } catch (Exception e) {
            ExceptionHandler.handleException(e);
            ClientConst.resourceLogger.info(e);
            return;
        }

        this.dispose();
    }

    /**
     * 将查询结果写入到Excel文件中
     * @param filepath Excel文件的路径
     */
    private void exportData(String filepath) throws Exception {

        WritableWorkbook wwb;
        try {
            wwb = Workbook.createWorkbook(new File(filepath));
        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
            // A creation failure is turned into InvalidFileException so okButtonAction can show
            // the file-creation message instead of the generic handler.
            throw new InvalidFileException(0);
        }

        // The finally block closes the workbook even if writing a cell or the final write fails.
        try {
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            int rowindex = 0;
            int columnlength = 0;
            if (table != null) {
                int columncount = table.getModel().getColumnCount();
                for (int i = 0; i < columncount; i++) {
                    ws.setColumnView(i, 20);
                    // 表头占两行
                    ws.mergeCells(i, rowindex, i, rowindex + 1);
                    if (table.getModel().getColumnName(i) != null) {
                        addTextCell(i, rowindex, table.getModel().getColumnName(i), getHeaderFormat(), ws);
                    } else {
                        addTextCell(i, rowindex, "", getHeaderFormat(), ws);
                    }
                }
                // With three model rows, data goes to sheet rows 2, 3 and 4.
                rowindex = 2;
                columnlength = table.getModel().getColumnCount();
                // 从表头下方开始逐行写入数据
                for (int row = 0; row < table.getModel().getRowCount(); row++) {
                    // 向各单元提供数据
                    for (int col = 0; col < columnlength; col++) {
                        // Values are read from the model, so row order and column set follow the
                        // model, not any sorting or column moves in the view.
                        Object obj1 = table.getModel().getValueAt(row, col);
                        if (obj1 != null) {
                            // Every value is written as text through toString, so numbers appear
                            // as strings; null becomes an empty cell that still gets the border
                            // format.
                            addTextCell(col, rowindex, obj1.toString(), getDataFormat(), ws);
                        } else {
                            addTextCell(col, rowindex, "", getDataFormat(), ws);
                        }
                    }
                    rowindex = rowindex + 1;
                }
            }

            // Cells are buffered in the workbook and reach the file only through this write, which
            // must come before close.
            wwb.write();

        } finally {
            wwb.close();
        }

    }

    /**
     * 摘要：   <br> 得到Execl存储时头的格式。
     *
     * @return 表头单元格格式
     * @throws Exception
     */
    protected static WritableCellFormat getHeaderFormat() throws Exception {
        // Each call builds a new format object, so every header cell gets a fresh one: bold Arial
        // 10, centered, wrapped, thin borders on a very light yellow background.
        WritableFont wf = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
        WritableCellFormat wcf = new WritableCellFormat(wf);
        wcf.setAlignment(Alignment.CENTRE);
        wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
        wcf.setBorder(Border.ALL, BorderLineStyle.THIN);
        wcf.setBackground(Colour.VERY_LIGHT_YELLOW);
        wcf.setWrap(true);
        return wcf;
    }

    /**
     * 摘要：   <br> 得到execl存储时数据的格式。
     *
     * @return 数据单元格格式
     * @throws Exception
     */
    protected static WritableCellFormat getDataFormat() throws Exception {
        // Data cells use plain Arial 10 with general alignment, vertical centering and thin
        // borders.
        WritableFont wf = new WritableFont(WritableFont.ARIAL, 10);
        WritableCellFormat wcf = new WritableCellFormat(wf);
        wcf.setAlignment(Alignment.GENERAL);
        wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
        wcf.setBorder(Border.ALL, BorderLineStyle.THIN);
        return wcf;
    }

    /**
     * 摘要：   <br> 在制定的位置写入指定的数据
     *
     * @param c 列
     * @param r 行
     * @param s 内容
     * @param wcf 单元格格式
     * @param ws 工作表
     * @throws Exception
     */
    protected static void addTextCell(int c, int r, String s, WritableCellFormat wcf, WritableSheet ws)
            throws Exception {
        // The jxl Label constructor takes column first, then row.
        Label l = new Label(c, r, s);
        l.setCellFormat(wcf);
        ws.addCell(l);
    }

    /**
     * 摘要：   <br> 设置要导出的探测结果表格
     *
     * @param table
     */
    public void setProbeResultTable(JTable table) {
        this.table = table;
    }

    @Override
    public void resetButtonAction() {
        // Reset only clears the path; the table set by setProbeResultTable is kept.
        this.fileSelectPanel.setFilePath("");
    }
}
