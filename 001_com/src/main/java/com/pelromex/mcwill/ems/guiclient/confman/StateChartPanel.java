/*
 * Plots base station readings as time series in a JFreeChart panel that shows the last minute of
 * data. Readings are grouped into numbered TimeSeriesCollection objects kept in
 * seriesCollectionMap; collection 0 is displayed from construction, and showRfStatusAnnaItem swaps
 * the plot to another index. Each add method packs its values into an array and calls addTestData.
 * addTestData first grows the chosen collection to one series per value, then stamps every value
 * with the current millisecond. Series are matched by position, so element i of each array feeds
 * series i of its collection.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.RectangleInsets;

/**
 * status of base station
 */
public class StateChartPanel
    extends JPanel {
    private String title;
    private ChartPanel chartpanel;

    /**
     * Maps an Integer index to a TimeSeriesCollection; entries are created on first use and never
     * removed.
     */
    private HashMap seriesCollectionMap = new HashMap();

    public StateChartPanel() {
      TimeSeriesCollection dataCollection = new TimeSeriesCollection();
      // Index 0 is created here so the chart has a dataset before any data arrives.
      seriesCollectionMap.put(new Integer(0),dataCollection);
      this.chartpanel = new ChartPanel(createTimeSeriesChart(dataCollection));
      CompoundBorder c = BorderFactory.createCompoundBorder(
        BorderFactory.createEmptyBorder(4, 4, 4, 4),
        BorderFactory.createEtchedBorder());
      chartpanel.setBorder(c);

      this.setLayout(new BorderLayout());
      this.add(chartpanel);
      this.setPreferredSize(new Dimension(400,340));
    }

    private JFreeChart createTimeSeriesChart(TimeSeriesCollection dataCollection) {
      String xtitle = "";
      String ytitle = "";
      dataCollection.setDomainIsPointsInTime(true);

      JFreeChart chart = ChartFactory.createTimeSeriesChart(
          "",
          xtitle,
          ytitle,
          dataCollection,
          true,
          true,
          false);

      chart.setBackgroundPaint(java.awt.Color.white);
      XYPlot plot = (XYPlot) chart.getPlot();
      plot.setBackgroundPaint(java.awt.Color.lightGray);
      plot.setDomainGridlinePaint(java.awt.Color.white);
      plot.setRangeGridlinePaint(java.awt.Color.white);

      plot.setAxisOffset(new RectangleInsets(5.0, 5.0, 5.0, 5.0));
      plot.setDomainCrosshairVisible(true);
      plot.setRangeCrosshairVisible(true);

      XYItemRenderer itemRenderer = plot.getRenderer();
      if (itemRenderer instanceof XYLineAndShapeRenderer) {
        XYLineAndShapeRenderer renderer =
            (XYLineAndShapeRenderer)
            itemRenderer;
        renderer.setBaseShapesVisible(true);
        renderer.setBaseShapesFilled(true);
      }

      DateAxis dateaxis = (DateAxis) plot.getDomainAxis();
      dateaxis.setAutoRange(true);
      // The domain axis scrolls to show only the last 60000 ms of each series.
      dateaxis.setFixedAutoRange(60000D); //60 s
      dateaxis.setTickUnit(new DateTickUnit(5, 5, new SimpleDateFormat("HH:mm:ss")));

      NumberAxis axis = (NumberAxis) plot.getRangeAxis();
      axis.setLowerMargin(0);

      axis.setFixedDimension(0);
      // The range axis follows the data without being stretched to include zero.
      axis.setAutoRangeIncludesZero(false);
      return chart;
    }

    public void setTitle(String title){
      this.title = title;
      chartpanel.getChart().setTitle(title);
    }

    /**
     * datas.length decides how many series the collection needs; an empty array adds nothing.
     */
    public void addTestData( double[] datas,int dataCollectionIndex) {
      initSeries(datas.length,dataCollectionIndex);
      addData(datas,dataCollectionIndex);
    }

    private void initSeries(int num,int dataCollectionIndex){
      TimeSeriesCollection dataCollection = (TimeSeriesCollection)seriesCollectionMap.get(new Integer(dataCollectionIndex));
      if(dataCollection == null){
        dataCollection = new TimeSeriesCollection();
        seriesCollectionMap.put(new Integer(dataCollectionIndex),dataCollection);
      }
      List sl = dataCollection.getSeries();
      // Series are only ever added, so a collection keeps the largest count requested so far. Each
      // new series takes the name at the same position in serieNames, or its index as text when no
      // name is set there.
      if(sl.size() < num){
        int j = sl.size();
        for(; j < num; j++){
          String seName = j + "";
          if(serieNames != null && j < serieNames.length){
            seName = serieNames[j];
          }
          TimeSeries se = new TimeSeries(seName,Millisecond.class);
          dataCollection.addSeries(se);
        }
      }
    }

    private void addData( double[] datas,int dataCollectionIndex){
      TimeSeriesCollection dataCollection = (TimeSeriesCollection)seriesCollectionMap.get(new Integer(dataCollectionIndex));
      List sl = dataCollection.getSeries();
      // Series beyond datas.length get no point in this call.
      int tcount = Math.min(datas.length,sl.size());
      for(int i = 0; i < tcount; i++){
        TimeSeries s1 = (TimeSeries) sl.get(i);
        // addOrUpdate replaces a value already stored at the same millisecond instead of adding a
        // second point.
        s1.addOrUpdate(new Millisecond(),
                       datas[i]);
      }
    }

    /**
     * Runs fifteen rounds three seconds apart, each adding up to four random values to collection
     * 0.
     */
    public void generalTestData(){
      Thread testDataThread = new Thread(){
        public void run(){
        for(int i = 0; i < 15; i++){
          // Round 0 produces an empty array, and rounds 4 onward produce four values each.
          double[] datas = new double[Math.min(i,4)];
          Random ran = new Random(System.currentTimeMillis());
          for(int j = 0; j < datas.length; j++){
          // The remainder keeps each value between -14 and 14.
          datas[j] = ran.nextInt()%15;
          }
          addTestData( datas,0);

          try {
            sleep(3000);
          }
          catch (InterruptedException ex) {
            ClientConst.configLogger.info(ex);
          }
        }
      }
      } ;
      // run() is called directly rather than start(), so the rounds execute on the calling thread,
      // which is held for about 45 seconds.
      testDataThread.run();
          }

      public static void main(String[] args) {

        JFrame jf = new JFrame();
        StateChartPanel panel = new StateChartPanel();
        jf.setContentPane(panel);
        jf.setSize(400,500);
        jf.setVisible(true);
        panel.generalTestData();
      }

      /**
       * update base station status
       */
      public void addBtsStatus(GetBtsSysStatusRsp rsp) {
          // Six readings fill series 0 to 5 of collection 0 in this fixed order, and serieNames
          // entries line up with them by the same order.
          double[] datas = new double[6];
          int j = 0;
          datas[j ++] = rsp.getCurrentUserNumber();
          datas[j ++] = rsp.getSyncCardTemperature();
          datas[j ++] = rsp.getDigitalBoardTemperature();
          datas[j ++] = rsp.getAverageFreeDLChannel();
          datas[j ++] = rsp.getAverageFreeULChannel();
          datas[j ++] = rsp.getAverageFreePowerUsage();
          addTestData( datas,0);

      }


      public void addBtsUserCounts(BTSUserCountRsp rsp) {
          // Writes to series 0 and 1 of collection 0, the same series that addBtsStatus fills with
          // its first two readings.
          double[] datas = new double[2];
          int j = 0;
          datas[j ++] = rsp.getRegisterUserNum();
          datas[j ++] = rsp.getActiveUserNum();
          addTestData( datas, 0);
      }

      public void addRfStatusAnnaItem(AntennaItem[] items) {
          for(int i  = 0; i < items.length; i ++){
          // Each antenna gets its own collection, keyed by its position in the array; raw readings
          // are divided by 16 or by 2 before plotting, and the error counter is plotted as it is.
          double[] datas = new double[6];
          int j = 0;
          datas[j ++] = items[i].getBoardCurrentValue()/ 16.000;
          datas[j ++] = items[i].getBoardVoltageValue()/ 16.000;
          datas[j ++] = items[i].getTtaCurrentValue()/ 16.000;
          datas[j ++] = items[i].getTtaVoltageValue()/ 16.000;
          datas[j ++] = items[i].getTransmitPowerValue()/ 2.000;
          datas[j ++] = items[i].getReceivingErrorCounter();
          addTestData( datas, i);
        }
      }

      public void showRfStatusAnnaItem(int index){
        // An index with no data yields null from the map, and that null is passed to the plot as
        // its dataset.
        TimeSeriesCollection dataCollection = (TimeSeriesCollection)seriesCollectionMap.get(new Integer(index));
        XYPlot plot = (XYPlot) this.chartpanel.getChart().getPlot();
        plot.setDataset( dataCollection);
      }
      public void addRfStatus(GetRfStatusParameterRsp rsp) {
          double[] datas = new double[2];
          int j = 0;
          datas[j ++] = rsp.getTcxoOffset();
          datas[j ++] = rsp.getSynReceivingErrorCounter();
          addTestData( datas, 0);
      }

      /**
       * Names apply only to series created after this call, because initSeries reads them when a
       * series is first made.
       */
      public void setSerieNames(String[] serieNames) {
          this.serieNames = serieNames;
      }

      private String[] serieNames;

    }
