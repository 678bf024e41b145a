/*
 * Shows live performance rows from a RealDataModule in a read-only table and exports them to a CSV
 * file or an xls report. setParamList builds the column headers and needs the table made by
 * initDataEditPanel; updateTableInfo sizes each row from paramList, so setParamList must run
 * before data is shown. setRealDataModule and update refresh the table with fully received rows.
 * Once a save has succeeded, update also appends newly completed rows to the CSV through
 * updatetxtfile, which uses saveMaxIndx and mpWrtIndx to skip rows already written and to pick up
 * rows that were incomplete at the last write.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FileSelectFilter;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class BTSRealPerfListFrame extends ConfigFrame{
	private ArrayList paramList;
	protected IconButton saveButton;
	private String[] title;
	private JTable table;
	private Date startDate;
	private RealDataModule realDataModule;
	/**
	 * Highest line index written to the CSV so far, -1 before any write; writes raise it and a
	 * failed append restores its earlier value.
	 */
	private long saveMaxIndx = -1;
	private int maxShowLine;
	private static final DateFormat form = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Gates the appending in update; false from construction until savetxtFile or saveFile
	 * succeeds, and never set back to false.
	 */
	private Boolean bSave;
	private String saveFile;
	private BuildRealPerfReport  builder;
	/**
	 * Line indices of rows seen before they were fully received, used as a set (key and value are
	 * the same index); savetxtFile creates it, so updatetxtfile can only use it after a full save.
	 */
	private Map<Long,Long> mpWrtIndx;
	/**
	 * Non-null once a CSV write has opened a stream; updatetxtfile treats null as "nothing saved
	 * yet" and returns.
	 */
	private FileOutputStream out;
	
	DefaultTableCellRenderer colorRenderer =new DefaultTableCellRenderer(){

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// Alternating stripes, for example row 0 white, row 1 light grey, row 2 white.
			if(row %2==0 ){
				this.setBackground(Color.WHITE);
			}
			else{
				this.setBackground(new Color(240,240,240));
			}
			// The == test matches the interned "" literal that updateTableInfo uses to pad short
			// rows, so padded cells show darker grey while null cells keep the stripe colour.
			if(value!=null&&value.toString()==""){
				this.setBackground(new Color(192,192,192));
			}

			// The colour set above is used only for unselected cells; the superclass paints
			// selected cells with the table's selection colours.
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
		}
		
	};

	
	public BTSRealPerfListFrame(){
		startDate = new Date(System.currentTimeMillis());
		setSize(800,640);
		this.setMaximizable(true);
		this.setHelpFileName("config"+File.separator+"BTSRealPerfList.html");
		init();
	}
	private void init(){
		bSave = Boolean.FALSE;
		maxShowLine=100;
	}
	
	public void initDataEditPanel()
	{
		DefaultTableModel model = new DefaultTableModel()
		{
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};
		
		this.table = new JTable(model);
		// With resizing off, many parameter columns keep their widths and the horizontal scroll
		// bar appears instead of squeezing them.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//设置表格为单选
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		//设置表格显示横线
		table.setShowHorizontalLines(true);
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(800,560));
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(scrollPane, BorderLayout.CENTER);
		this.setTitle(FrameCommon.getProperty("perfdataquery","btsrealperflistframe.title"));
		
	}
	
	/**
	 * 创建按钮面板
	 */
	public void initButtonPanel()
	{
		super.initButtonPanel();
		//取消和重设定按钮隐藏
		cancelButton.setVisible(false);
		resetButton.setVisible(false);
		// 保存按钮设置
		saveButton = new IconButton(FrameCommon.getProperty("addcpeframe", "exportresult"),"images"+File.separator+"button_toolbar_save.gif");
		saveButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
            	saveData();
            }
        });
		// Inserted at position 3 among the buttons already added by super.initButtonPanel.
		buttonPanel.add(saveButton, 3);
    }
	
	public boolean checkInfo(){
		
		return true;
	}
	
	public void setProcessor(){
		//本类无此功能，故不实现
	}

	public void resetButtonAction(){
				//本类无此功能，故不实现
	}

	public void initializeContol(){
		//本类无此功能，故不实现
	}
	
	public void setInitInfo(){
		//本类无此功能，故不实现
	}

	public void saveData(){
	
		JFileChooser fc = new JFileChooser();
		String type = new String("csv");

		// type is the constant "csv", so the filter is always set and the suggested name is the
		// frame title plus ".csv".
		if(type!=null&&!"".equals(type.trim())){
			fc.setFileFilter(new FileSelectFilter(type));
		}
		String title = FrameCommon.getProperty("perfdataquery","btsrealperflistframe.title");
		fc.setSelectedFile(new File(title+"."+type));
        int r = fc.showSaveDialog(this);
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if(r == JFileChooser.APPROVE_OPTION) {
        	File f = fc.getSelectedFile();
        	String fileName = f.getAbsolutePath();
        	RealDataModule.DataItem[] dataitem = realDataModule.getData();
        	if(saveFile==null){
        		savetxtFile(dataitem,fileName);
        	}else if(saveFile==fileName && bSave){
        		updatetxtfile(dataitem);
        	}else{
        		savetxtFile(dataitem,fileName);
        	}
			// Remembered so that later update calls append to this file.
			saveFile = fileName;
        }
 		
	}
	private void updatetxtfile(RealDataModule.DataItem[] dataitem) {
		if(dataitem==null){
			return;
		}
		
		if(out==null){
			return;
		}
		
		int cols = title.length;
		String [] colStr ;
		StringBuffer sbBuf = new StringBuffer() ;
		// Snapshot of both tracking values so a failed write can roll them back and the same rows
		// are retried on the next update.
		long prevMaxIndx = saveMaxIndx;
		Map<Long,Long> prevWrtIndx = new HashMap<Long,Long>(mpWrtIndx);
		RealDataModule.DataItem data;
		int maxcolumn; 
		// Rows are visited from last to first. For example, with saveMaxIndx 5, pending {4} and
		// indices 3,4,5,6 in that order: 6 is written and raises the maximum to 6, 5 and 3 are
		// skipped, and 4 is written and leaves the pending set if it is now complete.
		for(int row = dataitem.length-1;row >=0;row--) {
			data= dataitem[row];
			long lineindex = data.getLineIndex();
			Long index = new Long(lineindex);
			Boolean bWrite = Boolean.TRUE; 
			Long tempL = null;
			// A row at or below saveMaxIndx was already covered by an earlier write. It is written again
			// only if its index is still in mpWrtIndx, meaning it was incomplete at that time.
			// Without this check every update would duplicate rows already in the file.
			if(lineindex<=saveMaxIndx){
				tempL = mpWrtIndx.get(index);
				if(tempL==null){
					bWrite = Boolean.FALSE;
				}
			}
			if(bWrite){
				if(data.isRecvCompleted()){//判断数据是否已经完整接收
					colStr = data.getDataLine();
					// Extra fields are cut off and missing ones become empty fields, so every line
					// has exactly title.length fields.
					maxcolumn = Math.min(cols, colStr.length);
					for (int i = 0; i < maxcolumn ; i++) {
						String tempStr = new String("");
						if(colStr[i]!=null){
							tempStr = colStr[i];
						}
						 if(i==0) {
							 sbBuf.append(tempStr);
						 }
						 else {
							 sbBuf.append("," + tempStr);
						 }
					}	 
					if(maxcolumn<cols){
						for(int j=maxcolumn;j <cols; j++){
							sbBuf.append(",");
						}
					}
					sbBuf.append("\r\n");
					saveMaxIndx = saveMaxIndx>lineindex?saveMaxIndx:lineindex;
					if(tempL!=null){
						mpWrtIndx.remove(index);
					}
				}else{
					// Incomplete rows are recorded so that a later update writes them once
					// complete, even after saveMaxIndx has passed them.
					mpWrtIndx.put(index, index);
				}
			}
		}
		
		try {

			// Opened in append mode so the header and earlier rows stay in place.
			out = new FileOutputStream(saveFile,true);
			out.write(sbBuf.toString().getBytes());
			out.flush();
			out.close();
		} catch (Exception e) {
			saveMaxIndx = prevMaxIndx;
			mpWrtIndx.clear();
			mpWrtIndx.putAll(prevWrtIndx);
			ClientConst.configLogger.info(e);
		}
		
	}
	/**
	 * Rewrites the whole file: a header from title, then every fully received row in reverse array
	 * order, recording incomplete rows in a freshly cleared mpWrtIndx.
	 */
	private void savetxtFile(RealDataModule.DataItem[] dataitem,String fileName) {
		if(mpWrtIndx==null){
			mpWrtIndx = new HashMap<Long, Long>();
		}
		else{
			mpWrtIndx.clear();
		}
		StringBuffer sbBuf = new StringBuffer() ;
		int cols = title.length;
		for(int i=0;i<cols;i++){
			if(i==0){
				sbBuf.append(title[i]);
			}else{
				sbBuf.append(","+title[i]);
			}	
		}
		sbBuf.append("\r\n");
		// With no data only the header is written, and bSave still turns true so later updates
		// append.
		if(dataitem==null){
			try {

				out = new FileOutputStream(fileName);
				out.write(sbBuf.toString().getBytes());
				out.flush();
				out.close();
				bSave =Boolean.TRUE;
			} catch (Exception e) {
				ClientConst.configLogger.info(e);
			}
			return;
		}

		
	
		String [] colStr ;
		RealDataModule.DataItem data;
		int maxcolumn;
		for(int row = dataitem.length-1;row >=0;row--) {
			data= dataitem[row];
			long lineindex = data.getLineIndex();
			if(data.isRecvCompleted()){//判断数据是否已经完整接收
				colStr = data.getDataLine();
				maxcolumn = Math.min(cols , colStr.length);
				for (int i = 0; i < maxcolumn ; i++) {
					String tempStr = new String("");
					if(colStr[i]!=null){
						tempStr = colStr[i];
					}
					 if(i==0) {
						 sbBuf.append(tempStr);
					 }
					 else {
						 sbBuf.append("," + tempStr);
					 }
				}
				if(maxcolumn<cols){
					for(int j=maxcolumn;j <cols; j++){
						sbBuf.append(",");
					}
				}
				sbBuf.append("\r\n");
				 
				// saveMaxIndx is not reset here; it keeps the larger of its earlier value and each
				// written index.
				saveMaxIndx = saveMaxIndx>lineindex?saveMaxIndx:lineindex;
			}else{
				 Long index = new Long(lineindex);
				 mpWrtIndx.put(index, index);
			}
		}
		
		try {

			// No append flag, so an existing file is truncated.
			out = new FileOutputStream(fileName);
			out.write(sbBuf.toString().getBytes());
			out.flush();
			out.close();
			bSave = Boolean.TRUE;
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}
	
	/**
	 * @param fileName
	 * 
	 * 将实时性能数据保存为xls报表文件
	 */
	public void saveFile(String fileName){
		
		String destFileName = fileName;
		try{
			builder = new BuildRealPerfReport();
			
			// "a.xls" has length 5 and lastIndexOf 1, which equals 5-4, so it is kept; "a.csv"
			// gives -1 and becomes "a.csv.xls".
			if(fileName.lastIndexOf(".xls") != (fileName.length()-4)){
				destFileName = fileName + ".xls";
			}
			
			builder.setFileName(destFileName);
			builder.setDocType(0);
			// The report covers the period from the frame's construction (startDate) to this call.
			Date sessionStDate = new Date(System.currentTimeMillis());
			String startTime = form.format(startDate);
			String stopTime = form.format(sessionStDate);
			builder.setData(RealPerfSaveUtil.tableData2ReportData(title,null,startTime,stopTime));
			RealDataModule.DataItem[] dataitem = realDataModule.getData();
			builder.setDataitemAry(dataitem);
			builder.build();
			bSave =Boolean.TRUE;
		}catch(Exception ee){
			ClientConst.faultLogger.info(ee);
			ExceptionHandler.handleException(ee);
		}			
	}

	public ArrayList getParamList() {
		return paramList;
	}

	public void setParamList(ArrayList paramList) {
		this.paramList = paramList;
		// Two fixed columns, station ID and time, followed by one column per parameter.
		title = new String[paramList.size() + 2];
		//表头行  基站ID，时间，参数（单位）
		title[0]=FrameCommon.getProperty("perfdataquery","btsrealperflistframe.btsid");
		title[1]=FrameCommon.getProperty("perfdataquery","btsrealperflistframe.time");
		for(int i = 0; i < paramList.size(); i++){
			//取出参数的性能指标项
			String paramName ="";

			// A non-empty unit key is localised through the "all" property group; a header then
			// reads like "name(label:unit)", and without a unit it is just the parameter's
			// toString.
			String unit = ((ParamItem)paramList.get(i)).getOne().getUnit();
			if(unit!=null&&!"".equals(unit)){
				unit = FrameCommon.getProperty("all",unit);
			}else{
				unit = "";
			}
			if(unit!=null&&!"".equals(unit)){
				paramName = "" + ((ParamItem)paramList.get(i)).toString() + "(" + FrameCommon.getProperty("multistatic","multistatic.unitcolumn") + ":" + unit +")";
			}else{
				paramName = "" + ((ParamItem)paramList.get(i)).toString();
			}
			title[i+2] = paramName;
		}
		
		((DefaultTableModel)this.table.getModel()).setDataVector((Object[][])null, title) ;
		setCellRender();
		
	}
	
	/**
	 * The table refresh is queued to the event thread (the Thread object serves only as a Runnable
	 * and is never started), while the file append runs at once on the caller's thread.
	 */
	public void update(Observable o, Object arg) {
		
		
		///刷新界面
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				RealDataModule.DataItem[] data = realDataModule.getData();
				updateTableInfo(data);		}
		});
		if(bSave){
			updatetxtfile(realDataModule.getData());
		}
	}
	
	public RealDataModule getRealDataModule() {
		return realDataModule;
	}

	public void setRealDataModule(RealDataModule realDataModule) {
		this.realDataModule = realDataModule;
		// Fills the table straight away on the calling thread.
		updateTableInfo(realDataModule.getData());
	}

	/**
	 * 用已完整接收的数据刷新表格
	 * @param data
	 */
	public void updateTableInfo(RealDataModule.DataItem[] data) {
		// Called before initDataEditPanel has built the table, it does nothing.
		if(table==null)
			return;
		DefaultTableModel model = ((DefaultTableModel)(table.getModel())) ;
		Vector dataVector = model.getDataVector() ;

		dataVector.removeAllElements() ;
		String [] colStr ;

		// Column count comes from paramList, so setParamList must have been called.
		int f = paramList.size() + 2;
		RealDataModule.DataItem data1;
		int maxcolumn;
		try {	
        	
        	int count=0;
			// Unlike the file writers, the table keeps array order.
			for(int row = 0 ; data!=null &&row < data.length; row++) {
				data1=data[row];
				if(data1.isRecvCompleted()){//判断数据是否已经完整接收
					colStr = data1.getDataLine();
					Vector data2 = new Vector() ;
					maxcolumn = Math.min(f, colStr.length) ;
					for(int col = 0; col < maxcolumn ; col++) {
						 data2.add(colStr[col]) ;
					}
					if(maxcolumn<f){
						for(int j=maxcolumn;j<f;j++){
							data2.add("");
						}
					}
					dataVector.add(data2) ;
					count++;
					// The check follows the add, so one row beyond the limit is shown: with
					// maxShowLine 100 the loop stops after the 101st row.
					if(maxShowLine<count){
						break;
					}
				}
			}
    		model.fireTableDataChanged() ;

        }
        catch(Exception ee) {
        	// Fired on failure too so the view matches the partly rebuilt row vector.
        	model.fireTableDataChanged() ;
            ClientConst.resourceLogger.info(ee);
        }
	}
	//确定
	public void okButtonAction(){
		
		this.dispose();

	}
	public void dispose(){
		try{
			// Both calls share one try, so if stop() throws, the exception is logged and
			// super.dispose() is not reached.
			this.realDataModule.stop();
			super.dispose();
		}catch(Exception ee){
			ClientConst.resourceLogger.info(ee);
		}
	}
	public void setCellRender() {

		int colNumb = table.getColumnCount();

		for (int i = 0; i < colNumb; i++) {
			String colName = table.getColumnName(i);
			// Every column gets the same striped renderer, looked up by its header text.
			table.getColumn(colName).setCellRenderer(colorRenderer);
		}
	}
	public int getMaxShowLine() {
		return maxShowLine;
	}
	public void setMaxShowLine(int maxShowLine) {
		// Takes effect the next time the table is refreshed.
		this.maxShowLine = maxShowLine;
	}
	
}
