/*
 * Builds a wide-format report with one row per time and object, written both as spreadsheet cells
 * and as HTML table rows. Each row has a value column per parameter or, when extensions exist, per
 * parameter and extension pair. initColumns reads the extension and parameter counts into exts and
 * paras and sets the column count and start rows; initHeader, initData and initHtml all depend on
 * those counts, which stay zero until initColumns runs. initExcel writes the header and then the
 * data, while initHtml writes both into htmlBuffer. Values are looked up in one string-keyed map
 * by object id, parameter code, optional extension name and time, joined with hyphens.
 */
package com.pelromex.mcwill.ems.guiclient.report.buildreport;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmap;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportExt;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;

import java.util.Iterator;

public class Module1BuildReport extends BuildReportBase
{
	
	/**
	 * Number of extensions, copied from the extension list by initColumns; zero switches every
	 * layout method to the single-header-row form.
	 */
	private int exts = 0;
	
	/**
	 * Number of parameters, set by initColumns; each parameter owns exts value columns, or one
	 * column when exts is zero.
	 */
	private int paras = 0;
	
	public Module1BuildReport()
	{
		super();
	}
	
	public Module1BuildReport(String template)
	{
		super(template);
	}
	
	public Module1BuildReport(String template, ReportData reportData)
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
		// With extensions the header spans rows headerStartRow and headerStartRow+1, with
		// parameter names on the first row and extension names under them on the second.
		if (exts > 0)
		{
			// Each fixed column is merged vertically across the two header rows, one column at a
			// time, so the merges do not overlap.
			mergeCell(headerStartColumn, headerStartRow, headerStartColumn, headerStartRow+1);
			mergeCell(headerStartColumn+1, headerStartRow, headerStartColumn+1, headerStartRow+1);
			mergeCell(headerStartColumn+2, headerStartRow, headerStartColumn+2, headerStartRow+1);
			// Only spans wider than one column are merged; for exts 2 and paras 3, parameter 1
			// spans columns 5 to 6 (3+1*2 through 3-1+2*2).
			if(exts>1){
				for (int i = 0; i < paras; i++)
				{
					mergeCell(headerStartColumn+3+i*exts, headerStartRow, headerStartColumn+3-1+(i+1)*exts, headerStartRow);
				}
			}
			for (int i = 0; i < paras; i++)
			{
				String paraName = (String) data.getParaList().get(i);
				addTextCell(headerStartColumn+3+i*exts, headerStartRow, paraName, getHeaderFormat());
				for (int j = 0; j < exts; j++)
				{
					ReportExt ext = (ReportExt) data.getExtList().get(j);
					addTextCell(headerStartColumn+3+i*exts+j, headerStartRow+1, ext.getName(), getHeaderFormat());
				}
			}
		}else{
			// Without extensions there is one header row, and parameter i sits at column 3+i.
			for (int i = 0; i < paras; i++)
			{
				String paraName = (String) data.getParaList().get(i);
				addTextCell(headerStartColumn+3+i, headerStartRow, paraName, getHeaderFormat());
			}
		}
		
		// The three fixed labels go in the first header row in both layouts, matching the name,
		// type and time cells written for each data row.
		addTextCell(headerStartColumn, headerStartRow, ModuleManagerFrame.getProperty("netElementName"), getHeaderFormat());
		addTextCell(headerStartColumn+1, headerStartRow, ModuleManagerFrame.getProperty("netElementType"), getHeaderFormat());
		addTextCell(headerStartColumn+2, headerStartRow, ModuleManagerFrame.getProperty("dateTime"), getHeaderFormat());
		
	}
	
	@SuppressWarnings("unchecked")
	private void initData() throws Exception
	{
		int rows = 0;
		String objId = "";
		String objName = "";
		String objType = "";
		
		// Type 0 means the object list holds TRmNe entries; any other value casts to TRmSubmap, so
		// a list of the other kind raises ClassCastException.
		int type = data.getObjType();
		
		// Time is the outer loop, so rows are grouped by time, and the row count is times
		// multiplied by objects, offset from dataStartRow.
		for (Iterator iter = data.getTimeList().iterator(); iter.hasNext();)
		{
			String timeStr = (String) iter.next();
			for (Iterator obj = data.getObjectList().iterator(); obj.hasNext();)
			{
				if(type==0){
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
				addTextCell(dataStartColumn, dataStartRow+rows, objName, getDataFormat());
				addTextCell(dataStartColumn+1, dataStartRow+rows, objType, getDataFormat());
				addTextCell(dataStartColumn+2, dataStartRow+rows, timeStr, getDataFormat());
				// j counts value columns across all parameters and extensions, so column order
				// follows the header: for exts 2, parameter index 1 with extension index 0 gives j
				// 2, which is column dataStartColumn+5.
				int j = 0;
				for (Iterator paraIter = data.getParaList().iterator(); paraIter.hasNext();)
				{
					String paraCode = (String) paraIter.next();
					if(exts>0){
						for (Iterator extIter = data.getExtList().iterator(); extIter.hasNext();)
						{
							ReportExt reportExt = (ReportExt) extIter.next();
							// The key is id-code-ext-time, e.g. 7-p1-max-10:00. An absent key
							// leaves the cell empty, but j still advances so later values stay
							// under their headers. A non-numeric string makes parseDouble throw
							// out of initExcel.
							if((String)data.getValues().get(objId+"-"+paraCode+"-"+reportExt.getName()+"-"+timeStr)!=null){
								double value = Double.parseDouble((String)data.getValues().get(objId+"-"+paraCode+"-"+reportExt.getName()+"-"+timeStr));
								addNumberCell(dataStartColumn+3+j, dataStartRow+rows, value, getNumberFormat("#.##"));
							}
							j++;
						}
						
					}else{
						if((String)data.getValues().get(objId+"-"+paraCode+"-"+timeStr)!=null){
							double value = Double.parseDouble((String)data.getValues().get(objId+"-"+paraCode+"-"+timeStr));
							addNumberCell(dataStartColumn+3+j, dataStartRow+rows, value, getNumberFormat("#.##"));
						}
						j++;
					}
				}
				
				rows++;
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void initHtml() throws Exception
	{
		// The header comes first: with extensions, the fixed labels get rowspan 2 and each
		// parameter gets a colspan of exts, mirroring the merges in initHeader.
		htmlBuffer.append("<tr align=\"center\" class=\"header-center\">\r");
		if(exts>0){
			htmlBuffer.append("<td rowspan=\"2\" width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("netElementName")+"\r");
			htmlBuffer.append("</td>\r");
			htmlBuffer.append("<td rowspan=\"2\" width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("netElementType")+"\r");
			htmlBuffer.append("</td>\r");
			htmlBuffer.append("<td rowspan=\"2\" width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("dateTime")+"\r");
			htmlBuffer.append("</td>\r");
			// With a single extension no colspan is needed, so a plain cell is used; the second
			// header row still lists that extension's name.
			if(exts>1){
				for (int i = 0; i < paras; i++)
				{
					String paraName = (String) data.getParaList().get(i);
					htmlBuffer.append("<td colspan=\"" + exts + "\">\r");
					htmlBuffer.append(paraName+"\r");
					htmlBuffer.append("</td>\r");
				}
			}else{
				for (int i = 0; i < paras; i++)
				{
					String paraName = (String) data.getParaList().get(i);
					htmlBuffer.append("<td>\r");
					htmlBuffer.append(paraName+"\r");
					htmlBuffer.append("</td>\r");
				}
			}
			htmlBuffer.append("</tr>\r");
			htmlBuffer.append("<tr align=\"center\" class=\"header-center\">\r");
			for (int i = 0; i < paras; i++)
			{
				for (int j = 0; j < exts; j++)
				{
					ReportExt ext = (ReportExt) data.getExtList().get(j);
					htmlBuffer.append("<td>\r");
					htmlBuffer.append(ext.getName()+"\r");
					htmlBuffer.append("</td>\r");
				}
			}
			htmlBuffer.append("</tr>\r");
		}else{
			htmlBuffer.append("<td width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("netElementName")+"\r");
			htmlBuffer.append("</td>\r");
			htmlBuffer.append("<td width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("netElementType")+"\r");
			htmlBuffer.append("</td>\r");
			htmlBuffer.append("<td width=\"80\">\r");
			htmlBuffer.append(ModuleManagerFrame.getProperty("dateTime")+"\r");
			htmlBuffer.append("</td>\r");
			for (int i = 0; i < paras; i++)
			{
				String paraName = (String) data.getParaList().get(i);
				htmlBuffer.append("<td>\r");
				htmlBuffer.append(paraName+"\r");
				htmlBuffer.append("</td>\r");
			}
			htmlBuffer.append("</tr>\r");
		}
		
		
		String objId = "";
		String objName = "";
		String objType = "";
		
		int type = data.getObjType();
		int rows = 0;
		
		for (Iterator iter = data.getTimeList().iterator(); iter.hasNext();)
		{
			String timeStr = (String) iter.next();
			for (Iterator obj = data.getObjectList().iterator(); obj.hasNext();)
			{
				if(type==0){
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
				
				// Even rows open a plain tr and odd rows use class show, so row styling
				// alternates.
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
				htmlBuffer.append(timeStr+"\r");
				htmlBuffer.append("</td>\r");
				
				int j = 0;
				for (Iterator paraIter = data.getParaList().iterator(); paraIter.hasNext();)
				{
					String paraCode = (String) paraIter.next();
					
					if(exts>0){
						for (Iterator extIter = data.getExtList().iterator(); extIter.hasNext();)
						{
							ReportExt reportExt = (ReportExt) extIter.next();
							htmlBuffer.append("<td>\r");
							
							
							// Uses the same hyphen-joined key as initData, but the looked-up value
							// is appended as text without numeric parsing.
							htmlBuffer.append(data.getValues().get(objId+"-"+paraCode+"-"+reportExt.getName()+"-"+timeStr)+"\r");
							htmlBuffer.append("</td>\r");
						}
					}else{
						htmlBuffer.append("<td>\r");
						
						htmlBuffer.append(data.getValues().get(objId+"-"+paraCode+"-"+timeStr)+"\r");
						htmlBuffer.append("</td>\r");
					}
				}
				
				htmlBuffer.append("</tr>\r");
				rows++;
			}
		}
		
	}

	protected void initColumns()
	{
		// The column count is 3 fixed columns plus one per parameter-extension pair, so exts 2 and
		// paras 3 give 9. Data starts at row 6 under the two header rows 4 and 5, or at row 5 when
		// the header is a single row.
		exts = data.getExtList().size();
		paras = data.getParaList().size();
		
		if (exts > 0){
			columns = 3 + exts * paras;
			dataStartRow = 6;
		}else{
			columns = 3 + paras;
			dataStartRow = 5;
		}
		headerStartColumn = 0;
		headerStartRow = 4;
		dataStartColumn = 0;	
	}

}
