/*
 * Shows the results of a performance data analysis as a line chart above, or beside, a table, in a
 * window titled from the analysis kind (dataType) and the time grouping (timeUnit). Each frame
 * constructor stores its arguments, builds the localized title, then creates a ResultPanel. The
 * panel loads the values from DireAnalyzeModel unless the caller passed them in, fills one shared
 * category dataset for the chart, and fills a ResultTableModel for the table. When timeUnit is -1,
 * values are grouped per selected entity; otherwise they are grouped per time slot. The button bar
 * closes the window, opens the help page, or hands the table data and chart to SelectFilePathFrame
 * for export.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.dataanalyze;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.guiclient.perfman.datamodel.DireAnalyzeModel;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.guiclient.perfman.util.SelectFilePathFrame;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.perfman.QueryResultFram;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;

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
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.time.Day;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.Year;

/**
 * Result window; all data loading and layout is done inside ResultPanel, and the frame only adds
 * the title, the button bar and export.
 */
public class DireValueAnalyzeResultFrame extends QueryResultFram {

  public String exportFileName = "DistributeStaticResult";

  /**
   * Passed to SelectFilePathFrame as the image name when the chart is exported.
   */
  public String exportMainImgName = "DistributeStaticResult";

  /**
   * Parameter table keyed by opaque keys, with ParamTableItem values; it is the same table that
   * ResultPanel iterates to build both chart and table.
   */
  public Hashtable paramList = new Hashtable();

  public Hashtable dataSetHash = new Hashtable();//对象集合

  /**
   * 1, 2 and 3 select the subtitle and the DireAnalyzeModel query; any other value is treated like
   * 1.
   */
  public int dataType = 1;

  /**
   * -1 groups values per selected entity; 1, 2 and 3 group them by year, month and day, matching
   * the Year, Month and Day periods built in ResultPanel.
   */
  public int timeUnit = -1;

  public int treeType = 0;//0代表网元树，1代表子网树,2代表cpe树

  public int timeUnitCounts = 0;

  /**
   * Created by initButtonPanel, which must run before the constructor adds this panel to the SOUTH
   * region.
   */
  public JPanel buttonPanel;

  //按钮条
  private IconButton okButton = new IconButton(FrameCommon
      .getProperty("all", "ok"), "images" + File.separator + "button_ok.gif");

  private IconButton cancelButton = new IconButton(FrameCommon.getProperty(
      "all", "cancel"), "images" + File.separator + "button_cancel.gif");

  //帮助
  protected IconButton helpButton = new IconButton(FrameCommon.getProperty(
      "addmenu", "help"), "images" + File.separator + "help.png");

  /**
   * Relative path of the help page; an empty value makes the help button do nothing.
   */
  private String helpFileName = "";

  private String helpHotName = "";

  //导出按钮
  protected IconButton exportButton = new IconButton(FrameCommon.getProperty(
      "multistatic", "save"), "images" + File.separator
      + "button_toolbar_save.gif");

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
   * Constructor for callers that already hold the analysis values in dataHash; if dataHash is
   * null, ResultPanel fetches them itself. Any exception is logged and reported, leaving a frame
   * that may have no content and a null resultPanel.
   */
  public DireValueAnalyzeResultFrame(Hashtable paramList, Hashtable dataHash,
      int dataType, int timeUnit, int treeType) {
    super();
    this.setHelpFileName("performance" + File.separator + "datastatic"
        + File.separator + "datadireanalyze" + File.separator
        + "datadireanalyzeresult.html");
    try {
      // Hashtable.clone is a shallow copy, so later changes to the caller's table do not alter the
      // set of parameters this frame shows, though the ParamTableItem objects are still shared.
      this.paramList = (Hashtable) paramList.clone();
      this.dataType = dataType;
      this.timeUnit = timeUnit;
      if (dataHash != null) {
        this.dataSetHash = (Hashtable) dataHash.clone();
      }
      String title = "";
      title = title
          + FrameCommon.getProperty("multistatic",
              "DireValueAnalyzeResultFrame.title");
      // The title is the base title plus one subtitle for the analysis kind; unknown dataType
      // values get the dataType 1 subtitle.
      switch (this.dataType) {
        case 1:

          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.diresubtitle");
          break;
        case 2:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.valesubtitle");
          break;
        case 3:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.avgsubtitle");
          break;
        default:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.diresubtitle");
          break;
      }

      // No default case: with timeUnit -1 (per-entity grouping) or any unknown value, the title
      // gets no time suffix.
      switch (this.timeUnit) {
        case 1:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.yearthdtitle");
          break;
        case 2:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.monththdtitle");
          break;
        case 3:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.datethdtitle");
          break;
      }
      setTitle(title);
      JPanel contentPanel = new JPanel();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
          .createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder()));
      // With supplied data, the five-argument ResultPanel reuses it when it is non-empty;
      // otherwise the panel queries DireAnalyzeModel.
      if (dataHash != null) {
        resultPanel = new ResultPanel(this.paramList, dataSetHash,
            this.timeUnit, this.dataType, treeType);
        contentPanel.add(resultPanel);
      }
      else {
        resultPanel = new ResultPanel(this.paramList, this.timeUnit,
            this.dataType, treeType);
        contentPanel.add(resultPanel);
      }
      // The button panel must exist before it is added below the result panel.
      this.initButtonPanel();
      contentPanel.add(buttonPanel, BorderLayout.SOUTH);
      setContentPane(contentPanel);
      setSize(640, 480);
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * Constructor without precomputed values; unlike the first one it keeps a reference to the
   * caller's parameter table rather than a copy, and sets no help file name itself.
   */
  public DireValueAnalyzeResultFrame(Hashtable paramList, int dataType,
      int timeUnit, int treeType) {
    super();
    try {
      this.paramList = paramList;
      this.dataType = dataType;
      this.timeUnit = timeUnit;
      String title = "";
      title = title
          + FrameCommon.getProperty("multistatic",
              "DireValueAnalyzeResultFrame.title");
      switch (this.dataType) {
        case 1:

          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.diresubtitle");
          break;
        case 2:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.valesubtitle");
          break;
        case 3:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.avgsubtitle");
          break;
        default:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.diresubtitle");
          break;
      }

      switch (this.timeUnit) {
        case 1:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.yearthdtitle");
          break;
        case 2:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.monththdtitle");
          break;
        case 3:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.datethdtitle");
          break;
      }
      setTitle(title);
      JPanel contentPanel = new JPanel();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
          .createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder()));
      resultPanel = new ResultPanel(this.paramList, this.timeUnit,
          this.dataType, treeType);
      contentPanel.add(resultPanel);
      this.initButtonPanel();
      contentPanel.add(buttonPanel, BorderLayout.SOUTH);
      setContentPane(contentPanel);
      setSize(640, 480);
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * timeUnit is not passed here, so the field keeps its initial -1 and the panel groups values per
   * selected entity, with no time suffix in the title.
   */
  public DireValueAnalyzeResultFrame(Hashtable paramList, int dataType,
      int treeType) {
    super();
    try {
      this.paramList = paramList;
      this.dataType = dataType;
      String title = "";
      title = title
          + FrameCommon.getProperty("multistatic",
              "DireValueAnalyzeResultFrame.title");
      switch (this.dataType) {
        case 1:

          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.diresubtitle");
          break;
        case 2:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.valesubtitle");
          break;
        case 3:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.avgsubtitle");
          break;
        default:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.diresubtitle");
          break;
      }
      setTitle(title);
      JPanel contentPanel = new JPanel();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
          .createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder()));
      resultPanel = new ResultPanel(this.paramList, timeUnit, this.dataType,
          treeType);
      contentPanel.add(resultPanel);
      this.initButtonPanel();
      contentPanel.add(buttonPanel, BorderLayout.SOUTH);
      setContentPane(contentPanel);
      setSize(640, 480);
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * Both dataType and timeUnit keep their initial values, 1 and -1, so this builds the per-entity
   * view of the first analysis kind.
   */
  public DireValueAnalyzeResultFrame(Hashtable paramList, int treeType) {
    super();
    try {
      this.paramList = paramList;
      setTitle("" + FrameCommon.getProperty("multistatic",
          "DireValueAnalyzeResultFrame.title"));
      JPanel contentPanel = new JPanel();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
          .createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder()));
      resultPanel = new ResultPanel(this.paramList, timeUnit, dataType,
          treeType);
      contentPanel.add(resultPanel);
      this.initButtonPanel();
      contentPanel.add(buttonPanel, BorderLayout.SOUTH);
      setContentPane(contentPanel);
      setSize(640, 480);
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * Field initializers have already run after super(), so paramList is an empty Hashtable here and
   * ResultPanel receives an empty table with timeUnit -1 and dataType 1.
   */
  public DireValueAnalyzeResultFrame() {
    super();
    try {
      setTitle("" + FrameCommon.getProperty("multistatic",
          "DireValueAnalyzeResultFrame.title"));
      JPanel contentPanel = new JPanel();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
          .createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder()));
      resultPanel = new ResultPanel(paramList, timeUnit, dataType, treeType);
      contentPanel.add(resultPanel);
      this.initButtonPanel();
      contentPanel.add(buttonPanel, BorderLayout.SOUTH);
      setContentPane(contentPanel);
      setSize(640, 480);
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * Builds the OK, help and export buttons; each call adds new listeners, so it is meant to run
   * once per frame.
   */
  public void initButtonPanel() {
    buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());
    buttonPanel.add(okButton);
    buttonPanel.add(helpButton);
    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        DireValueAnalyzeResultFrame.this.dispose();
      }
    });
    // This runs after the first constructor's own setHelpFileName, so this path is the one the
    // help button uses in every constructor.
    this.setHelpFileName("performance" + File.separator + "datatstatic"
        + File.separator + "datadireanalyze" + File.separator
        + "datadireanalyzeresult.html");
    this.helpButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent actionevent) {
        // helpHotName is passed along as given; it stays empty unless setHelpHotName is called.
        if (!helpFileName.equals(""))
          BrowserUtil.openPage(helpFileName, helpHotName);
      }
    });
    buttonPanel.add(exportButton);
    exportButton.addActionListener(new ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        exportFile();
      }
    });
  }

  /**
   * Copies the column headers, passes the table rows, the parameter table, the chart and the image
   * name to SelectFilePathFrame, then calls actionEvent on it. Any exception, including a null
   * resultPanel left by a failed constructor, is logged and shown as a localized export error
   * message.
   */
  public void exportFile() {
    try {
      SelectFilePathFrame selectFilePathFrame = new SelectFilePathFrame();
      int columnCount = resultPanel.model.getColumnCount();
      String[] columnNames = new String[columnCount];
      for (int i = 0; i < columnCount; i++)
        columnNames[i] = resultPanel.model.getColumnName(i);
      selectFilePathFrame.setColumnNames(columnNames);
      // This is the model's own two-dimensional array, not a copy, so it reflects every value
      // written by initTable.
      selectFilePathFrame.setData(resultPanel.model.data);
      selectFilePathFrame.setParamList(paramList);
      selectFilePathFrame.setChart(resultPanel.chartPanel.getChart());
      selectFilePathFrame.setStaticImgName(exportMainImgName);
      selectFilePathFrame.actionEvent();
    }
    catch (Exception ex) {
      ClientConst.perfLogger.info(ex);
      new MessageFrame().setMessage(0, FrameCommon
          .getProperty("multistatic", "exporterror"));
    }
  }

  /**
   * Set by every constructor that finishes without an exception; exportFile reads its model and
   * chartPanel.
   */
  ResultPanel resultPanel;

  /**
   * Empty override of the QueryResultFram hook; this window has no processor to set up.
   */
  @Override
  public void setProcessor() {

  }

  /**
   * Observer notifications are ignored, so the window keeps the data loaded when it was built.
   */
  @Override
  public void update(Observable observable, Object arg) {

  }

  /**
   * Holds the chart and table for one analysis. Its constructors store the settings, load or
   * accept the value table (dataSetHash, keyed by parameter id), then call initPanel. initPanel
   * fills categoryDataset through createChart and fills model through initTable.
   */
  static private class ResultPanel extends JPanel {

    /**
     * Used as the parameter count when the parameter table is null or empty.
     */
    private static final int SERIES_COUNT = 4;

    /**
     * Maps each parameter id to an empty TimeSeriesCollection; a repeated id replaces the earlier
     * entry.
     */
    private Hashtable datasets;

    private Hashtable series;

    private ChartPanel chartPanel;

    private ResultTableModel model;

    private Hashtable paramtable;

    private int timeUnit = -1;

    private int dataType = 1;

    private int treeType = 1;

    /**
     * Number of parameters, or SERIES_COUNT when there are none.
     */
    int parmsNum = 0;

    /**
     * Values keyed by parameter id; each entry is a Hashtable keyed by Integer slot index when
     * grouped by time, or by entity id in the per-entity view.
     */
    Hashtable dataSetHash = new Hashtable();

    /**
     * One dataset shared by every parameter; each parameter becomes one row (series) keyed by its
     * toString text.
     */
    DefaultCategoryDataset categoryDataset = new DefaultCategoryDataset();

    /**
     * Adds one chart series for a parameter, one category per time slot between its start and end
     * time. Slot j reads aHash at Integer j, and a missing entry is plotted as 0. A null aHash is
     * replaced by an empty table, so the series is drawn as all zeros.
     */
    private void createDataset(ParamTableItem paramTabItem, String seriesName,
        Hashtable aHash) {

      // The slot count comes from DateTimeUtil for the chosen unit; it, not the size of aHash,
      // decides how many categories are added.
      int timeUnitNums = DateTimeUtil.getTimeUnitCounts(paramTabItem.startTime,
          paramTabItem.endTime, timeUnit);
      String startTime = paramTabItem.startTime;
      Date dateTemp = DateTimeUtil.getDate(startTime);
      if (aHash == null) aHash = new Hashtable();
      if (timeUnit == 1) {
        Year y = new Year(dateTemp);
        for (int j = 0; j < timeUnitNums; j++) {
          Double dValueDouble = new Double(0);
          if (aHash.get(new Integer(j)) != null) {
            dValueDouble = (Double) aHash.get(new Integer(j));
          }
          // addValue replaces any value already stored under the same series and category, so two
          // parameters with the same text overwrite each other's points.
          categoryDataset.addValue(dValueDouble.doubleValue(), paramTabItem
              .getParamItem().toString(), y.getYear() + "");
          startTime = DateTimeUtil.getNextYear(startTime);
          y = (Year) y.next();
        }

      }
      else if (timeUnit == 2) {
        // Categories are year and unpadded month joined by a hyphen, and Month.next rolls over the
        // year; three slots from November 2020 give "2020-11", "2020-12" and "2021-1".
        Month m = new Month(dateTemp);
        for (int j = 0; j < timeUnitNums; j++) {
          Double dValueDouble = new Double(0);
          if (aHash.get(new Integer(j)) != null) {
            dValueDouble = (Double) aHash.get(new Integer(j));
          }
          categoryDataset.addValue(dValueDouble.doubleValue(), paramTabItem
              .getParamItem().toString(),
              m.getYear().getYear() + "-" + m.getMonth());
          startTime = DateTimeUtil.getNextMonth(startTime);
          m = (Month) m.next();
        }

      }
      else if (timeUnit == 3) {
        Day d = new Day(dateTemp);
        for (int j = 0; j < timeUnitNums; j++) {
          Double dValueDouble = new Double(0);
          if (aHash.get(new Integer(j)) != null) {
            dValueDouble = (Double) aHash.get(new Integer(j));
          }
          // For days the category key is the date string advanced by getNextDate, not the Day
          // object, which is advanced only alongside it.
          categoryDataset.addValue(dValueDouble.doubleValue(), paramTabItem
              .getParamItem().toString(), startTime + "");
          startTime = DateTimeUtil.getNextDate(startTime);
          d = (Day) d.next();
        }

      }
      else {
        //如果不是时间段，按年处理
        Year y = new Year(dateTemp);
        for (int j = 0; j < timeUnitNums; j++) {
          Double dValueDouble = new Double(0);
          if (aHash.get(new Integer(j)) != null) {
            dValueDouble = (Double) aHash.get(new Integer(j));
          }
          categoryDataset.addValue(dValueDouble.doubleValue(), paramTabItem
              .getParamItem().toString(), y.getYear() + "");
          startTime = DateTimeUtil.getNextYear(startTime);
          y = (Year) y.next();
        }
      }
    }

    /**
     * Adds one point per selected entity for a parameter, in the per-entity view. Each point's
     * category is the entity's display text, and its value comes from aHash under the entity id.
     * Missing values and values that are not Double are plotted as 0.
     */
    private void createDataSetByEntity(ParamTableItem paramTabItem,
        Hashtable aHash) {
      ArrayList entityIdList = new ArrayList();
      ArrayList selectEntity = (ArrayList) paramTabItem.getSelectEntity();
      Hashtable entityHashTable = new Hashtable();
      if (selectEntity != null) {
        for (int j = 0; j < selectEntity.size(); j++) {
          IElement element = (IElement) selectEntity.get(j);
          // Keys are cast back to Long below, so getId must return Long; entities with the same id
          // collapse into a single point.
          entityHashTable.put(element.getId(), element);
        }
      }
      if (aHash != null && entityHashTable != null) {
        // Hashtable enumeration order is unspecified, so the order of categories along the axis is
        // not the selection order.
        Enumeration enu = entityHashTable.keys();
        while (enu.hasMoreElements()) {
          //直接根据entity名字画出单值图
          Long id = (Long) enu.nextElement();
          Object dValue = aHash.get(id);
          IElement element = (IElement) entityHashTable.get(id);
          Double dValueDouble = new Double(0);
          if (dValue != null) {
            if (dValue instanceof Double) {
              dValueDouble = (Double) dValue;
            }
          }
          categoryDataset.addValue(dValueDouble.doubleValue(), paramTabItem
              .getParamItem().toString(), element.getDisplayValue() + "");
        }
      }

    }

    /**
     * Builds the line chart titled from the chart-title key plus the same subtitles as the frame
     * title. It then fills categoryDataset once per parameter, using the per-entity or per-time
     * path depending on timeUnit.
     */
    private JFreeChart createChart(Hashtable tableHash) {
      String title = "";
      title = title
          + FrameCommon.getProperty("multistatic",
              "DireValueAnalyzeResultFrame.charttitle");
      switch (this.dataType) {
        case 1:

          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.diresubtitle");
          break;
        case 2:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.valesubtitle");
          break;
        case 3:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.avgsubtitle");
          break;
        default:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.diresubtitle");
          break;
      }

      switch (this.timeUnit) {
        case 1:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.yearthdtitle");
          break;
        case 2:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.monththdtitle");
          break;
        case 3:
          title = title
              + FrameCommon.getProperty("multistatic",
                  "DireValueAnalyzeResultFrame.datethdtitle");
          break;
      }
      // The dataset is still empty here; filling it afterwards works because the plot listens to
      // the dataset and picks up each addValue.
      JFreeChart chart = ChartFactory.createLineChart(title //chart title
          , null // domain axis label
          , FrameCommon.getProperty("multistatic", "multistatic.yplot") + "" // range axis label
          , categoryDataset, //data 
          PlotOrientation.VERTICAL, // orientation
          true, // include legend
          true, // tooltips
          true // urls
          );
      if (tableHash != null && !tableHash.isEmpty()) {
        Enumeration enu = tableHash.keys();
        while (enu.hasMoreElements()) {
          Object key = enu.nextElement();
          ParamTableItem paramTabItem = (ParamTableItem) tableHash.get(key);
          //获得timeunit的值，如果为－1，表示不画直线图，画对象坐标值下的点图
          //否则，画直线图
          if (timeUnit != -1) {
            // The parameter's value table is looked up by the id of its getOne item, the same key
            // that getDataSetHash and initTable use.
            this.createDataset(paramTabItem, paramTabItem.getParamItem()
                .toString(), (Hashtable) dataSetHash.get(paramTabItem
                .getParamItem().getOne().getId()));
          }
          else {
            this.createDataSetByEntity(paramTabItem, (Hashtable) dataSetHash
                .get(paramTabItem.getParamItem().getOne().getId()));
          }

        }
      }
      chart.setBackgroundPaint(Color.white);
      // Both branches apply the same styling: a light grey plot with white gridlines, standard
      // number ticks, and outlined shapes filled white.
      if (this.timeUnit == -1) {
        CategoryPlot plot = (CategoryPlot) chart.getPlot();
        plot.setBackgroundPaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.white);
        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());
        // createLineChart installs a LineAndShapeRenderer, which is what makes this cast valid.
        LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot
            .getRenderer();
        renderer.setShapesVisible(true);
        renderer.setDrawOutlines(true);
        renderer.setUseFillPaint(true);
        renderer.setFillPaint(Color.white);
      }
      else {
        CategoryPlot plot = (CategoryPlot) chart.getPlot();
        plot.setBackgroundPaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.white);
        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());
        LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot
            .getRenderer();
        renderer.setShapesVisible(true);
        renderer.setDrawOutlines(true);
        renderer.setUseFillPaint(true);
        renderer.setFillPaint(Color.white);
      }
      return chart;
    }

    /**
     * Returns the cached values if dataSetHash already holds any; otherwise it asks
     * DireAnalyzeModel, choosing by dataType and by whether timeUnit is -1. On failure it logs,
     * reports the error, and returns an empty table, which the caller then stores.
     */
    public Hashtable getDataSetHash(Hashtable paramList, int dataType,
        int timeUnit) {
      // A null or empty table both count as "not loaded", so an analysis that legitimately returns
      // nothing is queried again on each call.
      if (dataSetHash == null || dataSetHash.isEmpty()) {
        try {
          DireAnalyzeModel stub = new DireAnalyzeModel();
          // Time grouping uses the timeUnit-based queries; per-entity grouping (-1) uses the
          // ByEntityType queries, which take no time unit.
          if (timeUnit != -1) {
            switch (dataType) {
              case 1:
                dataSetHash = stub.getDireValueHash(paramList, timeUnit);
                break;
              case 2:
                dataSetHash = stub.getValeValueHash(paramList, timeUnit);
                break;
              case 3:
                dataSetHash = stub.getAvgValueHash(paramList, timeUnit);
                break;
              default:
                dataSetHash = stub.getDireValueHash(paramList, timeUnit);
                break;
            }
          }
          else {
            switch (dataType) {
              case 1:
                dataSetHash = stub.getDireValueHashByEntityType(paramList);
                break;
              case 2:
                dataSetHash = stub.getValeValueHashByEntityType(paramList);
                break;
              case 3:
                dataSetHash = stub.getAvgValueHashByEntityType(paramList);
                break;
              default:
                dataSetHash = stub.getDireValueHashByEntityType(paramList);
                break;
            }
          }
        }
        catch (Exception e) {
          ClientConst.perfLogger.info(e);
          ExceptionHandler.handleException(e);
          return new Hashtable();
        }
      }
      return dataSetHash;
    }

    /**
     * Builds the table in two passes over the same parameter table: first it counts rows, then it
     * creates the model and writes the cells. Both passes rely on the Hashtable returning its keys
     * in the same order, which holds while the table is not changed.
     */
    public void initTable(Hashtable paramTable) {
      //在这里判断如果是画点，则表格中每个entity有一个对象值
      //如果画直线，则表格中每个时间有一个对象值
      //首先计算表格行数
      Enumeration enu = paramTable.keys();
      // Rows per parameter: one if it has no value table, one per selected entity in the
      // per-entity view, one if its value table is empty, and otherwise one per value entry. For
      // example, parameters with 3 and 5 time values give 8 rows.
      int rows = 0;
      while (enu.hasMoreElements()) {
        ParamTableItem countItem = (ParamTableItem) paramTable.get(enu
            .nextElement());
        Long id = countItem.getParamItem().getOne().getId();
        Hashtable valueHashTable = (Hashtable) dataSetHash.get(id);
        if (valueHashTable == null) {
          rows++;
        }
        else if (timeUnit == -1) {
          rows = rows + ((ArrayList) countItem.getSelectEntity()).size();
        }
        else if (valueHashTable.size() == 0) {
          rows++;
        }
        else {
          rows = rows + valueHashTable.size();
        }
      }
      // Second pass writes rows in the order counted above; rowNum must end at the computed row
      // count.
      Enumeration enu1 = paramTable.keys();
      // The column count (7 or 8) follows timeUnit, so the fixed column indexes written below
      // differ between the two views.
      model = new ResultTableModel(rows, timeUnit, treeType);
      int rowNum = 0;
      while (enu1.hasMoreElements()) {
        ParamTableItem paramtabItem = (ParamTableItem) paramTable.get(enu1
            .nextElement());
        Long id = paramtabItem.getParamItem().getOne().getId();
        Hashtable valueHashTable = (Hashtable) dataSetHash.get(id);
        String pramName = paramtabItem.getParamItem().toString();
        String tableName = paramtabItem.getTabelItem().toString();
        String enName = "";
        String unit = paramtabItem.getParamItem().getOne().getUnit();
        // A unit key is translated through the "all" properties and gets the localized per-second
        // suffix; an empty key or a missing translation leaves the unit column empty.
        if (unit == null || "".equals(unit)) {
          unit = "";
        }
        else {
          unit = FrameCommon.getProperty("all", unit);
          if (unit == null || "".equals(unit)) {
            unit = "";
          }
          else {
            unit = unit + FrameCommon.getProperty("all", "persecond");

          }

        }
        ArrayList selectEntity = (ArrayList) paramtabItem.getSelectEntity();
        String startTime = paramtabItem.startTime;
        // Parameters with no loaded values still get one row showing name, table and unit, so they
        // stay visible in the table.
        if (valueHashTable == null) {
          model.setValueAt(pramName, rowNum, 1);
          model.setValueAt(tableName, rowNum, 3);
          model.setValueAt(unit, rowNum, model.getColumnCount() - 1);
          rowNum++;
          continue;
        }
        //点图下的表格值
        if (timeUnit == -1) {
          // Per-entity view: one row per selected entity, with its display text, value, and the
          // parameter's start and end dates formatted as yyyy-MM-dd.
          for (int j = 0; j < selectEntity.size(); j++) {
            String displaystr = ((IElement) selectEntity.get(j))
                .getDisplayValue()
                + "";
            if (timeUnit == -1) {
              String endTime = paramtabItem.getEndTime();
              Double dValueDouble = (Double) valueHashTable.get(((IElement) selectEntity
                  .get(j)).getId());
              long stlong = DateTimeUtil.getStartTimeLong(startTime);
              long endlong = DateTimeUtil.getEndTimeLong(endTime);
              model.setValueAt(displaystr, rowNum, 0);
              model.setValueAt(pramName, rowNum, 1);
              // get returns null for an entity with no value, so the cell stays empty rather than
              // showing 0.
              model.setValueAt(dValueDouble, rowNum, 2);
              model.setValueAt(tableName, rowNum, 3);
              model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",
                  stlong), rowNum, 4);
              model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",
                  endlong), rowNum, 5);
              model.setValueAt(unit, rowNum, 6);
              rowNum++;
            }
          }
        }
        else {
          // Each entity is prepended to the text, so entities A, B and C give "C,B,A".
          for (int j = 0; j < selectEntity.size(); j++) {
            if (j == 0) {
              enName = ((IElement) selectEntity.get(j)).getDisplayValue() + "";
            }
            else {
              enName = ((IElement) selectEntity.get(j)).getDisplayValue()
                  + "," + enName;
            }
          }
          // Slot j reads Integer j and defaults to 0; the number of rows follows the size of the
          // value table, not the number of slots in the range.
          for (int j = 0; j < valueHashTable.size(); j++) {
            Double dValueDouble = new Double(0);
            if (valueHashTable.get(new Integer(j)) != null) {
              dValueDouble = (Double) valueHashTable.get(new Integer(j));
            }
            String timeLabel = "";
            // dateTemp is rebuilt from startTime, which is advanced at the end of each pass, so
            // the label follows the current slot.
            Date dateTemp = DateTimeUtil.getDate(startTime);
            String endTimeLst = startTime;
            if (timeUnit == 1) {
              //如果是年服务处理

              Year y = new Year(dateTemp);
              timeLabel = y.getYear() + "";
              // With the platform property "cn", the localized year word is appended; otherwise
              // the bare year is shown.
              if (SystemConst.getProperty("platform").equals("cn"))
                timeLabel = timeLabel
                    + FrameCommon.getProperty("all", "year");
              else
                timeLabel = timeLabel + "";
              // The first row starts at the parameter's start time and the last row ends at its
              // end time, so partial years at either end are shown as partial; a single row spans
              // the whole range.
              if (j == 0) {
                startTime = paramtabItem.getStartTime();
                endTimeLst = DateTimeUtil.getLastDayOfYear(startTime);
                if (valueHashTable.size() == 1) {
                  endTimeLst = paramtabItem.getEndTime();
                }
              }
              else if (j == valueHashTable.size() - 1) {
                startTime = DateTimeUtil.getFirstDayOfYear(startTime);
                endTimeLst = paramtabItem.getEndTime();
              }
              else {
                startTime = DateTimeUtil.getFirstDayOfYear(startTime);
                endTimeLst = DateTimeUtil.getLastDayOfYear(startTime);
              }
            }
            else if (timeUnit == 2) {
              Month m = new Month(dateTemp);
              // Month labels read "2020-3" by default, or year and month words for the "cn"
              // platform.
              if (SystemConst.getProperty("platform").equals("cn"))
                timeLabel = m.getYearValue()
                    + FrameCommon.getProperty("all", "year")
                    + m.getMonth() + FrameCommon.getProperty("all", "month");
              else
                timeLabel = m.getYearValue() + "-" + m.getMonth();
              // Same edge rule as for years: the first row begins at the range start, the last
              // ends at the range end, and middle rows span whole months.
              if (j == 0) {
                startTime = paramtabItem.getStartTime();
                endTimeLst = DateTimeUtil.getLastDayOfMonth(startTime);
                if (valueHashTable.size() == 1) {
                  endTimeLst = paramtabItem.getEndTime();
                }
              }
              else if (j == valueHashTable.size() - 1) {
                String tempEndTime = DateTimeUtil.getLastDayOfMonth(startTime);
                String endTime = paramtabItem.getEndTime();
                endTimeLst = endTime;
              }
              else {
                startTime = DateTimeUtil.getFirstDayOfMonth(startTime);
                endTimeLst = DateTimeUtil.getLastDayOfMonth(startTime);
              }
            }
            else if (timeUnit == 3) {
              timeLabel = startTime;
              endTimeLst = startTime;
            }
            else {
              //如果不是时间段，按年处理
              startTime = DateTimeUtil.getFirstDayOfYear(startTime);
              endTimeLst = DateTimeUtil.getLastDayOfYear(startTime);
              Year y = new Year(dateTemp);
              timeLabel = y.getYear() + "";
              if (SystemConst.getProperty("platform").equals("cn"))
                timeLabel = timeLabel
                    + FrameCommon.getProperty("all", "year");
              else
                timeLabel = timeLabel + "";
            }
            // Bounds are turned into start-of-day and end-of-day milliseconds by DateTimeUtil,
            // then formatted as yyyy-MM-dd for the two date columns.
            long stlong = DateTimeUtil.getStartTimeLong(startTime);
            long endlong = DateTimeUtil.getEndTimeLong(endTimeLst);
            model.setValueAt(timeLabel, rowNum, 0);
            model.setValueAt(pramName, rowNum, 1);
            model.setValueAt(dValueDouble, rowNum, 2);
            model.setValueAt(tableName, rowNum, 3);
            model.setValueAt(enName, rowNum, 4);
            model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",
                stlong), rowNum, 5);
            model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",
                endlong), rowNum, 6);
            model.setValueAt(unit, rowNum, 7);
            // Moves startTime to the next slot before the next pass; the label and bounds of the
            // next row are derived from it.
            if (timeUnit == 1) {
              startTime = DateTimeUtil.getFirstDayOfNextYear(startTime);
              endTimeLst = DateTimeUtil.getLastDayOfNextYear(startTime);
            }
            else if (timeUnit == 2) {
              startTime = DateTimeUtil.getFirstDayOfNextMonth(startTime);
              endTimeLst = DateTimeUtil.getLastDayOfNextMonth(startTime);
            }
            else if (timeUnit == 3) {
              startTime = DateTimeUtil.getNextDate(startTime);
              endTimeLst = startTime;
            }
            else {
              startTime = DateTimeUtil.getFirstDayOfYear(startTime);
              endTimeLst = DateTimeUtil.getLastDayOfYear(startTime);
            }
            rowNum++;
          }
        }
      }
    }

    /**
     * createChart must run before initTable, because it fills the shared dataset. The layout
     * depends on the parameter count: up to 10 parameters put the chart above the table, and more
     * put the table on the left and the chart on the right.
     */
    public void initPanel() {
      JFreeChart jcharchart = this.createChart(paramtable);
      this.chartPanel = new ChartPanel(jcharchart);
      this.chartPanel.setPreferredSize(new java.awt.Dimension(240, 270));
      this.chartPanel.setDomainZoomable(true);
      this.chartPanel.setRangeZoomable(true);
      CompoundBorder b = BorderFactory.createCompoundBorder(BorderFactory
          .createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder());
      this.chartPanel.setBorder(b);

      JPanel dataPanel = new JPanel(new BorderLayout());
      dataPanel.setPreferredSize(new java.awt.Dimension(400, 120));
      dataPanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
      // The model is built before the JTable exists, so the change events fired by each setValueAt
      // reach no table during filling.
      this.initTable(this.paramtable);

      JTable jtable = new JTable(this.model);
      dataPanel.add(new JScrollPane(jtable));

      JSplitPane splitPanel = null;
      if (this.paramtable != null) {
        // For example, 4 parameters give a vertical split with the divider at 250 pixels, while 12
        // give a horizontal split with the divider at 400.
        if (this.paramtable.size() <= 10) {
          splitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
          splitPanel.setTopComponent(this.chartPanel);
          splitPanel.setDividerLocation(250);
          splitPanel.setBottomComponent(dataPanel);
          this.add(splitPanel);
        }
        else { //参数较多时使用左右的区域来显示
          splitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
          splitPanel.setRightComponent(this.chartPanel);
          splitPanel.setDividerLocation(400);
          splitPanel.setLeftComponent(dataPanel);
          this.add(splitPanel);
        }
      }
      else {
        splitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        splitPanel.setTopComponent(this.chartPanel);
        splitPanel.setBottomComponent(dataPanel);
        this.add(splitPanel);
      }
    }

    /**
     * Panel that loads its own values; it stores the settings, prepares the per-parameter
     * collections, loads dataSetHash, then lays out the chart and table.
     */
    public ResultPanel(Hashtable paramList, int timeUnit, int dataType,
        int treeType) {
      super(new BorderLayout());
      this.dataType = dataType;
      this.timeUnit = timeUnit;
      this.treeType = treeType;
      this.paramtable = paramList;
      // A null or empty parameter table falls back to SERIES_COUNT for the parameter count.
      if (this.paramtable != null) {
        if (this.paramtable.isEmpty() == false) {
          /*添加数据，每个参数要对应不同的时间序列*/
          this.parmsNum = this.paramtable.size();
          Enumeration enu = this.paramtable.keys();
          this.datasets = new Hashtable();
          this.series = new Hashtable();
          while (enu.hasMoreElements()) {
            ParamTableItem parmTab = (ParamTableItem) this.paramtable
                .get(enu.nextElement());
            TimeSeriesCollection aSeries = new TimeSeriesCollection();
            this.datasets.put(parmTab.getParamItem().getOne().getId(),
                aSeries);
          }
        }
        else {
          this.datasets = new Hashtable();
          this.series = new Hashtable();
          this.parmsNum = SERIES_COUNT;
        }
      }
      else {
        this.datasets = new Hashtable();
        this.series = new Hashtable();
        this.parmsNum = SERIES_COUNT;
      }
      // dataSetHash still holds the empty table from its initializer here, so this constructor
      // goes on to getDataSetHash, which queries DireAnalyzeModel.
      if (this.dataSetHash != null && this.dataSetHash.size() > 0) {

      }
      else {
        dataSetHash = this.getDataSetHash(this.paramtable, this.dataType,
            this.timeUnit);
      }
      this.initPanel();
    }

    /**
     * Panel for callers that pass values in; they are used only when dataHash is non-empty, and
     * otherwise the values are queried as in the other constructor.
     */
    public ResultPanel(Hashtable paramList, Hashtable dataHash, int timeUnit,
        int dataType, int treeType) {

      super(new BorderLayout());
      this.dataType = dataType;
      this.timeUnit = timeUnit;
      this.treeType = treeType;
      this.paramtable = paramList;
      this.dataSetHash = dataHash;
      if (this.paramtable != null) {
        if (this.paramtable.isEmpty() == false) {
          /*添加数据，每个参数要对应不同的时间序列*/
          this.parmsNum = this.paramtable.size();
          Enumeration enu = this.paramtable.keys();
          this.datasets = new Hashtable();
          this.series = new Hashtable();
          while (enu.hasMoreElements()) {
            ParamTableItem parmTab = (ParamTableItem) this.paramtable
                .get(enu.nextElement());
            TimeSeriesCollection aSeries = new TimeSeriesCollection();
            this.datasets.put(parmTab.getParamItem().getOne().getId(),
                aSeries);
          }
        }
        else {
          this.datasets = new Hashtable();
          this.series = new Hashtable();
          this.parmsNum = SERIES_COUNT;
        }
      }
      else {
        this.datasets = new Hashtable();
        this.series = new Hashtable();
        this.parmsNum = SERIES_COUNT;
      }
      // A null or empty dataHash makes getDataSetHash run its query, since it treats both as "not
      // loaded".
      if (dataHash == null) {
        this.dataSetHash = this.getDataSetHash(this.paramtable,
            this.dataType, this.timeUnit);
      }
      else if (dataHash.size() < 1) {
        this.dataSetHash = this.getDataSetHash(this.paramtable,
            this.dataType, this.timeUnit);
      }
      else {
        this.dataSetHash = dataHash;
      }
      this.initPanel();
    }

  }

  /**
   * Fixed-size, read-only table model (AbstractTableModel makes cells non-editable by default).
   * Its row count is set once at construction, and the meaning of each column depends on timeUnit.
   */
  static class ResultTableModel extends AbstractTableModel implements TableModel {

    private Object[][] data;

    private int timeUnit = -1;

    private int treeType = 0;

    /**
     * Seven columns in the per-entity view (name, parameter, value, table, start, end, unit);
     * eight when grouped by time, with the time label first and the entity names added at index 4.
     */
    public int getColumnCount() {
      if (this.timeUnit == -1) {
        return 5 + 2;
      }
      else {
        return 6 + 2;
      }
    }

    public int getRowCount() {
      return data.length;
    }

    public Object getValueAt(int rowNum, int columnNum) {
      return data[rowNum][columnNum];
    }

    public void addRow(Object[][] string) {

    }

    /**
     * Each write fires a whole-table change event; an index outside the rows or columns fixed at
     * construction throws ArrayIndexOutOfBoundsException.
     */
    public void setValueAt(Object object, int rowNum, int columnNum) {
      data[rowNum][columnNum] = object;
      this.fireTableDataChanged();
    }

    /**
     * The name column, index 0 in the per-entity view and 4 when grouped by time, is titled by
     * treeType (0, 1 or 2); any other treeType gets the treeType 0 title.
     */
    public String getColumnName(int column) {

      if (this.timeUnit == -1) {
        switch (column) {
          case 0:
            if (treeType == 0) {
              return FrameCommon.getProperty("multistatic",
                  "multistatic.netNamecolumn")
                  + "";
            }
            else if (treeType == 1) {
              return FrameCommon.getProperty("multistatic",
                  "multistatic.submapNamecolumn")
                  + "";
            }
            else if (treeType == 2) {
              return FrameCommon.getProperty("multistatic",
                  "multistatic.cpeNamecolumn")
                  + "";
            }
            return FrameCommon.getProperty("multistatic",
                "multistatic.netNamecolumn")
                + "";
          case 1:
            return FrameCommon.getProperty("multistatic",
                "multistatic.paramNamecolumn")
                + "";

          case 2:
            return FrameCommon.getProperty("multistatic",
                "multistatic.paramvalue")
                + "";
          case 3:
            return FrameCommon.getProperty("multistatic",
                "multistatic.tableNamecolumn")
                + "";

          case 4:
            return FrameCommon.getProperty("multistatic",
                "multistatic.starttimecolumn")
                + "";
          case 5:
            return FrameCommon.getProperty("multistatic",
                "multistatic.endtimecolumn")
                + "";
          case 6:
            return FrameCommon.getProperty("multistatic",
                "multistatic.unitcolumn")
                + "";
        }
      }
      else {
        switch (column) {
          case 0:
            return FrameCommon.getProperty("multistatic",
                "DireValueAnalyzeResultFrame.xPlotPoint")
                + "";
          case 1:
            return FrameCommon.getProperty("multistatic",
                "multistatic.paramNamecolumn")
                + "";
          case 2:
            return FrameCommon.getProperty("multistatic",
                "multistatic.paramvalue")
                + "";
          case 3:
            return FrameCommon.getProperty("multistatic",
                "multistatic.tableNamecolumn")
                + "";
          case 4:
            if (treeType == 0) {
              return FrameCommon.getProperty("multistatic",
                  "multistatic.netNamecolumn")
                  + "";
            }
            else if (treeType == 1) {
              return FrameCommon.getProperty("multistatic",
                  "multistatic.submapNamecolumn")
                  + "";
            }
            else if (treeType == 2) {
              return FrameCommon.getProperty("multistatic",
                  "multistatic.cpeNamecolumn")
                  + "";
            }
            return FrameCommon.getProperty("multistatic",
                "multistatic.netNamecolumn")
                + "";

          case 5:
            return FrameCommon.getProperty("multistatic",
                "multistatic.starttimecolumn")
                + "";
                
          case 6:
            return FrameCommon.getProperty("multistatic",
                "multistatic.endtimecolumn")
                + "";
                
          case 7:
            return FrameCommon.getProperty("multistatic",
                "multistatic.unitcolumn")
                + "";                             
        }
      }
      // Reached only for a column index outside the view's range.
      return null;
    }

    /**
     * Allocates rows × 7 or rows × 8 cells to match getColumnCount; with 0 rows the table is
     * empty.
     */
    public ResultTableModel(int rows, int timeUnit, int treeType) {
      this.timeUnit = timeUnit;
      this.treeType = treeType;
      
      if (this.timeUnit == -1) {
        this.data = new Object[rows][7];
      }
      else {
        this.data = new Object[rows][8];
      }
    }

  }
}
