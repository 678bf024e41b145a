/*
 * Renders a sample report from a report template as a preview. modelID is an index into the
 * template list of ReportModuleFactory. The template's class name picks a builder from
 * ReportBuilderFactory. The sample data the factory stores for that template is written to a file
 * named after the template in the emsdown folder. docType 0 writes an .xls file and returns
 * "success"; docType 1 writes an .htm page and returns "view".
 */
package com.pelromex.mcwill.ems.webclient.action.report;

import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.ReportBuilderFactory;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModule;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModuleFactory;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;

public class BuildModelReportAction extends AbstractAction{	
	/**
	 * 快速实现按页面显示出来
	 */
	private static final String VIEW = "view";
	private String modelID;
	/**
	 * 0 writes .xls; any other value writes .htm, but only 1 returns the view result.
	 */
	private int docType;	
	private String file;
	public String execute() throws Exception {
		try{	
			//参数modelID为报表模版ID需要通过ID获得报表模版对象
			ReportModule module = (ReportModule)ReportModuleFactory.getInstance().getReportModules().get(Integer.parseInt(modelID));
			//确定要生成的文件加路径名			
			if (docType == 0) {	
			file = WebClientUtil.toUtf8String(ServletActionContext
					.getServletContext().getRealPath(File.separator
							+ "emsdown")
					+ File.separator + "demoReport-" + module.getName() + ".xls");
			} else {
				file = ServletActionContext
						.getServletContext().getRealPath(File.separator
								+ "emsdown")
						+ File.separator + "demoReport-" + module.getName() + ".htm";
			}
			//生成文件
			BuildReportBase reportBuilder = ReportBuilderFactory.getInstance().getReportBuilder(module.getClassName());
			reportBuilder.setFileName(file);
			ReportData reportData = (ReportData)ReportModuleFactory.getInstance().getReportModuleData().get(module);
			reportBuilder.setData(reportData);
			reportBuilder.setDocType(docType);
			reportBuilder.build();
			// The builder needs the absolute disk path, while the view page loads the built page
			// by its path relative to the web root.
			if (docType == 1) {
				file = "emsdown/demoReport-" + module.getName() + ".htm";
			}
		}catch(Exception e){
			// A modelID that is not a number or lies outside the list, a failed build, and any
			// other error all return the result chosen by manageException.
			return manageException(e);
		}
		if(docType==1)
			return VIEW;
		else
			return "success";
	}
	public String getModelID() {
		return modelID;
	}
	public void setModelID(String modelID) {
		this.modelID = modelID;
	}
	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	public int getDocType() {
		return docType;
	}
	public void setDocType(int docType) {
		this.docType = docType;
	}	
}
