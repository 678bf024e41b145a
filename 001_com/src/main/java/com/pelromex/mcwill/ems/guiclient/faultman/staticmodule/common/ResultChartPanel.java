/*
 * Turns a table of fault or event counts into a 3D JFreeChart bar or pie chart, shown inside a
 * bordered ChartPanel. The full constructor stores the options and calls initPanel. initPanel
 * fills in defaults, sets the top N limit from the chosen entities, and then asks createChart for
 * the chart. createChart dispatches on staticType: combination and top N go through
 * createBarDataset and createBarChart, and distribution goes through createPieDataset and
 * createPieChart. The count table maps Long keys (element ids, severity levels or fault type
 * numbers) to Integer counts, and a missing key counts as 0. The chart is built only when
 * initPanel runs; the setters do not rebuild it.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;
import com.pelromex.mcwill.ems.util.perfman.StrUtil;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPosition;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.CategoryLabelWidthType;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.text.TextBlockAnchor;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.TextAnchor;

public class ResultChartPanel extends JPanel{

    /**
     * Only compared with faultStatic. That value gives four severity levels; any other value,
     * including this default, gives seven.
     */
    private int type=FaultAndEventStaticUtil.multiStatic;//统计的类型（故障/事件），决定告警级别的个数

    /**
     * multiStatic and topNStatic produce a bar chart, distributeStatic produces a pie chart, and
     * any other value produces no chart.
     */
    private int staticType = 0;////用户选择的统计图形的类型（组合显示、分布情况或者TOP N分析）
    /**
     * byNe and bySubmap group counts by the condition entities, byLevel by severity number and
     * byType by fault type key.
     */
    private int byType = 0;     //默认值为0
    /**
     * Values are cast to Integer and looked up with Long keys, so entries of any other type fail
     * in the dataset builders.
     */
    private Hashtable dataSetTable;//传过来的DataSet,由此来取出存储ChartFactory需要的DataSet的数据
    private String chartTitle;      //chart的标题
    private String xPlot;           //x轴
    private String yPlot;           //y轴

    private StaticCondition staticConditions;//类型、类别集合
    private JFreeChart chart;      //new出来的chart
    /**
     * Any value other than 1 makes the top N ranking pick the smallest remaining value first.
     */
    private int orderBy = 1;        //top N的排列顺序 ,1为从大到小。

    /**
     * initPanel sets this to the number of condition entities. It stays -1 when there are none,
     * and the rank limit is then not applied.
     */
    private int topN = -1;          //top N的个数，默认为-1

    public ResultChartPanel(){
    }
    /**
     * Builds the chart at once through initPanel, so every input has to be passed here rather than
     * set afterwards.
     */
    public ResultChartPanel(StaticCondition staticConditions,Hashtable dataSetTable,int staticType,int byType,String chartTitle,String xPlot,
                            String yPlot, int type){

        this.staticConditions=staticConditions;
        this.dataSetTable=dataSetTable;
        this.staticType=staticType;
        this.byType=byType;
        this.chartTitle=chartTitle;      //chart的标题
        this.xPlot=xPlot;           //x轴
        this.yPlot=yPlot;           //y轴
        this.type=type;
        initPanel();
    }

    public void initPanel(){
        // A null title or axis label is replaced by a fixed default string, so the chart factory
        // always gets non-null text.
        if(this.chartTitle==null)
            this.chartTitle="\u8c03\u8bd5";
        if(this.xPlot==null)
            this.xPlot="\u6a2a\u5750\u6807";
        if(this.yPlot==null)
            this.yPlot="\u7eb5\u5750\u6807";
        // With an empty table every lookup misses and every count becomes 0.
        if(this.dataSetTable==null)
            dataSetTable=new Hashtable();   //避免dataSetTable为空的情况
        // topN must be set before createChart because createBarDataset reads it. For example,
        // three chosen entities make topN 3.
        if((staticConditions!=null)&&(staticConditions.getEntity()!=null))
            topN=staticConditions.getEntity().size();
        // createChart returns null when staticType matches none of the three known values.
        chart= createChart(dataSetTable,chartTitle,xPlot,yPlot,staticType,byType);

        ChartPanel chartPanel = new ChartPanel(chart);
        chartPanel.setPreferredSize(new java.awt.Dimension(640, 480));

        // Both axes can be zoomed by dragging with the mouse.
        chartPanel.setDomainZoomable(true);
        chartPanel.setRangeZoomable(true);
        chartPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(4, 4, 4, 4),                              //4(top) x 4(left) x 4(bottom) x 4(right)
                BorderFactory.createEtchedBorder()                                        //四方框
                ));
        setLayout(new BorderLayout());
        add(chartPanel);
        setPreferredSize(new java.awt.Dimension(640, 480));
    }
    /**
     * The dataset builders get staticConditions from the field, not from a parameter.
     */
    private JFreeChart createChart(Hashtable dataSetTable,String chartTitle,String xPlot, String yPlot,int staticType,int byType){
        if(staticType==FaultAndEventStaticUtil.multiStatic||staticType==FaultAndEventStaticUtil.topNStatic){
            //组合或者TOP N
            return createBarChart(createBarDataset(this.getStaticConditions(),dataSetTable,byType,staticType),chartTitle,xPlot,yPlot,staticType);
        }else if(staticType==FaultAndEventStaticUtil.distributeStatic){
            //分布
            return createPieChart(createPieDataset(this.getStaticConditions(),dataSetTable,byType),chartTitle);
        }else{
            return null;
        }
    }


    /**
     * The domain axis label is always empty here; only Yplot is used, as the value axis label.
     */
    private JFreeChart createBarChart(CategoryDataset dataset,String chartTitle,String xPlot, String Yplot,int staticType){
        // Top N uses horizontal bars, so the ranked category labels run down the left side.
        if(staticType==FaultAndEventStaticUtil.topNStatic){
            //TOP N方式统计
            JFreeChart chart= ChartFactory.createBarChart3D(
                    chartTitle,            // chart title
                    "",                                          // domain axis label
                    Yplot,                                       // range axis label
                    dataset,                                     // data
                    PlotOrientation.HORIZONTAL,                  // orientation
                    true,                     // include legend
                    true,                     // tooltips
                    false                     // urls
            );

            //custom ListAxis
            CategoryPlot categoryPlot = (CategoryPlot)chart.getPlot();
            categoryPlot.setForegroundAlpha(1.0f);
            CategoryAxis domainAxis = categoryPlot.getDomainAxis();
            // Replaces only the left-side label position, which is the one a horizontal chart
            // uses. Labels are anchored at their left edge and may take up to 30 percent of the
            // range width.
            domainAxis.setCategoryLabelPositions(
                    CategoryLabelPositions.replaceLeftPosition(domainAxis.getCategoryLabelPositions(),
                            new CategoryLabelPosition(RectangleAnchor.LEFT, TextBlockAnchor.CENTER_LEFT,
                                    TextAnchor.CENTER_LEFT, 0.0, CategoryLabelWidthType.RANGE, 0.30f)
                    )
            );
            return chart;
        }else{
            //组合方式统计
            JFreeChart chart= ChartFactory.createBarChart3D(
                    chartTitle,            // chart title
                    "",                                          // domain axis label
                    Yplot,                                       // range axis label
                    dataset,                                     // data
                    PlotOrientation.VERTICAL,                  // orientation
                    true,                     // include legend
                    true,                     // tooltips
                    false                     // urls
            );
            CategoryPlot categoryPlot = (CategoryPlot)chart.getPlot();
            CategoryAxis domainAxis = categoryPlot.getDomainAxis();
            // Rotates category labels upward by pi/8, which is 22.5 degrees, so long names fit
            // under the bars.
            domainAxis.setCategoryLabelPositions(                //分类标签向上旋转
                    CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 8.0)
            );
            CategoryItemRenderer renderer = categoryPlot.getRenderer();
            // Draws each count as a label on its bar.
            renderer.setItemLabelsVisible(true);
            BarRenderer renderer1 = (BarRenderer)renderer;
            // Caps each bar at about 3 percent of the available axis space, so a chart with few
            // categories does not get very wide bars.
            renderer1.setMaximumBarWidth(0.030000000000000002); //条码最大宽度
            return chart;
        }
    }

    private JFreeChart createPieChart(PieDataset dataset,String chartTitle){
        return  ChartFactory.createPieChart3D(
                chartTitle,                                 // chart title
                dataset,                             // data
                true,                              // include legend
                true,
                false
        );
    }
    /**
     * Every branch stores each value under its own row key with an empty column key, so each bar
     * is a separate series with its own legend entry.
     */
    private CategoryDataset createBarDataset(StaticCondition staticConditions,Hashtable dataSetTable,int byType,int staticType) {
        if(staticType==FaultAndEventStaticUtil.topNStatic){
            //TOP N的情况
            DefaultCategoryDataset dataset = new DefaultCategoryDataset();
            if(staticConditions!=null){
                List staticEntitys=staticConditions.getEntity();
                double firstValue=0;    //本次选出的最大或者最小值
                int rankIndex=0;        //值发生变化时的名次
                int topIndex=0;         //top N的index控制值
                double lastValue=0;     //上一次选出的值
                ArrayList selectedElement=new ArrayList();//已经选择过的元素
                int allIndex=0;
                // Selection ranking. Each pass starts at the next unselected element and scans all
                // unselected ones for the largest value (the smallest when orderBy is not 1).
                // Example with A=5, B=8, C=5 and topN 3: pass one picks B and adds it as "1". Pass
                // two starts at C and picks C as "2", and rankIndex becomes 1. allIndex then wraps
                // around, A is added as "3", and the loop ends with every element selected.
                while((selectedElement.size()!=staticEntitys.size())&&(topN==-1||rankIndex<topN)&&(topIndex<topN||lastValue==firstValue)){ //没有选完所有元素并且在topN范围之内（与上一个值相等的继续加入）
                    // When allIndex reaches the end it is set to -1, and the increment at the
                    // bottom brings it back to 0 for another sweep.
                    if(allIndex!=staticEntitys.size()){
                        IElement currentElement=(IElement)staticEntitys.get(allIndex);
                        Long firstElementID=currentElement.getId();
                        boolean flag=false;
                        // Linear search by id value; a match means this element was already ranked
                        // in an earlier pass.
                        for(int arrayindex=0;arrayindex<selectedElement.size();arrayindex++){
                            if(((Long)selectedElement.get(arrayindex)).longValue()==currentElement.getId().longValue())
                            {
                                flag=true;
                                //相等为true
                                break;
                            }
                        }
                        if(!flag){
                            // An id missing from the table counts as 0. A present value must be an
                            // Integer.
                            Object tempValue=dataSetTable.get(currentElement.getId());
                            int tempValue1;
                            if(tempValue==null)
                                tempValue1=0;
                            else
                               tempValue1= ((Integer)tempValue).intValue();

                            // The scan starts from the current element's value, so an element is
                            // only replaced by one that is at least as large (or, in ascending
                            // order, at least as small).
                            firstValue=tempValue1;
                            for(int index=0;index<staticEntitys.size();index++){ //比较出剩下的值里面的最大值或者最小值
                                IElement tempElement=(IElement)staticEntitys.get(index);
                                boolean elementFlag=false;
                                for(int tempIndex=0;tempIndex<selectedElement.size();tempIndex++){
                                    if(((Long)selectedElement.get(tempIndex)).longValue()==tempElement.getId().longValue()){
                                        elementFlag=true;
                                        break;
                                    }
                                }
                                if(!elementFlag){
                                    //没有选择过
                                    //从元素中得到值
                                    Object elementValue=dataSetTable.get(tempElement.getId());
                                    double secondValue;
                                    if(elementValue==null)
                                        secondValue=0;
                                    else
                                       secondValue= ((Integer)elementValue).doubleValue();

                                    if(orderBy==1){
                                        // Because of >=, ties go to the element that comes later
                                        // in the list. With A=5 and C=5 the scan ends on C.
                                        if(secondValue>=firstValue){
                                            firstValue=secondValue;
                                            firstElementID=tempElement.getId();
                                        }
                                    }else{
                                        if(secondValue<=firstValue){
                                            firstValue=secondValue;
                                            firstElementID=tempElement.getId();
                                        }
                                    }
                                }
                            }
                            // Recording the id makes every later scan skip this element.
                            selectedElement.add(firstElementID);
                            //加入到dataset中
                            if(topIndex==0){
                                lastValue=firstValue;
                            }else if(lastValue!=firstValue){
                                rankIndex=topIndex;
                            }
                            // Once topN entries have been added, only a value that differs from
                            // the previous one stops the ranking. Equal values are still added as
                            // ties.
                            if(topIndex>=topN&&lastValue!=firstValue){  //超过topN并且与上一个值不相等
                                return dataset;
                            }
                            // The row key is the 1-based position as a string, so bars are
                            // labelled 1, 2, 3 and so on, not by element name.
                            dataset.addValue(firstValue,topIndex+1+"","");
                            topIndex++;
                            lastValue=firstValue;
                            // Stops as soon as the position of the last value change reaches the
                            // limit.
                            if(topN!=-1&&rankIndex>=topN)
                                return dataset;
                        }
                    }else{
                        allIndex=-1;
                    }
                    allIndex++;
                }
            }
            return dataset;
        }else{
            //组合
            DefaultCategoryDataset dataset = new DefaultCategoryDataset();
            // By element or by submap, the bars follow the order of the condition entity list.
            if((byType==FaultAndEventStaticUtil.byNe)||byType==FaultAndEventStaticUtil.bySubmap){
                //需要组装staticEntitys和Keys进行对应
                List staticEntitys=staticConditions.getEntity();
                if(staticEntitys!=null){
                    for(int index=0;index<staticEntitys.size();index++){
                        //数据得取出来呀
                        IElement tempElement=(IElement)staticEntitys.get(index);
                        Long tempKey=tempElement.getId();
                        Integer value=new Integer(0);
                        if(dataSetTable.get(tempKey)!=null){
                            value=(Integer)dataSetTable.get(tempKey); //库里取出来的值
                        }
                        // The row key is the display value. Entities with identical display text
                        // share one entry, and the later count replaces the earlier one.
                        dataset.addValue(value, tempElement.getDisplayValue()+"","");
                    }
                }
            }else{
                //得到按类别得值之后，组装到DataSet中
                if(byType==FaultAndEventStaticUtil.byLevel){
                    //告警级别,确保只做其中之一
                    int maxLevel=-99;
                    // A fault statistic has four severity levels; any other type has seven.
                    if(type==FaultAndEventStaticUtil.faultStatic){
                        //故障和事件的级别个数不同
                        maxLevel=4;
                    }else{
                        maxLevel=7;
                    }

                    // Levels 1 through maxLevel are looked up as Long keys, and a missing level
                    // shows 0. With a fault statistic, for example, levels 1 to 4 appear.
                    for(int index=1;index<=maxLevel;index++){
                        String key=index+"";
                        Integer value=new Integer(0);
                        if(dataSetTable.get(new Long(Long.parseLong(key)))!=null)
                            value=(Integer)dataSetTable.get(new Long(Long.parseLong(key)));
                        dataset.addValue(value,SeverityInfo.getProperty(index,"description"),"");
                    }
                }else if(byType==FaultAndEventStaticUtil.byType){
                    //类别
                    Enumeration typekeys=FaultType.getFaultType().keys();
                    while(typekeys.hasMoreElements()){
                        String key=(String)typekeys.nextElement();
                        Integer value=new Integer(0);
                        if(StrUtil.isNumber(key)&&dataSetTable.get(new Long(Long.parseLong(key)))!=null)
                            value=(Integer)dataSetTable.get(new Long(Long.parseLong(key)));
                        if(StrUtil.isNumber(key)==true){
                            int num=StrUtil.str2Int(key);
                            dataset.addValue(value,FaultType.getTypeDescription(num)+"","");
                        }else{
                            dataset.addValue(value,FaultType.getFaultType().getProperty(key)+"","");
                        }
                    }
                }
            }
            return dataset;
        }

    }
    /**
     * Uses the same grouping rules as the combination bar data, but each label is a pie section
     * key, so a repeated label replaces the earlier value.
     */
    private PieDataset createPieDataset(StaticCondition staticConditions,Hashtable dataSetTable,int byType){
        //分布的时候，使用DefaultPieDataset()

        DefaultPieDataset dataset = new DefaultPieDataset();
        //得到按类别得值之后，组装到DataSet中
        if((byType==FaultAndEventStaticUtil.byNe)||(byType==FaultAndEventStaticUtil.bySubmap)){
            //需要组装staticEntitys和Keys进行对应
            List staticEntitys=staticConditions.getEntity();
            if(staticEntitys!=null){
                for(int index=0;index<staticEntitys.size();index++){
                    //数据得取出来呀
                    IElement tempElement=(IElement)staticEntitys.get(index);
                    Long tempKey=tempElement.getId();
                    Integer value=new Integer(0);
                    if(dataSetTable.get(tempKey)!=null){
                        value=(Integer)dataSetTable.get(tempKey); //库里取出来的值
                    }
                    // If two entities have the same display text, they end up as one slice holding
                    // the later count.
                    dataset.setValue(tempElement.getDisplayValue() + "",value);
                }
            }
        }else{
            if(byType==FaultAndEventStaticUtil.byLevel){
                //告警级别,确保只做其中之一
                int maxLevel =-99;
                if(type==FaultAndEventStaticUtil.faultStatic){
                    //故障和事件的级别个数不同
                    maxLevel=4;
                }else{
                    maxLevel=7;
                }

                // Same severity range as the bar chart: 1 to 4 for faults and 1 to 7 otherwise,
                // with 0 for missing levels.
                for(int index=1;index<=maxLevel;index++){
                    String key=index+"";
                    Integer value=new Integer(0);
                    if(dataSetTable.get(new Long(Long.parseLong(key)))!=null)
                        value=(Integer)dataSetTable.get(new Long(Long.parseLong(key)));
                    dataset.setValue(SeverityInfo.getProperty(index,"description"),value);
                }
            }else if(byType==FaultAndEventStaticUtil.byType){
                //类别
                Enumeration typekeys=FaultType.getFaultType().keys();
                // Numeric fault type keys are looked up as Long and labelled by their description.
                // Other keys keep 0 and use their property value as the label.
                while(typekeys.hasMoreElements()){
                    String key=(String)typekeys.nextElement();
                    Integer value=new Integer(0);
                    if(StrUtil.isNumber(key)&&dataSetTable.get(new Long(Long.parseLong(key)))!=null)
                        value=(Integer)dataSetTable.get(new Long(Long.parseLong(key)));
                    if(StrUtil.isNumber(key)==true){
                        int num=StrUtil.str2Int(key);
                        dataset.setValue(FaultType.getTypeDescription(num)+"",value);
                    }else{
                        dataset.setValue(FaultType.getFaultType().getProperty(key)+"",value);
                    }
                }
            }
        }
        return  dataset;
    }

    public int getByType() {
        return byType;
    }
    /**
     * Like the other setters, this only changes the field; the displayed chart is built only when
     * initPanel runs.
     */
    public void setByType(int byType) {
        this.byType = byType;
    }
    public JFreeChart getChart() {
        return chart;
    }
    /**
     * Replaces the field only; the ChartPanel created in initPanel keeps showing the chart it was
     * built with.
     */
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
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

}
