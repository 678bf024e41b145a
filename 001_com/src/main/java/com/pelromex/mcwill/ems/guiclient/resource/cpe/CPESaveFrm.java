/*
 * Exports every page of a search model's results into a one-sheet Excel workbook through the jxl
 * library, from a dialog that holds a file-chooser panel for xls paths. initDataEditPanel builds
 * the panel, and okButtonAction checks the path and calls exportData. The dialog closes only when
 * the export succeeds; failures are reported in a message frame. exportData writes the titles as a
 * header merged over two rows, then one row per record from row 2 down. Each non-blank value
 * passes through reformatData, which turns ID, status, version and time columns into readable
 * text.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchModel;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

public class CPESaveFrm extends NormalRecordEdit{
	
	private SearchModel searchmodel;
	
	private List tilewidthList = new ArrayList();
	
	private FileSelectPanel fileSelectPanel;
	
	/**
	 * Keeps the model whose title vector and paged data exportData reads; a null model makes
	 * exportData return before any sheet is created.
	 */
	public CPESaveFrm(SearchModel searchmodel){
		super();
		this.searchmodel = searchmodel;
	}

	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("selectframe","dataexport"));
		fileSelectPanel = new FileSelectPanel(FrameCommon.getProperty("selectframe","searchresultexportset"),FrameCommon.getProperty("selectframe","searchresultexportselectdec"),FrameCommon.getProperty("selectframe","browse"),0,"xls");
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(fileSelectPanel,BorderLayout.CENTER);
		this.setHelpFileName("resource"+File.separator+"script"+File.separator+"ResourceSaveFrm.html");
		setSize(540,130);
	}

	public void okButtonAction() {
		// A blank or whitespace-only path stops here with a message, and the dialog stays open.
		if(fileSelectPanel.getFilePath().trim().equals("")){
			new MessageFrame().setMessage(0,FrameCommon.getProperty("selectframe","searchresultexportFileNull"));
			return;
		}
		// Every failure returns before dispose, so the user can pick another path and retry; a
		// FileNotFoundException is reported with the file-in-use message.
		try {
			exportData(fileSelectPanel.getFilePath());
			JOptionPane.showMessageDialog(this,FrameCommon.getProperty("selectframe","searchresultexportsucc"),
					CLIMainFrameProUtil.getProperty("messageDialogTitle"),JOptionPane.ERROR_MESSAGE);
		}catch (FileNotFoundException e) {
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("resourcemanagerframe", "fileinuse"));
			return;
		}catch(Exception e){
			// Other exceptions are logged and their message is shown, including a
			// NumberFormatException from reformatData when an ID or version value is not numeric.
			ClientConst.resourceLogger.info(e);
			new MessageFrame().setMessage(0,e.getMessage());
			return;
		}
		this.dispose();
	}

	public void resetButtonAction() {
		fileSelectPanel.setFilePath("");
	}
	
    private void exportData(String filePath) throws Exception {
		File file = new File(filePath);
		if(!file.exists()){
			file.createNewFile();
		}
		WritableWorkbook workbook = Workbook.createWorkbook(file);
        if (searchmodel == null) {
            return;
        }
        try {
            WritableSheet sheet = workbook.createSheet("Sheet1", 0);
			//写入标题行的内容
			int datarownum = 0;
			Vector titleVetor = searchmodel.getTitleVetor();
			if(titleVetor != null){
				for(int j = 0;j<titleVetor.size();j++){
					sheet.setColumnView(j, 20);
					// Each title cell spans rows 0 and 1 of its column, so data rows begin at row
					// 2.
					sheet.mergeCells(j,datarownum,j,datarownum+1);
					String titlename = (String)titleVetor.get(j);
					if(titlename != null){
						addTextCell(j,datarownum,titlename,getHeaderFormat(),sheet);
					}else{
						addTextCell(j,datarownum,"",getHeaderFormat(),sheet);
					}
				}
				datarownum = 2;
				// Pages 0 to getTotalPage()-1 are all fetched, so the sheet covers the whole
				// result rather than the page on screen.
				int pageNum = searchmodel.getTotalPage();
				for(int i = 0;i<pageNum;i++){
					List currentpageVector = searchmodel.getFullDataOfPage(i);
					Vector aRecord = null;
					Object obj = null;
					for(int j = 0;j<currentpageVector.size();j++){
						aRecord = (Vector)currentpageVector.get(j);
						// 需要检查对象长度是否匹配，不足的部分补空字符串
						if(aRecord.size() < titleVetor.size() + 1){
							for(int a = aRecord.size();a<titleVetor.size()+1;a++){
								aRecord.add("");
							}
						}
						for(int a=0;a<titleVetor.size();a++){
							obj = aRecord.get(a+1);
							// Null or blank values become empty cells without reaching
							// reformatData, so its parsing only sees non-blank text.
							if(obj != null && !FrameCommon.getSafeDisplayValue(obj).equals("")){
								addTextCell(a,datarownum,FrameCommon.getSafeDisplayValue(reformatData(obj,(String)titleVetor.get(a))),getDataFormat(),sheet);
							}else{
								addTextCell(a,datarownum,"",getDataFormat(),sheet);
							}
						}
						datarownum++;
					}
				}
			}
			// The workbook is written only when every cell was added; close runs in every case
			// once the workbook exists.
			workbook.write();
        } finally {
            workbook.close();
        }
    }
    
    /**
     * 用于对一些特殊的数据进行更改格式
     */
    private Object reformatData(Object obj,String fieldname){
    	// Each check compares the column title with its localized property text, so these titles
    	// must match the search case's title vector; a value under any other title is returned
    	// unchanged.
    	Object returnObj = obj;
    	if(fieldname.equals(FrameCommon.getProperty("resourcemanagerframe","table.uteid"))
    		|| fieldname.equals(FrameCommon.getProperty("resourcemanagerframe","table.uthomebtsid"))){
    		// For example, the value 305419896 is parsed as a long, passed to
    		// ConvertUtil.eidToString with width 8, and prefixed with "0x".
    		long eidlong = Long.parseLong(FrameCommon.getSafeDisplayValue(obj));
    		String eid = ConvertUtil.eidToString(eidlong, 8);
    		returnObj = "0x"+eid;
    	}
    	if(fieldname.equals(FrameCommon.getProperty("resourcemanagerframe","table.utstatus"))){
    		// The raw status selects a property key; for example, status 1 looks up ut_status_1.
    		returnObj = FrameCommon.getNoneNullProperty("resourcemanagerframe","ut_status_"+FrameCommon.getSafeDisplayValue(obj),null);
    	}
    	if(fieldname.equals(FrameCommon.getProperty("resourcemanagerframe","softwareversion"))
    			|| fieldname.equals(FrameCommon.getProperty("resourcemanagerframe","standbyversion"))){
    		long ip = Long.parseLong(FrameCommon.getSafeDisplayValue(obj));
    		// Version columns hold a number that is converted by ConvertUtil.longToIp.
    		returnObj = ConvertUtil.longToIp(ip);
    	}
    	if(fieldname.equals(FrameCommon.getProperty("resourcemanagerframe","utregistertime"))){
    		Date date = null;
    		// Only Long milliseconds and Date values are formatted as yyyy-MM-dd HH:mm in the
    		// default time zone; values of other types pass through unchanged.
    		if(obj instanceof Long){
    			date = new Date(((Long)obj).longValue());
    		}else if (obj instanceof Date){
    			date = (Date)obj;
    		}
    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    		if(date != null){
    			returnObj = sdf.format(date);
    		}
    	}
    	return returnObj;
    }
    
	/**
	 * A new format object is built on each call, so every header and data cell gets its own format
	 * instance.
	 */
	protected static WritableCellFormat getHeaderFormat() throws Exception
    {
        WritableFont font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
        WritableCellFormat format = new WritableCellFormat(font);
        format.setAlignment(Alignment.CENTRE);
        format.setVerticalAlignment(VerticalAlignment.CENTRE);
        format.setBorder(Border.ALL, BorderLineStyle.THIN);
        format.setBackground(Colour.VERY_LIGHT_YELLOW);
        format.setWrap(true);
        return format;
    }

    protected static WritableCellFormat getDataFormat() throws Exception
    {
        WritableFont font = new WritableFont(WritableFont.ARIAL, 10);
        WritableCellFormat format = new WritableCellFormat(font);
        format.setAlignment(Alignment.GENERAL);
        format.setVerticalAlignment(VerticalAlignment.CENTRE);
        format.setBorder(Border.ALL, BorderLineStyle.THIN);
        return format;
    }

    protected static void addTextCell(int col, int row, String data, WritableCellFormat format,WritableSheet sheet) throws Exception
    {
        // jxl cell coordinates are zero-based, column first, then row.
        Label cell = new Label(col, row, data);
        cell.setCellFormat(format);
        sheet.addCell(cell);
    }

	
	public List getTilewidthList() {
		return tilewidthList;
	}

	public void setTilewidthList(List tilewidthList) {
		this.tilewidthList = tilewidthList;
	}


}
