/*
 * A report builder that writes the main chart, a column-name header row and one table row per
 * result entry into the shared HTML page.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.util;

public class TimeStaticBuildFile extends BuildStaticResultFileBase {

	public TimeStaticBuildFile() {
		
	}

	public TimeStaticBuildFile(String fileName) {
		super(fileName);
		
	}
	
	protected void initExcel() throws Exception {
	   
	}
	
	
	
	protected void initColumns() throws Exception {
		   // Each non-null row becomes a tr with one td per element, where a null element prints
		   // as null. Null rows are skipped.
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
	
	protected void initHtml() throws Exception {
		
		// Rows must follow the header, which opens the table that initHtmlEnd closes.
		this.initImageTable();
		this.initListTableDefaultHeader();
		this.initColumns();
	}
	
	protected void initImageTable() throws Exception {
		this.initImageDefaultTable();
	}
}
