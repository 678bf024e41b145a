/*
 * Shows live performance values of one network element as a time-series line chart above a
 * scrolling table, and appends each table row to a plain-text record file. Messages arrive through
 * update as an Observer: parseData unpacks the notification by reflection into dataSet, keyed by
 * parameter id, and setData turns those values into one chart point per series plus one table row.
 * The order of dataParamSet ties everything together, because series index, table column and the
 * previous-value arrays all use the same index i. The first accepted sample only sets baselines,
 * and accumulating counters are shown as the increase since the previous sample.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.be.platform.RealTimeNotification;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.perfman.PerfConst;
import com.pelromex.mcwill.ems.util.perfman.StrUtil;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.Random;

import javax.jms.ObjectMessage;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.Timer;
import javax.swing.border.CompoundBorder;
import javax.swing.table.DefaultTableModel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.RectangleInsets;

/**
 * Description : 基于net_element、PerfDataTable对象生成一个实时视图图表
 * 
 */
public class RealViewLineChartPanel extends JPanel implements Observer
{

	private String selectNetElement;

	/**
	 * List of ParamItem; its order fixes the series index, the table column and the slot in both
	 * previous-value arrays.
	 */
	private ArrayList dataParamSet;

	private TableItem selectTableItem;

	private int interval;

	/**
	 * Maps a parameter id to the RealRequestData that parseData filled in for the latest message;
	 * setData and setRandomData read it back by the same id.
	 */
	public HashMap dataSet = new HashMap();

	/**
	 * Parameter id to its TimeSeries, rebuilt by initRealDataTimeSeries each time the chart is
	 * built.
	 */
	HashMap timeSeriesMap = new HashMap();

	String[] tableTitles;

	Object[][] tableData;

	StandardXYItemRenderer standardxyitemrenderer;

	TimeSeriesCollection timeSeriesCollection = new TimeSeriesCollection();

	/**
	 * Lazily filled cache for the Millisecond class, loaded through classIsExist on first use.
	 */
	static Class class$org$jfree$data$time$Millisecond;

	ChartPanel chartpanel;

	private JToolBar labelPanel;

	JLabel intervaleLabel;

	private JPanel tablePanel;

	private JTable table = new JTable();

	/**
	 * Value last shown for each parameter: the per-period increase for accumulating parameters,
	 * the raw value otherwise.
	 */
	private Double[] perfPreValue;

	/**
	 * Last raw reading for each parameter, which serves as the baseline that the next accumulating
	 * reading is subtracted from.
	 */
	private Double[] perfPreAbsoluteValue;

	/**
	 * True until the first sample reaches setData, which then only records baselines and clears
	 * it.
	 */
	private boolean isReset = true;
	
	/**
	 * Upper bound on table rows; addRow drops the oldest row once it is reached.
	 */
	private int tableViewMaxRows = 1024;
	
	/**
	 * Directory, relative to the working directory, that data2File creates if absent and writes
	 * the record file into.
	 */
	private String tempFilePath = "temp"; //$NON-NLS-1$
	
	private String tempFileName = "";

	/**
	 * Defaults to true, so building the panel already writes a header line to the record file.
	 */
	private boolean isRecord = true;

	/**
	 * Table model whose columns all report Number.class and whose cells can never be edited.
	 */
	DefaultTableModel model = new DefaultTableModel()
	{
		public Class getColumnClass(int columnIndex)
		{
			return Number.class;
		}

		public boolean isCellEditable(int row, int column)
		{
			return false;
		}
	};

	String chartTitle = ""; //$NON-NLS-1$

	/**
	 * Description :mq 消息主题名称
	 */
	public String topicName;

	Random ran = new Random(System.currentTimeMillis());

	public RealViewLineChartPanel(ArrayList dataParamSet, String chartTitle, String netElement, TableItem selectTableItem,
		String interval, String topicName)
	{
		this.setNetElement(netElement);
		// interval must be a decimal integer string, or Integer.valueOf throws
		// NumberFormatException and the panel is not built.
		this.setInterval(Integer.valueOf(interval).intValue());
		this.selectTableItem = selectTableItem;
		this.setChartTitle(chartTitle);
		this.dataParamSet = dataParamSet;
		this.chartTitle = chartTitle;
		this.topicName = topicName;

		// Both previous-value arrays start at 0 for every parameter, so they are sized before
		// initData and setData use them.
		perfPreValue = new Double[dataParamSet.size()];

		// The file name is set before initData, because initData writes the header line through
		// it; for element NE1 it reads NE1.<yyMMddHHmmss>.perf.
		tempFileName = tempFileName + netElement + "." + DateTimeUtil.getCurrentDateTime("yyMMddHHmmss") + ".perf"; 
		
		for (int i = 0; i < dataParamSet.size(); i++)
		{
			perfPreValue[i] = new Double(0);
		}
		perfPreAbsoluteValue = new Double[dataParamSet.size()];
		for (int i = 0; i < dataParamSet.size(); i++)
		{
			perfPreAbsoluteValue[i] = new Double(0);
		}
		initData();
		initPanel();
	}

	public void setNetElement(String selectNetElement)
	{
		this.selectNetElement = selectNetElement;
	}

	public String getNetElement()
	{
		return selectNetElement;
	}

	public long getInterval()
	{
		return interval;
	}

	public void setInterval(int interval)
	{
		this.interval = interval;
	}

	public void initPanel()
	{

		// Removing the old series first keeps series index i equal to dataParamSet index i when
		// the series are added again.
		timeSeriesCollection.removeAllSeries();
		initRealDataTimeSeries();
		String s = ""; //$NON-NLS-1$
		String s1 = ""; //$NON-NLS-1$
		String yaxis = FrameCommon.getProperty("perfmanview", "realviewchart.yaxis");
		String xaxis = FrameCommon.getProperty("perfmanview", "realviewchart.xaxis");
		timeSeriesCollection.setDomainIsPointsInTime(true);
		JFreeChart jfreechart = ChartFactory.createTimeSeriesChart(chartTitle, xaxis, yaxis,
			timeSeriesCollection, true, true, false);
		jfreechart.setBackgroundPaint(Color.white); //图表背景为白色

		// get a reference to the plot for further customisation...
		XYPlot xyplot = (XYPlot) jfreechart.getPlot(); //获得区分类型的plot
		xyplot.setBackgroundPaint(Color.lightGray); // 区间背景为灰色
		xyplot.setDomainGridlinePaint(Color.white);
		xyplot.setRangeGridlinePaint(Color.white);
		xyplot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D)); //区间边界margin
		xyplot.setDomainCrosshairVisible(true);
		xyplot.setRangeCrosshairVisible(true);

		XYItemRenderer xyitemrenderer = xyplot.getRenderer();
		if (xyitemrenderer instanceof XYLineAndShapeRenderer)
		{
			XYLineAndShapeRenderer xylineandshaperenderer = (XYLineAndShapeRenderer) xyitemrenderer;
			xylineandshaperenderer.setBaseShapesVisible(true);
			xylineandshaperenderer.setBaseShapesFilled(true);
		}
		DateAxis dateaxis = (DateAxis) xyplot.getDomainAxis(); //获取X轴对象
		dateaxis.setAutoRange(true);
		// The time axis always spans the latest 60000 ms, so a minute of samples stays visible and
		// older points scroll off.
		dateaxis.setFixedAutoRange(60000D);
		// DateTickUnit unit 5 is seconds, so a labelled tick appears every 5 seconds.
		dateaxis.setTickUnit(new DateTickUnit(5, 5, new SimpleDateFormat("HH:mm:ss"))); //$NON-NLS-1$
		NumberAxis numberaxis = (NumberAxis) xyplot.getRangeAxis(); //获得Y轴的对象。
		numberaxis.setLowerMargin(0);
		numberaxis.setFixedDimension(0D);

		chartpanel = new ChartPanel(jfreechart);
		CompoundBorder border2 = BorderFactory.createCompoundBorder(BorderFactory
			.createEmptyBorder(4, 4, 4, 4), BorderFactory.createEtchedBorder());

		chartpanel.setBorder(border2);

		// 加入到Panel里面去
		this.setLayout(new BorderLayout());
		// tablePanel must exist before it becomes the bottom component of the split pane below.
		initTabPanel();

		JSplitPane delimiter = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		delimiter.setTopComponent(chartpanel);
		// Puts the divider 300 pixels from the top, which gives the chart that height above the
		// table.
		delimiter.setDividerLocation(300);
		delimiter.setBottomComponent(tablePanel);
		this.add(delimiter);
	}

	public void initTabPanel()
	{
		tablePanel = new JPanel();
		tablePanel.setLayout(new BorderLayout());

		// 添加标题
		intervaleLabel = new JLabel();
		intervaleLabel.setText(""); //$NON-NLS-1$
		intervaleLabel.setForeground(Color.BLUE);

		labelPanel = new JToolBar();
		labelPanel.add(intervaleLabel);
		labelPanel.setFloatable(false);
		labelPanel.setRollover(true);

		table.setModel(model);

		tablePanel.add(labelPanel, BorderLayout.NORTH);
		tablePanel.add(new JScrollPane(table), BorderLayout.CENTER);
		tablePanel.setPreferredSize(new Dimension(400, 60));
		tablePanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
	}

	public void setChartTitle(String s)
	{
		chartTitle = s;
	}

	public String getChartTitle()
	{
		return chartTitle;
	}

	/**
	 * Description :
	 * 
	 * @param dataSet
	 *            The dataSet to set.
	 */
	public void setDataSet(HashMap dataSet)
	{
		this.dataSet = dataSet;
	}

	/**
	 * Description :
	 * 
	 * @return Returns the dataSet.
	 */
	public HashMap getDataSet()
	{
		return dataSet;
	}

	public void updateChartPanel()
	{
		initPanel();
	}

	public void initData()
	{
		if (!dataParamSet.equals(null))
		{

			// One column per parameter plus a final date-time column, which is also the row length
			// setData checks before adding a row.
			tableTitles = new String[dataParamSet.size() + 1];
			tableData = new Object[1][dataParamSet.size() + 1];

			for (int i = 0; i < dataParamSet.size(); i++)
			{
				TDdPerfParam one = ((ParamItem)dataParamSet.get(i)).getOne();
				String unitKey = one.getUnit();
				String unitName = "";
				// The unit suffix is looked up only for a non-empty unit key; a title becomes, for
				// example, Name(unit) when the property is found and just Name otherwise.
				if (unitKey != null && !"".equals(unitKey))
				{
					unitName = FrameCommon.getProperty("all", unitKey);
				}
				if (!"".equals(unitName))
				{
					tableTitles[i] = one.getName() + "(" + unitName + ")";
				}
				else
				{
					tableTitles[i] = one.getName();
				}

			}
			tableTitles[dataParamSet.size()] = FrameCommon.getProperty("perfmanview", "realviewchart.datatime");

			// Setting one dummy row and removing it at once leaves an empty table that already has
			// its column titles.
			model.setDataVector(tableData, tableTitles);
			model.removeRow(0);
			
			
			model.fireTableDataChanged();
			
			if (this.isRecord)
				initRecordFileHead();

		}

	}

	public void initRealDataTimeSeries()
	{
		TimeSeries[] timeSeries = null;
		if (!dataParamSet.equals(null))
		{
			timeSeries = new TimeSeries[dataParamSet.size()];
			for (int i = 0; i < dataParamSet.size(); i++)
			{
				TDdPerfParam one = ((ParamItem) dataParamSet.get(i)).getOne();

				// Each series uses the Millisecond period, matching the new Millisecond() points
				// setData adds.
				timeSeries[i] = new TimeSeries(one.getName(), class$org$jfree$data$time$Millisecond == null ? (class$org$jfree$data$time$Millisecond = classIsExist("org.jfree.data.time.Millisecond")) : class$org$jfree$data$time$Millisecond); //$NON-NLS-1$

				timeSeriesCollection.addSeries(timeSeries[i]);

				// Keyed by parameter id so the series for a parameter can be found without its
				// index.
				timeSeriesMap.put(one.getId(), timeSeries[i]);
			}
		}
	}

	/**
	 * Description : 启动定时器，定期生成随机测试数据
	 * 
	 * @param i
	 *            刷新时间间隔
	 */
	public void startTimer(int i)
	{
		// Builds a Swing Timer firing every i milliseconds; each tick calls setRandomData, so
		// dataSet must already hold an entry for every parameter id.
		DataGenerator datageneratorLocal = new DataGenerator(i);
		datageneratorLocal.start();
	}

	public boolean parseData(Object arg)
	{
		int msgID = 0;
		Message msg = null;
		try
		{
			if (arg instanceof ObjectMessage)
			{
				ObjectMessage objmsg = (ObjectMessage) arg;

				// Any payload that is not a RealTimeNotification leads to false: the cast here
				// throws and the catch below logs it and returns false.
				if (!(objmsg.getObject() instanceof RealTimeNotification))
				{
					((RealTimeNotification) objmsg.getObject()).getMsg();
					return false;
				}
				else
				{
					RealTimeNotification objvo = (RealTimeNotification) objmsg.getObject();
					msg = objvo.getMsg();
					// Only notifications whose message has transaction id 0 are accepted.
					if (objvo.getMsg().getTransID() != 0)
					{
						return false;
					}
				}
			}
		}
		catch (Exception anyE)
		{
			ClientConst.perfLogger.info(anyE);

			return false;
		}

		/** 2、解析msg对象 解析规则通过配置的 代码查询出来。根据数据表语义及业务逻辑解析数据。 */
		try
		{
			Class rspMessageClass;
			Object rspObject = null;

			// The response message class comes from the selected table; if it cannot be loaded the
			// method returns false at the last catch.
			rspMessageClass = Class.forName(selectTableItem.getOne().getRspMessageName());

			Class hibernateClass;
			boolean isRespoonseFind = true;
			TDdPerfTable perfTable = selectTableItem.getOne();
			String className = perfTable.getHibernateClass();
			// Holds the short class name before the package prefix is added, so the getter called
			// on the response message is get plus that short name.
			String methodTemp = perfTable.getHibernateClass();
			try
			{
				if (className != null)
				{
					// For a hibernate class X the entity loaded is
					// com.pelromex.mcwill.ems.dbEntity.X and the response getter is getX.
					className = "com.pelromex.mcwill.ems.dbEntity." + className;
					hibernateClass = Class.forName(className);
				}
				else
				{
					isRespoonseFind = false;
				}

			}
			catch (ClassNotFoundException e)
			{
				ClientConst.perfLogger.info(e);

				isRespoonseFind = false;

			}

			// When no hibernate class is configured or found, dataSet is left as it was and the
			// method still returns true, so setData shows the previous stored values again.
			if (isRespoonseFind && isRespoonseFind)
			{
				String methodName = "get" + methodTemp; //$NON-NLS-1$
				Class hibrenateentrty = Class.forName(className);
				if (!dataParamSet.equals(null))
				{
					try
					{
						//解析出到节点表上的实际数据
						Method m3 = rspMessageClass.getDeclaredMethod(methodName);
						// Invokes the getter on msg; when arg was not an ObjectMessage, msg is
						// still null, the call throws, and the catch below gives every parameter
						// 0.
						rspObject = m3.invoke(msg);
						for (int d = 0; d < dataParamSet.size(); d++)
						{
							// 依次遍历参数名称的数值
							RealRequestData realRequestData = new RealRequestData();

							TDdPerfParam param_temp = ((ParamItem) dataParamSet.get(d)).getOne();
							Long paramID = param_temp.getId();
							realRequestData.setParamId(paramID);
							realRequestData.setParamName(param_temp.getParamNameEn());
							Double paramValue = new Double(0);

							try
							{
								String fieldName = param_temp.getHibernateName();
								// Each parameter is read from the entity through get plus its
								// hibernate name, then normalised by
								// TDdPerfParam.caculateParamObject.
								Method m4 = hibrenateentrty.getMethod("get" + fieldName);

								Object fieldParamValue = m4.invoke(rspObject);

								//返回指定参数ID的标准数值
								Object result = TDdPerfParam.caculateParamObject(paramID, fieldParamValue);

								if (result != null)
								{
									// Double is kept, and Long is widened, for example 42L becomes
									// 42.0; any other type fails the Double cast and the catch
									// sets 0.
									if (result instanceof Double)
										paramValue = (Double) result;
									else if (result instanceof Long)
										paramValue = new Double(((Long) result).doubleValue());
									else
										paramValue = (Double) result;
								}
							}
							catch (Exception hibrenateAnyE)
							{
								// A failure for one parameter only zeroes that parameter; the
								// others keep their parsed values.
								paramValue = new Double(0);
								ClientConst.perfLogger.info(hibrenateAnyE);

							}

							realRequestData.setParamValue(paramValue);
							dataSet.put(paramID, realRequestData);
						}
					}
					catch (Exception anyE)
					{
						// If the response getter itself fails, every parameter is stored as 0 so
						// setData still has an entry for each id.
						dataSet.clear();
						for (int d = 0; d < dataParamSet.size(); d++)
						{
							RealRequestData realRequestData = new RealRequestData();
							TDdPerfParam param_temp = ((ParamItem) dataParamSet.get(d)).getOne();
							Long paramID = param_temp.getId();
							realRequestData.setParamId(paramID);
							realRequestData.setParamName(param_temp.getParamNameEn());
							realRequestData.setParamValue(new Double(0));
							dataSet.put(paramID, realRequestData);
						}
						ClientConst.perfLogger.info(anyE);
					}
				}
			}

		}
		catch (ClassNotFoundException anyE)
		{
			ClientConst.perfLogger.info(anyE);

			return false;
		}

		return true;
	}

	public void setData()
	{

		Object[] row = new Object[dataParamSet.size() + 1];
		// The first sample after construction only sets baselines and adds no chart point or table
		// row.
		if (!isReset)
		{
			for (int i = 0; i < (dataParamSet.size()); i++)
			{
				double Real = 0;
				TDdPerfParam param_temp = ((ParamItem) dataParamSet.get(i)).getOne();
				RealRequestData realRequestData = (RealRequestData) dataSet.get(param_temp.getId());

				if (realRequestData != null)
				{
					// An accumulating counter is shown as the increase since the last reading, for
					// example 100 then 130 plots 30.
					if (param_temp.getParamType().intValue() == PerfConst.ACCUMALTION)
					{ //累计参数需要转变为本周期内新增的计数

						double diffTemp = ((Double) realRequestData.getParamValue()).doubleValue()
							- perfPreAbsoluteValue[i].doubleValue();

						// A drop, such as 130 followed by 20, means the counter restarted: 0 is
						// plotted and 20 becomes the new baseline.
						if (diffTemp < 0)
						{
							perfPreValue[i] = (Double) realRequestData.getParamValue();
							perfPreAbsoluteValue[i] = (Double) realRequestData.getParamValue();

							Millisecond m = new Millisecond();
							timeSeriesCollection.getSeries(i).add(m, Real);
							row[i] = new Double(0);
						}
						else
						{
							perfPreValue[i] = new Double(diffTemp);
							perfPreAbsoluteValue[i] = (Double) realRequestData.getParamValue();

							Real = diffTemp;
							Millisecond m = new Millisecond();
							timeSeriesCollection.getSeries(i).add(m, Real);
							row[i] = new Double(diffTemp);
						}
					}
					else
					{
						// Non-accumulating parameters are plotted and tabled as received, and also
						// become the baseline.
						double Real2 = ((Double) realRequestData.getParamValue()).doubleValue();
						perfPreValue[i] = (Double) realRequestData.getParamValue();
						perfPreAbsoluteValue[i] = (Double) realRequestData.getParamValue();
						Millisecond m = new Millisecond();
						timeSeriesCollection.getSeries(i).add(m, Real2);
						row[i] = (Double) realRequestData.getParamValue();
					}

				
				}
				else
				{
					// A parameter missing from dataSet is plotted as 0 and its baselines reset to
					// 0.
					perfPreValue[i] = new Double(0);
					perfPreAbsoluteValue[i] = new Double(0);
					Millisecond m = new Millisecond();
					timeSeriesCollection.getSeries(i).add(m, new Double(0));
					row[i] = new Double(0);
				}
			}
			// The last column gets the wall-clock time of this sample, not a time from the
			// message.
			row[dataParamSet.size()] = DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss",System.currentTimeMillis());

			// A row is added only when its length matches the model's column count set in
			// initData.
			if (row.length == model.getColumnCount())
			{
				addRow(row);
			}
		}
		else
		{
			// 首次收到数据时只记录基准值
			for (int i = 0; i < (dataParamSet.size()); i++)
			{
				TDdPerfParam param_temp = ((ParamItem) dataParamSet.get(i)).getOne();
				RealRequestData realRequestData = (RealRequestData) dataSet.get(param_temp.getId());

				if (realRequestData != null)
				{
					perfPreValue[i] = (Double) realRequestData.getParamValue();
					perfPreAbsoluteValue[i] = (Double) realRequestData.getParamValue();
				}
				else
				{
					perfPreValue[i] = new Double(0);
					perfPreAbsoluteValue[i] = new Double(0);
				}
			}
			// Later samples take the plotting branch above.
			isReset = false;

		}
	}

	public void addRow(Object[] row)
	{
		// Newest rows go on top; once 1024 rows exist, the bottom row, which is the oldest, is
		// removed first so the count stays at 1024.
		if (model.getRowCount() == tableViewMaxRows)
		{
			model.removeRow(tableViewMaxRows-1);
			model.insertRow(0, row);
		}
		else
		{
			model.insertRow(0, row);
		}

		if (this.isRecord)
		{

			//临时数据写入文件
			try
			{
				int columnWith = 0;
				StringBuffer buff = new StringBuffer();
				for (int k = 0; k < row.length; k++)
				{
					String data = "";
					if (row[k] != null)
						data = row[k].toString();
					buff.append(data);
					// Each value is padded with spaces to 35 characters, for example 12.5 gets 31
					// spaces; a longer value gets none and shifts later columns.
					columnWith = 35 - data.length();
					for (int i = 0; i < columnWith; i++)
						buff.append((" "));
				}
				// CRLF ends each record line whatever the platform.
				buff.append("\r\n");
				// A write failure is only logged, so the table still shows the row.
				this.data2File(buff.toString(), this.tempFilePath + File.separator + this.tempFileName);
			}
			catch (Exception anye)
			{
				ClientConst.perfLogger.info(anye);

			}
		}

	}

	/**
	 * Plots a random value from 0 to 100 on each series; the table row built here is filled from
	 * dataSet but never added to the model.
	 */
	public void setRandomData()
	{
		Object[] row = new Object[dataParamSet.size() + 1];

		for (int i = 0; i < (dataParamSet.size()); i++)
		{
			// -------- 测试
			double Real = Math.abs(ran.nextInt() % 100 + 1);
			Millisecond m = new Millisecond();
			timeSeriesCollection.getSeries(i).add(m, Real);
			TDdPerfParam param_temp = ((ParamItem) dataParamSet.get(i)).getOne();
			row[i] = (Double) ((RealRequestData) dataSet.get(param_temp.getId())).getParamValue();
		}
		row[dataParamSet.size()] = DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss",new Millisecond().getMillisecond());

	}

	public void update(Observable o, Object arg)
	{
		// setData runs only for messages parseData accepted.
		if (parseData(arg)) setData();
	}

	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so callers
	 * need no checked exception.
	 */
	static Class classIsExist(String s)
	{
		Class<?> class1;

		try
		{
			class1 = Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}

		return class1;
	}

	/**
	 * Observer that runs setData even when parseData rejects the message, so the previous dataSet
	 * values are plotted again.
	 */
	class ListenMessage implements Observer
	{
		public void update(Observable o, Object arg)
		{
			parseData(arg);
			setData();
		}
	}

	/**
	 * 自定义计时器，目前用来生成随机的测试数据
	 * 
	 */
	class DataGenerator extends Timer implements ActionListener
	{

		/**
		 * 构造函数，初始化一个定时器。
		 * 
		 * @para i是定时器的延迟，定时器的延迟事件的发生和第1 个动作之间的初始时间，之后执行一次，接着，再执行的模式time定时。
		 */
		DataGenerator(int i)
		{
			// A null listener is passed to super, and the timer then registers itself so each tick
			// reaches actionPerformed.
			super(i, null);
			addActionListener(this);
		}

		public void actionPerformed(ActionEvent actionevent)
		{
			setRandomData();
		}

	}

	/**
	 * Appends every non-blank line of filename to srcfilename through data2File; readLine drops
	 * the line ends and none are added back.
	 */
	public void file2File(String filename, String srcfilename) throws Exception
	{
		File finder = new File(filename);

		BufferedReader in = new BufferedReader(new FileReader(finder));
		String temp = ""; //$NON-NLS-1$
		while ((null != (temp = in.readLine())))
		{
			if (!("".equals(temp.trim()))) //$NON-NLS-1$
			{
				data2File(temp, srcfilename);
			}

		}
		in.close();
	}

	private void data2File(String data, String filename) throws Exception
	{
		// Only tempFilePath itself is created by mkdir; the record file path is built from
		// tempFilePath and tempFileName by the callers.
		File fout_f = new File("" + tempFilePath);

		if (!fout_f.exists())
		{
			fout_f.mkdir();
		}
		File fout = new File(filename);

		RandomAccessFile rafile = new RandomAccessFile(fout, "rw");
		// Seeking to the current length makes each call append rather than overwrite.
		rafile.seek(rafile.length());
		// The text is passed through StrUtil.toISO and written with writeBytes, which keeps only
		// the low byte of each char.
		rafile.writeBytes(StrUtil.toISO(data));
		rafile.close();
	}

	public boolean isRecord()
	{
		return isRecord;
	}

	public void setRecord(boolean isRecord)
	{
		// Enabling writes a fresh header line, even when recording is already on.
		if (isRecord)
		{
			initRecordFileHead();
		}
		this.isRecord = isRecord;
	}

	/**
	 * Writes the column titles from initData as one padded line in the same 35-character layout as
	 * addRow, so tableTitles must already be built.
	 */
	private void initRecordFileHead()
	{
		try
		{
			int columnWith = 0;
			StringBuffer buff = new StringBuffer();
			for (int k = 0; k < tableTitles.length; k++)
			{
				String data = "";
				if (tableTitles[k] != null)
					data = tableTitles[k].toString();
				buff.append(data);
				columnWith = 35 - data.length();
				for (int i = 0; i < columnWith; i++)
					buff.append((" "));
			}
			buff.append("\r\n");
			this.data2File(buff.toString(), this.tempFilePath + File.separator + this.tempFileName);
		}
		catch (Exception anye)
		{
			ClientConst.perfLogger.info(anye);

		}
	}

	public String getTempFilePath()
	{
		return tempFilePath;
	}

	public void setTempFilePath(String tempFilePath)
	{
		this.tempFilePath = tempFilePath;
	}

	public String getTempFileName()
	{
		return tempFileName;
	}

	public void setTempFileName(String tempfileName)
	{
		this.tempFileName = tempfileName;
	}

}
