/*
 * Renders the management-info export configuration as HTML: a data table with a radio button per
 * matched element, and a multi-select of column names. getBTSTabelView reads the export items
 * after MgmInfoExcelUtil.initProperties and builds a two-row header in which items with sub-items
 * cover their sub-columns. It then fetches data rows with MgmInfoExcelUtil.getDataI and pairs each
 * row by id with an entry from the supplied iterator. createSelect lists the same items with their
 * positions as option values.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.ExportItem;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.MgmInfoExcelUtil;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BTSQueryView {
	public static String getBTSTabelView(Iterator it){
		// Counts the header cells emitted in both rows; it becomes the colspan of the no-data
		// message.
		int columnNum = 0;

		List eissList = null;
		StringBuffer head = null;
		StringBuffer roa = null;
		
		
		List _dataAllList = null;
		
		ArrayList exportItems = new ArrayList();
		
		MgmInfoExcelUtil.initProperties();
		
		int size = MgmInfoExcelUtil.getContainer().getExportItems().size();
		
		head = new StringBuffer();
		roa = new StringBuffer();
		
		head.append(
				"<table width='100%' cellspacing='0' " +
				"cellpadding='0' align='center' class='StyleActiveBorder'>\n"
		);	
		
		head.append("<tr align='center'>");
		// This blank cell spans both header rows and sits above the radio button column.
		head.append("<td class='StylePopped' height='48' rowspan='2' width='3%'>&nbsp;</td>\n");
		roa.append("<tr align='center'>\n");			
		for(int i=0; i<size;i++){
			ExportItem item = (ExportItem)MgmInfoExcelUtil.getContainer().getExportItems().get(i);
			List subItem = item.getSubItem();
			// Items without sub-items span both header rows. Items with sub-items take one row and
			// put their sub-items in the second, using colspan only when spannum exceeds 1. The
			// cell shows the item's string form whenever getHead is non-null.
			if(subItem.size() <=0){
				head.append("<td noWrap='noWrap' " +
						"class='StylePopped' " +
						"rowspan='2' " +
						"height='48' " +
						"width=''>"+
						(item.getHead()==null?"":item)+
						"&nbsp;</td>\n"
				);
				columnNum++;
			}else if(item.getSpannum()<=1){
					head.append("<td noWrap='noWrap' " +
							"class='StylePopped' " +
							"rowspan='' " +
							"height='48' " +
							"width=''>"+
							(item.getHead()==null?"":item)+
							"&nbsp;</td>\n"
					);
					columnNum++;
			}else{
				head.append("<td noWrap='noWrap' class='StylePopped' " +
						"colspan='"+item.getSpannum()+"' " +
						"height='24' " +
						"width=''>"+
						(item.getHead()==null?"":item)+
						"&nbsp;</td>\n"
				);
				columnNum++;
			}
			if(subItem!=null&&subItem.size()>0){
				for(int k=0;k<subItem.size();k++){
					ExportItem subExportItem = (ExportItem)subItem.get(k);
					roa.append("<td noWrap='noWrap' class='StylePopped' " +
							"colspan='"+subExportItem.getSpannum()+"' " +
							"height='24' " +
							"width=''>"+
							(subExportItem==null?"":subExportItem)+
							"&nbsp;</td>\n"
					);
					columnNum++;
				}
			}
			exportItems.add(item);
		}		
		
		head.append("</tr>\n");	
		roa.append("</tr>\n");	
		
		// The second header row is appended after the first row closes.
		head.append(roa.toString());
		
		try {
			// A failed fetch leaves the list null, which renders the no-data row.
			_dataAllList=MgmInfoExcelUtil.getDataI(0, 10, exportItems);
		} catch (Exception e1) {
			e1.printStackTrace();
			e1.toString();
		}

		
		if(null == _dataAllList || _dataAllList.size() <= 0){
			head.append("<tr align='center' bgcolor='#FFFFFF' " +
				"onmouseover=\"this.bgColor='beige';\" " +
				"onmouseout=\"this.bgColor='#FFFFFF';\">\n");
			head.append("<td noWrap='noWrap' class='StylePopped' " +
					"height='24' " +
					"colspan='"+columnNum+"'>暂无网元管理数据信息.</td>\n");
			head.append("</tr>\n");
		}else{
			String[] _eissData = null;
			Object[] eissAllInfo = null;
			
			int first = 0;
			
			eissList = new ArrayList();
					

			// The iterator is drained only when data exists, and each element must be an Object
			// array.
			for(;it.hasNext();){
				eissList.add((Object[])it.next());
			}

			
			for(int a=0;a<_dataAllList.size();a++){
				_eissData = (String[])_dataAllList.get(a);
				
				
				for(int b=0;b<eissList.size();b++){
					eissAllInfo = (Object[])eissList.get(b);

					// Element 12 of an iterator entry is compared with the data row's second
					// column, read as hex after removing 0x, so 0x1A matches an entry whose
					// element is 26. A non-hex value throws NumberFormatException, and a data row
					// with no match is not rendered.
					if(!eissAllInfo[12].toString().equals(String.valueOf(Integer.parseInt(_eissData[1].replace("0x",""),16)))){
						continue;
					}

					head.append("<tr align='center' bgcolor='#FFFFFF' " +
							"onmouseover=\"this.bgColor='beige';\" " +
							"onmouseout=\"this.bgColor='#FFFFFF';\">\n");
					head.append("<td class='TableColA' valign='middle' height='20'>");
					// first counts emitted rows, so only the first matched row's radio is checked.
					// Its value is element 0 of the matched entry, submitted as bts.id.
					if(0 == first){
						head.append("<input type='radio' style='border:0px;' checked='true' name='bts.id' value='"+eissAllInfo[0]+"'/>");
					}else{
						head.append("<input type='radio' style='border:0px;' name='bts.id' value='"+eissAllInfo[0]+"'/>");
					}
					head.append("</td>");
					for(int i=0; i<_eissData.length; i++){
						// Data cells are HTML-escaped through WebClientUtil, and null cells render
						// empty.
						head.append("<td noWrap='noWrap' " +
							"class='TableColA' " +
							"valign='middle' " +
							"height='20'>"+
							(_eissData[i]==null?"":WebClientUtil.escapeHtml(_eissData[i]))+
							"&nbsp;</td>\n"
						);
					}
								
					head.append("</tr>\n");
					first ++;
					// Stops at the first matching entry, so each data row is rendered at most
					// once.
					break;
				}
			}
					
		}
				
		head.append("</table>\n");
		
		return head.toString();
	}

	public static String createSelect(String name ,String style){

		StringBuffer head = new StringBuffer();
		
		MgmInfoExcelUtil.initProperties();
		
		int size = MgmInfoExcelUtil.getContainer().getExportItems().size();
				
		head.append("<select name='"+name+"' id='"+name+"' " +
				"style='"+style+"' " +
				"MULTIPLE>");
		
		// Option values are item positions, so a selection names items by their index in the
		// export container; an item with no head shows a blank option.
		for(int i=0; i<size;i++){
			
			ExportItem item = (ExportItem)MgmInfoExcelUtil.getContainer().getExportItems().get(i);
			if(item.getHead()!=null){
				head.append("<option value='"+i+"'>"+
						item.getHead()+"</option>");
			}else{
				head.append("<option value='"+i+"'>&nbsp;</option>");
			}
		}
		head.append("</select>");
		
		return head.toString();
	}

	public static void main(String[] args) {
		System.out.println();
	}
}
