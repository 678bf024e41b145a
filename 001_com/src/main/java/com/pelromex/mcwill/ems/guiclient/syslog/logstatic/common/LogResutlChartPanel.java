/*
 * Builds a Swing panel that shows log statistics counts as a vertical 3D bar chart. The
 * six-argument constructor stores the conditions, count table, grouping mode and labels, then
 * calls initPanel. initPanel passes these through createChart: createBarDataset turns the table
 * into a dataset and createBarChart styles it. The result is wrapped in a zoomable ChartPanel. The
 * ids and display names come from the LogStaticCondition, so there is one bar per id listed there,
 * in that order, and an id missing from the table is shown as 0. The setters only change fields;
 * the chart is built only when initPanel runs.
 */
package com.pelromex.mcwill.ems.guiclient.syslog.logstatic.common;

import com.pelromex.mcwill.ems.util.Syslog.SyslogConst;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * 创建一个显示结果的图表
 */
public class LogResutlChartPanel extends JPanel {
	
  /**
   * 统计的类型，具体见 LogStaticUtil定义
   */
  private int byType=0;
  /**
   * 统计的结果到图标里，<id,count>作为键值和数值
   */
  private Hashtable dataSetTable;
  /**
   * 图表的标题
   */
  private String chartTitle;
  /**
   * 柱图的x軸标记
   */
  private String xPlot;
   /**
    *  柱图的y轴标记
    */
  private String yPlot;
  /**
   * 静态统计的条件
   */
  private LogStaticCondition staticConditions;
 /**
  * 用来显示图表
  */
  private JFreeChart chart;
  
  /**
   * C'tor
   */
  public LogResutlChartPanel(){
    
  }
  
  /** 
   * 
   * @param staticConditions：静态的统计条件
   * @param dataSetTable:用<key,value>来生成数据集的存储结构
   * @param byType:统计的类型
   */
  public LogResutlChartPanel(LogStaticCondition staticConditions,Hashtable dataSetTable,int byType,String chartTitle,String xPlot,String yPlot){
    this.staticConditions=staticConditions;
    this.dataSetTable=dataSetTable;
    this.byType=byType;
    this.chartTitle=chartTitle;
    this.xPlot=xPlot;
    this.yPlot=yPlot;
    
    initPanel();
    
  }
  /**
   * initialize the Panel
   */
  public void initPanel(){
    // Null labels become empty strings before the chart factory sees them.
    if(chartTitle==null) chartTitle="";
    if(xPlot==null) xPlot="";
    if(yPlot==null) yPlot="";
    
    // A null table becomes an empty one, so every listed id is charted with a count of 0.
    if(dataSetTable==null) dataSetTable=new Hashtable();
      // Kept in the field so getChart returns the chart actually on screen.
      chart = createChart(dataSetTable,chartTitle,xPlot,yPlot,byType);
     ChartPanel panel = new ChartPanel(chart);         
     panel.setPreferredSize(new Dimension(640, 480));  
     panel.setDomainZoomable(true);
     panel.setRangeZoomable(true);
     // A 4-pixel empty margin sits outside the etched line around the chart.
     panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4),BorderFactory.createEtchedBorder()));
     //add the chart to the panel
     this.setLayout(new BorderLayout());
     // BorderLayout's default center slot lets the chart fill this panel.
     this.add(panel);
     this.setPreferredSize(new Dimension(640, 480));
  }
  /**
   * 用途：创建一个图表实例
   * @return
   */
  private JFreeChart createChart(Hashtable dataSetTable, String chartTitle,String xPlot,String yPlot,int type){
    
    // The conditions come from the field via getStaticConditions, not from a parameter, so
    // staticConditions must be set before initPanel runs.
    return createBarChart(createBarDataset(getStaticConditions(),dataSetTable,type), chartTitle,xPlot,yPlot);
  }
  
  private JFreeChart createBarChart(CategoryDataset dataset,String chartTitle,String xPlot,String yPlot) {    

    // create the chart...     
    JFreeChart chart = ChartFactory.createBarChart3D(chartTitle,xPlot+"",yPlot,dataset,PlotOrientation.VERTICAL,true,true,false); 

    CategoryPlot p = chart.getCategoryPlot();
    // Tilts the x-axis labels upward by PI/8, which is 22.5 degrees, so long names overlap less.
    p.getDomainAxis().setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 8.0)); // 图表x轴的刻度显示角度, 即倾斜显示, 如果标注设定为90度, 则标注垂直显示.   
    CategoryItemRenderer renderer = p.getRenderer();
    // Draws each bar's count value on the bar.
    renderer.setItemLabelsVisible(true);     
    // The 3D bar chart's renderer is a BarRenderer subclass, which makes this cast hold.
    BarRenderer r = (BarRenderer) renderer;    
  
    // Caps each bar at about 3% of the axis length, so a few bars stay narrow.
    r.setMaximumBarWidth(0.030000000000000002);

    return chart;    
}

/**
 * Each id becomes its own row key (its display name) under a single empty column key, so the bars
 * appear as separate legend entries. For example, user ids {5,7} with names {"a","b"} and table
 * {5→3} give a=3 and b=0. The name arrays must be parallel to the id arrays. A type matching none
 * of the three modes returns an empty dataset.
 */
private CategoryDataset createBarDataset(LogStaticCondition conditions,Hashtable dataSetTable,int type){       
     DefaultCategoryDataset dataset = new DefaultCategoryDataset();
     Integer countInt=null;
     if(type==LogStaticUtil.byUser){//按用户来统计
       for(int i=0;i<conditions.getUserId().length;i++){
         // Table keys must be Integer ids and values Integer counts, or the lookup misses or the
         // cast fails.
         countInt=(Integer)dataSetTable.get(new Integer(conditions.getUserId()[i]));    
         if(countInt==null){
           countInt=new Integer(0);
         }
         dataset.addValue(countInt,conditions.getUserName()[i] + "", "");
       }      
     }else if(type==LogStaticUtil.byType){//按操作类型来统计
       for(int i=0;i<conditions.getTypeId().length;i++){
         countInt=(Integer)dataSetTable.get(new Integer(conditions.getTypeId()[i]));    
         if(countInt==null){
           countInt=new Integer(0);
         }
         dataset.addValue(countInt,SyslogConst.getActionDescrption(conditions.getTypeId()[i])+"", "");
       }
     }else if(type==LogStaticUtil.byModule){//按系统模块来
       for(int i=0;i<conditions.getModuleId().length;i++){
         countInt=(Integer)dataSetTable.get(new Integer(conditions.getModuleId()[i]));    
         if(countInt==null){
           countInt=new Integer(0);
         }
         dataset.addValue(countInt,SyslogConst.getActionDescrption(conditions.getModuleId()[i])+"", "");
       }
       
     }
     return dataset;    
 }

  public int getByType() {
    return byType;
  }
  /**
   * Changing any field here does not redraw; initPanel must run again.
   */
  public void setByType(int byType) {
    this.byType = byType;
  }
  public JFreeChart getChart() {
    return chart;
  }
  public void setChart(JFreeChart chart) {
    this.chart = chart;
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
  public LogStaticCondition getStaticConditions() {
    return staticConditions;
  }
  public void setStaticConditions(LogStaticCondition staticConditions) {
    this.staticConditions = staticConditions;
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
