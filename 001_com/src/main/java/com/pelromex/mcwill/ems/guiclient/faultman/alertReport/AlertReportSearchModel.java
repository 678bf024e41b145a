/*
 * Shows search results as a table of six columns. Full rows come from getFullDataOfPage, and each
 * row is rebuilt to hold only the displayed values, in the order of AlertReportSearchCase's column
 * titles.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

/**
 *报表查询系模型
 */
public class AlertReportSearchModel extends DefaultSearchModel {

	public AlertReportSearchModel(SearchCase searchCase) {	
		super(searchCase);
	}
	
	
	/** 
	 * 重写父类的方法，重构数据
	 */
	public Vector getDataOfPage(int pageNumber) throws Exception {
		Vector result=new Vector();
		Vector dataOfPage=getFullDataOfPage(pageNumber);
		for( int i=0; i < dataOfPage.size(); i++){
			Vector rowVector=new Vector();
			Vector row = (Vector)dataOfPage.get(i);
			// Indices 1, 2, 3, 8, 7 and 6 are taken in that order to line up with the six titles,
			// so every row needs at least nine entries.
			rowVector.add(row.get(1));
			rowVector.add(row.get(2));
			rowVector.add(row.get(3));
			rowVector.add(row.get(8));
			rowVector.add(row.get(7));
			rowVector.add(row.get(6));
			result.add(rowVector);
		}
		return result;
	}


}
