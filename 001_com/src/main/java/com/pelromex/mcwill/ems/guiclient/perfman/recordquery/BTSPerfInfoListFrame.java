/*
 * Shows a table of BTS performance counters for a chosen set of network elements and parameters,
 * refreshes it every fifteen minutes on a pool thread, and lets the user export the latest
 * snapshot as text. Callers set the element list, parameter list and interval count, then
 * actionEvent starts a worker that queries getPerfParamMetaData through the MBean adaptor. The
 * worker fills the table through setInfo, which also rewrites a temp file with the same data. The
 * save button copies that temp file to a user-chosen path. dispose clears the volatile isRun flag
 * to stop the worker loop and deletes the temp file.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.recordquery;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamInfo;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;

import javax.swing.JFileChooser;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class BTSPerfInfoListFrame extends ConfigFrame{
	/**
	 * Network elements to query; setInfo and writeStatusToFile cast each entry to BTS, and rows
	 * are matched to elements by id, so list order need not follow result order.
	 */
	private ArrayList neList;
	/**
	 * Selected ParamItem entries; their order defines the parameter ids sent in the query and
	 * columns 2 onward of the table.
	 */
	private ArrayList paramList;
	/**
	 * Number of extra 15-minute intervals before now at which the query window starts; 0 means the
	 * last 15 minutes.
	 */
	private int startIntervalCount;
	protected IconButton saveButton;
	/**
	 * Column headers built by setParamList: BTS id, start time, then one per parameter with an
	 * optional unit suffix.
	 */
	private String[] title;
	private JTable table;
	protected  PerfParamInfo[] perfInfoArray;
	/**
	 * Volatile because dispose writes it on the UI thread while the pool thread running
	 * getBTSPerfDataList reads it between sleeps.
	 */
	private volatile boolean isRun = true;
	/**
	 * Holds the text of the latest refresh; the save button copies it and dispose deletes it.
	 */
	private File tmpFile;
	private FileOutputStream out;
	private static final DateFormat form = new SimpleDateFormat(
	"yyyy-MM-dd HH:mm:ss");
	/**
	 * Stripes rows white and light gray, and paints any cell whose value is an empty string gray,
	 * such as column 0 when setInfo finds no matching BTS.
	 */
	DefaultTableCellRenderer colorRenderer = new DefaultTableCellRenderer(){
		public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column){
				if(row % 2 == 0)
					this.setBackground(Color.WHITE);
				else
					this.setBackground(new Color(240, 240, 240));
				if(value != null && value.equals("")){
					this.setBackground(Color.GRAY);
				}
				return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
};

	public BTSPerfInfoListFrame(){
		super();
		// Buttons stay disabled until getBTSPerfDataList has shown the first query result.
		setButtonEnable(false);
		this.setSize(700, 500);
		setMaximizable(true);
		setHelpFileName("config" + File.separator + "btsperfinfolist.html");
		init();
	}
	private void init(){
		try {
			// The timestamp in the prefix keeps names distinct across frames; the suffix has no
			// dot, so the name ends directly in tmp.
			tmpFile = File.createTempFile("BTSPerfInfoList"+System.currentTimeMillis(), "tmp");
			out = new FileOutputStream(tmpFile);
		} catch (IOException e) {
			// On failure tmpFile or out stays null and writeStatusToFile writes nothing.
			ClientConst.configLogger.info(e);
		}
	}
	public void initDataEditPanel(){
		// Cells are read-only; setInfo replaces the whole data vector on each refresh.
		DefaultTableModel tableModel = new DefaultTableModel(){
			public boolean isCellEditable(int rowindex,int vColIndex){
				return false;
			}
		};
		table = new JTable(tableModel);
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JScrollPane scroll = new JScrollPane(table);

		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(scroll, BorderLayout.CENTER);
	}
	
	public void initButtonPanel(){
		super.initButtonPanel();
		cancelButton.setVisible(false);
		resetButton.setVisible(false);

		saveButton = new IconButton(FrameCommon.getProperty(
			"addcpeframe", "exportresult"), "images" + File.separator + "button_toolbar_save.gif");
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				saveData();
			}
		});
		// Inserted at index 3 among the buttons the superclass created; cancel and reset are
		// hidden because the frame only displays results.
		buttonPanel.add(saveButton, 3);
	}
	public boolean checkInfo(){
		return true;
	}
	public void setProcessor(){

	}
	public void resetButtonAction(){

	}
	public void initializeContol(){

	}

	public void update(Observable o, Object arg){

	}
	public void setInitInfo(){

	}

	/**
	 * Runs the query on a pool thread because getBTSPerfDataList does not return until the frame
	 * is disposed or a query fails.
	 */
	public void actionEvent(){
		IThreadPoolRunnable runnable = new IThreadPoolRunnable(){
			public Object[] getInitData(){
				return null;
			}
			public void runIt(Object[] obj){
				getBTSPerfDataList();
			}
		};
		ThreadPoolManager.getInstance().runIt(runnable);
	}
	/**
	 * Precondition: setNeList and setParamList must have been called, since both lists are
	 * dereferenced here. The id lists are built once and reused for every refresh.
	 */
	private void getBTSPerfDataList(){
		setTitle(FrameCommon.getProperty("perfdataquery", "btsperfinfolistframe.title"));
		ArrayList neIdList = new ArrayList();
		for(int i = 0; i < neList.size(); i++){
			neIdList.add(((NetElement)neList.get(i)).getId());
		}
		ArrayList paramIdList = new ArrayList();
		for(int i = 0; i < paramList.size(); i++){
			paramIdList.add(((ParamItem)paramList.get(i)).getOne().getId());
		}
		long endTimeMsec = System.currentTimeMillis();
		// Window start is 15 minutes times (startIntervalCount + 1) before now; a count of 3 gives
		// 4 × 900000 = 3600000 ms, one hour back.
		long startTimeMsec = endTimeMsec - 1000*60*15*(startIntervalCount+1);
		try{
			PerfParamValue perfParamValue = new PerfParamValue();
			// Invokes the operation by name; the signature array must list the five argument types
			// in the same order as the argument array.
			perfInfoArray =  (PerfParamInfo[])MBeanAdaptor.getMBeanAdaptor().invoke(
				perfParamValue, "getPerfParamMetaData", 
				new Object[]{neIdList, paramIdList, new Integer(1), 
				new Long(startTimeMsec), 
				new Long(endTimeMsec)},
				new String[]{List.class.getName(), List.class.getName(), int.class.getName(),
				long.class.getName(), long.class.getName()});
			setInfo(perfInfoArray);
			// Buttons are enabled only once the first result is on screen.
			this.setButtonEnable(true);
			super.actionEvent();
			// Refresh every 15 minutes until the frame is disposed
			while(isRun){
				try{
				Thread.sleep(1000 * 60*15);
				}catch(Exception e){}
				// Rechecked after the sleep so a frame disposed during the wait makes no further
				// query.
				if(!isRun)
					break;
				// Only the end moves; startTimeMsec stays fixed, so each refresh covers a longer
				// window from the original start.
				endTimeMsec = System.currentTimeMillis();
				perfInfoArray =  (PerfParamInfo[])MBeanAdaptor.getMBeanAdaptor().invoke(
					perfParamValue, "getPerfParamMetaData", 
					new Object[]{neIdList, paramIdList, new Integer(1), 
					new Long(startTimeMsec), new Long(endTimeMsec)},
					new String[]{List.class.getName(), List.class.getName(), int.class.getName(),
					long.class.getName(), long.class.getName()});
				setInfo(perfInfoArray);
			}
		}catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			isRun = false;
		}
	}
	/**
	 * Builds one row per result: column 0 holds the BTS id as 8 uppercase characters, or empty if
	 * no element in neList has that id. Column 1 holds the formatted start time, and columns 2
	 * onward hold the parameter values in paramList order. A null result leaves a null row. A null
	 * or empty array returns early, keeping the previous table and temp file.
	 */
	private void setInfo(PerfParamInfo[] perfInfoArray){
		if(perfInfoArray == null || perfInfoArray.length == 0)
			return;
		Object[][] rowData = new Object[perfInfoArray.length][];
		for(int i = 0; i < perfInfoArray.length; i ++){
			PerfParamInfo perfParamInfo = perfInfoArray[i];
			if(perfParamInfo != null){
				rowData[i] = new Object[paramList.size() + 2];
				rowData[i][0] = "";
				for(int j = 0; j < neList.size(); j++){
					BTS bts = (BTS)neList.get(j);
					if(bts.getId().longValue() == perfParamInfo.getNeid()){
						rowData[i][0] = ConvertUtil.eidToString(bts.getBtsId(), 8).toUpperCase();
						break;
					}
				}
				Date startTimeDate = new Date(perfParamInfo.getStartime());
				rowData[i][1] = form.format(startTimeDate);
				String[] paramvalue = perfParamInfo.paramvalue;
				if(paramvalue != null){
					for(int j = 0; j < paramvalue.length; j++){
						rowData[i][2 + j] = paramvalue[j];
					}
				}
			}
		}
		((DefaultTableModel)table.getModel()).setDataVector(rowData, title);
		((DefaultTableModel)table.getModel()).fireTableDataChanged();
		// Keeps the export file in step with what the table shows.
		writeStatusToFile(perfInfoArray);
	}
	public void okButtonAction(){
		this.dispose();
	}
	/**
	 * Clearing isRun first makes the worker stop at its next wake-up instead of querying again.
	 */
	public void dispose(){
		isRun = false;
		if(tmpFile != null)
			tmpFile.delete();
		super.dispose();
	}
	/**
	 * Export copies the temp snapshot rather than rebuilding text from the table, so it saves the
	 * most recent refresh.
	 */
	public void saveData(){
		JFileChooser fileChooser = new JFileChooser();
		int i = fileChooser.showSaveDialog(this);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);      
		if (i == JFileChooser.APPROVE_OPTION){
			saveFile(fileChooser.getSelectedFile().getAbsolutePath());
        }else{
			return;
        }
	}
	/**
	 * Writes a header with the current time, then for each result the BTS id, the start time and
	 * each parameter as name(unit label:unit) = value. Empty-string values are written as N/A, and
	 * a null value is appended as the text null.
	 */
	private void writeStatusToFile(PerfParamInfo[] perfInfoArray){
		// out is reopened on each write, so the temp file always holds the latest snapshot.
		if(tmpFile != null && out != null){
			StringBuffer buffer = new StringBuffer();
			buffer.append(BTSPerfInfoListFrame.form.format(new Date(System.currentTimeMillis()))).append("\r\n");
			buffer.append("\t").append("BTS Performance Data\r\n");
			for(int i = 0; i < perfInfoArray.length; i ++){
				PerfParamInfo perfParamInfo = perfInfoArray[i];
				if(perfParamInfo != null){
					buffer.append("\t\t");
					buffer.append(FrameCommon.getProperty("perfdataquery", "btsperfinfolistframe.btsid")).append(" = ");
					for(int j = 0; j < neList.size(); j++){
						BTS bts = (BTS)neList.get(j);
						if(bts.getId().longValue() == perfParamInfo.getNeid()){
							buffer.append(ConvertUtil.eidToString(bts.getBtsId(), 8).toUpperCase());
							break;
						}
					}
					buffer.append("\r\n");
					Date startTimeDate = new Date(perfParamInfo.getStartime());
					buffer.append("\t\t");
					buffer.append(FrameCommon.getProperty("perfdataquery", "recordqueryresultframe.starttime")).append(" = ");
					buffer.append(BTSPerfInfoListFrame.form.format(startTimeDate));
					buffer.append("\r\n");
					String[] paramvalue = perfParamInfo.paramvalue;
					if(paramvalue != null){
						for(int j = 0; j < paramvalue.length; j++){
							String unitPrefix = "";
							// Indexes paramList by value position j, so values must arrive in the
							// same order as the parameter ids sent in the query.
							String unit = ((ParamItem)paramList.get(j)).getOne().getUnit();
							if(unit != null && !"".equals(unit)){
								unitPrefix = FrameCommon.getProperty("all", unit);
							}
							String columnValue = "";
							if(unitPrefix != null && !"".equals(unitPrefix)){
								columnValue += ((ParamItem)paramList.get(j)).toString()
								+ "(" + FrameCommon.getProperty("multistatic", 
									"multistatic.unitcolumn") + ":" + unitPrefix + ")";
							}else{
								columnValue += ((ParamItem)paramList.get(j)).toString();
							}
							
							if(paramvalue[j] != null && paramvalue[j].equals("")){                            
								 buffer.append("\t\t\t").append(columnValue).append(" = ").append("N/A");
							}else{
								 buffer.append("\t\t\t").append(columnValue).append(" = ").append(paramvalue[j]);
							}
							buffer.append("\r\n");
						}
					}
				}
			}
			try {
				// The last close leaves out closed but non-null, so it still passes the guard on
				// the next call, where this first close has no effect.
				out.close();
				out = new FileOutputStream(tmpFile);
				// getBytes uses the platform default charset for the localized labels.
				out.write(buffer.toString().getBytes());
				out.flush();
				out.close();
			} catch (Exception e) {
				ClientConst.configLogger.info(e);
			} 
		}
	}
	/**
	 * Copies the temp file to filePath in chunks of up to 1024 bytes; read returns -1 at end of
	 * file, which ends the loop.
	 */
	private void saveFile(String filePath){
		try {
			FileInputStream in = new FileInputStream(tmpFile);
			FileOutputStream out = new FileOutputStream(filePath);
			byte[] bytes = new byte[1025];
			int length = 0;
			try {
				while((length = in.read(bytes, 0, 1024)) != -1){
					out.write(bytes,0,length);
				}
				out.flush();
				out.close();
				in.close();
			} catch (IOException e) {
				ClientConst.configLogger.info(e);
			}
		} catch (FileNotFoundException e) {
			ClientConst.configLogger.info(e);
		}
	}
	private void setDefaultTestData(){
		PerfParamInfo[] temp = null;
		if(perfInfoArray == null || perfInfoArray.length == 0){
			temp = new PerfParamInfo[neList.size()];
			for(int i = 0; i < temp.length; i++){
				NetElement ne = (NetElement)neList.get(i);
				temp[i] = new PerfParamInfo(ne.getId().longValue(), System.currentTimeMillis(), paramList.size());
				temp[i].paramvalue = new String[paramList.size()];
			}
		}else{
			temp = new PerfParamInfo[perfInfoArray.length + neList.size()];
			for(int i = 0; i < perfInfoArray.length; i++){
				temp[i] = perfInfoArray[i];
			}
			for(int i = perfInfoArray.length; i < temp.length; i++){
				NetElement ne = (NetElement)neList.get(i - perfInfoArray.length);
				temp[i] = new PerfParamInfo(ne.getId().longValue(), System.currentTimeMillis(), paramList.size());
				temp[i].paramvalue = new String[paramList.size()];
				for(int j = 0; j < paramList.size(); j++){
					if((i + j) % 2 == 0){
						temp[i].paramvalue[j] = (i + j) + "";
					}else{
						temp[i].paramvalue[j] = "";
					}
				}
			}
			
		}
		perfInfoArray = temp;
		
	}

	public void setNeList(ArrayList neList) {
		this.neList = neList;
	}

	/**
	 * Must run after initDataEditPanel has created table, and resets the table to empty with the
	 * new headers. For a parameter whose unit maps to a label, the header is the item text, then
	 * (, the unit-column label, :, the unit label and ).
	 */
	public void setParamList(ArrayList paramList) {
		this.paramList = paramList;
		title = new String[2 + paramList.size()];
		title[0] = FrameCommon.getProperty("perfdataquery", "btsperfinfolistframe.btsid");
		title[1] = FrameCommon.getProperty("perfdataquery", "recordqueryresultframe.starttime");
		for(int i = 0; i < paramList.size(); i++){
			String unitPrefix = "";
			String unit = ((ParamItem)paramList.get(i)).getOne().getUnit();
			if(unit != null && !"".equals(unit)){
				unitPrefix = FrameCommon.getProperty("all", unit);
			}
			String columnValue = "";
			if(unitPrefix != null && !"".equals(unitPrefix)){
				columnValue += ((ParamItem)paramList.get(i)).toString()
				+ "(" + FrameCommon.getProperty("multistatic", "multistatic.unitcolumn") + ":" + unitPrefix + ")";
			}else{
				columnValue += ((ParamItem)paramList.get(i)).toString();
			}
			title[2 + i] = columnValue;
		}
		((DefaultTableModel)table.getModel()).setDataVector((Object[][])null, title);
		// Column indices passed are 1, the start time, and 0, the BTS id.
		SortManager sortManager = new SortManager(table, new int[]{1, 0});
	}

	public void setStartIntervalCount(int startIntervalCount) {
		this.startIntervalCount = startIntervalCount;
	}



}
