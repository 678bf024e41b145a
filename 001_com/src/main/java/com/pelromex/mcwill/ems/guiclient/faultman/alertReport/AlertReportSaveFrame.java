/*
 * Generates a file for one alert report definition. The constructor builds an
 * AlertReportFileSelectPanel from the report's time policy and fills in the dates and file name.
 * On OK, it checks the path and dates, fetches the report rows from the server by calling
 * getReportData on AlertReportManager through MBeanAdaptor, converts them with AlertReportSaveUtil
 * and writes them with BuildAlertReport. For time policy 4 the server gets null times; for other
 * policies it gets the range the user entered.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportManager;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Date;
import java.util.List;

public class AlertReportSaveFrame extends NormalRecordEdit {
	private AlertReportFileSelectPanel fileSelectPanel;
	private TRtAlertReport report;
	
	public AlertReportSaveFrame(TRtAlertReport _policy) {
		this.report = _policy;
		this.setTitle(ModuleManagerFrame.getProperty(
			"reportSaveTitle"));
		// The time policy sets the date type. Policies 0 to 2 get a typed date button, and 4 falls
		// back to type 0.
		fileSelectPanel=new AlertReportFileSelectPanel(this,report.getTimePolicy());
		
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
		//	设置帮助文件名
		this.setHelpFileName("fault" + File.separator + "savereport.html");
		this.setSize(450, 230);
		this.initReportDate();
	}
	
	/**
	 * Left empty because the constructor builds the edit panel itself.
	 */
	public void initDataEditPanel() {
	}
	
	public void initReportDate(){
		// For policy 4 the stored start and end are shown and the date buttons are locked. For
		// other policies the buttons keep their initial values.
		if(report.getTimePolicy().intValue()==4){
			fileSelectPanel.setDateFieldEnable(false);
			fileSelectPanel.setStartDate(new Date(report.getStartDay().longValue()));
			fileSelectPanel.setEndDate(new Date(report.getEndDay().longValue()));
		}
		fileSelectPanel.setReportFileName(report.getName());
	}
	
	public void okButtonAction() {
		//是否选择文件路径
		if(fileSelectPanel.getFilePath().trim().equals("")){
			new MessageFrame().setMessage(0, 
					ModuleManagerFrame.getProperty("reportFileNull"));
			return;
		}
//		 是否设定日期参数
		String startDate= this.fileSelectPanel.getStartDate().trim();
		String endDate = this.fileSelectPanel.getEndDate().trim();	
		long startTime = 0;
		long endTime = 0;
		// For policy 4 the typed dates are not checked, and startTime and endTime stay 0.
		if(report.getTimePolicy().intValue()!=4){
			if (startDate.equals("") || endDate.equals("")) {
				new MessageFrame().setMessage(0, 
						ModuleManagerFrame.getProperty("dateNull"));
				return;
			}
			startTime = DateTimeUtil.getStartTimeLong(startDate);
			endTime = DateTimeUtil.getEndTimeLong(endDate);
			// A range whose converted start is later than its converted end is rejected before any
			// server call.
			if (startTime > endTime) {
				new MessageFrame().setMessage(0, 
						ModuleManagerFrame.getProperty("dateError"));
				return;
			}
		}
		BuildReportBase build = new BuildAlertReport();
//////给生成器设置文件存储路径///////////////////////////////////////////
		build.setFileName(this.fileSelectPanel.getFilePath().trim());
		build.setDocType(this.fileSelectPanel.getDocType());
		
		try{
			Object ojb = null;//报表数据对象
			List list=null;
//			从服务器取得报表对应时间段数据
			AlertReportManager reportManager=new AlertReportManager();
			if(report.getTimePolicy().intValue()==4){
				// Passes null for both time arguments and the report's object property; the four
				// type strings must match the argument order.
				list=(List)MBeanAdaptor.getMBeanAdaptor().invoke(reportManager,
					"getReportData",new Object[]{report.getId(),null,null,report.getObjectProp()},
					new String []{"java.lang.Long","java.lang.Long","java.lang.Long","java.lang.Integer"});              //非周期报表
			}
			else{
				// Writes the chosen range into the report object, which list2ReportData then
				// receives together with the raw date strings.
				report.setStartDay(new Long(startTime));
				report.setEndDay(new Long(endTime));
				list=(List)MBeanAdaptor.getMBeanAdaptor().invoke(reportManager,"getReportData",
						new Object[]{report.getId(),new Long(startTime),new Long(endTime),
							report.getObjectProp()},
						new String []{"java.lang.Long","java.lang.Long","java.lang.Long","java.lang.Integer"});   //日、周、月生成
			}
			build.setData(AlertReportSaveUtil.list2ReportData(report, list, startDate, endDate));
			//生成报表文件
			//将报表对象和其他必要参数传入生成器。
			build.build();
		}catch(Exception e){
			// The error is logged and shown to the user, but dispose below still runs, so the
			// dialog closes even when the build fails.
			ClientConst.faultLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		//关闭
		dispose();
	}
	
	/**
	 * 重置按钮事件
	 */
	public void resetButtonAction() {
		// refresh sets both dates to today, which also replaces the stored dates shown for a
		// policy 4 report.
		fileSelectPanel.refresh();
	}

}
