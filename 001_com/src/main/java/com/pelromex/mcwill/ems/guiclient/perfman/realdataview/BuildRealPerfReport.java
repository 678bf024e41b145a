/*
 * Builds an Excel report of real-time performance data with jxl: a header row of parameter names,
 * then one row for each completed data item, and later adds newly completed items to the saved
 * file. initExcel writes the header and the items of dataitemAry, and records in mpWrtIndx the
 * line index of each row it writes. updatefile reopens the file and uses that map to insert only
 * lines not yet written, so initData must run before updatefile. maxWriteInx holds the highest
 * line index written by either path, and initColumns sets where the header and data rows start.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.write.WritableFont;
import jxl.write.WritableWorkbook;

public class BuildRealPerfReport  extends BuildReportBase{

    private static final DateFormat form = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private RealDataModule.DataItem[] dataitemAry;
    /**
     * Grows only by taking the larger of itself and each written line index, so it never moves
     * backwards.
     */
    private long maxWriteInx;

    // line indexes already written to the sheet
    private Map<Long,Long> mpWrtIndx;

    public BuildRealPerfReport(){
        super();
        init();
    }

    public BuildRealPerfReport(String fileName){
        super(fileName);
        init();
    }

    public BuildRealPerfReport(String fileName, ReportData data){
        super(fileName, data);
        init();
    }

    private void init()
    {
        // Only maxWriteInx is reset here; mpWrtIndx stays null until initData creates it.
        maxWriteInx = 0;
    }

    protected void initExcel() throws Exception {
        // The header is written before the data rows, and both are written through addTextCell.
        initHeader();
        initData();
    }

    /**
     *  Writes the parameter names as the header row.
     **/
    private void initHeader() throws Exception
    {
        // Writes one header cell per parameter on row headerStartRow, in consecutive columns
        // starting at headerStartColumn.
        List paramlist = data.getParaList();

        for (int i=0; i<paramlist.size(); i++){
            String paramName = (String) data.getParaList().get(i);
            addTextCell(headerStartColumn+i, headerStartRow, paramName, getHeaderFormat());
        }
    }

    /**
     *  Writes the completed data lines and remembers their line indexes.
     */
    private void initData() throws Exception
    {
        // The map is cleared on a rebuild so that lines from an earlier build are not skipped
        // later by updatefile.
        if (mpWrtIndx == null)
        {
            mpWrtIndx = new HashMap<Long,Long>();
        }
        else
        {
            mpWrtIndx.clear();
        }

        // The column count comes from the parameter list, not from the length of each data line.
        int maxcols = data.getParaList().size();

        // A null dataitemAry writes no data rows.
        for (int i=0; dataitemAry != null && i<dataitemAry.length; i++)
        {
            RealDataModule.DataItem dataitem = dataitemAry[i];
            long lineIndex = dataitem.getLineIndex();

            // An incomplete item is skipped but still uses its index i, so its row stays blank: if
            // only items 0 and 2 are completed, they land on rows 5 and 7 and row 6 stays empty.
            if(dataitem.isRecvCompleted())
            {
                String[] colValue = dataitem.getDataLine();

                // A long line is cut to the parameter count and a short one is padded: with 4
                // parameters and 2 values, columns 0 and 1 get the values and columns 2 and 3 get
                // empty cells.
                int col_numbers = Math.min(maxcols, colValue.length);
                for (int colindex=0; colindex<col_numbers; colindex++){
                    addTextCell(dataStartColumn+colindex, dataStartRow+i, colValue[colindex], getDataFormat());
                }
                if( col_numbers < maxcols)
                {	// pad missing columns with empty cells
                    for (int colindex=col_numbers; colindex<maxcols; colindex++){
                        addTextCell(dataStartColumn+colindex, dataStartRow+i, new String(""), getDataFormat());
                    }
                }

                maxWriteInx = maxWriteInx>lineIndex?maxWriteInx:lineIndex;

                Long lineInx = new Long(lineIndex);
                mpWrtIndx.put(lineInx, lineInx);
            }
        }
    }

    protected void initColumns(){
        // Rows are zero-based, so the header sits on the fifth row and data starts on the sixth;
        // row 3 above them receives the time range in updatefile.
        columns = data.getParaList().size();
        headerStartColumn = 0;
        headerStartRow = 4;
        dataStartColumn = 0;
        dataStartRow = 5;

    }

    /**
     * No HTML output is produced for this report.
     */
    protected void initHtml() throws Exception{

    }

    public RealDataModule.DataItem[] getDataitemAry() {
        return dataitemAry;
    }

    public void setDataitemAry(RealDataModule.DataItem[] dataitemAry) {
        this.dataitemAry = dataitemAry;
    }

    /**
     *  Inserts the newly completed data lines into the existing file.
     */
    public void updatefile(RealDataModule.DataItem[] pDataitemAry)
    {
        try
        {
            this.dataitemAry = pDataitemAry;
            int maxcols = data.getParaList().size();
            int update_num = 0;

            // Reads the saved workbook and opens a writable copy that targets the same file, so
            // write() replaces the file on disk.
            Workbook wb = Workbook.getWorkbook(new File(this.getFileName()) );

            WritableWorkbook wwb = Workbook.createWorkbook(new File(this.getFileName()), wb);

            // The inherited sheet field is switched to the copy's Sheet1 before any cell is added.
            sheet = wwb.getSheet("Sheet1");

            for (int i=0; dataitemAry != null && i<dataitemAry.length; i++)
            {
                RealDataModule.DataItem dataitem = dataitemAry[i];
                long lineIndex = dataitem.getLineIndex();
                Long lineInx = new Long(lineIndex);

                // mpWrtIndx is created only by initData, so updatefile relies on the report having
                // been built first.
                Long _Val = mpWrtIndx.get(lineInx);
                // only lines not yet written
                if ( dataitem.isRecvCompleted() && _Val == null)
                {
                    String[] colValue = dataitem.getDataLine();

                    int col_numbers = Math.min(maxcols, colValue.length);

                    // Each new line is inserted at the top of the data area in array order, which
                    // pushes older rows down: two new lines go to rows 5 and 6, and the previous
                    // row 5 moves to row 7.
                    sheet.insertRow(dataStartRow+update_num);

                    for (int colindex=0; colindex<col_numbers; colindex++){
                        // A null value is written as an empty cell.
                        if(colValue[colindex] != null)
                        {
                            addTextCell(dataStartColumn+colindex, dataStartRow+update_num, colValue[colindex], getDataFormat());

                        }
                        else
                        {
                            addTextCell(dataStartColumn+colindex, dataStartRow+update_num, new String(""), getDataFormat());
                        }
                    }
                    if( col_numbers < maxcols)
                    {	// pad missing columns with empty cells
                        for (int colindex=col_numbers; colindex<maxcols; colindex++){
                            addTextCell(dataStartColumn+colindex, dataStartRow+update_num, new String(""), getDataFormat());
                        }
                    }

                    maxWriteInx = maxWriteInx>lineIndex?maxWriteInx:lineIndex;
                    mpWrtIndx.put(lineInx,lineInx);

                    update_num++;
                }

            }

            // time range of the report
            String fsDay = data.getStartDay();
            // The time range runs from the report's start day up to the moment of this update.
            Date end = new Date(System.currentTimeMillis());
            String feDate = this.form.format(end);
            WritableFont wf= new  WritableFont(WritableFont.ARIAL, 20);

            // The range text goes on row 3, two columns before the last parameter count; with 6
            // parameters it lands in column 4.
            addTextCell(0+columns-2, 3, fsDay+" ~ "+feDate, this.getTitleFormat(null));

            // Nothing reaches the file until write(), and close() then releases the workbook.
            wwb.write();
            wwb.close();

        }
        catch (Exception ex)
        {
            // Failures are logged and passed to the exception handler, and nothing is rethrown to
            // the caller.
            ClientConst.faultLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
    }
}
