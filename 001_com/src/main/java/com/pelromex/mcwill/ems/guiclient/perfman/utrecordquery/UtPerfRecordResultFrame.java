/*
 * Shows one CPE's performance records in a read-only window with three tabs, one table each for
 * layer 1, layer 2 and layer 3 data. The constructor stores the CPE, its network element and the
 * record list, then initFrame builds the header, the column titles and the rows, and places the
 * tables in the tabs. Rows come from parseData. It asks the performance dictionary, through
 * MBeanAdaptor, for the CPE tables and their parameters, then reads each value by reflection from
 * every UTPerformanceDataRsp record. The OK button closes the window and the help button opens a
 * help page.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.utrecordquery;

import com.pelromex.mcwill.ems.be.perfman.PerfFileRecord;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.CompoundBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * CPE性能测量数据查询结果显示界面
 **/
public class UtPerfRecordResultFrame extends InterFrame {
	
	/**
	 * Each table shows one layer and is backed by the model with the same number.
	 */
	JTable l1Table;
	JTable l2Table;
	JTable l3Table;
	
	
	/**
	 * Read-only model for the layer 1 tab: isCellEditable refuses every cell, and setValueAt only
	 * passes through to the default model. initFrame replaces its rows and column names once.
	 */
	public DefaultTableModel l1TableModel = new DefaultTableModel(){
		public boolean isCellEditable(int row, int column)
	    {	        
	        return false;
	    }
		public void setValueAt(Object aValue,int row, int column)
	    {
			super.setValueAt(aValue, row, column);	
	    }
	};

	/**
	 * Same read-only rule, for the layer 2 tab.
	 */
	public DefaultTableModel l2TableModel = new DefaultTableModel(){
		public boolean isCellEditable(int row, int column)
	    {	        
	        return false;
	    }
		public void setValueAt(Object aValue,int row, int column)
	    {
			super.setValueAt(aValue, row, column);	
	    }
	};
	
	/**
	 * Same read-only rule, for the layer 3 tab.
	 */
	public DefaultTableModel l3TableModel = new DefaultTableModel(){
		public boolean isCellEditable(int row, int column)
	    {	        
	        return false;
	    }
		public void setValueAt(Object aValue,int row, int column)
	    {
			super.setValueAt(aValue, row, column);	
	    }
	};
	
	DefaultTableCellRenderer colorRenderer = 
		new DefaultTableCellRenderer() {
			
		
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if(row % 2 ==0) 
			{ 
				 setBackground(Color.WHITE); 
			}else 
			{ setBackground(new Color(240,240,240)); 
			} 
			
			return super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
		}
	};
	
	
	//面板最上部面板
	JPanel	panelTop = new JPanel();
	
	/**标题标签*/
	JLabel titleLabel;
	
	//面板中间面板
	JPanel	panelCenter = new JPanel();
	
	//面板最底部面板	
	JPanel	panelBottom = new JPanel();	
	
	/**确定按钮*/
	protected IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"), "images" + File.separator + "button_ok.gif");
	
	/**在线帮助*/
	protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"), "images" + File.separator + "help.png");	
	
	/**帮助文件名*/
	private String helpFileName = "";
	
	/**帮助文件热链名*/
	private String helpHotName = "";
	
	/**
	 * cpe and ne feed the header label, so both must be non-null before initFrame runs.
	 */
	private CPE cpe;
	
	private IElement ne;
	
	/**
	 * Holds PerfFileRecord entries; parseData skips any entry whose message is not a
	 * UTPerformanceDataRsp.
	 */
	private ArrayList recordList;
	
	
	/**
	 * One row list per layer; each row is a Vector of five cells in the same order as titleVector.
	 */
	private Vector l1TableDataVector;
	private Vector l2TableDataVector;
	private Vector l3TableDataVector;
	private Vector titleVector;
	
	/**
	 * The frame is fully built here, so the record list must already hold its records.
	 */
	public UtPerfRecordResultFrame(CPE cpe, IElement ne, ArrayList recordList) {
		super();
		this.cpe = cpe;
		this.ne = ne;
		this.recordList = recordList;
		initFrame();
	}
	
	/**
	 * Leaves the frame empty; a caller must set cpe, ne and recordList and then call initFrame.
	 */
	public UtPerfRecordResultFrame(){
		
	}
	
	/**
	 * 初始化
	 **/
	public void initFrame()
	{
		//设置帮助文件名 
		setHelpFileName("performance"+ File.separator + "datastatic" + File.separator + "cpeperfdata" + File.separator + "cpeperfdataresult.html");
		
		//标题标签
		titleLabel = new JLabel();	
		titleLabel.setForeground(Color.BLUE);
		titleLabel.setText(FrameCommon.getProperty("multistatic", "selectedne")+":"+ne.getDisplayValue()+","
				+FrameCommon.getProperty("multistatic", "selectedcpe")+":"+cpe.getDisplayValue());
		panelTop.setLayout(new FlowLayout());
		panelTop.add(titleLabel);
		
		initTableTitle();
		// The data vectors are created here, before the models receive them below.
		initDataVector();
		
		// All three models share one title vector, so the three tabs have identical columns.
		l1TableModel.setDataVector(this.l1TableDataVector, titleVector);
		
		l2TableModel.setDataVector(this.l2TableDataVector, titleVector);
		
		l3TableModel.setDataVector(this.l3TableDataVector, titleVector);
		
		
		
		//列表
		l1Table = new JTable(l1TableModel);
		l2Table = new JTable(l2TableModel);
		l3Table = new JTable(l3TableModel);
		
		
		JScrollPane sp1 = new JScrollPane(l1Table);
		JScrollPane sp2 = new JScrollPane(l2Table);
		JScrollPane sp3 = new JScrollPane(l3Table);
	
		// A single border instance is reused by all three scroll panes.
		CompoundBorder border = BorderFactory.createCompoundBorder(
	            BorderFactory.createEmptyBorder(4, 4, 4, 4),
	            BorderFactory.createEtchedBorder());
	        sp1.setBorder(border);
	        sp2.setBorder(border);
	        sp3.setBorder(border);
	        
	
	        
	        JTabbedPane bs = new JTabbedPane();
	        
	        bs.add(FrameCommon.getProperty("multistatic", "l1perfdata"), sp1);
	        bs.add(FrameCommon.getProperty("multistatic", "l2perfdata"), sp2);
	        bs.add(FrameCommon.getProperty("multistatic", "l3perfdata"), sp3);
	        
	        
		
		//确定按钮
		panelBottom.setLayout(new FlowLayout());
		panelBottom.add(okButton);
		
		//设置okButton相应
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt)
			{
				okButtonAction();
			}
		});		
		
		//帮助按钮
		panelBottom.add(helpButton);
		
		//设置helpButton相应
		helpButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt)
			{
				// An empty help name makes this button do nothing; initFrame sets a non-empty name
				// at its start.
				if(!helpFileName.equals(""))
				BrowserUtil.openPage(helpFileName, helpHotName);
			}
		});	
		
		//框架布局
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(panelTop, BorderLayout.NORTH); //上部分
		this.getContentPane().add(bs, BorderLayout.CENTER); //中间部分
		this.getContentPane().add(panelBottom, BorderLayout.SOUTH); //底部分
		setTitle(FrameCommon.getProperty("multistatic", "utperfview.result"));
		this.setSize(560, 420);
	}
	
	
	/**
	 * Builds the five column titles: parameter, value, unit, end time and duration. parseData must
	 * add row cells in this same order.
	 */
	public void initTableTitle(){
		titleVector = new Vector();
		titleVector.add(FrameCommon.getProperty("perfmanview","paramselect.paramlist"));
		titleVector.add(FrameCommon.getProperty("perfmanview","realviewchart.yaxis"));
		titleVector.add(FrameCommon.getProperty("multistatic","multistatic.unitcolumn"));
		titleVector.add(FrameCommon.getProperty("perfmanview","realviewchart.dataendtime"));
		titleVector.add(FrameCommon.getProperty("perfmanview","realviewchart.datatime"));
	}
	
	public void initDataVector(){
		// The vectors are created before parsing, so the models still get non-null data if parsing
		// fails; rows added before a failure are kept.
		l1TableDataVector = new Vector();
		l2TableDataVector = new Vector();
		l3TableDataVector = new Vector();
		
		try{
			this.parseData(this.recordList);
		}catch(Exception e){
			// The error is only logged, so the window still opens, possibly with empty tabs.
			ClientConst.perfLogger.info(e);
		}
	}
	
	/**
	 * "确定"按钮动作
	 **/
	public void okButtonAction()
	{
		dispose();
	}
	
	/**
	 * For every UTPerformanceDataRsp record and every CPE table, gets the table's bean from the
	 * response and reads each of the table's parameters from that bean. Each value becomes a row
	 * in the layer vector chosen by the table's class name prefix. A failure inside one table is
	 * logged and the loop moves on to the next table.
	 */
	public void parseData(ArrayList list) throws Exception{
		// A null result makes the size call below throw, which ends parsing; initDataVector then
		// logs the error.
		ArrayList cpeTableList = getCPETableList();
		PerfDD perfDD = new PerfDD();
		for(int k =0; k<list.size(); k++){
			PerfFileRecord ddRecord = (PerfFileRecord)list.get(k);
			if(!(ddRecord.getMsg() instanceof UTPerformanceDataRsp))continue;
			UTPerformanceDataRsp rsp = (UTPerformanceDataRsp)ddRecord.getMsg();
		
			for(int i=0; i<cpeTableList.size(); i++){		
				TDdPerfTable table = (TDdPerfTable)cpeTableList.get(i);
				// Both values are the same string: tableClassName names the getter on the
				// response, and hibernateClass names the bean class.
				String tableClassName = table.getHibernateClass();
				String hibernateClass = table.getHibernateClass();
				String className;
				try{
					if(hibernateClass==null)continue;
					className = "com.pelromex.mcwill.ems.dbEntity."+hibernateClass;
					// Only checks that the entity class loads; if it does not, the table is
					// skipped.
					Class.forName(className);
				}catch(ClassNotFoundException cnfe){
					ClientConst.perfLogger.info(cnfe);
					continue;
				}
				
				try{			
					Class clazz = UTPerformanceDataRsp.class;
					Class beanClazz = Class.forName(className);
					String beanName = "get"+tableClassName;
					// getDeclaredMethod finds only methods declared on UTPerformanceDataRsp
					// itself, not inherited ones.
					Method tablemethod = clazz.getDeclaredMethod(beanName);
					Object bean = tablemethod.invoke(rsp);					
					// The parameter list is fetched remotely by table id; the signature array
					// tells the adaptor that the argument is a Long.
					ArrayList cpeParamList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD, "getParam", 
   					   new Object[]{table.getId()}, new String[]{"java.lang.Long"});
					
									
				    if(cpeParamList!=null && !cpeParamList.isEmpty()){
				    	for(int j=0; j<cpeParamList.size(); j++){
				    		TDdPerfParam param = (TDdPerfParam)cpeParamList.get(j);
				    		String methodName = param.getHibernateName();
				    		String unit = param.getUnit();
				    		String chineseName = "";
				    		
				    		// The unit label is the localized unit text followed by the localized
				    		// per-second suffix; a missing unit or missing text leaves the label
				    		// empty.
				    		if(unit!=null&& !"".equals(unit)){
				    			String unitstr = FrameCommon.getProperty("all",unit);
				    			if(unitstr!=null&&!"".equals(unitstr)){
				    				chineseName = unitstr+FrameCommon.getProperty("all","persecond");
				    			}
				    		}
				    		   
				    		Object _value = null; 
				    		try{
				    		   // Each parameter's hibernate name gives its getter on the bean; if
				    		   // the lookup or the call fails, only that parameter is skipped.
				    		   Method oldmethod = beanClazz.getMethod("get"+methodName);
				    		   _value = oldmethod.invoke(bean);
				    		}catch(Exception e){
								ClientConst.perfLogger.info(e);
				    			continue;
				    		}	    		    
						    
				      	    // A null value shows as 0.0, and a Long such as 42 becomes 42.0.
				      	    Double values = new Double(0);
				      	    if(_value!=null){
				      	    	if(_value instanceof Double){
				      	    		values = (Double)_value;
				      	    	}else if(_value instanceof Long){
				      	    		Long l = (Long)_value;
				      	    		values = new Double(l.doubleValue());
				      	    	}else{
				      	    		// Any other type goes through a Double cast; a
				      	    		// ClassCastException there reaches the outer catch, which
				      	    		// drops the rest of this table's parameters for this record.
				      	    		values = (Double)_value;
				      	    	}
				      	    	
				      	    }
				      	    	
				    		
				    		
				    		// The prefix check is case-insensitive and ignores surrounding spaces.
				    		// Parameters of tables matching none of the three prefixes are read
				    		// but not shown.
				    		if(hibernateClass.trim().toLowerCase().startsWith("tpfutl1")){
				    			Vector vec = new Vector();
				    			vec.add(methodName);
				    			vec.add(values);
				    			vec.add(chineseName);
				    			vec.add(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss",
										ddRecord.getHead().getEnd_Time()));
				    			// Duration is end minus start divided by 1000, as text; a span of
				    			// 900000 becomes 900.
				    			vec.add((ddRecord.getHead().getEnd_Time()-ddRecord.getHead().getStart_Time())/1000+"");
				    			l1TableDataVector.add(vec);
				    		}else if(hibernateClass.trim().toLowerCase().startsWith("tpfutl2")){
				    			Vector vec = new Vector();
				    			vec.add(methodName);
				    			vec.add(values);
				    			vec.add(chineseName);
				    			vec.add(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss",
										ddRecord.getHead().getEnd_Time()));
				    			vec.add((ddRecord.getHead().getEnd_Time()-ddRecord.getHead().getStart_Time())/1000+"");
				    			l2TableDataVector.add(vec);
				    		}else if(hibernateClass.trim().toLowerCase().startsWith("tpfutl3")){
				    			Vector vec = new Vector();
				    			vec.add(methodName);
				    			vec.add(values);
				    			vec.add(chineseName);
				    			vec.add(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss",
										ddRecord.getHead().getEnd_Time()));
				    			vec.add((ddRecord.getHead().getEnd_Time()-ddRecord.getHead().getStart_Time())/1000+"");
				    			l3TableDataVector.add(vec);
				    		}				    		
				    	}
				    }				    		
				    
				}catch(Exception e){
					ClientConst.perfLogger.info(e);	
				}			
			}
		}
	}
	
	public ArrayList getCPETableList(){
		ArrayList list = new ArrayList();
		try{
			PerfDD perfDD = new PerfDD();		
			// Asks the dictionary, through the MBean adaptor, for every table that belongs to the
			// CPE.
			return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD, "getCPETable", null, null);
		}catch(Exception e){
			ClientConst.perfLogger.info(e);			
		}
		// A failed call returns null, not an empty list.
		return null;
		
	}

		

	/**
	 * @return Returns the cpe.
	 */
	public CPE getCpe() {
		return cpe;
	}

	/**
	 * @param cpe The cpe to set.
	 */
	public void setCpe(CPE cpe) {
		this.cpe = cpe;
	}

	/**
	 * @return Returns the ne.
	 */
	public IElement getNe() {
		return ne;
	}

	/**
	 * @param ne The ne to set.
	 */
	public void setNe(IElement ne) {
		this.ne = ne;
	}

	/**
	 * @return Returns the recordList.
	 */
	public ArrayList getRecordList() {
		return recordList;
	}

	/**
	 * @param recordList The recordList to set.
	 */
	public void setRecordList(ArrayList recordList) {
		// Setting a new list after construction does not refresh the tables; rows are built only
		// in initFrame.
		this.recordList = recordList;
	}

	/**
	 * @return 返回 选中帮助文件名
	 */
	public String getHelpFileName() {
		return helpFileName;
	}
	/**
	 * @param 设置helpFileName。
	 */
	public void setHelpFileName(String helpFileName) {
		this.helpFileName = helpFileName;
	}
	/**
	 * @return 返回 helpHotName。
	 */
	public String getHelpHotName() {
		return helpHotName;
	}
	/**
	 * @param 设置helpHotName。
	 */
	public void setHelpHotName(String helpHotName) {
		this.helpHotName = helpHotName;
	}
}
