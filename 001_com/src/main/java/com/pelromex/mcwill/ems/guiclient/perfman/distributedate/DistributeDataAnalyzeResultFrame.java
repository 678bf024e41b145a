/*
 * Shows the result of a distribution analysis of performance parameters in an internal frame: a
 * line chart over all parameters, a pie chart for one parameter picked from a combo box, a table
 * of values, and OK, help and export buttons. The constructors fill the public fields, set a title
 * (all but the no-argument one) and create a ResultPanel, which takes the per-parameter value map
 * from the caller or loads it through DireAnalyzeModel, then builds the line chart, the pie panel
 * and the table in that order. All three read the same two maps: paramtable holds a ParamTableItem
 * per parameter id, and dataSetHash holds, under the same id, a Hashtable of Double values. Those
 * values are keyed by Integer period index from 0 in time mode (timeUnit 1 year, 2 month, 3 day,
 * other values handled like years) and by entity id in entity mode (-1). Export reads the panel's
 * table model and its line chart.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.distributedate;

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
import java.util.Date;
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
import org.jfree.data.time.Day;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.Year;

/**
 * Internal frame that hosts one ResultPanel above a row of OK, help and export buttons. The
 * constructors copy their arguments into the public fields before building the panel, and the
 * panel keeps its own references to the same maps, so reassigning a field later does not rebuild
 * the charts or the table.
 */
public class DistributeDataAnalyzeResultFrame extends InterFrame implements InterMainFrame {

    /**
     * Not read by any code in this class; only exportMainImgName reaches the export frame.
     */
    public String exportFileName = "DistributeStaticResult";
    /**
     * Handed to the export frame through setStaticImgName as the name for the saved chart image.
     */
    public String exportMainImgName = "DistributeStaticResult";
    /**
     * Parameters shown in the result, keyed by the id from getParamItem().getOne().getId() with
     * ParamTableItem values; the pie code looks items up by that id, so the map must use those
     * keys.
     */
    public Hashtable paramList = new Hashtable();
    /**
     * Result values per parameter, keyed by the same id as paramList; each value is a Hashtable
     * mapping an Integer period index (time mode) or an entity id (entity mode) to a Double.
     */
    public Hashtable dataSetHash = new Hashtable();
    public JPanel buttonPanel; //底部面板
    /**
     * Grouping of the result: 1 by year, 2 by month, 3 by day, -1 by entity. It picks the title
     * suffix, the table width (7 columns for -1, 8 otherwise) and how the value keys are read.
     */
    public int timeUnit = -1;
    /**
     * Chooses the header text of the entity column; 1 and 2 have their own labels and every other
     * value gets the same label as 0.
     */
    public int treeType = 0;

    /**
     * Disposes the frame when pressed; wired up in initButtonPanel.
     */
    private IconButton okButton = new IconButton(FrameCommon.getProperty("all",
            "ok"), "images" + File.separator + "button_ok.gif");
    private IconButton cancelButton = new IconButton(FrameCommon.getProperty(
            "all",
            "cancel"), "images" + File.separator + "button_cancel.gif");
    /**
     * Opens the page in helpFileName, but only when that path is not empty.
     */
    protected IconButton helpButton = new IconButton(FrameCommon.getProperty(
            "addmenu",
            "help"), "images" + File.separator + "help.png");
    /**
     * Runs exportFile when pressed.
     */
    protected IconButton exportButton = new IconButton(FrameCommon.
            getProperty(
                    "multistatic", "save"),
            "images" + File.separator + "button_toolbar_save.gif");

    /**
     * Relative help page path; every constructor sets it to the same distribution-analysis page,
     * and an empty value makes the help button do nothing.
     */
    private String helpFileName = "";
    /**
     * Second argument to BrowserUtil.openPage; stays empty unless setHelpHotName is called.
     */
    private String helpHotName = "";
    /**
     * Set by each constructor; exportFile reads its table model and line-chart panel. If building
     * the panel threw, this stays null and export ends in its error message.
     */
    ResultPanel resultPanel;

    /**
     * Used when the caller already has the result values, so no query is made. The title is the
     * base title plus a suffix for year, month or day grouping; entity mode (-1) and any other
     * value add no suffix.
     */
    public DistributeDataAnalyzeResultFrame(Hashtable paramList,
                                            Hashtable dataSetHash, int timeUnit,
                                            int treeType) {

        setHelpFileName("performance" + File.separator + "datastatic" +
                        File.separator + "distributeanalyze" + File.separator +
                        "distributeanalyzeresult.html");
        this.paramList = paramList;
        this.timeUnit = timeUnit;
        this.treeType = treeType;
        this.dataSetHash = dataSetHash;
        // Any exception while building the frame is logged and passed to ExceptionHandler; the
        // frame then keeps whatever title, content and size were set before the failure.
        try {

            String funcTitle = "" +
                    FrameCommon.getProperty("multistatic",
                                            "DistributeDataAnalyzeResultFrame.title");
            switch (this.timeUnit) {
                case 1:
                    funcTitle +=
                            FrameCommon.getProperty("multistatic",
                                                    "DireValueAnalyzeResultFrame.yearthdtitle");
                    break;
                case 2:
                    funcTitle +=
                            FrameCommon.getProperty("multistatic",
                                                    "DireValueAnalyzeResultFrame.monththdtitle");
                    break;
                case 3:
                    funcTitle +=
                            FrameCommon.getProperty("multistatic",
                                                    "DireValueAnalyzeResultFrame.datethdtitle");
                    break;
                default:

                    break;

            }
            setTitle(funcTitle);
            JPanel contentPane = new JPanel();
            contentPane.setLayout(new BorderLayout());
            contentPane.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(4, 4, 4, 4),
                    BorderFactory.createEtchedBorder()));
            // Passing dataSetHash selects the ResultPanel constructor that uses these values as
            // given, with no query even when the map is null or empty.
            resultPanel = new ResultPanel(this.paramList,
                                          this.dataSetHash,
                                          this.timeUnit,
                                          treeType);
            contentPane.add(resultPanel);
            initButtonPanel();
            // initButtonPanel must run before this line, because buttonPanel is only created
            // there.
            contentPane.add(buttonPanel, BorderLayout.SOUTH);
            setContentPane(contentPane);
            setSize(640, 480);
        } catch (Exception e) {
            ClientConst.perfLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * Used when only the parameters and grouping are known; the panel loads the values itself
     * through DireAnalyzeModel, and this.dataSetHash keeps its empty initial Hashtable rather than
     * the loaded map.
     */
    public DistributeDataAnalyzeResultFrame(Hashtable paramList, int timeUnit,
                                            int treeType) {
        this.paramList = paramList;
        this.timeUnit = timeUnit;
        this.treeType = treeType;

        setHelpFileName("performance" + File.separator + "datastatic" +
                        File.separator + "distributeanalyze" + File.separator +
                        "distributeanalyzeresult.html");
        try {

            String funcTitle = "" +
                    FrameCommon.getProperty("multistatic",
                                            "DistributeDataAnalyzeResultFrame.title");
            switch (this.timeUnit) {
                case 1:
                    funcTitle +=
                            FrameCommon.getProperty("multistatic",
                                                    "DireValueAnalyzeResultFrame.yearthdtitle");
                    break;
                case 2:
                    funcTitle +=
                            FrameCommon.getProperty("multistatic",
                                                    "DireValueAnalyzeResultFrame.monththdtitle");
                    break;
                case 3:
                    funcTitle +=
                            FrameCommon.getProperty("multistatic",
                                                    "DireValueAnalyzeResultFrame.datethdtitle");
                    break;
                default:

                    break;

            }
            setTitle(funcTitle);
            JPanel contentPane = new JPanel();
            contentPane.setLayout(new BorderLayout());
            contentPane.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(4, 4, 4, 4),
                    BorderFactory.createEtchedBorder()));
            // This ResultPanel constructor always queries the values, because its own dataSetHash
            // starts out null.
            resultPanel = new ResultPanel(this.paramList,
                                          this.timeUnit,
                                          treeType);
            contentPane.add(resultPanel);
            initButtonPanel();
            contentPane.add(buttonPanel, BorderLayout.SOUTH);
            setContentPane(contentPane);
            setSize(640, 480);
        } catch (Exception e) {
            ClientConst.perfLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * Entity grouping only: timeUnit keeps its initial -1, so the panel queries per-entity values
     * and the title carries no time suffix.
     */
    public DistributeDataAnalyzeResultFrame(Hashtable paramList, int treeType) {
        this.paramList = paramList;
        this.treeType = treeType;
        setHelpFileName("performance" + File.separator + "datastatic" +
                        File.separator + "distributeanalyze" + File.separator +
                        "distributeanalyzeresult.html");
        try {

            setTitle("" +
                     FrameCommon.getProperty("multistatic",
                                             "DistributeDataAnalyzeResultFrame.title"));
            JPanel contentPane = new JPanel();
            contentPane.setLayout(new BorderLayout());
            contentPane.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(4, 4, 4, 4),
                    BorderFactory.createEtchedBorder()));
            // this.timeUnit is still -1 here, so the panel works in entity mode.
            resultPanel = new ResultPanel(this.paramList,
                                          this.timeUnit,
                                          treeType);
            contentPane.add(resultPanel);
            initButtonPanel();
            contentPane.add(buttonPanel, BorderLayout.SOUTH);
            setContentPane(contentPane);
            setSize(640, 480);

        } catch (Exception e) {
            ClientConst.perfLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    //用来测试
    public DistributeDataAnalyzeResultFrame() {
        // Builds a panel from the initial field values: an empty paramList, timeUnit -1 and
        // treeType 0, so the line chart gets no series and the table gets no rows; no title is
        // set.
        try {

            setHelpFileName("performance" + File.separator + "datastatic" +
                            File.separator + "distributeanalyze" +
                            File.separator +
                            "distributeanalyzeresult.html");
            JPanel contentPane = new JPanel();
            contentPane.setLayout(new BorderLayout());
            contentPane.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(4, 4, 4, 4),
                    BorderFactory.createEtchedBorder()));
            resultPanel = new ResultPanel(this.paramList,
                                          this.timeUnit,
                                          treeType);
            contentPane.add(resultPanel);
            initButtonPanel();
            contentPane.add(buttonPanel, BorderLayout.SOUTH);
            setContentPane(contentPane);
            setSize(640, 480);
        } catch (Exception e) {
            ClientConst.perfLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * Creates a new buttonPanel and registers listeners on the shared button objects, so it should
     * run once per frame; a second call would add a second listener to each button and every press
     * would then act twice.
     */
    public void initButtonPanel() {
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());

        buttonPanel.add(okButton);
        buttonPanel.add(helpButton);
        // OK only closes the frame; nothing is stored or sent.
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                DistributeDataAnalyzeResultFrame.this.dispose();
            }
        });
        helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // With an empty path no browser call is made.
                if (!helpFileName.equals("")) {
                    BrowserUtil.openPage(helpFileName,
                                         helpHotName);
                }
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
     * Gathers the table headers, the table's cell array, the parameter map, the line chart and the
     * image name, hands them to a SelectFilePathFrame and starts it with actionEvent. The pie
     * chart is not passed. Any exception, including one from a null resultPanel, is logged and
     * reported with the localized exporterror message.
     */
    public void exportFile() {
        try {
            SelectFilePathFrame exportFrame = new SelectFilePathFrame();
            // The header count follows the model's mode: 7 in entity mode, 8 in time mode.
            int colunmCount = resultPanel.model.getColumnCount();
            String names[] = new String[colunmCount];
            for (int i = 0; i < colunmCount; i++) {
                names[i] = resultPanel.model.getColumnName(i);
            }
            exportFrame.setColumnNames(names);
            // data is the model's own row array, reachable here because ResultTableModel is nested
            // in this class.
            exportFrame.setData(resultPanel.model.data);
            exportFrame.setParamList(paramList);
            // chartPanel holds the line chart; the pie chart lives in the separate chartpanel
            // field.
            exportFrame.setChart(resultPanel.chartPanel.getChart());
            exportFrame.setStaticImgName(exportMainImgName);
            exportFrame.actionEvent();
        } catch (Exception e) {
            ClientConst.perfLogger.info(e);

            MessageFrame msgFrame = new MessageFrame();
            msgFrame.setMessage(0,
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
     * Table model over an Object array whose size is fixed at construction. In entity mode
     * (timeUnit -1) a row is entity, parameter, value, table, start, end, unit; in time mode it is
     * period label, parameter, value, table, entity list, start, end, unit.
     */
    static class ResultTableModel extends AbstractTableModel implements
            TableModel {

        // data保存数据表的全部数据
        private Object[][] data;

        /**
         * -1 selects the 7-column entity layout; any other value selects the 8-column time layout.
         */
        private int timeUnit = -1; //默认按实体
        private int treeType = 0;

        /**
         * Must agree with the array width chosen in the constructor, which uses the same -1 test.
         */
        public int getColumnCount() {
            //如果是按实体的
            if (timeUnit == -1) {
                return 7;
            } else {
                return 8;
            }
        }

        /**
         * The row count is the dataRow value given to the constructor; initTable computes it
         * before filling.
         */
        public int getRowCount() {
            return data.length;
        }

        /**
         * No bounds check: an index outside the array throws ArrayIndexOutOfBoundsException.
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            return data[rowIndex][columnIndex];
        }

        public void addRow(Object rowData[][]) {
        }

        /**
         * Every call fires a whole-table change event; initTable writes 7 or 8 cells per row, so
         * 12 rows in time mode fire 96 events. The JTable is created after the fill, so none of
         * those events reach it.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            data[rowIndex][columnIndex] = aValue; //设置一个值
            fireTableDataChanged(); //通知更新
        }

        /**
         * Returns null for a column outside the layout. Both switches must stay in step with the
         * cell order that initTable writes.
         */
        public String getColumnName(int col) {
            String name = null;

            //如果是按实体的
            if (timeUnit == -1) {
                switch (col) {
                    case 0:
                        if (treeType == 0) { //按网元
                            name = "" +
                                    FrameCommon.getProperty("multistatic",
                                    "multistatic.netNamecolumn");
                        } else if (treeType == 1) { //按子网
                            name = "" +
                                    FrameCommon.getProperty("multistatic",
                                    "multistatic.submapNamecolumn");
                        } else if (treeType == 2) { //按CPE
                            name = "" +
                                    FrameCommon.getProperty("multistatic",
                                    "multistatic.cpeNamecolumn");
                        } else {
                            name = "" +
                                    FrameCommon.getProperty("multistatic",
                                    "multistatic.netNamecolumn");
                        }
                        break;

                    case 1: //参数名称
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.paramNamecolumn");
                        break;
                    case 2:
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.paramvalue");
                        break;
                    case 3: //表名
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.tableNamecolumn");
                        break;
                    case 4:
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.starttimecolumn");
                        break;
                    case 5:
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.endtimecolumn");
                        break;
                    case 6:
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.unitcolumn");
                        break;
                    default:
                        break;
                }
            } else {
                // Time layout: index 0 holds the period label and the entity column moves to index
                // 4.
                switch (col) {
                    case 0:
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "DireValueAnalyzeResultFrame.xPlotPoint");
                        break;

                    case 1: //参数名称
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.paramNamecolumn");
                        break;
                    case 2:
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.paramvalue");
                        break;
                    case 3: //表名
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.tableNamecolumn");
                        break;
                    case 4: //实体名称
                        if (treeType == 0) { //按网元
                            name = "" +
                                    FrameCommon.getProperty("multistatic",
                                    "multistatic.netNamecolumn");
                        } else if (treeType == 1) { //按子网
                            name = "" +
                                    FrameCommon.getProperty("multistatic",
                                    "multistatic.submapNamecolumn");
                        } else if (treeType == 2) { //按CPE
                            name = "" +
                                    FrameCommon.getProperty("multistatic",
                                    "multistatic.cpeNamecolumn");
                        } else {
                            name = "" +
                                    FrameCommon.getProperty("multistatic",
                                    "multistatic.netNamecolumn");
                        }
                        break;
                    case 5:
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.starttimecolumn");
                        break;
                    case 6:
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.endtimecolumn");
                        break;
                    case 7:
                        name = "" +
                                FrameCommon.getProperty("multistatic",
                                "multistatic.unitcolumn");
                        break;
                    default:
                        break;
                }
            }
            return name;
        }

        /**
         * dataRow must equal the number of rows initTable writes; a smaller value makes setValueAt
         * throw, a larger one leaves trailing rows of nulls.
         */
        public ResultTableModel(int dataRow, int timeUnit, int treeType) {
            this.timeUnit = timeUnit;
            this.treeType = treeType;

            if (this.timeUnit == -1) {
                data = new Object[dataRow][7];
            } else {
                data = new Object[dataRow][8];
            }
        }
    }

/* 结果面板*/

    private static class ResultPanel extends JPanel {
        //表示面板
        private ChartPanel chartPanel;

        //数据集的层次表结构
        private Hashtable datasets;
        //序列的层次表结构
        private Hashtable series;

        //表格
        private ResultTableModel model;
        /**
         * Parameters to show, keyed by parameter id; the same map object the frame received.
         */
        private Hashtable paramtable;
        private Hashtable paramdataSet;
        /**
         * Per-parameter values keyed by parameter id, from the caller or from getDataSetHash.
         */
        private Hashtable dataSetHash;

        /**
         * Holds the parameter combo box above the pie chart; built by initRightPanel.
         */
        JPanel rightChartPanel; //饼图面板
        /**
         * The pie chart's panel, separate from chartPanel, which shows the line chart and is the
         * one export reads.
         */
        ChartPanel chartpanel; //饼图

        /**
         * Replaced by a new chart each time the combo selection changes.
         */
        private JFreeChart jfreePieChart; //饼图

        int timeUnit = -1; //默认按实体
        int treeType = 0;

        int paramsnum = 4; //参数个数

        /**
         * Lists the parameters; the selected one decides which values the pie shows.
         */
        JComboBox comboBox = new JComboBox();
        DefaultComboBoxModel comboModel = new DefaultComboBoxModel();

        /**
         * One dataset for the whole line chart: each parameter's toString is a row key (one line)
         * and each period or entity label is a column key. Adding a value under an existing row
         * and column key replaces it, so two parameters with the same text share one line.
         */
        DefaultCategoryDataset categoryDataset = new DefaultCategoryDataset();

        /**
         * Adds one point per period for one parameter to categoryDataset. The count comes from
         * DateTimeUtil.getTimeUnitCounts for the item's range, and period i takes the Double
         * stored under Integer i, or 0 when absent, so periods without data still get a point. A
         * stored value that is not a Double throws ClassCastException.
         */
        private void createDataset(ParamTableItem paramTableItem,
                                   String categoryKey, Hashtable dataSet) {

            int dataSetNum = DateTimeUtil.getTimeUnitCounts(paramTableItem.
                    startTime,
                    paramTableItem.
                    endTime,
                    timeUnit);
            String startTime = paramTableItem.startTime;
            Date startDate = DateTimeUtil.getDate(startTime);

            // Year labels come from a JFreeChart Year that starts at the range start and steps
            // with next(), giving for example 2019, 2020, 2021.
            if (timeUnit == 1) { //按年显示
                Year year = new Year(startDate);
                for (int index = 0; index < dataSetNum; index++) {
                    Double value = new Double(0);
                    if (dataSet.get(new Integer(index)) != null) {
                        value = (Double) dataSet.get(new Integer(index));
                    }
                    categoryDataset.addValue(value.doubleValue(),
                                             paramTableItem.getParamItem().
                                             toString(),
                                             year.getYear() + "");
                    startTime = DateTimeUtil.getNextYear(startTime); //下一年的开始时间
                    year = (Year) year.next();
                }

            } else if (timeUnit == 2) { //按月显示
                // Month labels are year.month with no padding: three periods starting in November
                // 2020 give 2020.11, 2020.12 and 2021.1, because next() rolls into the following
                // year.
                Month month = new Month(startDate);
                for (int index = 0; index < dataSetNum; index++) {
                    Double value = new Double(0);
                    if (dataSet.get(new Integer(index)) != null) {
                        value = (Double) dataSet.get(new Integer(index));
                    }
                    categoryDataset.addValue(value.doubleValue(),
                                             paramTableItem.getParamItem().
                                             toString(),
                                             month.getYear().getYear() + "." +
                                             month.getMonth());
                    startTime = DateTimeUtil.getNextMonth(startTime); //下一月的开始时间
                    month = (Month) month.next();
                }

            } else if (timeUnit == 3) {
                // Day labels are the startTime string itself, advanced with getNextDate, so they
                // keep whatever format the item's start time uses.
                Day day = new Day(startDate);
                for (int index = 0; index < dataSetNum; index++) {
                    Double value = new Double(0);
                    if (dataSet.get(new Integer(index)) != null) {
                        value = (Double) dataSet.get(new Integer(index));
                    }
                    categoryDataset.addValue(value.doubleValue(),
                                             paramTableItem.getParamItem().
                                             toString(),
                                             startTime + "");
                    startTime = DateTimeUtil.getNextDate(startTime); //下一天
                    day = (Day) day.next();
                }
            } else {
                // Any timeUnit other than 1, 2 or 3 is plotted by year.
                Year year = new Year(startDate);
                for (int index = 0; index < dataSetNum; index++) {
                    Double value = new Double(0);
                    if (dataSet.get(new Integer(index)) != null) {
                        value = (Double) dataSet.get(new Integer(index));
                    }
                    categoryDataset.addValue(value.doubleValue(),
                                             paramTableItem.getParamItem().
                                             toString(),
                                             year.getYear() + "");
                    startTime = DateTimeUtil.getNextYear(startTime); //下一年的开始时间
                    year = (Year) year.next();
                }
            }
        }

        //根据实体
        private void createDataSetByEntity(ParamTableItem paramTableItem,
                                           Hashtable dataSet) {
            // Adds one point per selected entity for one parameter, labelled with the entity's
            // display value. The selection must be an ArrayList of IElement; it is gathered into a
            // map by id, so a repeated id gives one point, and points follow the Hashtable's key
            // order rather than the selection order.
            ArrayList vector = (ArrayList) paramTableItem.getSelectEntity();
            Hashtable entity = new Hashtable();
            if (vector != null) {
                for (int t = 0; t < vector.size(); t++) {
                    IElement el = (IElement) vector.get(t);
                    entity.put(el.
                             getId(), el);
                }
            }
            // entity is never null here; a null dataSet adds no points, so that parameter gets no
            // line.
            if (dataSet != null && entity != null) {
                Enumeration estrueEnum = entity.keys();
                while (estrueEnum.hasMoreElements()) {
                    // Keys are cast to Long, so getId must yield a Long or a long that boxes to
                    // one.
                    Long entityId = (Long) estrueEnum.nextElement();
                    Object ob = dataSet.get(entityId);
                    IElement elem = (IElement) entity.get(entityId);

                    Double value = new Double(0);
                    // Missing or non-Double values are drawn as 0.
                    if (ob != null) {
                        if (ob instanceof Double)
                            value = (Double) ob;
                    }
                    categoryDataset.addValue(value.doubleValue(),
                                             paramTableItem.getParamItem().
                                             toString(),
                                             elem.getDisplayValue() + "");
                }
            }

        }

        /**
         * Builds the line chart over categoryDataset and only then fills it with every parameter's
         * values. The dataset notifies the chart of each change, so the values added after
         * creation still appear.
         */
        private JFreeChart createChart(Hashtable paramtable) {

            //创建线型图
            String title = "" +
                    FrameCommon.getProperty("multistatic",
                                            "DistributeDataAnalyzeResultFrame.charttitle");
            // The title suffix follows the grouping; entity mode and unknown units get none.
            switch (timeUnit) {
                case 1:
                    title += FrameCommon.getProperty("multistatic",
                            "DireValueAnalyzeResultFrame.yearthdtitle");

                    break;
                case 2:
                    title += FrameCommon.getProperty("multistatic",
                            "DireValueAnalyzeResultFrame.monththdtitle");

                    break;
                case 3:
                    title += FrameCommon.getProperty("multistatic",
                            "DireValueAnalyzeResultFrame.datethdtitle");

                    break;
                default:

                    break;

            }

            // No domain-axis label; legend, tooltips and URLs are switched on.
            JFreeChart chart = ChartFactory.createLineChart(
                    title,
                    null,
                    FrameCommon.getProperty("multistatic", "multistatic.yplot") +
                    "",
                    categoryDataset,
                    PlotOrientation.VERTICAL,
                    true,
                    true,
                    true);

            // Each parameter's values are fetched by getParamItem().getOne().getId(); dataSetHash
            // must not be null while paramtable has items, or this loop throws.
            if (paramtable != null && !paramtable.isEmpty()) {
                Enumeration estrue = paramtable.keys();

                while (estrue.hasMoreElements()) {
                    Object id = estrue.nextElement();
                    ParamTableItem paramTableItem = (ParamTableItem) paramtable.
                            get(id);

                    //按时间获取图，否则按实体
                    if (timeUnit != -1) {
                        // createDataset reads the map without a null check, so in time mode a
                        // parameter with no entry in dataSetHash throws; entity mode simply adds
                        // no points for it.
                        createDataset(paramTableItem,
                                      paramTableItem.
                                      getParamItem().toString(),
                                      (Hashtable) dataSetHash.get(paramTableItem.
                                getParamItem().
                                getOne().
                                getId()));
                    } else {
                        // In entity mode the map is read with entity-id keys.
                        createDataSetByEntity(paramTableItem,
                                              (Hashtable) dataSetHash.get(
                                                      paramTableItem.
                                                      getParamItem().getOne()
                                                      .getId()));
                    }

                }
            }
            chart.setBackgroundPaint(Color.white); //图表背景颜色

            CategoryPlot plot2;

            // Both modes get the same look: light gray plot, white grid lines, and each point
            // drawn as a white-filled outlined marker.
            if (timeUnit == -1) {
                plot2 = (CategoryPlot) chart.getPlot();
                plot2.setBackgroundPaint(Color.lightGray);
                plot2.setRangeGridlinePaint(Color.white);
                NumberAxis rangeAixs = (NumberAxis) plot2.getRangeAxis();
                // Standard tick units let the axis pick round step sizes for any value range.
                rangeAixs.setStandardTickUnits(NumberAxis.
                                               createStandardTickUnits());
                LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot2.
                        getRenderer();

                renderer.setShapesVisible(true);
                renderer.setDrawOutlines(true);
                renderer.setUseFillPaint(true);
                renderer.setFillPaint(Color.white);
            } else {
                plot2 = (CategoryPlot) chart.getPlot();
                plot2.setBackgroundPaint(Color.lightGray);
                plot2.setRangeGridlinePaint(Color.white);
                NumberAxis rangeAixs = (NumberAxis) plot2.getRangeAxis();
                rangeAixs.setStandardTickUnits(NumberAxis.
                                               createStandardTickUnits());
                LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot2.
                        getRenderer();

                renderer.setShapesVisible(true);
                renderer.setDrawOutlines(true);
                renderer.setUseFillPaint(true);
                renderer.setFillPaint(Color.white);

            }

            return chart;
        }

        /**
         * Builds the pie data for one parameter. In entity mode there is one slice per selected
         * entity, keyed by display value. In time mode there is one slice per index from 0 to
         * dataSet.size() - 1, labelled by period and valued by the Double under that Integer
         * index, or 0 when absent; a monthly map holding indexes 0, 1 and 2 gives three slices.
         */
        private PieDataset createPieDataset(Hashtable dataSet,
                                            ParamTableItem paramTableItem) {

            DefaultPieDataset dataset = new DefaultPieDataset();
            if (dataSet != null && !dataSet.isEmpty() && dataSet.size() > 0) {

                String startTime = paramTableItem.startTime; //开始时间
                String endTime = "";

                for (int index = 0; index < dataSet.size(); index++) {

                    Integer tmpInt = new Integer(index);
                    String startLable = "";

                    // The entity slices are rebuilt on every pass of the outer loop, but setValue
                    // replaces an existing key, so the result is still one slice per entity.
                    if (timeUnit == -1) { //按实体
                        //创建集合
                        ArrayList vector = (ArrayList) paramTableItem.getSelectEntity();
                        Hashtable entity = new Hashtable();
                        if (vector != null) {
                            for (int t = 0; t < vector.size(); t++) {
                                IElement el = (IElement) vector.get(t);
                                entity.put(el.
                                         getId(), el);
                            }
                        }
                        //填充数据
                        if (dataSet != null && entity != null) {
                            Enumeration estrueEnum = entity.keys();
                            while (estrueEnum.hasMoreElements()) {
                                Long entityId = (Long) estrueEnum.nextElement();
                                Object ob = dataSet.get(entityId);
                                IElement elem = (IElement) entity.get(entityId);

                                Double value = new Double(0);
                                if (ob != null) {
                                    value = (Double) ob;
                                }

                                dataset.setValue(elem.getDisplayValue(),
                                                 value.doubleValue());

                            }
                        }
                    } else {
                        //获取日期
                        String endLable = "";
                        Date startDate = DateTimeUtil.getDate(startTime);
                        if (timeUnit == 1) { //按年显示

                            Year year = new Year(startDate);
                            String yearStr = year.getYear() + "";
                            // On the cn platform the year gets the localized year suffix;
                            // elsewhere it is the bare number.
                            if (SystemConst.getProperty("platform").equals("cn")) {
                                startLable = yearStr +
                                             FrameCommon.getProperty("all",
                                        "year");
                            } else {
                                startLable = yearStr + "";
                            }

                            if (index == 0) { //第一段

                                startTime = paramTableItem.getStartTime();
                                endTime = DateTimeUtil.getLastDayOfYear(
                                        startTime);

                            } else if (index == dataSet.size() - 1) {
                                startTime = DateTimeUtil.getFirstDayOfYear(
                                        startTime);
                                endTime = paramTableItem.getEndTime();
                            } else { //中间段
                                startTime = DateTimeUtil.getFirstDayOfYear(
                                        startTime);
                                endTime = DateTimeUtil.getLastDayOfYear(
                                        startTime);
                            }

                        } else if (timeUnit == 2) { //按月显示

                            Month month = new Month(startDate);
                            // Month labels are year and month with localized suffixes on cn, or
                            // year-month such as 2021-3 elsewhere.
                            if (SystemConst.getProperty("platform").equals("cn")) {
                                startLable = month.getYearValue() +
                                             FrameCommon.getProperty("all",
                                        "year") +
                                             month.getMonth() +
                                             FrameCommon.getProperty("all",
                                        "month");
                            } else {
                                startLable = month.getYearValue() + "-" +
                                             month.getMonth();
                            }
                            if (index == 0) { //第一段

                                startTime = paramTableItem.getStartTime();
                                endTime = DateTimeUtil.getLastDayOfMonth(
                                        startTime);

                            } else if (index == dataSet.size() - 1) {
                                endTime = DateTimeUtil.getLastDayOfMonth(
                                        startTime);
                                endTime = paramTableItem.getEndTime();
                            } else { //中间段
                                startTime = DateTimeUtil.getFirstDayOfMonth(
                                        startTime);
                                endTime = DateTimeUtil.getLastDayOfMonth(
                                        startTime);
                            }
                        } else //按天展示
                        if (timeUnit == 3) {
                            // Day slices are labelled with the current start date string.
                            startLable = startTime;
                            endLable = startTime;
                        } else {
                            startTime = DateTimeUtil.getFirstDayOfYear(
                                    startTime);
                            endTime = DateTimeUtil.getLastDayOfYear(startTime);

                            Year year = new Year(startDate);
                            String yearStr = year.getYear() + "";
                            if (SystemConst.getProperty("platform").equals("cn")) {
                                startLable = yearStr +
                                             FrameCommon.getProperty("all",
                                        "year");
                            } else {
                                startLable = yearStr + "";
                            }

                        }
                        Object ob = dataSet.get(tmpInt);
                        Double value = new Double(0);
                        if (ob != null) {
                            value = (Double) ob;
                        }
                        // The slice key is the start label; setValue on a label already present
                        // replaces that slice instead of adding one.
                        dataset.setValue(startLable,value.
                                         doubleValue());

                        // Moves startTime to the next period so the next index gets the next
                        // label.
                        if (timeUnit == 1) { //按年显示
                            startTime = DateTimeUtil.getFirstDayOfNextYear(
                                    startTime);
                            endTime = DateTimeUtil.getLastDayOfNextYear(
                                    startTime); //下一年的开始时间
                        } else if (timeUnit == 2) { //按月显示
                            startTime = DateTimeUtil.getFirstDayOfNextMonth(
                                    startTime);
                            endTime = DateTimeUtil.getLastDayOfNextMonth(
                                    startTime);
                        } else if (timeUnit == 3) {
                            startTime = DateTimeUtil.getNextDate(startTime);
                            endTime = startTime;
                        } else {
                            startTime = DateTimeUtil.getFirstDayOfYear(
                                    startTime);
                            endTime = DateTimeUtil.getLastDayOfYear(startTime);
                        }

                    }
                }
            } else {
                dataset.setValue("One", 43.2 );
                dataset.setValue("Two", 10.0 );
                dataset.setValue("Three", 27.5 );
                dataset.setValue("Four", 17.5 );
                dataset.setValue("Five", 11.0 );
                dataset.setValue("Six", 19.4 );
            }
            return dataset;

        }

        /**
         * Wraps the pie data in a chart titled with the given text plus a localized suffix; legend
         * and URLs are off, tooltips on.
         */
        private JFreeChart createPieChart(PieDataset dataset, String title) {

            JFreeChart chart = ChartFactory.createPieChart(title +
                    FrameCommon.getProperty("multistatic",
                                            "DistributeDataAnalyzeResultFrame.piecharttitle"),
                    dataset,
                    false,
                    true,
                    false);

            PiePlot plot = (PiePlot) chart.getPlot();
            // Shown when the dataset has no slices.
            plot.setNoDataMessage("No data available");
            // Pulls the second slice out by 30% of the radius; the size check is needed because
            // getKey(1) fails on a dataset with fewer than two slices.
            if (dataset.getItemCount() > 1) plot.setExplodePercent(dataset.getKey(1), 0.30);
            plot.setLegendLabelToolTipGenerator(new StandardPieSectionLabelGenerator(
                    "Tooltip for legend item {0}"));

            return chart;

        }

        //初始化饼图
        public void initRightPanel() {
            // Builds rightChartPanel: the combo box filled from paramtable, the pie for the first
            // listed parameter, and a listener that rebuilds the pie when the selection changes.
            rightChartPanel = new JPanel();
            rightChartPanel.setLayout(new BorderLayout());
            //初始化下拉列表
            if (paramtable != null && !paramtable.isEmpty()) {
                // Combo order is the Hashtable's value order, so the first parameter listed need
                // not be the first one the user picked.
                Enumeration estrue = paramtable.elements();
                while (estrue.hasMoreElements()) {
                    ParamTableItem item = (ParamTableItem) estrue.nextElement();
                    comboModel.addElement(item.getParamItem());
                }
            } else {
                // With no parameters the combo gets a fresh empty model and is made non-editable.
                comboModel = new DefaultComboBoxModel();
                comboBox.setEditable(false);
            }
            comboBox.setModel(comboModel);
            // getItemAt(0) returns null for an empty combo, which leads to the else branch below.
            ParamItem paramItem = (ParamItem) comboBox.getItemAt(0);
            if (paramItem != null) {
                // The lookup id comes from the combo item itself, so paramtable must be keyed by
                // getOne().getId().
                ParamTableItem item = (ParamTableItem) paramtable.get(paramItem.
                        getOne().
                        getId());
                Hashtable dataSet = new Hashtable();
                // When dataSetHash is null the pie gets an empty map; when it has no entry for the
                // id, a null map is passed instead.
                if (dataSetHash != null) {
                    dataSet = (Hashtable) dataSetHash.get(item.getParamItem().
                            getOne().
                            getId());
                }
                jfreePieChart = createPieChart(createPieDataset(dataSet, item),
                        item.getParamItem().toString());
            } else {
                jfreePieChart = createPieChart(createPieDataset(null, null),
                                               "");
            }

            // The panel is created once; later selections only swap the chart inside it.
            chartpanel = new ChartPanel(jfreePieChart);
            // Rebuilds the pie for the chosen parameter. setTitle then replaces the title with the
            // bare parameter name, so titles after a selection change show only that name, while
            // the first pie's title also carries the localized suffix.
            comboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ParamItem item = (ParamItem) comboBox.getSelectedItem();
                    ParamTableItem paramTableItem = (ParamTableItem)
                            paramtable
                            .get(item.getOne().getId());
                    Hashtable dataSet = (Hashtable) dataSetHash.get(
                            paramTableItem.getParamItem().getOne().getId());
                    jfreePieChart = createPieChart(createPieDataset(dataSet, paramTableItem),
                            paramTableItem.getParamItem().toString());
                    jfreePieChart.setTitle(paramTableItem.getParamItem().
                                           toString());
                    chartpanel.setChart(jfreePieChart);
                    chartpanel.updateUI();

                }
            });

            chartpanel.setDomainZoomable(true);
            chartpanel.setRangeZoomable(true);
            chartpanel.setBorder(BorderFactory.createEmptyBorder());
            // The 240 by 400 preferred size sets the pie column's width next to the line chart.
            chartpanel.setPreferredSize(new Dimension(240, 400));
            rightChartPanel.add(comboBox, BorderLayout.NORTH);
            rightChartPanel.add(chartpanel, BorderLayout.CENTER);

        }

        //获取数据集
        public Hashtable getDataSetHash(Hashtable param, int timeUnit) {
            // Loads every parameter's values through DireAnalyzeModel, per period when timeUnit is
            // not -1 and per entity otherwise, stores them in dataSetHash and returns them. On any
            // exception it logs and returns a new empty Hashtable, leaving the field as it was.
            try {
                DireAnalyzeModel model = new DireAnalyzeModel();
                if (timeUnit != -1) {
                    dataSetHash = model.getDireValueHash(param, timeUnit);
                } else {
                    dataSetHash = model.getDireValueHashByEntityType(param);
                }

            } catch (Exception e) {
                ClientConst.perfLogger.info(e);
                return new Hashtable();
            }

            return dataSetHash;
        }

        //初始化表格
        public void initTable(Hashtable paramtable) {

            // Two passes over paramtable: this first one only counts rows so the table model can
            // be sized before filling. A parameter reserves one row per selected entity in entity
            // mode, or one row per period of its requested range in time mode, whether or not its
            // data set has entries. For example, three parameters over four months give 12 rows.
            Enumeration estrue = paramtable.keys();
            int valueNum = 0;
            while (estrue.hasMoreElements()) {
                Object id = estrue.nextElement();
                ParamTableItem item = (ParamTableItem) paramtable.get(id);
                //先去得到数据集
                Hashtable dataSet = (Hashtable) dataSetHash.get(item.
                        getParamItem().
                        getOne().getId());
                // In entity mode the row count is the number of selected entities; in time mode it
                // is getTimeUnitCounts for the item's range, the same call the fill pass uses, so
                // both passes agree.
                int rowNum = timeUnit == -1
                        ? ((ArrayList) item.getSelectEntity()).size()
                        : DateTimeUtil.getTimeUnitCounts(item.startTime,
                                item.endTime, timeUnit);
                if (dataSet == null) {
                    valueNum += rowNum;
                    continue;
                } else if (dataSet.size() == 0) {
                    valueNum += rowNum;
                    continue;
                } else {
                    valueNum += rowNum;
                }
            }

            // The second pass re-enumerates the unchanged Hashtable, which yields the same key
            // order as the first, so each parameter fills exactly the rows counted for it.
            estrue = paramtable.keys();
            // index runs across all parameters; each parameter's rows follow the previous one's.
            model = new ResultTableModel(valueNum, timeUnit, treeType);
            int index = 0;
            while (estrue.hasMoreElements()) {
                Object id = estrue.nextElement();
                ParamTableItem item = (ParamTableItem) paramtable.get(id);
                //先去得到数据集
                Hashtable dataSet = (Hashtable) dataSetHash.get(item.
                        getParamItem().
                        getOne().getId());
                // A missing data set becomes an empty map, so every lookup below yields null.
                if (dataSet == null) {
                    dataSet = new Hashtable();
                }

                // The same text the line chart uses as this parameter's series key.
                String serialsName = item.getParamItem().toString();
                //表名称
                String tableName = item.getTabelItem().toString();

                String deviceName = "";
                //单位
                String unit = item.getParamItem().getOne().getUnit();
                // The unit cell is the localized text for the raw unit key with a localized
                // per-second suffix appended; a null or empty key, or a lookup that gives null or
                // empty text, leaves the cell empty.
                if (unit != null && !"".equals(unit)) {
                    unit = FrameCommon.getProperty("all", unit);
                    if (unit != null && !"".equals(unit)) {
                        unit = unit +
                               FrameCommon.getProperty("all",
                                "persecond");
                    } else {
                        unit = "";
                    }
                } else {
                    unit = "";
                }

                ArrayList vector = (ArrayList) item.getSelectEntity();
                // In time mode startTime is advanced once per period; in entity mode it stays the
                // item's start.
                String startTime = item.startTime; //开始时间
                String startLable = "";
                String endLable = "";

                //时间
                if (timeUnit == -1) {
                    // In entity mode one row is written per selected entity, not per data set
                    // entry, which matches the row count reserved above.
                    for (int t = 0; t < vector.size(); t++) {
                        String entityName = ((IElement) vector.get(t)).getDisplayValue() +
                                            "";
                        //按实体
                        if (timeUnit == -1) {
                            String endTime = item.getEndTime();
                            // A missing value leaves this cell null, while the line chart draws
                            // the same case as 0.
                            Double value = (Double) dataSet.get(((IElement) vector.get(t)).getId());
                            // Every entity row shows the item's whole range, from the start of its
                            // first day to the end of its last, formatted as yyyy-MM-dd below.
                            long startLong = DateTimeUtil.getStartTimeLong(
                                    startTime);
                            long endLong = DateTimeUtil.getEndTimeLong(
                                    endTime);

                            model.setValueAt(entityName,
                                             index,
                                             0);
                            model.setValueAt(serialsName,
                                             index,
                                             1);

                            model.setValueAt(
                                    value,
                                    index,
                                    2);
                            model.setValueAt(tableName,
                                              index, 3);
                            model.setValueAt(DateTimeUtil.
                                              getDateFromTimeMill(
                                                      "yyyy-MM-dd",
                                                      startLong), index,
                                              4);
                            model.setValueAt(DateTimeUtil.
                                              getDateFromTimeMill(
                                                      "yyyy-MM-dd",
                                                      endLong), index,
                                              5);
                            model.setValueAt(unit, index, 6);
                            index++;

                        }
                    }
                } else {
                    /*获得实体的名称*/
                    String entityName = "";
                    // Names are prepended, so a selection A, B, C becomes the text C,B,A; this one
                    // string goes into every period row of the item.
                    for (int t = 0; t < vector.size(); t++) {
                        if (t == 0) {
                            entityName = ((IElement) vector.get(t)).getDisplayValue() +
                                         "";
                        } else {
                            entityName = ((IElement) vector.get(t)).getDisplayValue() +
                                         "," + entityName;
                        }
                    }
                    /*填充数据*/
                    int periodNum = DateTimeUtil.getTimeUnitCounts(item.startTime,
                            item.endTime, timeUnit);
                    for (int in = 0; in < periodNum; in++) {
                        Double value = new Double(0);
                        // A period with no stored value is written as 0.
                        if (dataSet.get(new Integer(in)) != null) {
                            value = (Double) dataSet.get(new Integer(in));
                        }
                        String endTime = "";

                        //获取日期
                        Date startDate = DateTimeUtil.getDate(startTime);
                        if (timeUnit == 1) { //按年显示

                            Year year = new Year(startDate);
                            String yearStr = year.getYear() + "";
                            if (SystemConst.getProperty("platform").equals("cn")) {
                                startLable = yearStr +
                                             FrameCommon.getProperty("all",
                                        "year");
                            } else {
                                startLable = yearStr + "";
                            }

                            // The first period starts at the item's own start and ends at
                            // getLastDayOfYear of it, or at the item's end when the range has only
                            // one period; middle periods run from getFirstDayOfYear to
                            // getLastDayOfYear; the last ends at the item's end. With three
                            // periods, in = 0 is first, 1 middle and 2 last.
                            if (in == 0) { //第一段

                                startTime = item.getStartTime();
                                endTime = DateTimeUtil.getLastDayOfYear(
                                        startTime);
                                if (periodNum == 1) {
                                    endTime = item.getEndTime();
                                }

                            } else if (in == periodNum - 1) {
                                startTime = DateTimeUtil.getFirstDayOfYear(
                                        startTime);
                                endTime = item.getEndTime();
                            } else { //中间段
                                startTime = DateTimeUtil.getFirstDayOfYear(
                                        startTime);
                                endTime = DateTimeUtil.getLastDayOfYear(
                                        startTime);
                            }

                        } else if (timeUnit == 2) { //按月显示

                            Month month = new Month(startDate);
                            if (SystemConst.getProperty("platform").equals("cn")) {
                                startLable = month.getYearValue() +
                                             FrameCommon.getProperty("all",
                                        "year") +
                                             month.getMonth() +
                                             FrameCommon.getProperty("all",
                                        "month");
                            } else {
                                startLable = month.getYearValue() + "-" +
                                             month.getMonth();
                            }
                            // Months follow the same first, middle and last rules, with the month
                            // helpers in place of the year ones.
                            if (in == 0) { //第一段

                                startTime = item.getStartTime();
                                endTime = DateTimeUtil.getLastDayOfMonth(
                                        startTime);
                                if (periodNum == 1) {
                                    endTime = item.getEndTime();
                                }

                            } else if (in == periodNum - 1) {
                                endTime = DateTimeUtil.getLastDayOfMonth(
                                        startTime);
                                endTime = item.getEndTime();
                            } else { //中间段
                                startTime = DateTimeUtil.getFirstDayOfMonth(
                                        startTime);
                                endTime = DateTimeUtil.getLastDayOfMonth(
                                        startTime);
                            }
                        } else //按天展示
                        if (timeUnit == 3) {
                            // A day row starts and ends on the same date.
                            startLable = startTime;
                            endTime = startTime;
                        } else {
                            // Any other timeUnit value is shown by year, from getFirstDayOfYear to
                            // getLastDayOfYear of the current start.
                            startTime = DateTimeUtil.getFirstDayOfYear(
                                    startTime);
                            endTime = DateTimeUtil.getLastDayOfYear(startTime);

                            Year year = new Year(startDate);
                            String yearStr = year.getYear() + "";
                            if (SystemConst.getProperty("platform").equals("cn")) {
                                startLable = yearStr +
                                             FrameCommon.getProperty("all",
                                        "year");
                            } else {
                                startLable = yearStr + "";
                            }

                        }
                        //开始时间
                        long startLong = DateTimeUtil.getStartTimeLong(
                                startTime);
                        //end of day
                        long endLong = DateTimeUtil.getEndTimeLong(
                                endTime);
                        //插入到表格中
                        model.setValueAt(startLable,
                                         index,
                                         0);
                        model.setValueAt(serialsName,
                                         index,
                                         1);

                        model.setValueAt(
                                value,
                                index,
                                2);
                        model.setValueAt(tableName,
                                         index,
                                         3);
                        // In time mode the entity column holds the combined list of all selected
                        // entities.
                        model.setValueAt(entityName,
                                         index,
                                         4);
                        model.setValueAt(DateTimeUtil.
                                         getDateFromTimeMill(
                                                 "yyyy-MM-dd",
                                                 startLong), index,
                                         5);
                        model.setValueAt(DateTimeUtil.
                                         getDateFromTimeMill(
                                                 "yyyy-MM-dd",
                                                 endLong), index, 6);
                        model.setValueAt(unit, index, 7);
                        //刷新起始时间
                        if (timeUnit == 1) { //按年显示
                            // Year steps move to the first day of the following year, so the next
                            // row's label comes from the new date.
                            startTime = DateTimeUtil.getFirstDayOfNextYear(
                                    startTime);
                            endTime = DateTimeUtil.getLastDayOfNextYear(
                                    startTime); //下一年的开始时间
                        } else if (timeUnit == 2) { //按月显示
                            startTime = DateTimeUtil.getFirstDayOfNextMonth(
                                    startTime);
                            endTime = DateTimeUtil.getLastDayOfNextMonth(
                                    startTime);
                        } else if (timeUnit == 3) {
                            startTime = DateTimeUtil.getNextDate(startTime);
                            endTime = startTime;
                        } else {
                            startTime = DateTimeUtil.getFirstDayOfYear(
                                    startTime);
                            endTime = DateTimeUtil.getLastDayOfYear(startTime);
                        }
                        index++;
                    }

                }
            }


        }

        //初始化面板
        public void initPanel() {
            //内容面板
            //表示内容面板
            JFreeChart chart = createChart(paramtable);
            // Order matters: createChart fills the line chart's data, initRightPanel creates
            // rightChartPanel before its border is set, and initTable creates model before the
            // JTable wraps it.
            chartPanel = new ChartPanel(chart);
            chartPanel.setPreferredSize(new Dimension(600, 270));
            chartPanel.setDomainZoomable(true);
            chartPanel.setRangeZoomable(true);
            // One border object is shared by the line chart panel and the pie panel.
            CompoundBorder border = BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(4, 4, 4, 4),
                    BorderFactory.createEtchedBorder());
            chartPanel.setBorder(border);

            initRightPanel();
            rightChartPanel.setBorder(border);

            //图形面板
            JPanel leftPanel = new JPanel(new BorderLayout());
            leftPanel.setPreferredSize(new Dimension(240, 270));
            leftPanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
            leftPanel.add(chartPanel, BorderLayout.CENTER);
            // Up to 10 parameters put the pie to the right of the line chart; 11 or more put it
            // above.
            if (this.paramtable != null) {
                if (this.paramtable.size() <= 10) {
                    leftPanel.add(rightChartPanel, BorderLayout.EAST);
                } else {
                    //如果参数个数大于10
                    leftPanel.add(rightChartPanel, BorderLayout.NORTH);
                }
            } else {

                leftPanel.add(rightChartPanel, BorderLayout.EAST);

            }
            //底部面板
            JPanel bottomPanel = new JPanel(new BorderLayout());
            bottomPanel.setPreferredSize(new Dimension(400, 120));
            bottomPanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
            // initTable assigns model, so it must run before the JTable is built; it enumerates
            // paramtable with no null check, so a null paramtable throws here and the frame
            // constructor catches it.
            initTable(paramtable);
            JTable resultTable = new JTable(model);
            JScrollPane tablesp = new JScrollPane(resultTable);
            bottomPanel.add(tablesp);

            //显示面板
            if (this.paramtable != null) {
                // With up to 10 parameters the charts sit above the table with the divider at 250
                // pixels; with 11 or more the table is on the left and the charts on the right
                // with the divider at 300 pixels.
                if (this.paramtable.size() <= 10) {
                    JSplitPane splitPanel = new JSplitPane(JSplitPane.
                            VERTICAL_SPLIT);
                    splitPanel.setTopComponent(leftPanel);
                    splitPanel.setDividerLocation(250);
                    splitPanel.setBottomComponent(bottomPanel);
                    add(splitPanel);
                } else {
                    //如果参数个数大于10
                    JSplitPane splitPanel = new JSplitPane(JSplitPane.
                            HORIZONTAL_SPLIT);
                    splitPanel.setDividerLocation(300);
                    splitPanel.setRightComponent(leftPanel);
                    splitPanel.setLeftComponent(bottomPanel);
                    add(splitPanel);
                }

            } else {
                JSplitPane splitPanel = new JSplitPane(JSplitPane.
                        VERTICAL_SPLIT);
                splitPanel.setDividerLocation(300);
                splitPanel.setTopComponent(leftPanel);
                splitPanel.setBottomComponent(bottomPanel);
                add(splitPanel);
            }

        }

        //初始化数据集合
        public ResultPanel(Hashtable paramtable, int timeUnit, int treeType) {
            // Used when the values are not supplied; they are loaded before the panel is built.
            super(new BorderLayout());
            this.timeUnit = timeUnit;
            this.treeType = treeType;
            this.paramtable = paramtable;
            if (this.paramtable != null && !this.paramtable.isEmpty()) {
                Enumeration estrue = this.paramtable.keys();
                datasets = new Hashtable();
                series = new Hashtable();
                while (estrue.hasMoreElements()) {
                    Object id = estrue.nextElement();
                    ParamTableItem item = (ParamTableItem) this.paramtable.
                            get(id);
                    datasets.put(item.getParamItem().getOne().getId(),
                                 new TimeSeriesCollection());
                }
            } else {
                datasets = new Hashtable();
                series = new Hashtable();
            }

            // dataSetHash is still null in this constructor, so this always loads the values
            // through getDataSetHash.
            if (dataSetHash == null || dataSetHash.size() <= 0) {
                dataSetHash = getDataSetHash(this.paramtable, this.timeUnit);
            }

            // Builds the charts, pie panel and table last, once every field they read is set.
            initPanel();
        }

        /**
         * Used when the caller supplies the values; they are taken as given, with no query even
         * when the map is null or empty.
         */
        public ResultPanel(Hashtable paramtable, Hashtable dataSetHash,
                           int timeUnit, int treeType) {
            super(new BorderLayout());
            this.timeUnit = timeUnit;
            this.paramtable = paramtable;
            this.treeType = treeType;
            this.dataSetHash = dataSetHash;
            if (this.paramtable != null && !this.paramtable.isEmpty()) {
                Enumeration estrue = this.paramtable.keys();
                datasets = new Hashtable();
                series = new Hashtable();
                while (estrue.hasMoreElements()) {
                    Object id = estrue.nextElement();
                    ParamTableItem item = (ParamTableItem) this.paramtable.
                            get(id);
                    datasets.put(item.getParamItem().getOne().getId(),
                                 new TimeSeriesCollection());
                }
            } else {
                datasets = new Hashtable();
                series = new Hashtable();

            }
            initPanel();
        }

    }

}
