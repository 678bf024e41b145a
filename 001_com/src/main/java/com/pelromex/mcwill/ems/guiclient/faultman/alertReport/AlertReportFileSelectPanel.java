/*
 * Extends the report file-selection panel with start and end date buttons, laid out above the
 * document-type combo box and the file name row. The constructor turns a report time policy into
 * the date buttons' type. initComponent creates the buttons, so it must run before layoutPanel or
 * any date accessor. The date text feeds getExtraNameInfo, which adds the range to the file name
 * suffix. refresh, setEnabled and the display-style method keep the date buttons in step with the
 * inherited controls.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.guiclient.report.reportsave.DemoFileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.LookAndFeel;

public class AlertReportFileSelectPanel extends DemoFileSelectPanel{
	protected DateButton	 	      startDayField;        //开始日期      
	protected DateButton			  endDayField;          //结束日期
	/**
	 * Passed to each DateButton as its parent frame.
	 */
	protected InterFrame      frame;	
	/**
	 * Stays 0 unless the constructor maps a policy into it; the same value goes to both date
	 * buttons.
	 */
	protected int dateType=0;
	public AlertReportFileSelectPanel(InterFrame _frame, int _type){
		this.frame = _frame;
	  // Only 0 to 2 are shifted up by one, so 2 gives 3. Any other value, such as the 4 that
	  // AlertReportSaveFrame uses for non-periodic reports, leaves 0.
	  if(_type>=0 && _type<=2){
	    dateType = _type+1;
	  }
	}
	//部件初始化
	public void initComponent(){
		// The inherited components come from super; only the two date buttons are added here.
		super.initComponent();
		startDayField=new DateButton(this.frame,FrameCommon.getProperty("report","starttime"),dateType,1);
		endDayField=new DateButton(this.frame,FrameCommon.getProperty("report","endtime"),dateType,2);
	}
	
	/**
	 * Lays out four rows: start date, end date, document type, and the file name with the
	 * inherited but component. Labels sit in column 0 and fields start at column 1.
	 */
	public void layoutPanel(){
		GridBagLayout layout=new GridBagLayout();
		GridBagConstraints d=new GridBagConstraints();
		setLayout(layout);
		int j=0;
		d.fill = GridBagConstraints.NONE;
		d.weightx = 0;
		d.insets.top = 3;
		d.insets.left = 8;
		d.insets.bottom = 3;
		d.insets.right = 2;          //修改左右间隔
		
		JLabel startDayLabel=new JLabel(ModuleManagerFrame.getProperty("startDay"));
		d.fill = GridBagConstraints.NONE;
		d.anchor = GridBagConstraints.WEST;
		GridBagAdd.add(this,startDayLabel,0,j,1,d);
		d.fill = GridBagConstraints.BOTH;
		d.anchor = GridBagConstraints.CENTER;
		d.gridwidth=2;
		GridBagAdd.add(this,startDayField,1,j,3,d);
		j++;
		
		JLabel endDayLabel=new JLabel(ModuleManagerFrame.getProperty("endDay"));
		d.fill = GridBagConstraints.NONE;
		d.anchor = GridBagConstraints.WEST;
		// The constraint object d is reused for every row, so fill, anchor and gridwidth are set
		// again before each label.
		d.gridwidth=1;
		GridBagAdd.add(this,endDayLabel,0,j,1,d);
		d.fill = GridBagConstraints.BOTH;
		d.anchor = GridBagConstraints.CENTER;
		d.gridwidth=2;
		GridBagAdd.add(this,endDayField,1,j,3,d);
		j++;

		JLabel docType=new JLabel(ModuleManagerFrame.getProperty("docmentType"));       //报表文件类型标签
		d.fill = GridBagConstraints.NONE;
		d.anchor = GridBagConstraints.WEST;
		d.gridwidth=1;
		GridBagAdd.add(this,docType,0,j,1,d);
		d.fill = GridBagConstraints.BOTH;
		d.anchor = GridBagConstraints.CENTER;
		d.gridwidth=2;
		GridBagAdd.add(this,docComboBox,1,j,3,d);     
		j++;
		
		JLabel lable=new JLabel(lableDesc);                                          //报表文件名称标签
		d.ipadx=5;
		d.fill = GridBagConstraints.NONE;
		d.anchor = GridBagConstraints.WEST;
		d.gridwidth=1;
		GridBagAdd.add(this,lable,0,j,1,d);
		d.fill = GridBagConstraints.BOTH;
		d.anchor = GridBagConstraints.CENTER;
		// The large horizontal padding widens the file name field. It is dropped back to 5 for the
		// component after it.
		d.ipadx=250;
		 
		GridBagAdd.add(this,fileName,1,j,3,d);
		d.ipadx=5;
		d.fill = GridBagConstraints.NONE;
		d.anchor = GridBagConstraints.EAST;
		// Placed in column 2 of the same row, anchored to the east.
		GridBagAdd.add(this,but,2,j,1,d);
		
	}
	   
	/**
	 * 通过选择日期重载父类的取得当前扩展信息.
	 */
	public String getExtraNameInfo(){                   //取得后缀信息
		// The result is empty only when both dates are empty. Start "A" with end "B" gives
		// "(A~B)", and an empty start with end "B" gives "(~B)".
		String retureValue="";
		if(!this.getStartDate().equals("")||
				!this.getEndDate().equals(""))
		retureValue="("+this.getStartDate()+"~"+this.getEndDate()+")";  //日期范围
		return retureValue;
	}
	
	/**
	 * 获取开始日期
	 */
	public String getStartDate(){
		return startDayField.getText();
	}

	public void setStartDate(Date date){
		startDayField.setDate(date);
	}

	public String getEndDate(){
		return endDayField.getText();
	}

	public void setEndDate(Date date){
		endDayField.setDate(date);
	}
	
	/**
	 * Resets both date buttons to the current date after the inherited reset.
	 */
	public void refresh(){
		super.refresh();
		startDayField.setDate(new Date());
		endDayField.setDate(new Date());
	}

	/**
	 * Also switches the date buttons, which the inherited method does not know about.
	 */
	public void setEnabled(boolean b){
		super.setEnabled(b);
		setDateFieldEnable(b);
	}

	public void setDisabledDisplayStyle(){
		super.setDisabledDisplayStyle();
		// Gives both date buttons the border, colors and font of the Label UI keys, so they look
		// like the inherited fields in disabled style.
		LookAndFeel.installBorder(startDayField, "Label.border");
		LookAndFeel.installColorsAndFont(startDayField, "Label.backgruond",
		"Label.foreground", "Label.font");
		LookAndFeel.installBorder(endDayField, "Label.border");
		LookAndFeel.installColorsAndFont(endDayField, "Label.backgruond",
		"Label.foreground", "Label.font");
	}

	/**
	 * Can be called on its own to lock only the dates; AlertReportSaveFrame does this for
	 * non-periodic reports.
	 */
	public void setDateFieldEnable(boolean b){
		startDayField.setEnabled(b);
		endDayField.setEnabled(b);
	}
	
}
