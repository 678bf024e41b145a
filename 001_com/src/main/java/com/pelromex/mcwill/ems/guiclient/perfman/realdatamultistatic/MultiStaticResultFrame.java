/*
 * Shows the totals for several performance-statistics conditions side by side, as a 3D bar chart
 * above or beside an eight-column table, inside an internal frame with OK, help and export
 * buttons. The caller passes a Hashtable whose values are ParamTableItem entries, and optionally a
 * ready data table that maps each parameter id to an inner Hashtable of entity id to Double total.
 * ResultPanel fetches that data table when it is missing, then builds the chart and the table from
 * the same two tables. The export button reads the panel's table model and chart back out and
 * hands them to SelectFilePathFrame.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.guiclient.perfman.datamodel.MultiStaticModel;
import com.pelromex.mcwill.ems.guiclient.perfman.util.SelectFilePathFrame;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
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
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

public class MultiStaticResultFrame extends InterFrame implements InterMainFrame {
	public String exportFileName = "MultiStaticResult";
	/**
	 * Passed to the export dialog as the name of the chart image written alongside the table data.
	 */
	public String exportMainImgName = "MultiStaticResult";

	public JPanel buttonPanel;
	
	private IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"), "images" + File.separator + "button_ok.gif");

	private IconButton cancelButton = new IconButton(FrameCommon.getProperty("all", "cancel"), "images" + File.separator + "button_cancel.gif");
	
	protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu", "help"), "images" + File.separator + "help.png");

	// 输出按钮
	protected IconButton exportButton = new IconButton(FrameCommon.getProperty("multistatic", "save"), "images" + File.separator + "button_toolbar_save.gif");

	/**
	 * Each value is read as a ParamTableItem when the panel is built, and the whole table is
	 * passed on unchanged to the export dialog; its keys are never used here.
	 */
	public Hashtable paramList = new Hashtable<Object, Object>();

	/**
	 * An empty help file name makes the help button do nothing, so every constructor sets it
	 * first.
	 */
	private String helpFileName = "";
	private String helpHotName = "";

	// 数据对比
	ResultPanel resultPanel;

	/**
	 * Uses the supplied data table directly; ResultPanel fetches totals itself only when this
	 * table is null or empty. Any exception while building is logged and handed to
	 * ExceptionHandler, which can leave the frame without its content pane.
	 */
	public MultiStaticResultFrame(Hashtable paramList, Hashtable dataSetTable) {
		setHelpFileName("performance" + File.separator + "datastatic" + File.separator + "multistatic" + File.separator + "multistaticResult.html");

		this.paramList = paramList;
		try {
			setTitle(FrameCommon.getProperty("multistatic", "MultiStaticResultFrame.title"));
			JPanel conPanel = new JPanel(); // 主面板
			conPanel.setLayout(new BorderLayout());
			conPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder()));
			resultPanel = new ResultPanel(paramList, dataSetTable);
			conPanel.add(resultPanel);
			initButtonPanel();
			conPanel.add(buttonPanel, BorderLayout.SOUTH);
			this.setContentPane(conPanel);
			this.setSize(640, 480);
		} catch (Exception e) {
			ClientConst.perfLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * Passes the parameter table alone, so ResultPanel must look up the totals through
	 * MultiStaticModel before it can draw anything.
	 */
	public MultiStaticResultFrame(Hashtable paramList) {
		setHelpFileName("performance" + File.separator + "datatstatic" + File.separator + "multistatic" + File.separator + "multistaticResult.html");
		this.paramList = paramList;
		try {
			setTitle(FrameCommon.getProperty("multistatic", "MultiStaticResultFrame.title"));
			JPanel conPanel = new JPanel(); // 主面板
			conPanel.setLayout(new BorderLayout());
			conPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder()));
			resultPanel = new ResultPanel(this.paramList);
			conPanel.add(resultPanel);

			initButtonPanel();
			conPanel.add(buttonPanel, BorderLayout.SOUTH);
			this.setContentPane(conPanel);
			this.setSize(640, 480);
		} catch (Exception e) {
			ClientConst.perfLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * Builds from the field's initial empty Hashtable, so no lookup happens and the panel shows a
	 * single placeholder row with start and end cells set to 0.00 over an empty chart.
	 */
	public MultiStaticResultFrame() {
		setHelpFileName("performance" + File.separator + "datatstatic" + File.separator + "multistatic" + File.separator + "multistaticResult.html");
		try {
			setTitle(FrameCommon.getProperty("multistatic", "MultiStaticResultFrame.title"));
			JPanel conPanel = new JPanel(); // 主面板
			conPanel.setLayout(new BorderLayout());
			conPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder()));
			resultPanel = new ResultPanel(paramList);
			conPanel.add(resultPanel);
			initButtonPanel();
			conPanel.add(buttonPanel, BorderLayout.SOUTH);
			this.setContentPane(conPanel);
			this.setSize(640, 480);
		} catch (Exception e) {
			ClientConst.perfLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * Must run before the constructors add buttonPanel to the south edge, because this is where
	 * the panel is created.
	 */
	public void initButtonPanel() {
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());

		buttonPanel.add(okButton);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				MultiStaticResultFrame.this.dispose();
			}
		});

		buttonPanel.add(helpButton);
		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!helpFileName.equals("")) {
					BrowserUtil.openPage(helpFileName, helpHotName);
				}
			}
		});

		// 报表导出按钮
		buttonPanel.add(exportButton);
		exportButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				exportFile();
			}
		});

	}

	/**
	 * Column names are read through getColumnName, so the export gets the same eight localised
	 * headers as the on-screen table, together with the raw row array and the chart currently
	 * shown. Any failure is logged and reported with a message frame instead of being thrown.
	 */
	public void exportFile() {
		try {
			SelectFilePathFrame spf = new SelectFilePathFrame();
			int indexCount = resultPanel.model.getColumnCount();		
			String[] columnName = new String[indexCount];			
			for (int i = 0; i < indexCount; i++) {
				columnName[i] = resultPanel.model.getColumnName(i);		
			}
			spf.setColumnNames(columnName);
			// Reads the model's private row array directly, which the nesting of both classes in
			// this file permits; cells never set are still null.
			spf.setData(resultPanel.model.data);
			spf.setParamList(paramList);
			spf.setChart(resultPanel.chartPanel.getChart());
			spf.setStaticImgName(exportMainImgName);
			spf.actionEvent();
		} catch (Exception e) {
			ClientConst.perfLogger.info(e);
			MessageFrame messageFrame = new MessageFrame();
			messageFrame.setMessage(0, FrameCommon.getProperty("multistatic", "exporterror"));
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

	private static class ResultPanel extends JPanel // 展示页面
	{

		/**
		 * Used as a Hashtable keyed by parameter id; each value is an inner Hashtable keyed by
		 * entity id whose values are Double totals.
		 */
		private TimeSeriesCollection[] datasets;
		private TimeSeries[] series;
		private ChartPanel chartPanel;

		private ResultTableModel model;

		private Hashtable paramtable;

		private Hashtable dataSetTable = new Hashtable();

		/**
		 * Adds one series per selected entity, in the enumeration order of the parameter table,
		 * all under a single empty category, so the bars sit side by side in one group and the
		 * legend names them. The counter i runs across all parameters, so two items with 2 and 3
		 * entities give series numbered 1 to 5, matching the row labels that initPanel writes. A
		 * missing parameter or entity total is drawn as 0.0.
		 */
		private static CategoryDataset createDataset(Hashtable paramtable, Hashtable dataSetTable) // --数据
		{
			DefaultCategoryDataset dataset = new DefaultCategoryDataset();
			if (paramtable != null) {
				Enumeration en = paramtable.elements();
				int i = 0;
				while (en.hasMoreElements()) {
					ParamTableItem pt1 = (ParamTableItem) en.nextElement();
					ArrayList vectorVal = new ArrayList();
					Hashtable tableHas1 = (Hashtable) dataSetTable.get(pt1.getParamItem().getOne().getId());

					if (tableHas1 == null) {
						tableHas1 = new Hashtable();
					}

					vectorVal = (ArrayList) pt1.getSelectEntity();
					for (int j = 0; j < vectorVal.size(); j++) {
						i++;
						Object value = tableHas1.get(((IElement) vectorVal.get(j)).getId());
						double val = 0.0;
						if (value == null) {
							val = 0.0;
						} else {
							val = ((Double) value).doubleValue();
						}
						dataset.addValue(val, FrameCommon.getProperty("multistatic", "multistatic.conditioncolumn") + i, "");
					}
				}
			}
			return dataset;
		}

		private static JFreeChart createChart(CategoryDataset dataset) {
			// Arguments after the dataset give a vertical orientation, a legend and tooltips, with
			// no URLs.
			JFreeChart chart = ChartFactory.createBarChart3D(FrameCommon.getProperty("multistatic", "MultiStaticResultFrame.charttitle") + "", "", FrameCommon.getProperty("multistatic", "multistatic.yplot") + "", dataset, PlotOrientation.VERTICAL, true, true, false);
			CategoryPlot plot = chart.getCategoryPlot();
			CategoryAxis domainAxis = plot.getDomainAxis();
			// Tilts category labels upward by pi/8, which is 22.5 degrees.
			domainAxis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 8.0));
			CategoryItemRenderer renderer = plot.getRenderer();
			renderer.setItemLabelsVisible(true);
			BarRenderer br = (BarRenderer) renderer;
			// Caps each bar at about 3 percent of the available axis width, so a single bar does
			// not fill the plot.
			br.setMaximumBarWidth(0.030000000000000002);
			return chart;
		}

		/**
		 * Builds the chart and table from paramtable and dataSetTable, so both must already be set
		 * by a constructor. Rows follow the same enumeration order as createDataset, keeping row
		 * labels and series names aligned.
		 */
		public void initPanel() {
			JFreeChart chart = createChart(createDataset(paramtable, dataSetTable));
			chartPanel = new ChartPanel(chart);
			chartPanel.setPreferredSize(new Dimension(600, 270));
			chartPanel.setDomainZoomable(true);
			chartPanel.setRangeZoomable(true);
			CompoundBorder cb = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder());
			chartPanel.setBorder(cb);
			JPanel tablePanel = new JPanel(new BorderLayout());
			tablePanel.setPreferredSize(new Dimension(400, 120));
			tablePanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
			int no = 0;
			// Without parameters or data, a one-row placeholder is shown. Here no stays 0, so the
			// later layout choice always takes a vertical split.
			if (paramtable == null || paramtable.isEmpty() || dataSetTable == null || dataSetTable.size() <= 0) {
				model = new ResultTableModel(1);
				model.setValueAt(new Double("0.00"), 0, 5);
				model.setValueAt(new Double("0.00"), 0, 6);
			} else {
				// First pass only counts selected entities over all items to size the row array,
				// since the model's row count is fixed when it is created.
				Enumeration ene = paramtable.elements();
				Object val = null;
				while (ene.hasMoreElements()) {
					val = ene.nextElement();
					if (val instanceof ParamTableItem) {
						ArrayList vectorVal = (ArrayList) ((ParamTableItem) val).getSelectEntity();
						for (int i = 0; i < vectorVal.size(); i++) {
							no++;
						}
					}
				}
				model = new ResultTableModel(no);
				int index = 0;
				Enumeration en = paramtable.elements();
				while (en.hasMoreElements()) {
					val = en.nextElement();
					if (val instanceof ParamTableItem) {
						ParamTableItem pt1 = (ParamTableItem) val;
						// The unit is used as a key into the "all" properties, and the "persecond"
						// text is appended to the result. If the unit is blank, or the lookup
						// returns null or an empty string, the unit cell is left empty.
						String unit = pt1.getParamItem().getOne().getUnit();
						String unitstr = "";
						if (unit != null && !"".equals(unit)) {
							unitstr = FrameCommon.getProperty("all", unit);
							if (unitstr != null && !"".equals(unitstr)) {
								unitstr = unitstr + FrameCommon.getProperty("all", "persecond");
							} else {
								unitstr = "";
							}
						} else {
							unitstr = "";
						}

						ArrayList vectorVal = (ArrayList) pt1.getSelectEntity();
						// A parameter absent from the data table is given an empty inner table, so
						// each of its entities falls through to the 0.0 value below.
						Hashtable tableHas1 = (Hashtable) dataSetTable.get(pt1.getParamItem().getOne().getId());
						if (tableHas1 == null) {
							tableHas1 = new Hashtable();
						}
						String net = "";
						for (int j = 0; j < vectorVal.size(); j++) {
							// The row label uses index + 1, the same numbering as the chart
							// series, so row k and series k describe one entity.
							model.setValueAt(FrameCommon.getProperty("multistatic", "multistatic.conditioncolumn") + (index + 1), index, 0);
							model.setValueAt(pt1.getParamItem().toString(), index, 1);
							Object value = tableHas1.get(((IElement) vectorVal.get(j)).getId());
							if (value == null) {
								value = new Double(0.0);
							}
							model.setValueAt(value, index, 2);
							model.setValueAt(pt1.getTabelItem().toString(), index, 3);
							net = ((IElement) vectorVal.get(j)).getDisplayValue() + "";
							model.setValueAt(net, index, 4);
							// The start and end times are converted to milliseconds, then shown as
							// yyyy-MM-dd dates in columns 5 and 6.
							Long startTime = new Long(DateTimeUtil.getStartTimeLong(pt1.getStartTime()));
							model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", startTime), index, 5);
							Long endTime = new Long(DateTimeUtil.getEndTimeLong(pt1.getEndTime()));
							model.setValueAt(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", endTime), index, 6);
							model.setValueAt(unitstr, index, 7);
							index++;
						}
					}
				}
			}
			JTable table = new JTable(model);
			tablePanel.add(new JScrollPane(table));
			if (paramtable != null) {
				// Up to ten rows stack the chart above the table. With eleven or more, say items
				// with 6 and 5 entities, the table moves to the left of the chart, both split at
				// 300 pixels.
				if (no <= 10) {
					JSplitPane spVlop = new JSplitPane(JSplitPane.VERTICAL_SPLIT);// 分割器
					spVlop.setDividerLocation(300);
					spVlop.setTopComponent(chartPanel);
					spVlop.setBottomComponent(tablePanel);
					this.add(spVlop);
				} else {
					JSplitPane spVlop = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);// 分割器
					spVlop.setDividerLocation(300);
					spVlop.setRightComponent(chartPanel);
					spVlop.setLeftComponent(tablePanel);
					this.add(spVlop);
				}
			} else {
				JSplitPane spVlop = new JSplitPane(JSplitPane.VERTICAL_SPLIT);// 分割器
				spVlop.setDividerLocation(300);
				spVlop.setTopComponent(chartPanel);
				spVlop.setBottomComponent(tablePanel);
				this.add(spVlop);
			}

		}

		public ResultPanel(Hashtable paramtable) {
			super(new BorderLayout());
			this.paramtable = paramtable;
			// dataSetTable starts as an empty Hashtable, so a non-empty parameter table always
			// triggers the lookup here. A failed lookup is logged and leaves an empty table, which
			// initPanel shows as the placeholder row.
			if (this.paramtable != null && this.paramtable.size() > 0 && ((dataSetTable == null || dataSetTable.size() < 1))) {
				try {
					MultiStaticModel multiStaticModel = new MultiStaticModel();
					dataSetTable = multiStaticModel.getTotalValueHashByEntityType(this.paramtable);

				} catch (Exception e) {
					ClientConst.perfLogger.info(e);
					this.dataSetTable = new Hashtable();
				}
			}
			Enumeration en = dataSetTable.keys();
			while (en.hasMoreElements()) {
				Long key = (Long) en.nextElement();
				Enumeration ene = ((Hashtable) dataSetTable.get(key)).elements();
				while (ene.hasMoreElements()) {
					ene.nextElement();
				}
			}
			initPanel();
		}

		/**
		 * A supplied, non-empty data table is used as is. Otherwise totals come from a
		 * getTotalValueHashByEntityType call made through MBeanAdaptor on a new StaticPerfData,
		 * with the parameter table as its only argument. A failure there leaves an empty table.
		 */
		public ResultPanel(Hashtable paramtable, Hashtable dataSetTable) {
			super(new BorderLayout());
			this.paramtable = paramtable;
			this.dataSetTable = dataSetTable;
			if (this.dataSetTable == null || this.dataSetTable.size() < 1) {
				if (this.paramtable != null && this.paramtable.size() > 0 && ((dataSetTable == null || dataSetTable.size() < 1))) {
					try {
						StaticPerfData statiData = new StaticPerfData();
						this.dataSetTable = (Hashtable) MBeanAdaptor.getMBeanAdaptor().invoke(statiData, "getTotalValueHashByEntityType", new Object[] { this.paramtable }, new String[] { "java.util.Hashtable" });
					} catch (Exception e) {
						ClientConst.perfLogger.info(e);
						this.dataSetTable = new Hashtable();
					}
				}
			}
			initPanel();
		}

	}

	/**
	 * Holds a fixed grid of eight columns, sized when it is constructed, and filled cell by cell
	 * by initPanel.
	 */
	static class ResultTableModel extends AbstractTableModel implements TableModel {
		private Object data[][];

		private Hashtable param;

		public int getColumnCount() {
			return 8;
		}

		public int getRowCount() {
			return data.length;
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			return data[rowIndex][columnIndex];
		}

		/**
		 * Fires a full data-changed event on every cell write, so filling n rows fires 8n events.
		 * The table is only attached after filling, so no view is listening yet.
		 */
		public void setValueAt(Object value, int rowIndex, int columnIndex) {
			data[rowIndex][columnIndex] = value;
			this.fireTableDataChanged();
		}

		/**
		 * Headers come from the multistatic properties in a fixed order: condition, parameter,
		 * value, table, element, start time, end time, unit. Any other index returns null.
		 */
		public String getColumnName(int column) {
			String columnName = null;
			switch (column) {
			case 0:
				columnName = "" + FrameCommon.getProperty("multistatic", "multistatic.conditioncolumn");
				return columnName;
			case 1:
				columnName = "" + FrameCommon.getProperty("multistatic", "multistatic.paramNamecolumn");
				return columnName;
			case 2:
				columnName = "" + FrameCommon.getProperty("multistatic", "multistatic.paramvalue");
				return columnName;
			case 3:
				columnName = "" + FrameCommon.getProperty("multistatic", "multistatic.tableNamecolumn");
				return columnName;
			case 4:
				columnName = "" + FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn");
				return columnName;
			case 5:
				columnName = "" + FrameCommon.getProperty("multistatic", "multistatic.starttimecolumn");
				return columnName;
			case 6:
				columnName = "" + FrameCommon.getProperty("multistatic", "multistatic.endtimecolumn");
				return columnName;
			case 7:
				columnName = "" + FrameCommon.getProperty("multistatic", "multistatic.unitcolumn");
				return columnName;

			}
			return columnName;
		}

		/**
		 * Every cell starts as null. initPanel writes all eight columns for each entity row, but
		 * only columns 5 and 6 of the placeholder row.
		 */
		public ResultTableModel(int arow) {
			data = new Object[arow][8];

		}
	}
}
