/*
 * Serializable pair of a pie chart image file name and the parameter name mapped to it; both
 * fields are public, so the accessors are not the only way to reach them.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

import java.io.Serializable;

public class PieChartData implements Serializable {
	
	public String pieCharFileName;
	
	public String mappingParamName;

	public String getPieChartFileName() {
		return pieCharFileName;
	}

	public void setPieChartFilename(String pieCharFileName) {
		this.pieCharFileName = pieCharFileName;
	}

	public String getMappingParamName() {
		return mappingParamName;
	}

	public void setMappingParamName(String mappingParamName) {
		this.mappingParamName = mappingParamName;
	}
	

	
}
