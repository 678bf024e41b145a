/*
 * Writes a header list and rows of Object arrays into a one-sheet .xls workbook with JExcelApi and
 * reports the file path to the caller. alertInfoExport builds a timestamped file name under the
 * web application's emsdown directory and calls exportData. exportData creates the workbook,
 * writes the bold header into row 0 through buildhead and the data from row 1 through builddata,
 * then closes the workbook in a finally block. The caller gets a two-element array: the first
 * entry is empty on success or holds an error message, and the second holds the file path.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.InvalidFileException;
import com.pelromex.mcwill.ems.webclient.util.ExceptionHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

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

public class AllAlertExport {	
	
	public static String[] alertInfoExport(HttpServletRequest request,ArrayList head,List alertInfo,int rowHeight,int[] columnWidth){
		// Index 0 holds the error text and index 1 the path; both start empty, so a caller never
		// sees null.
		String[] resultStr = new String[2];
		resultStr[0] = "";
		resultStr[1] = "";
		try {
			// Copies the session id into the client properties before the export; the catch block
			// resets it to empty on failure.
			ClientConst.setProperty("sessionid",(String)request.getSession().getAttribute("sessionid"));

			// The name is alertQueryInfo followed by the current millisecond count, which keeps
			// successive exports apart.
			resultStr[1] = request.getSession().getServletContext().getRealPath(File.separator+"emsdown")
				+File.separator+"alertQueryInfo"+System.currentTimeMillis()+".xls";
			
			resultStr[1] = resultStr[1].trim();
			
			exportData(resultStr[1],head,alertInfo,rowHeight,columnWidth);
			
			File file = new File(resultStr[1]);
			// A file that is missing after a write that threw nothing is reported with the
			// createFileFail message.
			if(file.exists() && file.isFile()){
			}else{
				resultStr[0] = FrameCommon.getProperty("webclient","createFileFail");
				return resultStr;
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.toString());
			ClientConst.setProperty("sessionid","");
			resultStr[0] = ExceptionHandler.handleException(e);
		}
		
		return resultStr;
	}
	
	public static void exportData(String filePath,ArrayList head,List data,int rowHeight,int[] columnWidth) throws Exception{
		WritableWorkbook workbook = null;
        
        try {
            // A failure to create the file is logged and rethrown as InvalidFileException(0),
            // which leaves before the second try, so close is never reached with a null workbook.
            workbook = Workbook.createWorkbook(new File(filePath));
        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
            throw new InvalidFileException(0);
        }
        
        try{
        	WritableSheet ws = workbook.createSheet("Sheet1",0);  
            
            buildhead(ws,head,rowHeight,columnWidth);
            builddata(ws,data,rowHeight,columnWidth);
            
            // write must come before close; closing in finally releases the file even when
            // building cells throws.
            workbook.write();
        }finally{
        	workbook.close();
        }
	}

	/**
	 * Data starts at row 1, below the header. Each list element must be an Object array, and
	 * columnWidth needs at least as many entries as the longest array or indexing throws. Null
	 * cells are written as empty text.
	 */
	private static void builddata(WritableSheet ws,List data,int rowHeight,int[] columnWidth)throws Exception{
		int top = 1;

        int rowNum=top;
        for(int i=0;i<data.size();i++){
        	Object[] objects = (Object[])data.get(i);
		
	        ws.setRowView(rowNum, rowHeight);
	        
	        for(int j=0;j<objects.length;j++){
				ws.setColumnView(j, columnWidth[j]);
				addTextCell(j, rowNum,(null==objects[j]?"":String.valueOf(objects[j]) ), getDataFormat(), ws);	
	        }
	        rowNum++;
		}
	}

	private static void buildhead(WritableSheet ws,ArrayList head,int rowHeight,int[] columnWidth)throws Exception{
		
		int leftTemp = 0;
		int top = 0;

        for(int i=0;i<head.size();i++){
        	// writeHead returns the next column, so header i lands in column i of row 0.
        	leftTemp = writeHead(head.get(i).toString(),leftTemp,top,ws,rowHeight,columnWidth[i]);
        }
	}

	/**
	 * Despite the names, the second argument is used as the column and the third as the row, and
	 * the returned value is that column plus one.
	 */
	private static int writeHead(String s,int top,int left,WritableSheet ws,int rowHeight,int columnWidth)throws Exception{
		
		int idex = top;
				
		ws.setColumnView(top, columnWidth);
		ws.setRowView(left, rowHeight);
		addTextCell(top, left,s, getHeaderFormat(), ws);
		
		idex++;
		return idex;
	}


	protected static void addTextCell(int column,int row, String text,
			WritableCellFormat format, WritableSheet ws)throws Exception
	{
		Label form = new Label(column, row, text);
		form.setCellFormat(format);
		ws.addCell(form);	
	}

    /**
     * Builds a new format on each call: bold Arial 10, centred both ways, thin borders, wrapping,
     * light yellow fill.
     */
    private static WritableCellFormat getHeaderFormat() throws Exception {
    	WritableFont f = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
		WritableCellFormat form = new WritableCellFormat(f);
		form.setAlignment(Alignment.CENTRE);
		form.setVerticalAlignment(VerticalAlignment.CENTRE);
		form.setBorder(Border.ALL, BorderLineStyle.THIN);
		form.setBackground(Colour.VERY_LIGHT_YELLOW);
		form.setWrap(true);
	
		return form;
    }
    
    protected static WritableCellFormat getDataFormat() throws Exception
    {
    	WritableFont f = new WritableFont(WritableFont.ARIAL, 10);
		WritableCellFormat form = new WritableCellFormat(f);
		form.setAlignment(Alignment.GENERAL);
		form.setBorder(Border.ALL, BorderLineStyle.THIN);
		form.setWrap(true);
	
		return form;
    }

	public static void main(String[] args) {

	}
}
