/*
 * A BuildReportBase subclass whose hooks and private helpers all have empty bodies, so it adds no
 * content of its own.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.util;

import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;

public class StaticResultBuildFile extends BuildReportBase{

    /**
     * The public no-argument constructor lets StaticFileBuilderFactory.getReportBuilder create
     * this class by name.
     */
    public StaticResultBuildFile(){
    	
    }
    
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase#initExcel()
	 */
	protected void initExcel() throws Exception {
		   
	}
	
	private void initHeader() throws Exception {

     
	}
	
	 private void initData() throws Exception {
	
	    }
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase#initHtml()
	 */
	protected void initHtml() throws Exception {
		
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase#initColumns()
	 */
	protected void initColumns() {

	}
	
}
