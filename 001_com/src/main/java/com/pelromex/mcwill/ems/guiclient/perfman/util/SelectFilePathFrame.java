/*
 * A dialog that asks where to save a statistics report and then writes the report as HTML with a
 * chart image. initDataEditPanel builds the form with a time-stamped default report name.
 * okButtonAction copies the columns, rows, parameters and main chart set on this frame into a
 * TopNStaticBuildeFile, names the image and calls build. The setters must be called before the
 * user presses OK, because the builder reads this frame's fields at that moment.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.util;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Hashtable;

import org.jfree.chart.JFreeChart;

public class SelectFilePathFrame extends  NormalRecordEdit {
	
	/** 综合结果数据*/
    private Object[][] data;
    
    
    private String[] columnNames;//综合结果列名
    
    /**
     * The base name for the chart image. okButtonAction replaces it with the time-stamped .jpg
     * name.
     */
    private  String staticImgName;//报表图片的名称
    
    private JFreeChart chart;//Top N的主图表
    
    private Hashtable paramList;
    
    private JFreeChart[] subChats;
    
	private StaticSelectFilePanel fileSelectPanel;
	
	/**
	 * 构造函数
	 *
	 */
	public SelectFilePathFrame() { }
	
	/**
     * 初始化DataEdit面版
     */
    public void initDataEditPanel() {
      
    	this.setTitle(FrameCommon.getProperty("multistatic", "saveframe.title"));
    	 
       fileSelectPanel = new StaticSelectFilePanel();
     
		String reportName = "StaticResult";
		// A timestamp in yyyyMMddHHmmss form, so the default name is StaticResult followed by 14
		// digits in parentheses.
		String datatme = DateTimeUtil.getCurrentDateTime("yyyyMMddHHmmss");
       /* 设置报表的默认名称 */
       StringBuffer sb = new StringBuffer();
       sb.append(reportName).append("(").append(datatme).append(")");
      
       fileSelectPanel.setReportFileName(sb.toString());  
       dataEditPanel.setLayout(new BorderLayout());
       dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);

       this.setHelpFileName("report"+File.separator+"reportmodel.html");
       this.setSize(500, 180);
       
    }
   
   
    
	public void okButtonAction() {
		// An empty or blank path stops here with a message and leaves the dialog open, and no file
		// is written.
		if(fileSelectPanel.getFilePath().trim().equals("")){
			new MessageFrame().setMessage(0,ModuleManagerFrame.getProperty("reportFileNull"));
			
			return ;
		}
		try {
			TopNStaticBuildeFile staticBuild = new TopNStaticBuildeFile();
			staticBuild.setColumNames(this.columnNames);
			staticBuild.setStaticResult(this.data);
			staticBuild.setFileName(fileSelectPanel.getFilePath());
			staticBuild.setParams(this.paramList);
			
			staticBuild.setResultMainChart(this.chart);
			// The image name gets the same kind of timestamp plus .jpg, matching the JPEG that
			// generateImage writes.
			String datatme = DateTimeUtil.getCurrentDateTime("yyyyMMddHHmmss");
			 /* 设置报表图片的默认名称 */
			StringBuffer sb = new StringBuffer();
			sb.append(this.staticImgName).append("(").append(datatme).append(")").append(".jpg");
			// The new name is stored back in the field, so pressing OK again after a failed export
			// adds a second suffix. For example, a base of chart becomes chart(T1).jpg and then
			// chart(T1).jpg(T2).jpg.
			this.staticImgName = sb.toString();
		    staticBuild.setStaticMainImgName(this.staticImgName);
			
			// The chosen type is passed on, though build runs the same HTML steps for any value.
			staticBuild.setDocType(fileSelectPanel.getDocType());
			
			// Writes the HTML file to the chosen path and the image into the same directory. Any
			// failure is handled by the catch below.
			staticBuild.build();
			
			new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "exportsuccess"));
			// The dialog closes only after a successful export.
			this.dispose();
		} catch (Exception ex) {
			
			// Failures are logged and reported, and the dialog stays open so the user can choose
			// another path.
			ClientConst.perfLogger.info(ex);
			new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "exporterror"));
			
		}
		
	}

	public void resetButtonAction() {
		fileSelectPanel.refresh();
	}

	/**
	 * @return Returns the chart.
	 */
	public JFreeChart getChart() {
		return chart;
	}

	/**
	 * @param chart The chart to set.
	 */
	public void setChart(JFreeChart chart) {
		this.chart = chart;
	}



	/**
	 * @return Returns the columnNames.
	 */
	public String[] getColumnNames() {
		return columnNames;
	}



	/**
	 * @param columnNames The columnNames to set.
	 */
	public void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames;
	}



	/**
	 * @return Returns the data.
	 */
	public Object[][]  getData() {
		return data;
	}



	/**
	 * @param data The data to set.
	 */
	public void setData(Object[][] data) {
		this.data = data;
	}



	/**
	 * @return Returns the paramList.
	 */
	public Hashtable getParamList() {
		return paramList;
	}



	/**
	 * @param paramList The paramList to set.
	 */
	public void setParamList(Hashtable paramList) {
		this.paramList = paramList;
	}



	/**
	 * @return Returns the staticImgName.
	 */
	public String getStaticImgName() {
		return staticImgName;
	}



	/**
	 * @param staticImgName The staticImgName to set.
	 */
	public void setStaticImgName(String staticImgName) {
		this.staticImgName = staticImgName;
	}



	/**
	 * @return Returns the subChats.
	 */
	public JFreeChart[] getSubChats() {
		return subChats;
	}



	/**
	 * @param subChats The subChats to set.
	 */
	public void setSubChats(JFreeChart[] subChats) {
		this.subChats = subChats;
	}
}
