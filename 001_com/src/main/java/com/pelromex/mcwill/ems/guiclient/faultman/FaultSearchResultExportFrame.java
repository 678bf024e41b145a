/*
 * Exports a search result to an Excel workbook written with jxl. setSearchCase stores the case and
 * picks the title and help page by its type. The user then enters a file path and record count in
 * a RecordFileSelectPanel. On OK, exportData creates the workbook and re-runs the query from row 0
 * for that count. It turns the rows into Vectors with the case's initDataVector, reshapes them per
 * case type in buildData, and writes a two-row header followed by one row per record before
 * closing the file.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.InvalidFileException;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.fault.AlertStatus;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;
import com.pelromex.mcwill.ems.util.fault.UtFaultType;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.control.EntityListFactory;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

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

public class FaultSearchResultExportFrame extends NormalRecordEdit
{
    /**
     * Created in initDataEditPanel; okButtonAction and resetButtonAction read it, so that method
     * has to run first.
     */
    private RecordFileSelectPanel fileSelectPanel;
    /**
     * Assigning through setSearchCase also updates the title and help page; writing the field
     * directly does not.
     */
    public SearchCase searchCase;
    
    public FaultSearchResultExportFrame()
    {
        super();
        setSize(500, 160);
    }
    
    /**
     * initDataEditPanel
     */
    public void initDataEditPanel()
    {
        fileSelectPanel = new RecordFileSelectPanel();
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
    }
    
    private void initDisplayInfo()
    {
        // A null case leaves everything unchanged. The checks run in order and the first match
        // wins. Case types with no branch here, such as the report cases handled in buildData,
        // keep their title and help page unchanged.
        if(searchCase != null)
        {
            if(searchCase instanceof com.pelromex.mcwill.ems.guiclient.faultman.AlertSearchCase)
            {
                setTitle(FrameCommon.getProperty("fault", "alertresult") +
                         FrameCommon.getProperty("selectframe", "dataexport"));
                setHelpFileName("fault" + File.separator + "script" +
                                File.separator + "exportalertresult.html");
            }
            else if(searchCase instanceof FaultSearchCase)
            {
                setTitle(FrameCommon.getProperty("fault", "faultresult") +
                         FrameCommon.getProperty("selectframe", "dataexport"));
                setHelpFileName("fault" + File.separator + "script" +
                                File.separator + "exportfaultresult.html");
            }            
            else if(searchCase instanceof UTAlertSearchCase)
            {
                setTitle(FrameCommon.getProperty("fault", "utalertresult") +
                         FrameCommon.getProperty("selectframe", "dataexport"));
                setHelpFileName("fault" + File.separator + "script" +
                                File.separator + "exportutalertresult.html");
            }            
            else if(searchCase instanceof UTFaultSearchCase)
            {
                setTitle(FrameCommon.getProperty("fault", "utfaultresult") +
                         FrameCommon.getProperty("selectframe", "dataexport"));                
                setHelpFileName("fault" + File.separator + "script" +
                                File.separator + "exportutfaultresult.html");
            }
        }
    }
    
    /**
     * okButtonAction
     */
    public void okButtonAction()
    {
        // A blank or whitespace-only path shows an error and keeps the dialog open.
        if (fileSelectPanel.getFilePath().trim().equals(""))
        {
            // 指定文件名为空,显示错误消息
            new MessageFrame().setMessage(0,
                                          FrameCommon.getProperty("selectframe",
                "searchresultexportFileNull"));
            return;
        }
        
        try
        {
            exportData(fileSelectPanel.getFilePath(),
                       fileSelectPanel.getRecordCount());
            // Shown once exportData returns without throwing; dispose below runs after this modal
            // dialog is closed.
            JOptionPane.showMessageDialog(this,
                                          FrameCommon.getProperty("selectframe",
                "searchresultexportsucc"),
                                          CLIMainFrameProUtil.getProperty(
                "messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
        }
        catch (InvalidFileException invae)
        {
            // Raised by exportData when the workbook file cannot be created; the dialog stays open
            // so another path can be tried.
            new MessageFrame().setMessage(0, FrameCommon.getProperty("selectframe", "createexcelfilefailed"));
            ClientConst.faultLogger.info(invae);
            return;
        }
        catch (Exception e)
        {
            // Any other failure, such as the query or writing cells, is handled generically and
            // also leaves the dialog open.
            ExceptionHandler.handleException(e);
            ClientConst.faultLogger.info(e);
            return;
        }
        dispose();
    }
    
    private void exportData(String argFilePath, int argExportCount) throws
        Exception
    {
        WritableWorkbook workbook = null;
        // create excel file
        try
        {
            // Any failure creating the file is logged and turned into InvalidFileException, which
            // okButtonAction reports with its own message.
            workbook = Workbook.createWorkbook(new File(argFilePath));
        }
        catch (Exception ex)
        {
            ClientConst.faultLogger.info(ex);
            throw new InvalidFileException(0);
        }
        
        // With no search case, the method returns before any sheet is created.
        if(searchCase == null)
        {
            return;
        }
        
        // The export always starts at row 0 and asks for argExportCount rows. It therefore covers
        // the first records that match the conditions, not the page shown on screen.
        List datas=searchCase.excuteQuery(0,argExportCount);
        Vector unitTableDatas=new Vector();
        searchCase.initDataVector(datas, unitTableDatas);
        
        Vector vctContent = buildData(unitTableDatas);
        
        try
        {
            // Sheet creation and all writing sit inside try, so the finally block closes the
            // workbook even when adding a cell throws.
            WritableSheet sheet = workbook.createSheet("Sheet1", 0);
            
            int rowIndex = 0;
            Vector vctTitle = searchCase.getTitleVetor();
            if (vctTitle != null)
            {
                // Create Title Row
                for (int i = 0; i < vctTitle.size(); i++)
                {
                    // Each title column is set 20 characters wide, and its cell is merged over
                    // rows 0 and 1. This is why content starts at row 2.
                    sheet.setColumnView(i, 20);
                    sheet.mergeCells(i, rowIndex, i, rowIndex + 1);
                    String strTmp = (String) vctTitle.get(i);
                    // A null title is written as an empty cell, so the column still gets the
                    // header border and fill.
                    if (strTmp != null)
                    {
                        addTextCell(i, rowIndex, strTmp, getHeaderFormat(),
                                    sheet);
                    }
                    else
                    {
                        addTextCell(i, rowIndex, "", getHeaderFormat(), sheet);
                    }
                }
                
                rowIndex += 2; //title spans two rows
                // Create Content Row
                for (int i = 0; i < vctContent.size(); i++)
                {
                    Vector vctRow = (Vector) vctContent.get(i);
                    
                    for (int j = 0; j < vctRow.size(); j++)
                    {
                        Object abstractData = vctRow.get(j);
                        // Null values become empty text cells that keep the data border;
                        // everything else is written through toString.
                        if (abstractData != null)
                        {
                            addTextCell(j, rowIndex, abstractData.toString(),
                                        getDataFormat(), sheet);
                        }
                        else
                        {
                            addTextCell(j, rowIndex, "", getDataFormat(), sheet);
                        }
                    }
                    
                    rowIndex++;
                }
                
            }
            // Runs even when the title vector is null, in which case the sheet is left empty.
            workbook.write();
        }
        finally
        {
            workbook.close();
        }
    }
    
    /**
     * Picks raw columns by index for each case type and turns codes into text. Severities and
     * alert statuses become descriptions, fault types become properties, entity ids become names,
     * and millisecond times become date strings. A case type with no branch still adds an empty
     * row for each record.
     */
    private Vector buildData(Vector vctContent) throws Exception
    {
        Vector newData = new Vector();
        for(int i = 0 ; i < vctContent.size() ; i++)
        {
            Vector rowData = (Vector)vctContent.get(i);
            Vector unitData = new Vector();
            if(searchCase instanceof AlertSearchCase)
            {
                // Severity at raw index 5 and status at index 8 are read with intValue, so they
                // must be non-null Integers; fault type and entity are null-checked below.
                unitData.add(rowData.get(1));
                unitData.add(SeverityInfo.getProperty(((Integer)rowData.get(5)).intValue(),
                        "description"));
                unitData.add(getDateStr((Long)rowData.get(6)));
                unitData.add(rowData.get(7));
                unitData.add(AlertStatus.getTypeDescription(((Integer) rowData.get(8)).intValue()));
                // Null values stay null here and become empty cells in exportData.
                if(rowData.get(4) == null)
                {
                    unitData.add(null);
                }
                else
                {
                    unitData.add(FaultType.getFaultType().getProperty(String.valueOf(rowData.get(4))));
                }
                if(rowData.get(2) == null)
                {
                    unitData.add(null);
                }
                else
                {
                    unitData.add(EntityListFactory.getEnityName((Long)rowData.get(2),
                            ModuleConst.FAULT));
                }
                unitData.add(rowData.get(3));
                unitData.add(rowData.get(15));
            }
            else if(searchCase instanceof FaultSearchCase)
            {
                // These are the raw indices that FaultSearchModel uses for its first eight
                // columns. The sheet therefore lines up with the eight FaultSearchCase titles:
                // network element, severity, time, content, type, entity, entity index and alarm
                // code.
                unitData.add(rowData.get(1));
                unitData.add(SeverityInfo.getProperty(((Integer)rowData.get(6)).intValue(),
                        "description"));
                unitData.add(getDateStr((Long)rowData.get(7)));
                unitData.add(rowData.get(8));
                if(rowData.get(4) == null)
                {
                    unitData.add(null);
                }
                else
                {
                    unitData.add(FaultType.getFaultType().getProperty(String.valueOf(rowData.get(4))));
                }
                if(rowData.get(2) == null)
                {
                    unitData.add(null);
                }
                else
                {
                    unitData.add(EntityListFactory.getEnityName((Long)rowData.get(2),
                            ModuleConst.FAULT));
                }
                unitData.add(rowData.get(3));
                unitData.add(rowData.get(5));
            }
            else if(searchCase instanceof UTAlertSearchCase)
            {
                // Raw indices 1 and 4 must be Longs and go through ConvertUtil.eidToString.
                // Severity at 7 and status at 8 must be non-null Integers.
                unitData.add(ConvertUtil.eidToString((Long)rowData.get(1), 8));                
                unitData.add(rowData.get(2));
                unitData.add(ConvertUtil.eidToString((Long)rowData.get(4), 8));
                unitData.add(rowData.get(3));
                unitData.add(rowData.get(6));
                unitData.add(SeverityInfo.getProperty(((Integer)rowData.get(7)).intValue(),
                        "description"));
                unitData.add(AlertStatus.getTypeDescription(((Integer) rowData.get(8)).intValue()));
                unitData.add(UtFaultType.getFaultType().getProperty(String.valueOf(rowData.get(11))));
            }
            else if(searchCase instanceof UTFaultSearchCase)
            {
                unitData.add(ConvertUtil.eidToString((Long)rowData.get(1), 8));                
                unitData.add(rowData.get(2));
                unitData.add(ConvertUtil.eidToString((Long)rowData.get(4), 8));
                unitData.add(rowData.get(3));  
                // Fault type at index 10 and severity at 7 may be null; each then becomes an empty
                // cell.
                if(rowData.get(10) == null)
                {
                    unitData.add(null);
                }
                else
                {
                    unitData.add(UtFaultType.getFaultType().getProperty(String.valueOf(rowData.get(10))));
                }
                if(rowData.get(7) == null)
                {
                    unitData.add(null);
                }
                else
                {
                    unitData.add(SeverityInfo.getProperty(((Integer)rowData.get(7)).intValue(),
                            "description"));
                }
                unitData.add(rowData.get(6));
            }
            else if(searchCase instanceof RptAlertSearchCase)
            {
                // Same layout as the UT alert branch, except that the time at raw index 5 is
                // formatted as a date and takes the place of index 3.
                unitData.add(ConvertUtil.eidToString((Long)rowData.get(1), 8));
                unitData.add(rowData.get(2));
                unitData.add(ConvertUtil.eidToString((Long)rowData.get(4), 8));
                unitData.add(getDateStr((Long)rowData.get(5)));
                unitData.add(rowData.get(6));
                unitData.add(SeverityInfo.getProperty(((Integer)rowData.get(7)).intValue(),
                        "description"));
                unitData.add(AlertStatus.getTypeDescription(((Integer) rowData.get(8)).intValue()));
                unitData.add(UtFaultType.getFaultType().getProperty(String.valueOf(rowData.get(11))));
            }
            else if(searchCase instanceof RptFaultSearchCase)
            {
                // Differs from the UT fault branch in three ways: index 3 is dropped, fault type
                // and severity are not null-checked, and the time at index 5 is formatted and
                // placed before index 6.
                unitData.add(ConvertUtil.eidToString((Long)rowData.get(1), 8));
                unitData.add(rowData.get(2));
                unitData.add(ConvertUtil.eidToString((Long)rowData.get(4), 8));
                unitData.add(UtFaultType.getFaultType().getProperty(String.valueOf(rowData.get(10))));
                unitData.add(SeverityInfo.getProperty(((Integer)rowData.get(7)).intValue(),
                        "description"));
                unitData.add(getDateStr((Long)rowData.get(5)));
                unitData.add(rowData.get(6));
            }
            newData.add(unitData);
        }
        return newData;
    }
    
    /**
     *
     * @param MileSec Long
     * @return String
     */
    private String getDateStr(Long MileSec)
    {
        if (MileSec != null)
        {
            Date d = new Date(MileSec.longValue());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(d);
        }
        return null;
    }    
    
    /**
     * Builds a new format object on each call, so every header cell gets its own bold Arial 10
     * format. It is centred both ways, with a thin border on every side, a very light yellow fill
     * and wrapped text.
     */
    protected static WritableCellFormat getHeaderFormat() throws Exception
    {
        WritableFont wf = new WritableFont(WritableFont.ARIAL,
                                           10, WritableFont.BOLD);
        WritableCellFormat wcf = new WritableCellFormat(wf);
        wcf.setAlignment(Alignment.CENTRE);
        wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
        wcf.setBorder(Border.ALL, BorderLineStyle.THIN);
        wcf.setBackground(Colour.VERY_LIGHT_YELLOW);
        wcf.setWrap(true);// 自动换行
        return wcf;
    }
    
    /**
     * Plain Arial 10 with general horizontal alignment; unlike the header format, it has no fill
     * and no wrapping.
     */
    protected static WritableCellFormat getDataFormat() throws Exception
    {
        WritableFont wf = new WritableFont(WritableFont.ARIAL, 10);
        WritableCellFormat wcf = new WritableCellFormat(wf);
        wcf.setAlignment(Alignment.GENERAL);
        wcf.setVerticalAlignment(VerticalAlignment.CENTRE); // 垂直居中
        wcf.setBorder(Border.ALL, BorderLineStyle.THIN);
        return wcf;
    }
    
    /**
     * Every value goes in as a text Label, so numbers and dates are stored as text in the sheet.
     */
    protected static void addTextCell(int column, int row, String text,
                                      WritableCellFormat cellFormat,
                                      WritableSheet sheet) throws Exception
    {
        Label label = new Label(column, row, text);
        label.setCellFormat(cellFormat);
        sheet.addCell(label);
    }
    
    public void resetButtonAction()
    {
        // Only the file path is cleared; the record count and the search case stay as they were.
        fileSelectPanel.setFilePath("");
    }
    
    public SearchCase getSearchCase()
    {
        return searchCase;
    }
    
    public void setSearchCase(SearchCase argSearchCase)
    {
        // Must be called before OK, because without a case exportData returns before writing a
        // sheet.
        searchCase = argSearchCase;
        initDisplayInfo();
    }
}
