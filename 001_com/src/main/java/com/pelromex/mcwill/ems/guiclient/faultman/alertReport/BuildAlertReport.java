/*
 * Renders a ReportData both as an Excel sheet and as HTML table rows. Only initColumns sets exts,
 * the column count and the start positions, and the header and row layout depend on those values.
 * Both outputs write a header row and then one row for each period × object × parameter, plus one
 * more level for each extension when exts > 0. Values are read from data.getValues() with the key
 * "objectId-para-time", or "objectId-para-extName-time" when extensions are used.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmap;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportExt;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;

import java.util.Iterator;
import java.util.List;

public class BuildAlertReport extends BuildReportBase{

	/** 普通列数 */
	private static final int VALUE_COLUMNS = 2;
	
	/** 包含多值列数 */
	private static final int EXT_VALUE_COLUMNS = 3;
	
	/** 扩展类型数量 */
	private int exts = 0;
	
	public BuildAlertReport(){
		super();
	}
	
	public BuildAlertReport(String fileName){
		super(fileName);
	}
	
	public BuildAlertReport(String fileName,ReportData data){
		super(fileName,data);
	}
	
	/**
	 * 生成EXCEL
	 * @throws Exception
	 */
	protected void initExcel() throws Exception{
		// initHeader and initData both read exts, so they depend on initColumns having set it.
		initHeader();
		initData();		
	}
	
	/**
	 * 生成表头
	 * @throws Exception
	 */
	private void initHeader() throws Exception{
		// Header cells sit on headerStartRow; columns 0 to 3 are always name, type, parameter and
		// time.
		addTextCell(headerStartColumn,headerStartRow,ModuleManagerFrame.getProperty("netElementName"),getHeaderFormat());
		addTextCell(headerStartColumn+1,headerStartRow,ModuleManagerFrame.getProperty("netElementType"),getHeaderFormat());
		addTextCell(headerStartColumn+2,headerStartRow,ModuleManagerFrame.getProperty("paraName"),getHeaderFormat());
		addTextCell(headerStartColumn+3,headerStartRow,ModuleManagerFrame.getProperty("dateTime"),getHeaderFormat());
		// With extensions, column 4 holds the extension name and the value moves to column 5,
		// matching initData and the six columns set by initColumns.
		if(exts>0){
			addTextCell(headerStartColumn+4,headerStartRow,ModuleManagerFrame.getProperty("paraExt"),getHeaderFormat());
			addTextCell(headerStartColumn+5,headerStartRow,ModuleManagerFrame.getProperty("paraValue"),getHeaderFormat());	
		}else{
			addTextCell(headerStartColumn+4,headerStartRow,ModuleManagerFrame.getProperty("paraValue"),getHeaderFormat());
		}
		
	}
	
	/**
	 * 生成数据列表
	 * @throws Exception
	 */
	private void initData() throws Exception{
		// Rows nest period, then object, then parameter, then extension, and i_row counts the rows
		// written below dataStartRow. For example, 2 periods, 3 objects and 4 parameters with no
		// extensions give 24 rows, from row 5 to row 28.
		Iterator i = data.getTimeList().iterator();
		int i_row = 0;
		String s_objectId = "";
		String s_objectName = "";
		String s_objectTypeName = "";
		int objType = data.getObjType();
		while(i.hasNext()){
			String time = (String)i.next();
			Iterator objIt = data.getObjectList().iterator();
			while(objIt.hasNext()){
				// Every element of the object list must match objType, or the cast throws
				// ClassCastException; network elements get the "t_submap_1" type label and submaps
				// get "t_submap_0".
				if(objType==AlertReportUtil.OBJ_TYPE_NE){
					TRmNe ne = (TRmNe)objIt.next();
					s_objectId = ne.getId().toString();
					s_objectName = ne.getName();
					s_objectTypeName = FrameCommon.getProperty("addsubmapframe","t_submap_1");					
				}else{
					TRmSubmap submap = (TRmSubmap)objIt.next();
					s_objectId = submap.getId().toString();
					s_objectName = submap.getSubmapName();				
					s_objectTypeName = FrameCommon.getProperty("addsubmapframe","t_submap_0");					
				}
				Iterator paraIt = data.getParaList().iterator();
				while(paraIt.hasNext()){
					String para = (String)paraIt.next();
					if(exts>0){
						Iterator extIt = data.getExtList().iterator();
						while(extIt.hasNext()){
							ReportExt ext = (ReportExt)extIt.next();
							addTextCell(dataStartColumn,dataStartRow+i_row,s_objectName,getDataFormat());
							addTextCell(dataStartColumn+1,dataStartRow+i_row,s_objectTypeName,getDataFormat());
							addTextCell(dataStartColumn+2,dataStartRow+i_row,para,getDataFormat());
							addTextCell(dataStartColumn+3,dataStartRow+i_row,time,getDataFormat());
							addTextCell(dataStartColumn+4,dataStartRow+i_row,ext.getName(),getDataFormat());
							// The extension name sits between parameter and time in the key; the
							// value must be present and numeric, because it goes straight to
							// Double.parseDouble.
							addNumberCell(dataStartColumn+5,dataStartRow+i_row,Double.parseDouble((String)data.getValues().get(s_objectId+"-"+para+"-"+ext.getName()+"-"+time)),getNumberFormat("#.##"));
							i_row ++ ;
						}
					}else{
						addTextCell(dataStartColumn,dataStartRow+i_row,s_objectName,getDataFormat());
						addTextCell(dataStartColumn+1,dataStartRow+i_row,s_objectTypeName,getDataFormat());
						addTextCell(dataStartColumn+2,dataStartRow+i_row,para,getDataFormat());
						addTextCell(dataStartColumn+3,dataStartRow+i_row,time,getDataFormat());
						// The key must equal the id-para-time key written by AlertReportSaveUtil.
						// A missing value is written as an empty text cell.
						String value = (String)data.getValues().get(s_objectId+"-"+para+"-"+time);
						if(value==null){
							addTextCell(dataStartColumn+4,dataStartRow+i_row,"",getDataFormat());
						}else{
							// Stored values are strings; they are parsed and shown with the "#.##"
							// pattern, so 3.14159 appears as 3.14.
							addNumberCell(dataStartColumn+4,dataStartRow+i_row,Double.parseDouble(value),getNumberFormat("#.##"));
						}
						i_row++;
					}
						
				}
			}
		}
	}

	/**
	 * 生成HTML
	 * @throws Exception
	 */
	protected void initHtml() throws Exception{
		// The HTML header mirrors the Excel header, including the extra extension column when exts
		// > 0.
		htmlBuffer.append("<tr align=\"center\" class=\"header-center\">\r");
		htmlBuffer.append("<td width=\"80\">\r");
		htmlBuffer.append(ModuleManagerFrame.getProperty("netElementName")+"\r");
		htmlBuffer.append("</td>\r");
		htmlBuffer.append("<td width=\"80\">\r");
		htmlBuffer.append(ModuleManagerFrame.getProperty("netElementType")+"\r");
		htmlBuffer.append("</td>\r");
		htmlBuffer.append("<td width=\"80\">\r");
		htmlBuffer.append(ModuleManagerFrame.getProperty("paraName")+"\r");
		htmlBuffer.append("</td>\r");
		htmlBuffer.append("<td width=\"80\">\r");
		htmlBuffer.append(ModuleManagerFrame.getProperty("dateTime")+"\r");
		htmlBuffer.append("</td>\r");
		if(exts>0){
			htmlBuffer.append("<td width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("paraExt")+"\r");
			htmlBuffer.append("</td>\r");
			htmlBuffer.append("<td width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("paraValue")+"\r");
			htmlBuffer.append("</td>\r");
		}else{
			htmlBuffer.append("<td width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("paraValue")+"\r");
			htmlBuffer.append("</td>\r");			
		}
		htmlBuffer.append("</tr>\r");
		// The same nesting as initData is used, and here i_row only drives the alternating row
		// style.
		Iterator i = data.getTimeList().iterator();
		String s_objectId = "";
		String s_objectName = "";
		String s_objectTypeName = "";
		int objType = data.getObjType();
		int i_row = 0;
		while(i.hasNext()){
			String time = (String)i.next();
			Iterator objIt = data.getObjectList().iterator();
			while(objIt.hasNext()){
				if(objType==AlertReportUtil.OBJ_TYPE_NE){
					TRmNe ne = (TRmNe)objIt.next();
					s_objectId = ne.getId().toString();
					s_objectName = ne.getName();
					s_objectTypeName = FrameCommon.getProperty("addsubmapframe","t_submap_1");					
				}else{
					TRmSubmap submap = (TRmSubmap)objIt.next();
					s_objectId = submap.getId().toString();
					s_objectName = submap.getSubmapName();				
					s_objectTypeName = FrameCommon.getProperty("addsubmapframe","t_submap_0");					
				}
				Iterator paraIt = data.getParaList().iterator();
				while(paraIt.hasNext()){
					String para = (String)paraIt.next();
					if(exts>0){
						Iterator extIt = data.getExtList().iterator();
						while(extIt.hasNext()){
							ReportExt ext = (ReportExt)extIt.next();
							// Even rows get a plain <tr> and odd rows get class "show", so rows 0
							// and 2 are plain and rows 1 and 3 are styled.
							if(i_row%2==0){
								htmlBuffer.append("<tr>\r");          
							}else{
								htmlBuffer.append("<tr class=\"show\">\r");     
							}
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(s_objectName+"\r");
							htmlBuffer.append("</td>\r");
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(s_objectTypeName+"\r");
							htmlBuffer.append("</td>\r");
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(para+"\r");
							htmlBuffer.append("</td>\r");
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(time+"\r");
							htmlBuffer.append("</td>\r");
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(ext.getName()+"\r");
							htmlBuffer.append("</td>\r");
							htmlBuffer.append("<td>\r");
							// A missing key is concatenated as the text "null".
							htmlBuffer.append(data.getValues().get(s_objectId+"-"+para+"-"+ext.getName()+"-"+time)+"\r");
							htmlBuffer.append("</td>\r");
							htmlBuffer.append("</tr>\r");	
							i_row ++ ;
						}
					}else{
						if(i_row%2==0){
							htmlBuffer.append("<tr>\r");          
						}else{
							htmlBuffer.append("<tr class=\"show\">\r");     
						}
						htmlBuffer.append("<td>\r");
						htmlBuffer.append(s_objectName+"\r");
						htmlBuffer.append("</td>\r");
						htmlBuffer.append("<td>\r");
						htmlBuffer.append(s_objectTypeName+"\r");
						htmlBuffer.append("</td>\r");
						htmlBuffer.append("<td>\r");
						htmlBuffer.append(para+"\r");
						htmlBuffer.append("</td>\r");
						htmlBuffer.append("<td>\r");
						htmlBuffer.append(time+"\r");
						htmlBuffer.append("</td>\r");
						htmlBuffer.append("<td>\r");
						// The key layout matches the Excel path, but a missing value shows up as
						// the text "null" rather than as an empty cell.
						htmlBuffer.append(data.getValues().get(s_objectId+"-"+para+"-"+time)+"\r");
						htmlBuffer.append("</td>\r");
						htmlBuffer.append("</tr>\r");
						i_row ++;
					}
					
				}
			}
		}
	}

	/**
	 * 计算列数等参数
	 */
	protected void initColumns(){
		// The column count follows the extension list: six columns with the extension column and
		// five without, matching both header layouts.
		exts = data.getExtList().size();
		if(exts>0){
			this.columns = 6;
		}else{
			this.columns = 5;
		}
		// The header goes on row 4 and the data starts directly below it on row 5, both from
		// column 0.
		this.headerStartColumn = 0;
		this.headerStartRow = 4;
		this.dataStartColumn = 0;
		this.dataStartRow = 5;
	}
}
