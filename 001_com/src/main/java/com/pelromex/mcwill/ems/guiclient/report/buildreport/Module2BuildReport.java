/*
 * Builds a long-format report, written both as spreadsheet cells and as HTML. Every time, object
 * and parameter combination becomes its own row, split further per extension when extensions
 * exist. Each row holds name, type, parameter code, time, the extension name when present, and the
 * value. initColumns records the extension count in exts and fixes the column count and start
 * rows; initExcel writes the single header row and then the data, and initHtml builds the same
 * table into htmlBuffer. Values come from one string-keyed map indexed by object id, parameter
 * code, optional extension name and time, joined with hyphens.
 */
package com.pelromex.mcwill.ems.guiclient.report.buildreport;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmap;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportExt;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;

import java.util.Iterator;

public class Module2BuildReport extends BuildReportBase
{
	private static final int VALUE_COLUMNS = 2;
	private static final int EXT_VALUE_COLUMNS = 3;
	/**
	 * Extension count set by initColumns; zero selects the five-column layout without the
	 * extension column, in both the header and the data.
	 */
	private int exts = 0;

	
	public Module2BuildReport()
	{
		super();
	}
	
	public Module2BuildReport(String template)
	{
		super(template);
	}
	
	public Module2BuildReport(String template, ReportData reportData)
	{
		super(template, reportData);
	}

	protected void initExcel() throws Exception
	{		
		initHeader();
		initData();
	}
	
	private void initHeader() throws Exception
	{		
		addTextCell(headerStartColumn, headerStartRow, ModuleManagerFrame.getProperty("netElementName"), getHeaderFormat());
		addTextCell(headerStartColumn+1, headerStartRow, ModuleManagerFrame.getProperty("netElementType"), getHeaderFormat());
		addTextCell(headerStartColumn+2, headerStartRow, ModuleManagerFrame.getProperty("paraName"), getHeaderFormat());
		addTextCell(headerStartColumn+3, headerStartRow, ModuleManagerFrame.getProperty("dateTime"), getHeaderFormat());
			
		
		// The value column moves from index 4 to 5 when the extension column is present, matching
		// where initData writes numbers.
		if (exts > 0)
		{
			addTextCell(headerStartColumn+4, headerStartRow, ModuleManagerFrame.getProperty("paraExt"), getHeaderFormat());
			addTextCell(headerStartColumn+5, headerStartRow, ModuleManagerFrame.getProperty("paraValue"), getHeaderFormat());			
		} else
		{
			addTextCell(headerStartColumn+4, headerStartRow, ModuleManagerFrame.getProperty("paraValue"), getHeaderFormat());						
		}		
	}	
	
	@SuppressWarnings("unchecked")
	private void initData() throws Exception
	{
		int dataRows = 0;
		String objId = "";
		String objName = "";
		String objType = "";
		
		// 0 means the list holds TRmNe objects and anything else means TRmSubmap; a list of the
		// other type fails the cast with ClassCastException.
		int dataType = data.getObjType();
		
		// The loop order of time, object, parameter, extension fixes the row order; 2 times, 3
		// objects, 4 parameters and 2 extensions give 2*3*4*2 = 48 rows starting at dataStartRow.
		for (Iterator iter = data.getTimeList().iterator(); iter.hasNext();)
		{
			String timeStr = (String) iter.next();
			for (Iterator obj = data.getObjectList().iterator(); obj.hasNext();)
			{
				if(dataType==0){
					TRmNe ne = (TRmNe) obj.next();
					objId = ne.getId().toString();
					objName = ne.getName();
					objType = FrameCommon.getProperty("addsubmapframe", "t_submap_1");
				}else{
					TRmSubmap submap = (TRmSubmap) obj.next();
					objId = submap.getId().toString();
					objName = submap.getSubmapName();
					objType = FrameCommon.getProperty("addsubmapframe", "t_submap_0");
				}
				for (Iterator paraIter = data.getParaList().iterator(); paraIter.hasNext();){
					String paraCode = (String) paraIter.next();
					if(exts>0){
						for (Iterator extIter = data.getExtList().iterator(); extIter.hasNext();)
						{
							ReportExt reportExt = (ReportExt) extIter.next();
							// The identifying columns are repeated on every row, so each row
							// stands alone when the sheet is sorted or filtered.
							addTextCell(dataStartColumn, dataStartRow+dataRows, objName, getDataFormat());
							addTextCell(dataStartColumn+1, dataStartRow+dataRows, objType, getDataFormat());
							addTextCell(dataStartColumn+2, dataStartRow+dataRows, paraCode, getDataFormat());
							addTextCell(dataStartColumn+3, dataStartRow+dataRows, timeStr, getDataFormat());														
							addTextCell(dataStartColumn+4, dataStartRow+dataRows, reportExt.getName(), getDataFormat());
							// The key is id-code-ext-time. An absent key leaves the value cell
							// blank while the row is still counted, and a non-numeric string makes
							// parseDouble throw.
							if((String)data.getValues().get(objId+"-"+paraCode+"-"+reportExt.getName()+"-"+timeStr)!=null){
								double value = Double.parseDouble((String)data.getValues().get(objId+"-"+paraCode+"-"+reportExt.getName()+"-"+timeStr));
								addNumberCell(dataStartColumn+5, dataStartRow+dataRows, value, getNumberFormat("#.##"));
							}
							dataRows++;
						}	
					}else{
						addTextCell(dataStartColumn, dataStartRow+dataRows, objName, getDataFormat());
						addTextCell(dataStartColumn+1, dataStartRow+dataRows, objType, getDataFormat());
						addTextCell(dataStartColumn+2, dataStartRow+dataRows, paraCode, getDataFormat());
						addTextCell(dataStartColumn+3, dataStartRow+dataRows, timeStr, getDataFormat());							
						// Without extensions the key drops the extension part: object 7, parameter
						// p1 and time 10:00 give 7-p1-10:00.
						if((String)data.getValues().get(objId+"-"+paraCode+"-"+timeStr)!=null){
							double value = Double.parseDouble((String)data.getValues().get(objId+"-"+paraCode+"-"+timeStr));
							addNumberCell(dataStartColumn+4, dataStartRow+dataRows, value, getNumberFormat("#.##"));
						}
						dataRows++;
					}
				}
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	protected void initHtml() throws Exception
	{
		
		// One header row with a width-80 cell per column, including the extension cell only when
		// exts is positive, mirroring initHeader.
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
		if (exts > 0)
		{
			htmlBuffer.append("<td width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("paraExt")+"\r");
			htmlBuffer.append("</td>\r");
			
			htmlBuffer.append("<td width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("paraValue")+"\r");
			htmlBuffer.append("</td>\r");
		} else
		{
			htmlBuffer.append("<td width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("paraValue")+"\r");
			htmlBuffer.append("</td>\r");
		}
		htmlBuffer.append("</tr>\r");
		
		
		
		String objId = "";
		String objName = "";
		String objType = "";
		
		int dataType = data.getObjType();
		// rows counts emitted data rows across all loops, so the stripe alternates per row rather
		// than per object or parameter.
		int rows = 0;
		
		for (Iterator iter = data.getTimeList().iterator(); iter.hasNext();)
		{
			String timeStr = (String) iter.next();
			for (Iterator obj = data.getObjectList().iterator(); obj.hasNext();)
			{
				if(dataType==0){
					TRmNe ne = (TRmNe) obj.next();
					objId = ne.getId().toString();
					objName = ne.getName();
					objType = FrameCommon.getProperty("addsubmapframe", "t_submap_1");
				}else{
					TRmSubmap submap = (TRmSubmap) obj.next();
					objId = submap.getId().toString();
					objName = submap.getSubmapName();
					objType = FrameCommon.getProperty("addsubmapframe", "t_submap_0");
				}
				
				for (Iterator paraIter = data.getParaList().iterator(); paraIter.hasNext();)
				{
					String paraCode = (String) paraIter.next();
										
					if (exts > 0)
					{
						for (Iterator extIter = data.getExtList().iterator(); extIter.hasNext();)
						{
							ReportExt reportExt = (ReportExt) extIter.next();
							// Even rows open a plain tr and odd rows use class show.
							if (rows % 2 == 0)
							{
								htmlBuffer.append("<tr>\r");
							} else
							{
								htmlBuffer.append("<tr class=\"show\">\r");
							}
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(objName+"\r");
							htmlBuffer.append("</td>\r");
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(objType+"\r");
							htmlBuffer.append("</td>\r");
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(paraCode+"\r");
							htmlBuffer.append("</td>\r");
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(timeStr+"\r");
							htmlBuffer.append("</td>\r");															
							htmlBuffer.append("<td>\r");
							htmlBuffer.append(reportExt.getName()+"\r");
							htmlBuffer.append("</td>\r");
							
							htmlBuffer.append("<td>\r");
							// The map value is appended as unparsed text, unlike the numeric cells
							// written to the spreadsheet.
							htmlBuffer.append(data.getValues().get(objId+"-"+paraCode+"-"+reportExt.getName()+"-"+timeStr)+"\r");
							htmlBuffer.append("</td>\r");							
							htmlBuffer.append("</tr>\r");
							rows++;
							
						}
					}else{
						if (rows % 2 == 0)
						{
							htmlBuffer.append("<tr>\r");
						} else
						{
							htmlBuffer.append("<tr class=\"show\">\r");
						}
						htmlBuffer.append("<td>\r");
						htmlBuffer.append(objName+"\r");
						htmlBuffer.append("</td>\r");
						htmlBuffer.append("<td>\r");
						htmlBuffer.append(objType+"\r");
						htmlBuffer.append("</td>\r");
						htmlBuffer.append("<td>\r");
						htmlBuffer.append(paraCode+"\r");
						htmlBuffer.append("</td>\r");
						htmlBuffer.append("<td>\r");
						htmlBuffer.append(timeStr+"\r");
						htmlBuffer.append("</td>\r");						
						htmlBuffer.append("<td>\r");
						htmlBuffer.append(data.getValues().get(objId+"-"+paraCode+"-"+timeStr)+"\r");
						htmlBuffer.append("</td>\r");
						htmlBuffer.append("</tr>\r");
						rows++;
					}			
				}
			}			
		}
	}

	protected void initColumns()
	{
		// The column count is fixed at 6 with the extension column and 5 without, whatever the
		// number of parameters; data starts at row 5, directly below the header at row 4.
		exts = data.getExtList().size();
		
		if (exts > 0){
			columns = 6;
		}else{
			columns = 5;
		}
		headerStartColumn = 0;
		headerStartRow = 4;
		dataStartColumn = 0;
		dataStartRow = 5;
	}

}
