/*
 * Management window that lists alert report definitions and offers add, update, delete and view
 * actions. It observes the AlertReportModel singleton, so each model notification reruns the
 * search and redraws the table; dispose removes the observer. getPolicy turns the selected table
 * row into a TRtAlertReport, and the update, delete and view actions all use it. Custom renderers
 * show the numeric object-property and time-policy columns as localized text.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.report.AlertReportModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.PerfConst;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.NormalCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.Component;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JTable;

public class AlertReportMan extends SingleManFrame implements InterMainFrame{
	
	public AlertReportMan(){
		//设置搜寻条件
		this.setSearchCase(new AlertReportSearchCase());		
		this.setTitleName(FrameCommon.getProperty("report","reportmanagement"));
		 //初始化界面
		initFrame();
		// This registration pairs with deleteObserver in dispose; without it the singleton would
		// keep calling and referencing the frame.
		AlertReportModel.getInstance().addObserver(this);
		setType(1);
//		 设置按钮的功能
		this.buttonDisplay.setToolTipText(FrameCommon.getProperty(
			  "reportdemoframe", "reportSaveTitle"));
		this.setSize(620,600);
	}
	
	/**
	 * 添加
	 */
	public void addOneData() {
		// Adding opens the editor without a record, while updating sets data type 1 and passes in
		// the selected row.
		new EditAlertReportFrame().actionEvent();
	}
	/**
	 * 修改功能选项
	 */
	public void updateOneData() {
		EditAlertReportFrame upd = new EditAlertReportFrame();
		
		upd.setDataType(1);
		upd.setPolicy(getPolicy());
		upd.actionEvent();
	}

	/**
	 * 删除
	 */
	public void deleteOneData() {
		try {
			// Only the report ID is sent. The table is refreshed through update() when the model
			// notifies its observers.
			AlertReportModel.getInstance().deleteReport(getPolicy().getId());
		}catch (Exception e) {
			ClientConst.faultLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	//设置查询条件
	public void setSearchCase(SearchCase aCase){
		searchCase = aCase;
		// Each new case gets its own search model. The page-size combo box is then set to that
		// model's rows-per-page value as a string.
		searchModel = new AlertReportSearchModel(aCase);  //查询
		updateTableInfo();
		comboxPageCount.setSelectedItem(
				searchModel.getRowOfPage() + "");
	}

	
	/**
	 * 按了查看按钮触发该事件
	 */
	public void displayOneData(){
		new AlertReportSaveFrame(getPolicy()).actionEvent();
	}

	/**
	 * 当model更新后，重新加载搜寻结果
	 */
	public void update(Observable arg0, Object arg1) {
		// Notifications from any other Observable are ignored.
		if (arg0 instanceof AlertReportModel){
			searchModel.search();
			updateTableInfo();
		}
	}

	/**
	 * 返回当前选择的报表
	 */
	public TRtAlertReport getPolicy() {
		// Requires a selected row, because with none getSelectedRow returns -1 and the list lookup
		// throws. Columns 0 to 7 and 9 are copied, column 8 is skipped, and a null cell leaves its
		// field unset.
		TRtAlertReport report = new TRtAlertReport();
		int line = table.getSelectedRow();
		Vector vect=(Vector)dataVector.get(line);
		if(((Long)vect.get(0))!=null)  
			report.setId((Long)vect.get(0));
		if ((vect.get(1))!=null)
			report.setName((String)vect.get(1));
		if ((vect.get(2))!=null)
			report.setObjectProp((Integer)vect.get(2));
		if ((vect.get(3))!=null)
			report.setTimePolicy((Integer)vect.get(3));
		if ((vect.get(4))!=null)		
			report.setStartDay((Long)vect.get(4)); 
		if ((vect.get(5))!=null)	
			report.setEndDay((Long)vect.get(5));
		if ((vect.get(6))!=null)
			report.setDescription((String)vect.get(6));
		if ((vect.get(7))!=null)
			report.setTime((Long)vect.get(7));
		if ((vect.get(9))!=null)	
			report.setUserID((Long)vect.get(9));
		return report;
	}
	
	/**
	 * 释放资源
	 */
	public void dispose() {
		// Unregisters from the model so it stops sending updates to the closed frame.
		super.dispose();
		AlertReportModel.getInstance().deleteObserver(this);
	}
	
	public void setCellRender() {
		super.setCellRender();
		table.getColumn(FrameCommon.getProperty("report","customedtime"))
			.setCellRenderer(new DateCellRender());
		table.getColumn(FrameCommon.getProperty("report","objectproperty"))
		.setCellRenderer(new NormalCellRender(){
			public Component getTableCellRendererComponent(JTable table, 
					Object value, boolean isSelected, boolean hasFocus, 
					int row, int column){
				String retureValue="";
				// The value 0 shows the t_submap_1 text and 1 shows t_submap_0. Any other value
				// renders as an empty string.
				if(value.equals(new Integer(0))){
					retureValue=FrameCommon.getProperty("addsubmapframe","t_submap_1");
				}
				if(value.equals(new Integer(1))){
					retureValue=FrameCommon.getProperty("addsubmapframe","t_submap_0");
				}
				return super.getTableCellRendererComponent(table, retureValue, isSelected, hasFocus, row, column);
			}
		});
		table.getColumn(FrameCommon.getProperty("report","timepolicy"))
			.setCellRenderer(new NormalCellRender(){
				public Component getTableCellRendererComponent(JTable table, 
						Object value, boolean isSelected, boolean hasFocus, 
						int row, int column){
					String retureValue="";
					// Policy 4 means a non-periodic report, the same value AlertReportSaveFrame
					// treats as stored fixed dates. Other values are named by
					// PerfConst.getPolicyOne.
					if(value.equals(new Integer(4))){
						retureValue=FrameCommon.getProperty("report","nonperiod")+FrameCommon.getProperty("report","title");
					}else{
						retureValue=PerfConst.getPolicyOne((Integer)value);
					}
					return super.getTableCellRendererComponent(table, retureValue, isSelected, hasFocus, row, column);
				}
			});
	}
}
