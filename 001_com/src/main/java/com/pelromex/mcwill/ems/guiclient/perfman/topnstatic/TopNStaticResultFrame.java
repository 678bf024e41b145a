/*
 * Shows a Top-N ranking of statistic values per selected entity as a horizontal 3D bar chart and a
 * nine-column table, inside an internal frame with OK, help and export buttons. The frame builds a
 * ResultPanel from the parameter items, the per-parameter value tables, the N limit, the tree type
 * and the sort direction. When no values were passed in, the panel fetches the totals through the
 * MBean adaptor. Its initPanel then ranks the entities twice, once into the chart dataset and once
 * into the table model. Export later reads that panel's model data and chart, so it depends on
 * construction having reached the panel.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.topnstatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.guiclient.perfman.datamodel.MultiStaticModel;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.guiclient.perfman.util.SelectFilePathFrame;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.CompoundBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPosition;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.CategoryLabelWidthType;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.text.TextBlockAnchor;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.TextAnchor;

public class TopNStaticResultFrame extends InterFrame{

	public String exportFileName = "TopNStaticResult";
	/**
	 * Passed to the export dialog as the name of the chart image.
	 */
	public String exportMainImgName = "TopNStaticResult";
	/**
	 * Replaced by the caller's table in the constructor; the same instance goes to the result
	 * panel and to the export dialog.
	 */
	public Hashtable paramList = new Hashtable();
	/**
	 * Sort direction as given to the constructor: 1 ranks the largest values first, and any other
	 * value ranks the smallest first.
	 */
	int orderBy = 0;
	public  JPanel buttonPanel            ;
    private IconButton        okButton           = new IconButton(
        FrameCommon.getProperty("all","ok"),
        "images"+File.separator+"button_ok.gif");

    private IconButton        cancelButton       = new IconButton(
        FrameCommon.getProperty("all","cancel"),        
        "images"+File.separator+"button_cancel.gif");

    protected IconButton      helpButton         = new IconButton(
    		FrameCommon.getProperty("addmenu","help"),
        "images"+File.separator+"help.png");
    
    protected IconButton      exportButton         = new IconButton(
    		FrameCommon.getProperty("multistatic","save"),
        "images"+File.separator+"button_toolbar_save.gif");
    
	/**
     * 帮助文件全名
     */
    private String helpFileName="";
    /**
     * helpFile中热链的名字
     */
    private String helpHotName="";
    
    /**
     * Stays null if the constructor fails before creating it; exportFile then hits a null
     * reference, which its catch turns into the export error message.
     */
    ResultPanel resultPanel = null;
    
	public TopNStaticResultFrame(Hashtable paramlist,Hashtable dataSetTable,int topn,int treeType,int orderBy){
		this.paramList = paramlist;
		this.orderBy = orderBy;
		try {
			this.setTitle(FrameCommon.getProperty("multistatic","TopNStaticResult.title"));
			JPanel contentPanel = new JPanel();
			contentPanel.setLayout(new BorderLayout());
			 contentPanel.setBorder(BorderFactory.createCompoundBorder(
		                BorderFactory.createEmptyBorder(4,4,4,4),
		                BorderFactory.createEtchedBorder()));
			 // The panel does all data fetching and ranking in its own constructor, so any MBean
			 // call and both ranking passes happen here, before the buttons exist.
			 resultPanel = new ResultPanel (this.paramList,dataSetTable,topn,treeType,orderBy);
	            contentPanel.add(resultPanel);
	            initButtonPanel();
	            contentPanel.add(buttonPanel,BorderLayout.SOUTH);
	            setContentPane(contentPanel);
	            // Fixed initial size; the preferred sizes set inside the panel (chart 600x270,
	            // table 400x120) do not drive it.
	            setSize(640,480);
		} catch (Exception e) {
			// Any failure is logged and shown, and the frame keeps whatever parts were already set
			// up.
			ClientConst.perfLogger.info(e);
	        ExceptionHandler.handleException(e);
		}
	}
		
	/**
	 * Builds the button row under the result panel with OK, help and export; each call registers
	 * another listener on the same button fields, so it is meant to run once.
	 */
	public void initButtonPanel() {
		this.buttonPanel                  = new JPanel();
        this.buttonPanel.setLayout(new FlowLayout());
        this.buttonPanel.add(okButton);
        buttonPanel.add(helpButton);
        buttonPanel.add(exportButton);

        // OK only closes the frame; nothing is saved.
        this.okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	TopNStaticResultFrame.this.dispose();
            }
        }

        );
        
        // The help page path is relative and built with the platform separator; the hot-link name
        // stays empty unless setHelpHotName is called.
        setHelpFileName("performance"
	                + File.separator
	                + "datastatic"
	                + File.separator
	                + "topnanalyze"
	                + File.separator
	                + "topnanalyzeresult.html");
	this.helpButton.addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(ActionEvent e) {
        	//弹出主帮助窗

        	if (!helpFileName.equals("")) {

                // Opens the page only when a help file name is set, passing the hot-link name
                // along with it.
                BrowserUtil.openPage(helpFileName,helpHotName);

            }
        }
    });
	// Export is delegated to exportFile, which needs the result panel to exist.
	exportButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
	        exportFile();
	    }
	});
            
	}
	/**
	 * Gathers what the export dialog needs from the result panel: the nine localized column
	 * headers, the model's raw row array, the parameter table and the chart, plus the image name,
	 * then lets the dialog run. The raw array is handed over as it is, so rows the ranking never
	 * filled stay null in it.
	 */
	public void exportFile(){
		try {
		    SelectFilePathFrame selectpathframe = new SelectFilePathFrame();
		    // count is always 9, fixed by ResultTableModel.getColumnCount.
		    int count = resultPanel.model.getColumnCount();
		    String[] columnName = new String[count];
		    for(int i = 0;i < count;i++){
		        columnName[i] = resultPanel.model.getColumnName(i);
		    }
		    selectpathframe.setColumnNames(columnName);
		    selectpathframe.setData(resultPanel.model.data);
		    selectpathframe.setParamList(paramList);
		    selectpathframe.setChart(resultPanel.chartPanel.getChart());
		    selectpathframe.setStaticImgName(this.exportMainImgName);
		    selectpathframe.actionEvent();
		} catch (Exception e1) {
			ClientConst.perfLogger.info(e1);
			MessageFrame mf = new MessageFrame ();
			mf.setMessage (0,FrameCommon.getProperty("multistatic","exporterror"));
		}
	}
	public String getHelpFileName() {


        return helpFileName;
    }

    public void setHelpFileName(String helpFileName) {
        this.helpFileName = helpFileName;
    }

    public String getHelpHotName() {
        return helpHotName;
    }

    public void setHelpHotName(String helpHotName) {
        this.helpHotName = helpHotName;
    }
    /**
     * Ranks entity values and shows them as chart and table; all work happens in the constructors
     * through initPanel, so topN, orderBy and treeType must be set before it runs.
     */
    private static class ResultPanel extends JPanel{
    	int treeType = 1;//框架树的类型，( 0 ：网络树；1：地理树 2：位置树)
    	/**
    	 * -1 means no limit; otherwise entries that tie with the value at position N are still
    	 * kept, so more than N rows or bars can appear.
    	 */
    	int topN = -1;
    	int orderBy = 0;//排序方式  0表示正序，1表示逆序
    	
        /**
         * Created in initPanel; exportFile reads its chart.
         */
        private ChartPanel chartPanel;
        /**
         * Created by initPanel and sized to the total number of selected entities, or to one
         * placeholder row when there is no data.
         */
        private ResultTableModel model;
        private Hashtable paramtable;
        /**
         * Maps a parameter id to a table of entity id to Double total; a missing entry on either
         * level is read as 0.
         */
        private Hashtable dataSetTable = new Hashtable();
        /**
         * Builds the chart dataset. For each parameter item, a selection sort repeatedly picks the
         * not-yet-chosen entity with the largest value (orderBy 1) or the smallest value, adding
         * one bar keyed by its running position, and stops once the rank would pass topN. Items
         * are taken in Hashtable enumeration order, and their sorted runs are appended with the
         * position counter carried across items. Returns an empty dataset when paramTable is null.
         */
        private CategoryDataset createDataset(Hashtable paramTable,Hashtable dataSets) {

        	DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        	if(paramTable != null){
        		Enumeration paramEnu = paramTable.elements();
                // topValue holds the current pick's value, preValue the previous pick's, preIndex
                // the count of bars added, and topCount the zero-based shared rank of the current
                // value group.
                double topValue = 0;
                int topCount = 0,preIndex = 0;
                double preValue = 0;
                
                // With topN at -1 the second clause reduces to preValue == topValue, which holds
                // at the start when both are 0; with a limit set, the loop runs past N only while
                // the last value ties.
                while(paramEnu.hasMoreElements() &&
                		(topN == -1 || topCount < topN) && (preIndex < topN || preValue == topValue)){
                	ParamTableItem item = (ParamTableItem)paramEnu.nextElement();
                	ArrayList entitylist = new ArrayList();
                	// Item values are looked up by the id of the item's parameter; a parameter
                	// with no entry is treated as all zeros.
                	Hashtable dataset1 = (Hashtable) dataSets.get(item.getParamItem().getOne().getId());
                	if(dataset1 == null){
                		dataset1 = new Hashtable();
                	}
                	ArrayList selectentitylist = (ArrayList) item.getSelectEntity();
                	ArrayList<Long> selectedIds = new ArrayList<>();
        
                	// g cycles through the entity list, wrapping to 0 after the end, until every
                	// entity's id has been picked once; each pass that lands on an unpicked entity
                	// adds exactly one pick.
                	int g = 0;
                	while(selectedIds.size() != selectentitylist.size()){
                		if(g != selectentitylist.size()){
                			boolean flag = false;
                			double longvalue= 0;
                			IElement entity = (IElement) selectentitylist.get(g);
                			Long entityid = entity.getId();
                			for(int i = 0;i < selectedIds.size();i++){
                				if(selectedIds.get(i).longValue() == entity.getId().longValue()){
                					flag = true;
                					break;
                				}
                			}
                			if(flag == false){
                				// Seeds the search with entity g's value; an absent id counts as
                				// 0.
                				longvalue = dataset1.get(entity.getId()) == null?0:(Double)dataset1.get(entity.getId());	
                				topValue = longvalue;
                				for(int j = 0;j < selectentitylist.size();j++){
                					IElement entity1 = (IElement) selectentitylist.get(j);
                					boolean flag1 = false;
                					for(int i = 0;i < selectedIds.size();i++){
                						if(selectedIds.get(i).longValue() == entity1.getId().longValue()){
                							flag1 = true;
                							break;
                						}
                					}
                					if(flag1 == false){
                					double longvalue1 =  dataset1.get(entity1.getId()) == null?0:(Double)dataset1.get(entity1.getId());	
                					// The comparisons use >= and <=, so among equal values the
                					// last unpicked entity in list order wins. Example with
                					// orderBy 1 and values 5, 9, 9: the seed is 5, then 9 at index
                					// 1 and again 9 at index 2 replace it, so index 2 is picked
                					// first.
                					if(orderBy == 1){
                						 if(longvalue1 >= topValue){
 											topValue = longvalue1;
 											entityid = entity1.getId();
 										}
                    			}else{
                    				if(longvalue1 <= topValue){
                						topValue = longvalue1;
                						entityid = entity1.getId();
									}
                    			}
                					}
                				}
                				selectedIds.add(entityid);
                				 // The first pick only records its value; a later pick starts a
                				 // new rank group when its value differs, setting topCount to the
                				 // number of bars already added.
                				 if(preIndex == 0){
                              		preValue = topValue;
                              	}else{
                              		if(preValue != topValue){
                              			topCount = preIndex;
                              		}
                              	}
                              	// Stops before adding once N bars exist and the new value breaks
                              	// the tie. Example with topN 2, orderBy 1 and values 9, 7, 7, 3:
                              	// bars 1 to 3 get 9, 7 and 7; at the 3, preIndex is 3 and topCount
                              	// becomes 3, so this loop breaks and the outer loop then fails
                              	// topCount < topN.
                              	if(topN != -1 && preIndex >= topN && preValue != topValue){
                              		break;
                              	}
                                // The row key is the one-based position as text and the column key
                                // is empty, so each bar is its own series with its own legend
                                // entry under a single category.
                                dataset.addValue(topValue,preIndex+1+"","");
                            	preIndex++;
                            	preValue = topValue;
                            	if(topN != -1 && topCount >= topN){
                            		break;
                            	}
                			}
                		}else{
                			// Set to -1 so the increment below restarts the scan at index 0.
                			g = -1;
                		}
                		
                		g = g + 1;
                	}
                }
        		
        	}

            return dataset;

        }
        /**
         * Creates a chart.
         *
         * @param dataset  a dataset.
         *
         * @return The chart.
         */
        private static JFreeChart createChart(CategoryDataset dataset) {
        	
            // Horizontal 3D bars with legend and tooltips; the domain axis has no label because
            // every bar sits under the one empty category.
            JFreeChart chart = ChartFactory.createBarChart3D(
          		FrameCommon.getProperty("multistatic","TopNStaticResult.charttitle") + "",  // chart title
                "",               // domain axis label
                FrameCommon.getProperty("multistatic","multistatic.yplot") + "", // range axis label
                dataset,                  // data
                PlotOrientation.HORIZONTAL, // the plot orientation: VERTICAL or HORIZONTAL
                true,                     // include legend
                true,                     // tooltips
                false                     // urls
            );

            final CategoryPlot plot = chart.getCategoryPlot();
            // Full opacity, so the 3D bars do not show through one another.
            plot.setForegroundAlpha(1.0f);

            CategoryAxis domainAxis = plot.getDomainAxis();
			CategoryLabelPositions oldPosition = domainAxis.getCategoryLabelPositions();
			// Replaces only the left-side label position, which is the one used when the category
			// axis sits on the left as in this horizontal plot. Labels are anchored centre-left,
			// and their width is limited to 30 percent of the range.
			domainAxis.setCategoryLabelPositions(CategoryLabelPositions.replaceLeftPosition(
					oldPosition,
					new CategoryLabelPosition(
							RectangleAnchor.LEFT,
					        TextBlockAnchor.CENTER_LEFT,
					        TextAnchor.CENTER_LEFT,
					        0.0,
					        CategoryLabelWidthType.RANGE,
					        0.30f
					)
			)
			);
            return chart;

        }
        /**
         * Builds the chart from createDataset, then ranks the same data again into the table model
         * and lays both out in a split pane. The table pass follows the same selection sort as
         * createDataset, but for each row it also records the rank label, parameter, value, table
         * item, entity name, start and end dates, and unit.
         */
        public void initPanel(){
        	JFreeChart chart = createChart( createDataset(paramtable,dataSetTable));
            
            chartPanel = new ChartPanel(chart);
            chartPanel.setPreferredSize(new Dimension(600, 270));
            chartPanel.setDomainZoomable(true);
            chartPanel.setRangeZoomable(true);
            CompoundBorder compBorder=BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(4,4,4,4),
                    BorderFactory.createEtchedBorder());
            this.chartPanel.setBorder(compBorder);
            JPanel tablePanel = new JPanel(new BorderLayout());
            tablePanel.setPreferredSize(new Dimension(400, 120));
            tablePanel.setBorder(BorderFactory.createEmptyBorder(0,4,4,4));
            // rowcount is the total number of selected entities over all parameter items. It sizes
            // the model, so rows past the last ranked one stay null, and it chooses the split
            // orientation below.
            int rowcount = 0;
            // The full pass runs only when there are parameter items and at least one value table;
            // otherwise a one-row placeholder model is used.
            if(paramtable !=null && !paramtable.isEmpty() && dataSetTable !=null && dataSetTable.size() > 0){
            		Enumeration paramEnu = paramtable.elements();
                	while(paramEnu.hasMoreElements()){
                		Object paramItemObj = paramEnu.nextElement();
                		if(paramItemObj instanceof ParamTableItem){
                    		ParamTableItem paramitem = (ParamTableItem)paramItemObj;
                    		ArrayList entitylist = (ArrayList) paramitem.getSelectEntity();
                    		for(int i = 0;i < entitylist.size();i++){
                    			rowcount++;
                    		}
                    		
                    	}
                	}
                	model = new  ResultTableModel(rowcount,this.treeType);
                	int topCount = 0;
                	int rankIndex = 0;
                    double topValue = 0;
                    double preValue = 0;
                    String rownamevalue = "";
                	Enumeration paramenu = this.paramtable.elements();
                    // Same loop guard as in createDataset; rankIndex plays the role of preIndex
                    // there and is also the model row being written.
                    while(paramenu.hasMoreElements() && 
                    		(topN == -1 || topCount < topN) && (rankIndex < topN || preValue == topValue)){
                    	Object paramItemObj = paramenu.nextElement();
                    	if(paramItemObj instanceof ParamTableItem){
                    		ParamTableItem paramitem = (ParamTableItem)paramItemObj;
                    		// The unit text is the localized unit followed by the localized
                    		// per-second suffix, or empty when the unit is blank or has no
                    		// translation.
                    		String unitName = "";
                    		String unit =paramitem.getParamItem().getOne().getUnit() ;
                    		if(unit != null && !"".equals(unit)){
                    			unitName = FrameCommon.getProperty("all",unit);
                    			if(unitName != null && !"".equals(unitName)){
                    				unitName = unitName + FrameCommon.getProperty("all","persecond");
                    			}else{
                    				unitName = "";
                    			} 
                    		}
                    		ArrayList entitylist =  (ArrayList) paramitem.getSelectEntity();
                    		Hashtable dataValueHash = (Hashtable) dataSetTable.get(paramitem.getParamItem().getOne().getId());
                    		if(dataValueHash == null){
                    			dataValueHash = new Hashtable();
                    		}
                    		rownamevalue = "";
                    		ArrayList<Long> selectedIds = new ArrayList<>();
                    		int g = 0;
                    		// Unlike the chart pass, this loop also stops as soon as topCount
                    		// reaches topN.
                    		while(selectedIds.size() != entitylist.size() && (topN == -1 || topCount < topN)){
                    			if(g != entitylist.size()){
                    				
                    			boolean flag = false;
                    			IElement entity = (IElement) entitylist.get(g);
                    			String rowValue = "";
                    			Long entityId = entity.getId();
                    			for(int d = 0;d < selectedIds.size();d++){
                    				if(selectedIds.get(d).longValue() == entity.getId().longValue()){
                    					flag = true;
                    					break;
                    				}
                    			}
                    			if(flag == false){
                    				
                    				// A parameter id absent from dataSetTable gives an empty
                    				// dataValueHash, so its entities count as 0 here.
                    				Object topvalueobj = dataValueHash.get(entity.getId());
                        			if(topvalueobj == null){
                        				topvalueobj = new Double(0);
                        			}
                        			topValue = ((Double)topvalueobj).doubleValue();
                        			String rownameValue = ((IElement)entitylist.get(g)).getDisplayValue();
                    			// Same pick rule as the chart: the largest value for orderBy 1 and
                    			// the smallest otherwise, with the last of equal values winning;
                    			// the picked entity's display value is kept for the name column.
                    			for(int j = 0;j < entitylist.size() && (topN == -1 || topCount < topN);j++){
                    				IElement entity1 = (IElement) entitylist.get(j);
                    				boolean flag1 = false;
                        			for(int d = 0;d < selectedIds.size();d++){
                        				if(selectedIds.get(d).longValue() == entity1.getId().longValue()){
                        					flag1 = true;
                        					break;
                        				}
                        			}
                        			if(flag1 == false){
                        				Object obj = dataValueHash.get(entity1.getId());
                            			if(obj == null){
                            				obj = new Double(0);
                            			}
                        				if(orderBy == 1){
                            				if(topValue <=((Double)obj).doubleValue()){
                            					topValue = ((Double)obj).doubleValue();
                            					rownameValue = ((IElement)entitylist.get(j)).getDisplayValue();
                            					entityId = entity1.getId();
                            				}
                            			}else{
                            				if(topValue >=((Double)obj).doubleValue()){
                            					topValue = ((Double)obj).doubleValue();
                            					rownameValue = ((IElement)entitylist.get(j)).getDisplayValue();
                            					entityId = entity1.getId();
                            				}
                            			}
                        			}
                        			
                        			
                    			}
                    			selectedIds.add(entityId);
                    			 // A changed value moves topCount to rankIndex and ends the pass
                    			 // once that reaches topN, before the row is written. Example with
                    			 // topN 2, orderBy 1 and values 9, 7, 7, 3: rows get rank labels
                    			 // 1, 2 and 2, and the 3 stops the pass with the fourth model row
                    			 // left null.
                    			 if(rankIndex == 0){
                             		preValue = topValue;
                             	}else{
                             		if(preValue != topValue){
                             			topCount = rankIndex;
                             			if(topN != -1 && topCount >= topN){
                             				break;
                             			}
                             		}
                             		preValue = topValue;
                             	}
                        		// Column 0 is the running position and column 1 the shared rank,
                        		// so tied values get the same rank label but distinct positions.
                        		model.setValueAt(rankIndex+1+"", rankIndex, 0);
                        		model.setValueAt(FrameCommon.getProperty("multistatic","TopNStaticResult.topcloumn") + (topCount + 1), rankIndex, 1);
                        		model.setValueAt(paramitem.getParamItem().toString(), rankIndex, 2);
                        		model.setValueAt(new Double(topValue), rankIndex, 3);
                        		model.setValueAt(paramitem.getTabelItem().toString(), rankIndex, 4);
                        		rowValue = rownameValue + "";
                        		 model.setValueAt(rowValue, rankIndex, 5);
   		                      	 // Start and end times are converted to milliseconds by
   		                      	 // DateTimeUtil and shown as dates only.
   		                      	 Long startLong = new Long(DateTimeUtil.getStartTimeLong(paramitem.getStartTime()));
   		                         model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",startLong),rankIndex,6);
   		                         Long endLong = new Long(DateTimeUtil.getEndTimeLong(paramitem.getEndTime()));
   		                         model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",endLong),rankIndex,7);
   		                         model.setValueAt(unitName,rankIndex,8);
   		                     	rankIndex = rankIndex + 1;
                        	}
                    		}else{
                    			g = -1;
                    		}
                        	g = g + 1; 
                    		}
                    	}
                    }
                    
            }else{
            	// Placeholder row: zeros in columns 1 to 4 and 7, today's date in columns 5 and 6,
            	// and columns 0 and 8 left null.
            	model = new ResultTableModel(1,this.treeType);
	     	          model.setValueAt(new Double("0.00"), 0, 1);
	    	        model.setValueAt(new Double("0.00"), 0, 2);
	    	        model.setValueAt(new Double("0.00"), 0, 3);
	    	        model.setValueAt(new Double("0.00"), 0, 4);
	    	        model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",System.currentTimeMillis()),0,5);
	          	    model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",System.currentTimeMillis()),0,6);
	          	    model.setValueAt(new Double("0.00"),0,7);
            }
            JTable table = new JTable(model);
            tablePanel.add(new JScrollPane(table));
            // Up to 10 rows put the chart above the table; more rows put the table on the left and
            // the chart on the right. A null parameter table uses the vertical layout.
            if(paramtable != null){
            	if(rowcount <= 10){
            		JSplitPane centerPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
            		centerPanel.setDividerLocation(300);
            		
            		centerPanel.setTopComponent(chartPanel);
            		centerPanel.setBottomComponent(tablePanel);
            		this.add(centerPanel);
            	}else{
            		JSplitPane centerPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
            		centerPanel.setDividerLocation(300);
            		centerPanel.setRightComponent(this.chartPanel);
            		centerPanel.setLeftComponent(tablePanel);
            		this.add(centerPanel);
            	}
            }else{
            	JSplitPane centerPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        		centerPanel.setDividerLocation(300);
        		
        		centerPanel.setTopComponent(chartPanel);
        		centerPanel.setBottomComponent(tablePanel);
        		this.add(centerPanel);
            }
        
            
           
        }
        /**
         * 根据参数列表查询统计数据并构造结果显示Panel
         */
        public ResultPanel(Hashtable paramlist) {

            super(new BorderLayout());
            this.paramtable = paramlist;
            // This constructor keeps the defaults topN -1, orderBy 0 and treeType 1. dataSetTable
            // starts as an empty Hashtable, so whenever there are parameter items the totals are
            // fetched through MultiStaticModel. A failure leaves an empty table, which makes every
            // value read as 0.
            if(this.paramtable != null && this.paramtable.size() > 0){
            	if(dataSetTable == null || dataSetTable.size() < 1){
            		try {
                		MultiStaticModel model = new MultiStaticModel();
                		dataSetTable = model.getTotalValueHashByEntityType(paramtable);
                	} catch (Exception e) {
                		ClientConst.perfLogger.info(e);
                		dataSetTable = new Hashtable();
                	} 
            	}
            	Enumeration keyEnu = dataSetTable.keys();
            	while(keyEnu.hasMoreElements()){
            	Long key = (Long)keyEnu.nextElement();	
            	Hashtable valuehash = (Hashtable) dataSetTable.get(key);
            	
            	Enumeration valueenu = valuehash.elements();
            	while(valueenu.hasMoreElements()){
            		valueenu.nextElement();
            		}
            	}
            }
          
            initPanel();
          
       
        }
        /**
         * 构造结果显示Panel
         */
        public ResultPanel(Hashtable paramlist,Hashtable dataSet,int top,int treeTypee,int orderByy) {

            // Fields are stored before initPanel because its ranking reads topN, orderBy and
            // treeType.
            super(new BorderLayout());
            this.paramtable = paramlist;
            this.dataSetTable = dataSet;
            this.treeType = treeTypee;
            this.topN = top;
            this.orderBy = orderByy;
            // Totals are fetched only when none were passed in and there are parameter items. The
            // call goes through the MBean adaptor to getTotalValueHashByEntityType on a new
            // StaticPerfData, with the parameter table as its one Hashtable argument. When both
            // inputs are empty, dataSetTable may stay null, which initPanel's guard accepts.
            if((this.dataSetTable == null || this.dataSetTable.size() < 1)){
	            if(this.paramtable != null && this.paramtable.size() > 0){
	            	if(this.dataSetTable == null || this.dataSetTable.size() < 1){
	            		try {
	            			StaticPerfData entityperfvalue = new StaticPerfData();
		                	Object 	tempData = MBeanAdaptor.getMBeanAdaptor().invoke(entityperfvalue,"getTotalValueHashByEntityType",new Object[]{paramtable},new String[]{"java.util.Hashtable"});
			                		dataSetTable = (Hashtable)tempData;
			                	} catch (Exception e) {
			                		// On failure the panel is still built, with every value read
			                		// as 0.
			                		ClientConst.perfLogger.info(e);
			                		dataSetTable = new Hashtable();
			                	} 
	            	}
	            }
            }
             
            
            
            initPanel();

        }
    }
    /**
     * Table model over a fixed rows-by-9 array; the rows are filled by initPanel and exported as
     * the raw array.
     */
    static class ResultTableModel extends AbstractTableModel implements TableModel{
     	
    	private  Object data[][]  ;                    
    	private Hashtable param;
    	int treeType = 0;
		public int getColumnCount() {
            return 9;
        }

        public int getRowCount() {
            return data.length;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            return data[rowIndex][columnIndex];
        }

        /**
         * Each write fires a full data-changed event, so filling one row triggers nine refreshes.
         */
        public void setValueAt(Object ovalue,int rowIndex,int columnIndex){
            data[rowIndex][columnIndex] = ovalue;
            fireTableDataChanged();
        }
        public String getColumnName(int columnIndex) {
            switch(columnIndex){
            case 0:
                return FrameCommon.getProperty("multistatic","index") +"";
            case 1:
                return FrameCommon.getProperty("multistatic","TopNStaticResult.topcloumn") + "";
            case 2:
                return FrameCommon.getProperty("multistatic","multistatic.paramNamecolumn") + "";
            case 3:
                return FrameCommon.getProperty("multistatic","multistatic.paramvalue") + "";
            case 4:
                return FrameCommon.getProperty("multistatic","multistatic.tableNamecolumn") + "";
            case 5:
            	
                // The name column header follows the tree type: 0 and any unknown value use the
                // netNamecolumn label, 1 uses the submapNamecolumn label, and 2 uses the
                // cpeNamecolumn label.
                if(treeType == 0){
                    return FrameCommon.getProperty("multistatic","multistatic.netNamecolumn") + "";	
                }else if(treeType == 1){
                    return FrameCommon.getProperty("multistatic","multistatic.submapNamecolumn") + "";
                }else if(treeType == 2){
                    return FrameCommon.getProperty("multistatic","multistatic.cpeNamecolumn") + "";
                }else{
                	return FrameCommon.getProperty("multistatic","multistatic.netNamecolumn") + "";	
                }
             case 6:
            	 return  FrameCommon.getProperty("multistatic","multistatic.starttimecolumn") + "";
             case 7:
            	 return  FrameCommon.getProperty("multistatic","multistatic.endtimecolumn") + "";
             case 8:
            	 return  FrameCommon.getProperty("multistatic","multistatic.unitcolumn") + "";
            }
            return null;
        }
        /**
         * row must not be negative; initPanel passes either the entity count or 1.
         */
        public ResultTableModel(int row,int treeTyp)
        {
        	data = new Object[row][9];
        	this.treeType = treeTyp;
        }

    }

}
