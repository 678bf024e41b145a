/*
 * Shows averaged performance values of chosen parameters over one time cycle in an internal frame.
 * The frame holds a ResultPanel above buttons to close, open help and export. The panel takes a
 * parameter table of ParamTableItem values and a data hash keyed by each parameter's Long id,
 * where each entry maps an Integer slot index to a Double. If no data hash is given, the panel
 * loads one from TimeCurrentModel. The time unit code sets the slots and labels: 4 gives weekdays
 * from Sunday, 5 gives hours, 6 gives months and 7 gives days of the month. The panel fills a
 * shared line-chart dataset first, then a per-parameter pie, then the ResultTableModel, and
 * exportFile reads that model and chart back out of the panel.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.timecurrentanalyze;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.guiclient.perfman.datamodel.TimeCurrentModel;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.guiclient.perfman.util.SelectFilePathFrame;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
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
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

/**
 * Internal frame whose content is one ResultPanel with a button row below it; the constructors
 * build the same layout and differ only in what they pass to the panel and in the title.
 */
public class TimeCurrentAnalyzeResultFrame
     extends InterFrame
     implements InterMainFrame {
  public String exportFileName = "TimeCurrentStaticResult";
  public String exportMainImgName = "TimeCurrentStaticResult";
  /**
   * Parameters to chart; the panel reads each value as a ParamTableItem, and exportFile hands the
   * table to the export dialog.
   */
  public Hashtable paramList = new Hashtable();
  /**
   * Slot values per parameter, keyed by the parameter's Long id, each value an Integer-to-Double
   * Hashtable; only the first constructor sets it, and the panel loads its own data when it is
   * empty.
   */
  public Hashtable dataSetHash = new Hashtable();

  public JPanel buttonPanel;

  /**
   * The default 6 (one point per month) applies to the constructors that take no unit.
   */
  public int timeUnit = 6;

  private IconButton okButton =
      new IconButton(FrameCommon.getProperty("all", "ok"),
                     "images" + File.separator + "button_ok.gif");
  private IconButton cancelButton =
      new IconButton(FrameCommon.getProperty("all", "cancel"),
                     "images" + File.separator + "button_cancel.gif");
  protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"),"images"+File.separator+"help.png");
  protected IconButton exportButton = new IconButton(
      FrameCommon.getProperty("multistatic", "save"),
      "images" + File.separator + "button_toolbar_save.gif");
  /**
   * Path of the help page; the help button does nothing while it is empty, and initButtonPanel
   * overwrites any value set before it runs.
   */
  private String helpFileName="";
  private String helpHotName="";

  /**
   * Set by every constructor; exportFile reads its table model and line chart, and if construction
   * failed and left it null, exportFile ends in its error message.
   */
  ResultPanel resultPanel;

  public TimeCurrentAnalyzeResultFrame(Hashtable paramList, Hashtable dataSetHash,
                                       int timeUnit) {
    this.paramList = paramList;
    this.timeUnit = timeUnit;
    this.dataSetHash = dataSetHash;

    try {

      String title =
          "" +
          FrameCommon.getProperty("multistatic",
                                  "TimeCurrentAnalyzeResultFrame.title");
      // Only this constructor adds the unit name to the title, e.g. 5 gives the title, then ---,
      // then the by-hour text; an unknown code keeps the plain title.
      switch (this.timeUnit) {
        case 4:
          title = title + "---" +
              FrameCommon.getProperty("multistatic", "multistatic.byweek");
          break;
        case 5:
          title = title + "---" +
              FrameCommon.getProperty("multistatic", "multistatic.byhour");
          break;
        case 6:
          title = title + "---" +
              FrameCommon.getProperty("multistatic", "multistatic.byayear");
          break;
        case 7:
          title = title + "---" +
              FrameCommon.getProperty("multistatic", "multistatic.byamonth");
          break;
        default:
      }
      setTitle(title);
      JPanel contentPanel = new JPanel();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createEmptyBorder(4, 4, 4, 4),
          BorderFactory.createEtchedBorder()));
      //加载列表选项
      resultPanel = new ResultPanel(this.paramList, this.dataSetHash,
                                    this.timeUnit);
      contentPanel.add(resultPanel);
      // initButtonPanel creates buttonPanel, so it must run before the South region is filled.
      initButtonPanel();
      contentPanel.add(buttonPanel, "South");
      setContentPane(contentPanel);
      setSize(640, 480);
    }
    catch (Exception ex) {
      // Any failure while building is logged and reported, not thrown, which can leave the frame
      // partly built.
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  
  /**
   * Passes no data hash, so the panel loads averages from TimeCurrentModel for the given unit; the
   * title has no unit suffix here.
   */
  public TimeCurrentAnalyzeResultFrame(Hashtable paramList, int timeUnit) {
      this.paramList = paramList;
      this.timeUnit=timeUnit;
      try {
        setTitle("" +
                 FrameCommon.getProperty("multistatic",
                                         "TimeCurrentAnalyzeResultFrame.title"));
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());
        contentPanel.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createEmptyBorder(4, 4, 4, 4),
            BorderFactory.createEtchedBorder()));
        //加载列表选项
        resultPanel = new ResultPanel(this.paramList,this.timeUnit);
        contentPanel.add(resultPanel);
        initButtonPanel();
        contentPanel.add(buttonPanel, "South");
        setContentPane(contentPanel);
        setSize(640, 480);
      }
      catch (Exception ex) {
        ClientConst.perfLogger.info(ex);
        ExceptionHandler.handleException(ex);
      }
    }
  /**
   * Keeps the default unit 6, so the line chart shows twelve monthly points.
   */
  public TimeCurrentAnalyzeResultFrame(Hashtable paramList) {
    this.paramList = paramList;

    try {
      setTitle("" +
               FrameCommon.getProperty("multistatic",
                                       "TimeCurrentAnalyzeResultFrame.title"));
      JPanel contentPanel = new JPanel();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createEmptyBorder(4, 4, 4, 4),
          BorderFactory.createEtchedBorder()));
      //加载列表选项
      resultPanel = new ResultPanel(this.paramList,this.timeUnit);
      contentPanel.add(resultPanel);
      initButtonPanel();
      contentPanel.add(buttonPanel, "South");
      setContentPane(contentPanel);
      setSize(640, 480);
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * Starts with the empty parameter table and unit 6, so the panel is built with no parameters and
   * tries to load data for that empty table.
   */
  public TimeCurrentAnalyzeResultFrame() {
    try {
      setTitle("" +
               FrameCommon.getProperty("multistatic",
                                       "TimeCurrentAnalyzeResultFrame.title"));
      JPanel contentPanel = new JPanel();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createEmptyBorder(4, 4, 4, 4),
          BorderFactory.createEtchedBorder()));

      resultPanel = new ResultPanel(this.paramList,this.timeUnit);
      contentPanel.add(resultPanel);
      initButtonPanel();
      contentPanel.add(buttonPanel, "South");
      setContentPane(contentPanel);
      setSize(640, 480);
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * initButtonPanel
   */
  public void initButtonPanel() {
    // Buttons appear left to right as ok, help, export.
    buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());
    buttonPanel.add(okButton);
    buttonPanel.add(helpButton);

    // Ok only disposes the frame; nothing is saved or returned.
    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        //ok
        dispose();
      }
    });
    // The help path is built with the platform separator, e.g.
    // performance/datastatic/timeanalyze/timeanalyzeresult.html on Unix-like systems.
    setHelpFileName("performance" + File.separator + "datastatic" + File.separator +"timeanalyze"+ File.separator +"timeanalyzeresult.html");
    helpButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // helpHotName is passed along with the page and stays empty unless setHelpHotName is
          // called.
          if(!helpFileName.equals(""))
            BrowserUtil.openPage(helpFileName,helpHotName);
        }
      });
    buttonPanel.add(exportButton);
    exportButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        exportFile();
      }
    });
  }

  /**
   * 导出文件
   */
  public void exportFile() {
    // Gives the export dialog everything it writes: the eight column headers, the row array, the
    // parameter table, the line chart and the image base name; actionEvent is called last, once
    // all of it is set.
    try {
      SelectFilePathFrame selectFilePathFrame = new SelectFilePathFrame();
      //明细列表的列名
      int colnum=resultPanel.model.getColumnCount();
      String[] colName=new String[colnum];
      for(int i=0;i<colnum;i++){
        colName[i]=resultPanel.model.getColumnName(i);
      }
      selectFilePathFrame.setColumnNames(colName);
      //明细列表数据
      selectFilePathFrame.setData(resultPanel.model.data);
      //图示数据项的基本参数
      selectFilePathFrame.setParamList(paramList);

      //对应的图形
      selectFilePathFrame.setChart(resultPanel.chartPanel.getChart());
      selectFilePathFrame.setStaticImgName(exportMainImgName);
      selectFilePathFrame.actionEvent();
    } catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      // Any failure, including a missing panel or model, is logged and shown as the export error
      // message instead of being thrown.
      new MessageFrame().setMessage(0,
                                     FrameCommon.getProperty("multistatic",
          "exporterror"));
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
   * ResultPanel
   */
  private static class ResultPanel
       extends JPanel {

    /**
     * Line chart of all parameters; exportFile reads its chart.
     */
    private ChartPanel chartPanel;
    /**
     * Detail rows built by initTable; exportFile reads its data array.
     */
    private ResultTableModel model;
    private Hashtable paramtable;
    private Hashtable paramdataSet;
    /**
     * Parameter id to slot hash, shared by the line chart, the pie and the table.
     */
    private Hashtable dataSetHash;
    JPanel rightChartPanel;
    ChartPanel pieChartpanel;
    private JFreeChart jfreePieChart;
    /**
     * Both constructors overwrite this before any chart is built.
     */
    int timeUnit = 2;
    /**
     * Row count for the default table only; initTable's main branch counts rows in a local with
     * the same name.
     */
    int paramsnum = 4;
    /**
     * Lists each parameter's ParamItem; picking one redraws the pie for that parameter.
     */
    JComboBox comboBox = new JComboBox();
    DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
    /**
     * One dataset shared by all createDataset calls, so each parameter becomes its own line keyed
     * by its ParamItem text.
     */
    DefaultCategoryDataset categoryDataset = new DefaultCategoryDataset();

    /**
     * Adds one line for parameter p with one point per slot of timeUnit and uses 0.0 where
     * valueHash has no Integer key for the slot. For unit 6 with {0=3.5, 2=1.0}, the line runs
     * 3.5, 0, 1.0 and then nine zeros from Jan to Dec. Unit 4 gives 7 points, 5 gives 24 and 7
     * gives 31; any other unit adds none.
     */
    private void createDataset(ParamTableItem p, String paramname,
                               Hashtable valueHash) {
      //添加线条
      if (timeUnit == 6) {
        for (int i = 0; i < 12; i++) {
          Double val = new Double(0.0);
          // Slots are looked up by Integer key, and a Long or String key never equals one, so such
          // keys plot as zeros.
          if (valueHash.get(new Integer(i)) != null) {
            val = (Double) valueHash.get(new Integer(i));
          }

          String yearstr = "";
          switch (i) {
            case 0:
              yearstr = FrameCommon.getProperty("all", "jan") + "";
              break;
            case 1:
              yearstr = FrameCommon.getProperty("all", "fab") + "";
              break;
            case 2:
              yearstr = FrameCommon.getProperty("all", "mar") + "";
              break;
            case 3:
              yearstr = FrameCommon.getProperty("all", "apr") + "";
              break;
            case 4:
              yearstr = FrameCommon.getProperty("all", "may") + "";
              break;
            case 5:
              yearstr = FrameCommon.getProperty("all", "jun") + "";
              break;
            case 6:
              yearstr = FrameCommon.getProperty("all", "jul") + "";
              break;
            case 7:
              yearstr = FrameCommon.getProperty("all", "aug") + "";
              break;
            case 8:
              yearstr = FrameCommon.getProperty("all", "sep") + "";
              break;
            case 9:
              yearstr = FrameCommon.getProperty("all", "oct") + "";
              break;
            case 10:
              yearstr = FrameCommon.getProperty("all", "nov") + "";
              break;
            case 11:
              yearstr = FrameCommon.getProperty("all", "dec") + "";
              break;
            default:
          }

          // Adding the same series and category again replaces the value, so parameters with the
          // same ParamItem text share one line holding the later values.
          categoryDataset.addValue(val.doubleValue(),
                                   p.getParamItem().toString(), yearstr);
        }
      }
      else if (timeUnit == 7) {

        // This branch always adds 31 points; days a shorter month lacks show as zero unless the
        // hash has values for them.
        for (int i = 0; i < 31; i++) {
          Double val = new Double(0.0);
          if (valueHash.get(new Integer(i)) != null) {
            val = (Double) valueHash.get(new Integer(i));
          }
          // Label is the day number and then the localized date text, e.g. i = 0 gives 1 followed
          // by that text.
          categoryDataset.addValue(val.doubleValue(),
                                   p.getParamItem().toString(),
                                   (i + 1) +
                                   FrameCommon.getProperty("all", "date") + "");
        }
      }
      else if (timeUnit == 4) {
        // Slot 0 is Sunday and slot 6 is Saturday.
        for (int i = 0; i < 7; i++) {
          Double val = new Double(0.0);
          if (valueHash.get(new Integer(i)) != null) {
            val = (Double) valueHash.get(new Integer(i));
          }
          String weekday = "";
          switch (i) {
            case 0:
              weekday = FrameCommon.getProperty("all", "sun") + "";
              break;
            case 1:
              weekday = FrameCommon.getProperty("all", "mon") + "";
              break;
            case 2:
              weekday = FrameCommon.getProperty("all", "tue") + "";
              break;
            case 3:
              weekday = FrameCommon.getProperty("all", "wed") + "";
              break;
            case 4:
              weekday = FrameCommon.getProperty("all", "tru") + "";
              break;
            case 5:
              weekday = FrameCommon.getProperty("all", "fri") + "";
              break;
            case 6:
              weekday = FrameCommon.getProperty("all", "sat") + "";
              break;
            default:
          }
          categoryDataset.addValue(val.doubleValue(),
                                   p.getParamItem().toString(), weekday);
        }
      }
      else if (timeUnit == 5) {
        for (int i = 0; i < 24; i++) {
          Double val = new Double(0.0);
          if (valueHash.get(new Integer(i)) != null) {
            val = (Double) valueHash.get(new Integer(i));
          }
          // Hours are padded to two digits: i = 7 gives 07:00:00 and i = 13 gives 13:00:00.
          String hour = i + "";
          if (hour.length() == 1) {
            hour = "0" + i;
          }
          hour += ":00:00";
          categoryDataset.addValue(val.doubleValue(),
                                   p.getParamItem().toString(), hour);
        }
      }
    }

    /**
     *
     * @return JFreeChart
     */
    private JFreeChart createChart(Hashtable paramtable) {
      // Draws one line per parameter by looking up its slot hash in dataSetHash under its
      // ParamItem's id, so dataSetHash must be set before this runs. Lines follow Hashtable key
      // order, not the order in which parameters were chosen.
      if ( (paramtable != null) && (!paramtable.isEmpty())) {
        Enumeration paranenum = paramtable.keys();
        int i = 0;
        while (paranenum.hasMoreElements()) {
          Object paramobj = paranenum.nextElement();
          ParamTableItem p = (ParamTableItem) paramtable.get(paramobj);
          Hashtable valuehash = (Hashtable) dataSetHash.get(p.getParamItem().
              getOne().getId());
          createDataset(p, p.getParamItem().toString(), valuehash);
          i++;
        }

      }
      else {
        // With no parameters, the chart shows two fixed five-point series instead.
        categoryDataset.addValue(212.0, "Classes", "JDK 1.0");
        categoryDataset.addValue(504.0, "Classes", "JDK 1.1");
        categoryDataset.addValue(1520.0, "Classes", "SDK 1.2");
        categoryDataset.addValue(1842.0, "Classes", "SDK 1.3");
        categoryDataset.addValue(2991.0, "Classes", "SDK 1.4");
        categoryDataset.addValue(212.0, "Classes1", "JDK 1.0");
        categoryDataset.addValue(504.0, "Classes1", "JDK 1.1");
        categoryDataset.addValue(1520.0, "Classes1", "SDK 1.2");
        categoryDataset.addValue(1842.0, "Classes1", "SDK 1.3");
        categoryDataset.addValue(2991.0, "Classes1", "SDK 1.4");
      }
      String title = "" +
          FrameCommon.getProperty("multistatic",
                                  "TimeCurrentAnalyzeResultFrame.charttitle");
      // The chart title gets the same unit suffix the first frame constructor puts in the window
      // title.
      switch (timeUnit) {
        case 4:
          title = title + "---" +
              FrameCommon.getProperty("multistatic", "multistatic.byweek");
          break;
        case 5:
          title = title + "---" +
              FrameCommon.getProperty("multistatic", "multistatic.byhour");
          break;
        case 6:
          title = title + "---" +
              FrameCommon.getProperty("multistatic", "multistatic.byayear");
          break;
        case 7:
          title = title + "---" +
              FrameCommon.getProperty("multistatic", "multistatic.byamonth");
          break;
        default:
      }
      // Legend, tooltips and URLs are on; the value axis label is localized and the category axis
      // label is empty.
      JFreeChart chart = ChartFactory.createLineChart(title, //标题
          "", //X坐标的名字
          FrameCommon.getProperty("multistatic", "multistatic.yplot") + "", //名字
          categoryDataset, PlotOrientation.VERTICAL, true,
          true, true);
      chart.setBackgroundPaint(Color.white);
      CategoryPlot categoryplot = (CategoryPlot) chart.getPlot();
      categoryplot.setBackgroundPaint(Color.lightGray);
      categoryplot.setRangeGridlinePaint(Color.white);

      NumberAxis numberaxis = (NumberAxis) categoryplot.getRangeAxis();
      // Integer tick units keep the value axis on whole-number ticks even when the averages have
      // fractions.
      numberaxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
      LineAndShapeRenderer lineandshaperenderer = (LineAndShapeRenderer)
          categoryplot.getRenderer();
      // Each point is drawn as an outlined shape filled white, so single slots show on the lines.
      lineandshaperenderer.setShapesVisible(true);
      lineandshaperenderer.setDrawOutlines(true);
      lineandshaperenderer.setUseFillPaint(true);
      lineandshaperenderer.setFillPaint(Color.white);

      return chart;
    }

    /**
     * Makes one slice per slot and reads keys 0 to size()-1 as Integer, so slots must be numbered
     * from 0 with no gaps. For example, {0=2.0, 5=4.0} gives slices for slots 0 and 1 with 2.0 and
     * 0.0, and slot 5 is never read. A null or empty hash gives nine fixed slices.
     */
    private PieDataset createPieDataset(Hashtable hash) {
      DefaultPieDataset result = new DefaultPieDataset();

      if ( (hash == null) || (hash.isEmpty())) {
        result.setValue("One", new Double(43.2));
        result.setValue("Two", new Double(10.0));
        result.setValue("Three", new Double(27.5));
        result.setValue("Four", new Double(17.5));
        result.setValue("Five", new Double(11.0));
        result.setValue("Six", new Double(19.4));
        result.setValue("seven", new Double(19.4));
        result.setValue("Eight", new Double(19.4));
        result.setValue("Nine", new Double(19.4));
      }
      else if (hash.size() > 0) {
        for (int i = 0; i < hash.size(); i++) {

          Integer days = new Integer(i);
          String dayitem = "";
          // Slice labels use the same month and weekday texts as the line chart.
          if (timeUnit == 6)
            switch (i) {
              case 0:
                dayitem = FrameCommon.getProperty("all", "jan") + "";
                break;
              case 1:
                dayitem = FrameCommon.getProperty("all", "fab") + "";
                break;
              case 2:
                dayitem = FrameCommon.getProperty("all", "mar") + "";
                break;
              case 3:
                dayitem = FrameCommon.getProperty("all", "apr") + "";
                break;
              case 4:
                dayitem = FrameCommon.getProperty("all", "may") + "";
                break;
              case 5:
                dayitem = FrameCommon.getProperty("all", "jun") + "";
                break;
              case 6:
                dayitem = FrameCommon.getProperty("all", "jul") + "";
                break;
              case 7:
                dayitem = FrameCommon.getProperty("all", "aug") + "";
                break;
              case 8:
                dayitem = FrameCommon.getProperty("all", "sep") + "";
                break;
              case 9:
                dayitem = FrameCommon.getProperty("all", "oct") + "";
                break;
              case 10:
                dayitem = FrameCommon.getProperty("all", "nov") + "";
                break;
              case 11:
                dayitem = FrameCommon.getProperty("all", "dec") + "";
                break;
              default:
            }
          else
          if (timeUnit == 4)
            switch (i) {
              case 0:
                dayitem = FrameCommon.getProperty("all", "sun") + "";
                break;
              case 1:
                dayitem = FrameCommon.getProperty("all", "mon") + "";
                break;
              case 2:
                dayitem = FrameCommon.getProperty("all", "tue") + "";
                break;
              case 3:
                dayitem = FrameCommon.getProperty("all", "wed") + "";
                break;
              case 4:
                dayitem = FrameCommon.getProperty("all", "tru") + "";
                break;
              case 5:
                dayitem = FrameCommon.getProperty("all", "fri") + "";
                break;
              case 6:
                dayitem = FrameCommon.getProperty("all", "sat") + "";
                break;
              default:
            }
          else
          if (timeUnit == 7) {
            // Days of the month get a trailing 日 on the cn platform and a Date prefix elsewhere,
            // e.g. slot 0 gives 1日 or Date1.
            if (SystemConst.getProperty("platform").equals("cn")) {
              dayitem = (i + 1) + "日";
            }
            else {
              dayitem = "Date" + (i + 1);
            }
          }
          else
          if (timeUnit == 5) {
            dayitem = i + "";
            if (dayitem.length() == 1) {
              dayitem = "0" + i;
            }
            dayitem += ":00:00";
          }

          Double d = new Double(0.0);
          if ( ( (Double) hash.get(days)) != null) {
            d = (Double) hash.get(days);
          }
          // Slices are keyed by label, so with a unit other than 4 to 7 every label is empty and
          // each slot overwrites one slice, which ends with the last slot's value.
          result.setValue(dayitem + "", d);
        }

      }
      return result;
    }

    private static JFreeChart createPieChart(PieDataset dataset, String title) {

      // The pie has no legend but has tooltips; the chart starts untitled.
      JFreeChart chart = ChartFactory.createPieChart("", dataset, false, true,
          false);

      PiePlot plot = (PiePlot) chart.getPlot();
      plot.setNoDataMessage("No data available");
      // When there are two or more slices, the second one is pulled out by 30 percent of the
      // radius.
      if (dataset.getItemCount() > 1) plot.setExplodePercent(dataset.getKey(1), 0.30);
      plot.setLegendLabelToolTipGenerator(new StandardPieSectionLabelGenerator(
          "Tooltip for legend item {0}"));

      return chart;
    }

    /**
     * Builds the pie side: the parameter combo above a pie for one parameter. The first pie is
     * drawn for the combo's first element and has no title. Later selections rebuild the pie and
     * set its title to the parameter's text.
     */
    public void initRightPanel() {
      rightChartPanel = new JPanel();
      rightChartPanel.setLayout(new BorderLayout());

      if ( (paramtable != null) && (!paramtable.isEmpty())) {
        Enumeration paranenum = paramtable.elements();
        while (paranenum.hasMoreElements()) {
          ParamTableItem p = (ParamTableItem) paranenum.nextElement();
          comboModel.addElement(p.getParamItem());
        }
      }
      else {
        // With no parameters, the combo gets a fresh empty model, so getItemAt(0) below returns
        // null and the nine fixed slices are drawn.
        comboModel = new DefaultComboBoxModel();
        comboBox.setEditable(false);

      }
      comboBox.setModel(comboModel);
      Object itemobj = comboBox.getItemAt(0);
      if (itemobj != null) {
        ParamItem item = (ParamItem) itemobj;
        Hashtable hash = new Hashtable();
        if (dataSetHash != null) {
          // A parameter with no entry in dataSetHash yields a null hash, and so the fixed slices.
          hash = (Hashtable) dataSetHash.get(item.getOne().getId());
        }
        jfreePieChart = createPieChart(createPieDataset(hash), item.toString());
      }
      else {
        jfreePieChart = createPieChart(createPieDataset(null), "");
      }
      pieChartpanel = new ChartPanel(jfreePieChart);
      comboBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
          ParamItem select = (ParamItem) comboBox.getSelectedItem();
          // The listener reads dataSetHash when the event fires, so it sees the hash the
          // constructor settled on.
          Hashtable hash = (Hashtable) dataSetHash.get(select.getOne().getId());
          jfreePieChart = createPieChart(createPieDataset(hash),
                                         select.toString());
          jfreePieChart.setTitle(select.toString());
          // setChart swaps the chart in the existing panel, which stays in rightChartPanel, and
          // updateUI then refreshes it.
          pieChartpanel.setChart(jfreePieChart);
          pieChartpanel.updateUI();

        }
      });

      pieChartpanel.setDomainZoomable(true);
      pieChartpanel.setRangeZoomable(true);
      pieChartpanel.setBorder(BorderFactory.createEmptyBorder());

      pieChartpanel.setPreferredSize(new Dimension(240, 400));
      rightChartPanel.add(comboBox, "North");
      rightChartPanel.add(pieChartpanel, "Center");

    }

    /**
     * Calls TimeCurrentModel only when dataSetHash is null or empty; otherwise it returns the hash
     * already held. On failure it logs the exception and returns a new empty Hashtable, which the
     * constructors store as dataSetHash.
     */
    public Hashtable getDataSetHash(Hashtable paramtable, int timeUnit) {
      TimeCurrentModel pmp = null;
      if ( (dataSetHash == null) || (dataSetHash.isEmpty())) {
        try {
          pmp = new TimeCurrentModel();
          dataSetHash = pmp.getAvgValueHash(paramtable,
                                            timeUnit,
                                            2);
        }
        catch (Exception ex) {
          ClientConst.perfLogger.info(ex);
          return new Hashtable();
        }
      }
      return dataSetHash;
    }

    public void initTable(Hashtable tablehash) {

      if ( (tablehash == null) && (tablehash.isEmpty())) {
        //默认的
        model = new ResultTableModel(paramsnum);
        for (int j = 0; j < paramsnum; j++) {
          model.setValueAt("demo" + (j + 1), j, 0);
          model.setValueAt(new Double("0.00"), j, 0 + 1);
          model.setValueAt(new Double("0.00"), j, 1 + 1);
          model.setValueAt(new Double("0.00"), j, 2 + 1);
          model.setValueAt(new Double("0.00"), j, 3 + 1);
          model.setValueAt(new Double("0.00"), j, 4 + 1);
          model.setValueAt(new Double("0.00"), j, 5 + 1);
          model.setValueAt(new Double(""), j, 6 + 1);

        }
      }
      else {
        // Builds the model in two passes over the same key enumeration of an unchanged table. The
        // first pass adds up each parameter's slot count to size the rows, and the second writes
        // them in the same order. For example, two parameters with 12 slots each give 24 rows: 0
        // to 11 for the first one listed and 12 to 23 for the second.
        Enumeration paranenum = tablehash.keys();
        // This local shadows the paramsnum field, which stays at 4.
        int paramsnum = 0;
        while (paranenum.hasMoreElements()) {
          Object key = paranenum.nextElement();
          ParamTableItem p = (ParamTableItem) tablehash.get(key);
          Long paramid = p.getParamItem().getOne().getId();
          Hashtable hash = (Hashtable) dataSetHash.get(paramid);
          paramsnum += hash.size();
        }

        Enumeration ps = tablehash.keys();
        model = new ResultTableModel(paramsnum);
        int j = 0;
        while (ps.hasMoreElements()) {
          Object key = ps.nextElement();
          ParamTableItem p = (ParamTableItem) tablehash.get(key);
          Long paramid = p.getParamItem().getOne().getId();
          Hashtable hash = (Hashtable) dataSetHash.get(paramid);
          String paramname = p.getParamItem().toString();
          String tablename = p.getTabelItem().toString();
          // The unit key is looked up as localized text and followed by the per-second text; a
          // missing key or an empty lookup leaves the unit column blank.
          String unitname = p.getParamItem().getOne().getUnit();
          if ( (unitname != null) && (!"".equals(unitname))) {
            String unit = FrameCommon.getProperty("all", unitname);
            if ( (unit != null) && (!"".equals(unit))) {
              unit += FrameCommon.getProperty("all", "persecond");
              unitname = unit;
            }
            else {
              unitname = "";
            }
          }
          else {
            unitname = "";
          }

          // Entity names are joined with commas, and each new one goes in front, so entities A, B,
          // C read C,B,A.
          String entityname = "";
          ArrayList selectlink = (ArrayList) p.getSelectEntity();
          for (int k = 0; k < selectlink.size(); k++) {
            IElement linkitem = (IElement) selectlink.get(k);
            if (k == 0) {
              entityname = linkitem.getDisplayValue()+ "";
            }
            else {
              entityname = linkitem.getDisplayValue() + "," + entityname;
            }
          }

          // Reads slots 0 to size()-1 like the pie, so each parameter's hash needs gap-free
          // Integer keys from 0.
          for (int i = 0; i < hash.size(); i++) {
            Double val = new Double(0.0);
            if (hash.get(new Integer(i)) != null) {
              val = (Double) hash.get(new Integer(i));
            }
            String yearstr = "";
            if (timeUnit == 6) {
              switch (i) {
                case 0:
                  yearstr = FrameCommon.getProperty("all", "jan") + "";
                  break;
                case 1:
                  yearstr = FrameCommon.getProperty("all", "fab") + "";
                  break;
                case 2:
                  yearstr = FrameCommon.getProperty("all", "mar") + "";
                  break;
                case 3:
                  yearstr = FrameCommon.getProperty("all", "apr") + "";
                  break;
                case 4:
                  yearstr = FrameCommon.getProperty("all", "may") + "";
                  break;
                case 5:
                  yearstr = FrameCommon.getProperty("all", "jun") + "";
                  break;
                case 6:
                  yearstr = FrameCommon.getProperty("all", "jul") + "";
                  break;
                case 7:
                  yearstr = FrameCommon.getProperty("all", "aug") + "";
                  break;
                case 8:
                  yearstr = FrameCommon.getProperty("all", "sep") + "";
                  break;
                case 9:
                  yearstr = FrameCommon.getProperty("all", "oct") + "";
                  break;
                case 10:
                  yearstr = FrameCommon.getProperty("all", "nov") + "";
                  break;
                case 11:
                  yearstr = FrameCommon.getProperty("all", "dec") + "";
                  break;
                default:
              }
            }
            else
            if (timeUnit == 4) {
              switch (i) {
                case 0:
                  yearstr = FrameCommon.getProperty("all", "sun") + "";
                  break;
                case 1:
                  yearstr = FrameCommon.getProperty("all", "mon") + "";
                  break;
                case 2:
                  yearstr = FrameCommon.getProperty("all", "tue") + "";
                  break;
                case 3:
                  yearstr = FrameCommon.getProperty("all", "wed") + "";
                  break;
                case 4:
                  yearstr = FrameCommon.getProperty("all", "tru") + "";
                  break;
                case 5:
                  yearstr = FrameCommon.getProperty("all", "fri") + "";
                  break;
                case 6:
                  yearstr = FrameCommon.getProperty("all", "sat") + "";
                  break;
                default:
              }
            }
            else
            if (timeUnit == 7) {
              // On the cn platform the day number comes before the date text and elsewhere after
              // it, while the line chart always puts the number first.
              if (SystemConst.getProperty("platform").equals("cn")) {
                yearstr = (i + 1) +
                    FrameCommon.getProperty("all", "date");
              }
              else {
                yearstr = FrameCommon.getProperty("all", "date") +
                    (i + 1);
              }
            }
            else
            if (timeUnit == 5) {
              yearstr = i + "";
              if (yearstr.length() == 1) {
                yearstr = "0" + i;
              }
              yearstr += ":00:00";
            }
            // Column order matches getColumnName: slot label, parameter, value, table, entities,
            // start date, end date, unit.
            model.setValueAt(yearstr, j, 0);
            model.setValueAt(paramname, j, 1);
            model.setValueAt(val, j, 2);
            model.setValueAt(tablename, j, 3);
            model.setValueAt(entityname, j, 4);

            // Start and end times are converted by DateTimeUtil and shown as yyyy-MM-dd; they are
            // the same on every row of one parameter.
            Long ts = new Long(DateTimeUtil.getStartTimeLong(p.getStartTime()));
            String timeStr = DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", ts);
            model.setValueAt(timeStr, j, 5);

            Long te = new Long(DateTimeUtil.getEndTimeLong(p.getEndTime()));
            String etimeStr = DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", te);
            model.setValueAt(etimeStr, j, 6);
            model.setValueAt(unitname, j, 7);
            // j runs on across parameters, so at the end it equals the row count from the first
            // pass.
            j++;
          }

        }
      }

    }

    public void initPanel() {

      // Works in a fixed order (line chart, pie side, table); both charts and the table read
      // dataSetHash, and the JTable is made only after initTable has set model.
      JFreeChart chart = createChart(paramtable);

      //add the chart to a panel...
      chartPanel = new ChartPanel(chart);
      chartPanel.setPreferredSize(new java.awt.Dimension(600, 270));
      chartPanel.setDomainZoomable(true);
      chartPanel.setRangeZoomable(true);
      CompoundBorder com = BorderFactory.createCompoundBorder(
          BorderFactory.createEmptyBorder(4, 4, 4, 4),
          BorderFactory.createEtchedBorder());
      chartPanel.setBorder(com);
      initRightPanel();
      rightChartPanel.setBorder(com);
      JPanel chartTopPanel = new JPanel(new BorderLayout());
      chartTopPanel.setPreferredSize(new java.awt.Dimension(600, 270));
      chartTopPanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
      chartTopPanel.add(chartPanel, BorderLayout.CENTER);
      // Up to ten parameters put the pie beside the line chart; more put it above, because the
      // layout then goes side by side.
      if (paramtable != null) {
        if (paramtable.size() <= 10) {
          chartTopPanel.add(rightChartPanel, BorderLayout.EAST);
        }
        else {
          chartTopPanel.add(rightChartPanel, "North");
        }
      }
      else {
        chartTopPanel.add(rightChartPanel, BorderLayout.EAST);
      }

      JPanel tablePanel = new JPanel(new BorderLayout());
      tablePanel.setPreferredSize(new java.awt.Dimension(400, 120));
      tablePanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
      initTable(paramtable);
      JTable table = new JTable(model);
      tablePanel.add(new JScrollPane(table));
      // Up to ten parameters, or a null table, split the charts above the table at 300 pixels;
      // more put the table on the left and the charts on the right, with the divider at 400.
      if (paramtable != null) {

        if (paramtable.size() <= 10) {
          //上下模式
          JSplitPane splitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
          splitPanel.setTopComponent(chartTopPanel);
          splitPanel.setDividerLocation(300);
          splitPanel.setBottomComponent(tablePanel);
          this.add(splitPanel);
        }
        else {
          //左右模式

          JSplitPane splitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
          splitPanel.setDividerLocation(400);
          splitPanel.setRightComponent(chartTopPanel);
          splitPanel.setLeftComponent(tablePanel);
          this.add(splitPanel);
        }
      }
      else {
        //默认的

        JSplitPane splitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        splitPanel.setDividerLocation(300);
        splitPanel.setTopComponent(chartTopPanel);
        splitPanel.setBottomComponent(tablePanel);
        this.add(splitPanel);

      }

    }

    public ResultPanel(Hashtable paramtable, Hashtable dataSetHash,
                       int timeUnit) {
      // Keeps the given data hash and loads one only if it is null or empty; initPanel comes last
      // because the charts and table read timeUnit, paramtable and dataSetHash.
      super(new BorderLayout());
      this.timeUnit = timeUnit;
      this.paramtable = paramtable;
      this.dataSetHash = dataSetHash;
      if ( (this.dataSetHash == null) || (this.dataSetHash.size() <= 0)) {
        this.dataSetHash = getDataSetHash(this.paramtable,
                                          this.timeUnit);
      }
      initPanel();
    }
    public ResultPanel(Hashtable paramtable,int timeUnit){
      super(new BorderLayout());
      this.timeUnit=timeUnit;
      this.paramtable=paramtable;
      // dataSetHash has no initializer and is still null here, so this constructor always loads
      // averages through getDataSetHash.
      if((dataSetHash==null)||(dataSetHash.size()<=0)){
        dataSetHash=getDataSetHash(this.paramtable,this.timeUnit);
      }
      initPanel();
    }
  }

  /**
   * Table model of eight columns whose row count is fixed when it is constructed.
   */
  static class ResultTableModel
      extends AbstractTableModel
      implements TableModel {

    /**
     * Cells are indexed [row][column]; exportFile passes this array to the export dialog.
     */
    private Object data[][];

    public int getColumnCount() {
      
      return 8;
    }

    public int getRowCount() {
      // A model built with 0 rows shows an empty table.
      return data.length;
    }

    public Object getValueAt(int r, int c) {
      return data[r][c];
    }

    public void addRow(Object[][] o) {

    }

    public void setValueAt(Object value, int r, int c) {
      // Indices outside the grid throw ArrayIndexOutOfBoundsException; each cell write fires a
      // full data-changed event, so filling n rows fires 8n events.
      data[r][c] = value;
      fireTableDataChanged();

    }

    public String getColumnName(int col) {
      // Columns 0 to 7 return localized headers and any other index returns null.
      switch (col) {
        case 0:
          return "" +
              FrameCommon.getProperty("multistatic",
                                      "DireValueAnalyzeResultFrame.xPlotPoint");
        case 1:
          return "" +
              FrameCommon.getProperty("multistatic",
                                      "multistatic.paramNamecolumn");
        case 2:
          return "" +
              FrameCommon.getProperty("multistatic", "multistatic.paramvalue");
        case 3:
          return "" +
              FrameCommon.getProperty("multistatic",
                                      "multistatic.tableNamecolumn");

        case 4:
          return "" +
              FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn");
        case 5:
          return "" +
              FrameCommon.getProperty("multistatic",
                                      "multistatic.starttimecolumn");
        case 6:
          return "" +
              FrameCommon.getProperty("multistatic",
                                      "multistatic.endtimecolumn");
        case 7:
          return "" +
              FrameCommon.getProperty("multistatic", "multistatic.unitcolumn");
        default:
          return null;
      }
    }

    /**
     *
     * @param i int
     */
    public ResultTableModel(int i) {
      // Allocates i rows of eight null cells; initTable fills all eight cells of each row it
      // writes.
      data = new Object[i][8];
    }

  }

}
