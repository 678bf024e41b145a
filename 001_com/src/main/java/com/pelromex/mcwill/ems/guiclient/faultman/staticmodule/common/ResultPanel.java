/*
 * Builds a result view for fault or event statistics: a chart panel and a six-column table placed
 * together in a split pane. The constructor stores the statistics inputs and then calls initPanel.
 * initPanel passes those inputs to the chart and builds the table titles and rows from the
 * StaticCondition filters and the count map dataSetTable. The type field picks the title set,
 * staticType and byType pick how rows are built, and the number of selected entities picks the
 * split orientation. The setters change only the stored fields; what is shown stays as initPanel
 * built it.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;
import com.pelromex.mcwill.ems.util.perfman.StrUtil;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class ResultPanel extends JPanel {

	/**
	 * Any value other than 1 takes the event title set and a seven-level severity range; 1 takes
	 * the alarm titles and four levels.
	 */
	private int type=0;  //0 is fault 1 is alarm
	/**
	 * A value of 2 takes the first row-building branch in initTableData and any other value takes
	 * the second; both branches then split on byType.
	 */
	private int staticType=0;
	/**
	 * Values outside 0 to 3 match no switch case, so both the title vector and the row vector stay
	 * empty.
	 */
	private int byType = 0;//0 is by equipment ,1 is by network element,2 is by fault, 3 is by severity
	
	/**
	 * Maps a Long key to an Integer count. The key is the entity id when byType is 0 or 1, the
	 * numeric fault type when it is 2, and the severity level when it is 3. An absent key shows as
	 * a count of 0, and a value of any other type fails the Integer cast.
	 */
	private Hashtable dataSetTable;
	private String chartTitle;
	private String xPlot;
	private String yPlot;
	private StaticCondition staticConditions;
	private ResultChartPanel chartPanel;
	private ResultTablePanel tablePanle;

	/**
	 * Every field is assigned before initPanel runs, because initPanel reads them all.
	 * staticConditions must not be null, since initPanel calls getEntity on it.
	 */
	public ResultPanel(StaticCondition staticConditions,Hashtable dataSetTable,int staticType,int byType,String chartTitle,String xPlot,String yPlot,int type) {
		super(new BorderLayout());
		this.staticConditions=staticConditions;
		this.dataSetTable=dataSetTable;
		this.staticType=staticType;
		this.byType=byType;
		this.chartTitle=chartTitle;
		this.xPlot=xPlot;
		this.yPlot=yPlot;
		this.type=type;
		initPanel();
	}
	
	public void initPanel(){
		// The chart gets the same inputs as the table, so both describe one data set.
		chartPanel=new ResultChartPanel(staticConditions,dataSetTable,staticType,byType,chartTitle,xPlot,yPlot,type);
		// Every title branch adds six titles and every row gets six cells, so titles and cells
		// line up column for column.
		Vector tableTitle = initTableTitle();
		Vector tableData = initTableData();
		tablePanle=new ResultTablePanel(tableTitle,tableData);
		// A null entity list, or one with up to ten entities, gives a vertical split with the
		// chart above the table. Eleven or more put the table on the left and the chart on the
		// right; for example, 10 entities give a vertical split and 11 a horizontal one.
		List entity = staticConditions.getEntity();
		if(entity!=null){
			if(entity.size()<=10){
				JSplitPane printSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
				// The divider sits 300 pixels from the top in a vertical split and from the left
				// in a horizontal one.
				printSplitPane.setDividerLocation(300);
				printSplitPane.setTopComponent(chartPanel);
				printSplitPane.setBottomComponent(tablePanle);
				this.add(printSplitPane);
			}else{
				JSplitPane printSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
				printSplitPane.setDividerLocation(300);
				printSplitPane.setRightComponent(chartPanel);
				printSplitPane.setLeftComponent(tablePanle);
				this.add(printSplitPane);
			}
		}else{
			JSplitPane printSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
			printSplitPane.setDividerLocation(300);
			printSplitPane.setTopComponent(chartPanel);
			printSplitPane.setBottomComponent(tablePanle);
			this.add(printSplitPane);
		}
	}
	
	//初始化表格的标题
	private Vector initTableTitle(){
		// Each title comes from FrameCommon.getProperty with a resource group and a key. Appending
		// "" turns a null lookup into the text "null" rather than a null entry.
		Vector tableTitle = new Vector();
		// Alarm titles put the analysed dimension first and the fault count second. The event
		// titles below use the event count key instead.
		if(type==1){//告警处理
			switch(byType){
			case 0://按设备分析
				tableTitle.add(FrameCommon.getProperty("multistatic","multistatic.submapNamecolumn")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","faultcount")+"");
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("fault","severity")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","starttime")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","endtime")+"");
				break;
			case 1://按网元分析
				tableTitle.add(FrameCommon.getProperty("multistatic","multistatic.netNamecolumn")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","faultcount")+"");
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("fault","severity")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","starttime")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","endtime")+"");
				break;
			case 2://按告警分析
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","faultcount")+"");
				tableTitle.add(FrameCommon.getProperty("multistatic","multistatic.netNamecolumn")+"");
				tableTitle.add(FrameCommon.getProperty("fault","severity")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","starttime")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","endtime")+"");
				break;
			case 3://按级别分析
				tableTitle.add(FrameCommon.getProperty("fault","severity")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","faultcount")+"");
				tableTitle.add(FrameCommon.getProperty("multistatic","multistatic.netNamecolumn")+"");
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","starttime")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","endtime")+"");
				break;
			}
		}
		else{//事件分析
			// In the event title set, the first column is the severity title only when byType is
			// 3; cases 0 to 2 produce the same six titles.
			switch(byType){
			case 0://按设备分析
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","eventcount")+"");
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("fault","severity")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","starttime")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","endtime")+"");
				break;
			case 1://按网元分析
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","eventcount")+"");
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("fault","severity")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","starttime")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","endtime")+"");
				break;
			case 2://按告警分析
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","eventcount")+"");
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("fault","severity")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","starttime")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","endtime")+"");
				break;
			case 3://按级别分析
				tableTitle.add(FrameCommon.getProperty("fault","severity")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","eventcount")+"");
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("fault","type")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","starttime")+"");
				tableTitle.add(FrameCommon.getProperty("faultstatic","endtime")+"");
				break;
			}
		}
		return tableTitle;
	} 
	
	//初始化表格的数据
	private Vector initTableData(){
		// Each row is a Vector of six cells: a label, a count, two filter summaries, the start
		// time and the end time. A byType with no matching case returns an empty vector.
		Vector tableData = new Vector();
		if(staticType==2){
			switch(byType){
			case 0://按设备分析
			case 1://按网元分析
				// Adds one row per selected entity, in list order; a null or empty entity list
				// gives no rows.
				List entity = staticConditions.getEntity();
				if(entity!=null){
					for(int i=0;i<entity.size();i++){//每个设备和网元的各个告警的信息
						Vector temp = new Vector();
						IElement element = (IElement)entity.get(i);
						temp.add(element.getDisplayValue());//第一列表示设备或网元名称
						// The element's Long id is the key into dataSetTable; a missing entry
						// leaves the count at 0.
						Long entityId=element.getId();
						Integer intFaultCount = new Integer(0);
						if(dataSetTable.get(entityId)!=null){
							intFaultCount = (Integer)dataSetTable.get(entityId);    //第二列数据的数量
						}
						temp.add(intFaultCount);
						// A null or empty types array shows the all-types label. Otherwise the
						// descriptions are joined with commas and no trailing comma; for example,
						// types {1,3} give the description of 1, a comma, then the description of
						// 3.
						int[] types = staticConditions.getType();
						if(types==null||types.length==0){
							temp.add(FrameCommon.getProperty("faultstatic","alltype")+""); //第三列,数据的类型,全部还是具体的告警
						}else{
							String typeString = "";
							for(int j=0;j<types.length;j++){
								// This local shadows the type field, which is why the severity
								// case below reads this.type.
								int type = types[j];
								if(j==0){
									typeString=FaultType.getTypeDescription(type)+"";
								}else{
									typeString+=","+FaultType.getTypeDescription(type);
								}
							}
							temp.add(typeString);
						}
						
						// Levels are summarised the same way from SeverityInfo descriptions; for
						// example, levels {2,5} give the description of level 2, a comma, then the
						// description of level 5.
						int[] levels = staticConditions.getLevel();
						if(levels==null||levels.length==0){
							temp.add(FrameCommon.getProperty("faultstatic","alllevel")+""); //第四列,数据的级别,全部还是具体的级别
						}else{
							String levelString = "";
							for(int j=0;j<levels.length;j++){
								int intlevel = levels[j];
								if(j==0){
									levelString=SeverityInfo.getProperty(intlevel, "description")+"";
								}else{
									levelString+=","+SeverityInfo.getProperty(intlevel, "description");
								}
							}
							temp.add(levelString);
						}
						
						// The start and end times are copied unchanged from the conditions into
						// every row.
						temp.add(staticConditions.getStartTime());//第五列数据的开始时间
						temp.add(staticConditions.getEndTime());//第六列数据的结束时间
						tableData.add(temp);
					} 
				}
				break;
			case 2://按告警分析
				// Adds one row per key of the fault type table, in the order the key enumeration
				// yields them, not sorted by count.
				Enumeration enumeration = FaultType.getFaultType().keys();
				while(enumeration.hasMoreElements()){
					Vector temp = new Vector();
					String faultTypeKey = (String)enumeration.nextElement();
					// A non-numeric key takes its label straight from the property value and
					// shows a count of 0.
					if(StrUtil.isNumber(faultTypeKey)){
						int faultTypeInt= StrUtil.str2Int(faultTypeKey);
						temp.add(FaultType.getTypeDescription(faultTypeInt)+"");
					}else{
						temp.add(FaultType.getFaultType().getProperty(faultTypeKey)+"");
					}
					Integer intFaultCount = new Integer(0);
					// The isNumber test comes first and && short-circuits, so Long.parseLong runs
					// only on keys that isNumber accepted.
					if(StrUtil.isNumber(faultTypeKey)&&dataSetTable.get(new Long(Long.parseLong(faultTypeKey)))!=null){
						intFaultCount = (Integer)dataSetTable.get(new Long(Long.parseLong(faultTypeKey)));    //第二列数据的数量
					}
					temp.add(intFaultCount);
					// The third cell lists the display value of every selected entity, joined with
					// commas; a null list gives an empty string.
					List entityList = staticConditions.getEntity();
					String entityStr = "";
					if(entityList!=null){
						for(int i=0;i<entityList.size();i++){
							if(i==0){
								entityStr+=((IElement)entityList.get(i)).getDisplayValue()+"";
							}
							else{
								entityStr+=","+((IElement)entityList.get(i)).getDisplayValue()+"";
							}
						}
					}
					temp.add(entityStr);
					
					// The fourth cell is the level summary, built the same way as in the entity
					// case.
					int[] levels = staticConditions.getLevel();
					if(levels==null||levels.length==0){
						temp.add(FrameCommon.getProperty("faultstatic","alllevel")+""); //第四列,数据的级别,全部还是具体的级别
					}else{
						String levelString = "";
						for(int j=0;j<levels.length;j++){
							int intlevel = levels[j];
							if(j==0){
								levelString=SeverityInfo.getProperty(intlevel, "description")+"";
							}else{
								levelString+=","+SeverityInfo.getProperty(intlevel, "description");
							}
						}
						temp.add(levelString);
					}
					
					temp.add(staticConditions.getStartTime());//第五列数据的开始时间
					temp.add(staticConditions.getEndTime());//第六列数据的结束时间
					tableData.add(temp);
				}
				break;
			case 3://按级别分析
				// Rows cover levels 1 through levelSize, and a level with no entry still gets a
				// row with count 0. For example, type 0 gives seven rows for levels 1 to 7, and
				// type 1 gives four.
				int level=0;
				int levelSize = 0;
				if(this.type==1){
					levelSize=4;
				}else{
					levelSize=7;
				}
				for(level=1;level<=levelSize;level++){
					Vector temp = new Vector();
					String levelInt= level+"";
					temp.add(SeverityInfo.getProperty(level, "description"));//第一列数据是级别的描述
					Integer intFaultCount = new Integer(0);
					// The level goes to text and is parsed back into a Long of the same value; for
					// example, level 3 looks up key 3L.
					if(dataSetTable.get(new Long(Long.parseLong(levelInt)))!=null){
						intFaultCount = (Integer)dataSetTable.get(new Long(Long.parseLong(levelInt)));    //第二列数据的数量
					}
					temp.add(intFaultCount);
					List entityList = staticConditions.getEntity();
					String entityStr = "";
					if(entityList!=null){
						for(int i=0;i<entityList.size();i++){
							if(i==0){
								entityStr+=((IElement)entityList.get(i)).getDisplayValue()+"";
							}
							else{
								entityStr+=","+((IElement)entityList.get(i)).getDisplayValue()+"";
							}
						}
					}
					temp.add(entityStr);
					// In this layout the type summary is the fourth cell, after the entity list.
					int[] types = staticConditions.getType();
					if(types==null||types.length==0){
						temp.add(FrameCommon.getProperty("faultstatic","alltype")+""); //第四列,数据的类型,全部还是具体的告警
					}else{
						String typeString = "";
						for(int j=0;j<types.length;j++){
							int type = types[j];
							if(j==0){
								typeString=FaultType.getTypeDescription(type)+"";
							}else{
								typeString+=","+FaultType.getTypeDescription(type);
							}
						}
						temp.add(typeString);
					}
					temp.add(staticConditions.getStartTime());//第五列数据的开始时间
					temp.add(staticConditions.getEndTime());//第六列数据的结束时间
					tableData.add(temp);
				}
				break;
			}
		}else{
			// Row building here follows the staticType 2 branch step for step, with the same keys,
			// cell order and empty-input handling.
			switch(byType){
			case 0://按设备分析
			case 1://按网元分析
				List entity = staticConditions.getEntity();
				if(entity!=null){
					for(int i=0;i<entity.size();i++){//每个设备和网元的各个告警的信息
						Vector temp = new Vector();
						IElement element = (IElement)entity.get(i);
						temp.add(element.getDisplayValue());//第一列表示设备或网元名称
						Long entityId=element.getId();
						Integer intFaultCount = new Integer(0);
						if(dataSetTable.get(entityId)!=null){
							intFaultCount = (Integer)dataSetTable.get(entityId);    //第二列数据的数量
						}
						temp.add(intFaultCount);
						int[] types = staticConditions.getType();
						if(types==null||types.length==0){
							temp.add(FrameCommon.getProperty("faultstatic","alltype")+""); //第三列,数据的类型,全部还是具体的告警
						}else{
							String typeString = "";
							for(int j=0;j<types.length;j++){
								int type = types[j];
								if(j==0){
									typeString=FaultType.getTypeDescription(type)+"";
								}else{
									typeString+=","+FaultType.getTypeDescription(type);
								}
							}
							temp.add(typeString);
						}
						
						int[] levels = staticConditions.getLevel();
						if(levels==null||levels.length==0){
							temp.add(FrameCommon.getProperty("faultstatic","alllevel")+""); //第四列,数据的级别,全部还是具体的级别
						}else{
							String levelString = "";
							for(int j=0;j<levels.length;j++){
								int intlevel = levels[j];
								if(j==0){
									levelString=SeverityInfo.getProperty(intlevel, "description")+"";
								}else{
									levelString+=","+SeverityInfo.getProperty(intlevel, "description");
								}
							}
							temp.add(levelString);
						}
						
						temp.add(staticConditions.getStartTime());//第五列数据的开始时间
						temp.add(staticConditions.getEndTime());//第六列数据的结束时间
						tableData.add(temp);
					} 
				}
				break;
			case 2://按告警分析
				// As above, a non-numeric fault type key gets a count of 0, because the parse is
				// skipped.
				Enumeration enumeration = FaultType.getFaultType().keys();
				while(enumeration.hasMoreElements()){
					Vector temp = new Vector();
					String faultTypeKey = (String)enumeration.nextElement();
					if(StrUtil.isNumber(faultTypeKey)){
						int faultTypeInt= StrUtil.str2Int(faultTypeKey);
						temp.add(FaultType.getTypeDescription(faultTypeInt)+"");
					}else{
						temp.add(FaultType.getFaultType().getProperty(faultTypeKey)+"");
					}
					Integer intFaultCount = new Integer(0);
					if(StrUtil.isNumber(faultTypeKey)&&dataSetTable.get(new Long(Long.parseLong(faultTypeKey)))!=null){
						intFaultCount = (Integer)dataSetTable.get(new Long(Long.parseLong(faultTypeKey)));    //第二列数据的数量
					}
					temp.add(intFaultCount);
					List entityList = staticConditions.getEntity();
					String entityStr = "";
					if(entityList!=null){
						for(int i=0;i<entityList.size();i++){
							if(i==0){
								entityStr+=((IElement)entityList.get(i)).getDisplayValue()+"";
							}
							else{
								entityStr+=","+((IElement)entityList.get(i)).getDisplayValue()+"";
							}
						}
					}
					temp.add(entityStr);
					
					int[] levels = staticConditions.getLevel();
					if(levels==null||levels.length==0){
						temp.add(FrameCommon.getProperty("faultstatic","alllevel")+""); //第四列,数据的级别,全部还是具体的级别
					}else{
						String levelString = "";
						for(int j=0;j<levels.length;j++){
							int intlevel = levels[j];
							if(j==0){
								levelString=SeverityInfo.getProperty(intlevel, "description")+"";
							}else{
								levelString+=","+SeverityInfo.getProperty(intlevel, "description");
							}
						}
						temp.add(levelString);
					}
					
					temp.add(staticConditions.getStartTime());//第五列数据的开始时间
					temp.add(staticConditions.getEndTime());//第六列数据的结束时间
					tableData.add(temp);
				}
				break;
			case 3://按级别分析
				// The severity range again depends on this.type: levels 1 to 4 when it is 1, and 1
				// to 7 otherwise.
				int level=0;
				int levelSize = 0;
				if(this.type==1){
					levelSize=4;
				}else{
					levelSize=7;
				}
				for(level=1;level<=levelSize;level++){
					Vector temp = new Vector();
					String levelInt= level+"";
					temp.add(SeverityInfo.getProperty(level, "description"));//第一列数据是级别的描述
					Integer intFaultCount = new Integer(0);
					if(dataSetTable.get(new Long(Long.parseLong(levelInt)))!=null){
						intFaultCount = (Integer)dataSetTable.get(new Long(Long.parseLong(levelInt)));    //第二列数据的数量
					}
					temp.add(intFaultCount);
					List entityList = staticConditions.getEntity();
					String entityStr = "";
					if(entityList!=null){
						for(int i=0;i<entityList.size();i++){
							if(i==0){
								entityStr+=((IElement)entityList.get(i)).getDisplayValue()+"";
							}
							else{
								entityStr+=","+((IElement)entityList.get(i)).getDisplayValue()+"";
							}
						}
					}
					temp.add(entityStr);
					int[] types = staticConditions.getType();
					if(types==null||types.length==0){
						temp.add(FrameCommon.getProperty("faultstatic","alltype")+""); //第四列,数据的类型,全部还是具体的告警
					}else{
						String typeString = "";
						for(int j=0;j<types.length;j++){
							int type = types[j];
							if(j==0){
								typeString=FaultType.getTypeDescription(type)+"";
							}else{
								typeString+=","+FaultType.getTypeDescription(type);
							}
						}
						temp.add(typeString);
					}
					temp.add(staticConditions.getStartTime());//第五列数据的开始时间
					temp.add(staticConditions.getEndTime());//第六列数据的结束时间
					tableData.add(temp);
				}
				break;
			}
		}
		return tableData;
	}

	public int getByType() {
		return byType;
	}

	/**
	 * Changes only the stored value; the table and split pane keep what initPanel already built.
	 */
	public void setByType(int byType) {
		this.byType = byType;
	}

	public ResultChartPanel getChartPanel() {
		return chartPanel;
	}

	/**
	 * Replacing this reference does not swap the component already placed in the split pane.
	 */
	public void setChartPanel(ResultChartPanel chartPanel) {
		this.chartPanel = chartPanel;
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setChartTitle(String chartTitle) {
		this.chartTitle = chartTitle;
	}

	public Hashtable getDataSetTable() {
		return dataSetTable;
	}

	public void setDataSetTable(Hashtable dataSetTable) {
		this.dataSetTable = dataSetTable;
	}

	public StaticCondition getStaticConditions() {
		return staticConditions;
	}

	public void setStaticConditions(StaticCondition staticConditions) {
		this.staticConditions = staticConditions;
	}

	public int getStaticType() {
		return staticType;
	}

	public void setStaticType(int staticType) {
		this.staticType = staticType;
	}

	public ResultTablePanel getTablePanle() {
		return tablePanle;
	}

	public void setTablePanle(ResultTablePanel tablePanle) {
		// The panel already added to the split pane stays in place.
		this.tablePanle = tablePanle;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getXPlot() {
		return xPlot;
	}

	public void setXPlot(String plot) {
		xPlot = plot;
	}

	public String getYPlot() {
		return yPlot;
	}

	public void setYPlot(String plot) {
		yPlot = plot;
	}
}
