/*
 * A report builder that fills the shared HTML page in three steps. It places the main chart table
 * first, then a header row of column names, then one row per entry of the static result array,
 * leaving the table for the base class to close.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.util;

/**
 * 趋势分析
 *
 */
public class DireStaticBuildFile extends
		BuildStaticResultFileBase {

	public DireStaticBuildFile() {
	}

	public DireStaticBuildFile(String fileName) {
		super(fileName);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.guiclient.perfman.util.BuildStaticResultFileBase#initExcel()
	 */
	protected void initExcel() throws Exception {
		
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.guiclient.perfman.util.BuildStaticResultFileBase#initColumns()
	 */
	protected void initColumns() throws Exception {
		 // Each non-null row becomes one tr with a td per element. Cell text comes from string
		 // concatenation, so a null element shows as the word null. Null rows are skipped, and a
		 // null or empty result adds no rows.
		 if(this.getStaticResult()!=null){
		 	for(int i=0;i<this.getStaticResult().length;i++){
		 		 Object resultObject[] = this.getStaticResult()[i];
		 		 if(resultObject!=null){
		 		 	htmlBuffer.append("<tr>");
		 		 	for(int j=0;j<resultObject.length;j++){
		 		 	 	htmlBuffer.append("<td>"+resultObject[j]+"</td>");
		 		 	}
		 		 	htmlBuffer.append("</tr>");
		 		 }
		 	} 
		 }
		
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.guiclient.perfman.util.BuildStaticResultFileBase#initHtml()
	 */
	protected void initHtml() throws Exception {
		// The header must come just before the rows, because initListTableDefaultHeader opens the
		// table they belong to and initHtmlEnd closes it.
		this.initImageTable();
		this.initListTableDefaultHeader();
		this.initColumns();
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.guiclient.perfman.util.BuildStaticResultFileBase#initImageTable()
	 */
	protected void initImageTable() throws Exception {
		this.initImageDefaultTable();
	}
	
}
