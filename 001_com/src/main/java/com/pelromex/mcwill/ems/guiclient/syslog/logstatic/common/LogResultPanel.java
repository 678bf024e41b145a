/*
 * Shows the outcome of a log statistic as a vertical split, with a LogResutlChartPanel above and a
 * ResultTablePanel below. The constructor stores the condition, the result table, the grouping
 * type and the chart labels, then builds both views once. The grouping type chooses the first
 * column: 0 groups by user, 1 by action type and 2 by module. There is one row per selected id in
 * that dimension. Each row holds the count from dataSetTable, the other two filters joined into
 * text, and the start and end times. The setters do not rebuild the views.
 */
package com.pelromex.mcwill.ems.guiclient.syslog.logstatic.common;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.ResultTablePanel;
import com.pelromex.mcwill.ems.util.Syslog.SyslogConst;

import java.awt.BorderLayout;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class LogResultPanel extends JPanel {

	private int byType = 0;

	private Hashtable dataSetTable;

	private String chartTitle;

	private String xPlot;

	private String yPlot;

	private LogStaticCondition staticConditions;

	private LogResutlChartPanel chartPanel;

	private ResultTablePanel tablePanle;

	public LogResultPanel(LogStaticCondition staticConditions,
			Hashtable dataSetTable, int byType, String chartTitle, String xPlot,
			String yPlot) {
		// All fields are assigned before initPanel because it reads every one of them.
		super(new BorderLayout());
		this.staticConditions = staticConditions;
		this.dataSetTable = dataSetTable;
		this.byType = byType;
		this.chartTitle = chartTitle;
		this.xPlot = xPlot;
		this.yPlot = yPlot;
		initPanel();
	}

	public void initPanel() {
		chartPanel = new LogResutlChartPanel(staticConditions, dataSetTable,
				byType, chartTitle, xPlot, yPlot);
		Vector tableTitle = initTableTitle();
		Vector tableData = initTableData();
		tablePanle = new ResultTablePanel(tableTitle, tableData);

		JSplitPane panel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		// Gives the chart roughly the top 300 pixels and leaves the rest to the table.
		panel.setDividerLocation(300);
		panel.setTopComponent(chartPanel);
		panel.setBottomComponent(tablePanle);
		this.add(panel);
	}

	private Vector initTableTitle() {
		Vector tableTitle = new Vector();
		// Column order is: the grouped dimension, the count, the two other filters, then start and
		// end time. The order must match the row vectors built in initTableData. A byType outside
		// 0 to 2 leaves both titles and data empty.
		switch (byType) {
		case 0:
			tableTitle.add(FrameCommon.getProperty("syslog", "user") + "");
			tableTitle.add(FrameCommon.getProperty("syslog", "staticresult")
					+ "");
			tableTitle.add(FrameCommon.getProperty("syslog", "actipntype"));
			tableTitle.add(FrameCommon.getProperty("syslog", "module"));
			tableTitle.add(FrameCommon.getProperty("report", "starttime"));
			tableTitle.add(FrameCommon.getProperty("report", "endtime"));
			break;
		case 1:
			tableTitle.add(FrameCommon.getProperty("syslog", "actipntype"));
			tableTitle.add(FrameCommon.getProperty("syslog", "staticresult")
					+ "");
			tableTitle.add(FrameCommon.getProperty("syslog", "user") + "");
			tableTitle.add(FrameCommon.getProperty("syslog", "module"));
			tableTitle.add(FrameCommon.getProperty("report", "starttime"));
			tableTitle.add(FrameCommon.getProperty("report", "endtime"));
			break;
		case 2:
			tableTitle.add(FrameCommon.getProperty("syslog", "module"));
			tableTitle.add(FrameCommon.getProperty("syslog", "staticresult")
					+ "");
			tableTitle.add(FrameCommon.getProperty("syslog", "user") + "");
			tableTitle.add(FrameCommon.getProperty("syslog", "actipntype"));
			tableTitle.add(FrameCommon.getProperty("report", "starttime"));
			tableTitle.add(FrameCommon.getProperty("report", "endtime"));
			break;
		}
		return tableTitle;
	}

	private Vector initTableData() {
		Vector tableData = new Vector();
		switch (byType) {
		case 0: {
			// A null or empty type filter is shown as the "alltype" text. Otherwise the action
			// descriptions are joined with commas, so ids {a, b} give "descA,descB".
			String actionName = "";
			if (staticConditions.getTypeId() == null
					|| staticConditions.getTypeId().length == 0)
				actionName = FrameCommon.getProperty("syslog", "alltype") + "";
			else
				for (int i = 0; i < staticConditions.getTypeId().length; i++) {
					if (i == 0)
						actionName += SyslogConst
								.getActionDescrption((staticConditions
										.getTypeId())[i])
								+ "";
					else
						actionName += ","
								+ SyslogConst
										.getActionDescrption((staticConditions
												.getTypeId())[i]) + "";
				}
			String moduleName = "";
			if (staticConditions.getModuleId() == null
					|| staticConditions.getModuleId().length == 0)
				moduleName = FrameCommon.getProperty("syslog", "allmodule")
						+ "";
			else
				for (int i = 0; i < staticConditions.getModuleId().length; i++) {
					if (i == 0)
						moduleName += SyslogConst
								.getModuleDescription((staticConditions
										.getModuleId())[i])
								+ "";
					else
						moduleName += ","
								+ SyslogConst
										.getModuleDescription((staticConditions
												.getModuleId())[i]) + "";
				}
			// Rows come from getUserId, with the name at the same index in getUserName. The id
			// array must be non-null here, and the name array must be at least as long.
			for (int i = 0; i < staticConditions.getUserId().length; i++) {
				Vector rowData = new Vector();
				rowData.add((staticConditions.getUserName())[i]);
				// Hashtable matches keys by equals, so a new Integer built from the id finds the
				// stored entry. For ids {5, 7} and a table {5→12}, the rows show 12 and 0, because
				// a missing key becomes 0. The cast requires the table's values to be Integer.
				Integer result = (Integer) dataSetTable.get(new Integer(
						(staticConditions.getUserId())[i]));
				if (result == null)
					result = new Integer(0);
				rowData.add(result);
				rowData.add(actionName);
				rowData.add(moduleName);
				rowData.add(staticConditions.getStartTime());
				rowData.add(staticConditions.getEndTime());
				tableData.add(rowData);
			}
		}
			break;
		case 1: {
			// User names are joined as given, with no description lookup. An empty or null name
			// array shows the "alluser" text instead.
			String userName = "";
			if (staticConditions.getUserName() == null
					|| staticConditions.getUserName().length == 0)
				userName = FrameCommon.getProperty("syslog", "alluser") + "";
			else
				for (int i = 0; i < staticConditions.getUserName().length; i++) {
					if (i == 0)
						userName += (staticConditions.getUserName())[i] + "";
					else
						userName += ","
								+ (staticConditions.getUserName())[i] + "";
				}
			String moduleName = "";
			if (staticConditions.getModuleId() == null
					|| staticConditions.getModuleId().length == 0)
				moduleName = FrameCommon.getProperty("syslog", "allmodule")
						+ "";
			else
				for (int i = 0; i < staticConditions.getModuleId().length; i++) {
					if (i == 0)
						moduleName += SyslogConst
								.getModuleDescription((staticConditions
										.getModuleId())[i])
								+ "";
					else
						moduleName += ","
								+ SyslogConst
										.getModuleDescription((staticConditions
												.getModuleId())[i]) + "";
				}
			// In this grouping, type ids drive the rows and must be non-null. Each row starts with
			// the action description and is followed by the count looked up by type id.
			for (int i = 0; i < staticConditions.getTypeId().length; i++) {
				Vector rowData = new Vector();
				rowData.add(SyslogConst
						.getActionDescrption((staticConditions.getTypeId())[i])
						+ "");
				Integer result = (Integer) dataSetTable.get(new Integer(
						(staticConditions.getTypeId())[i]));
				if (result == null)
					result = new Integer(0);
				rowData.add(result);
				rowData.add(userName);
				rowData.add(moduleName);
				rowData.add(staticConditions.getStartTime());
				rowData.add(staticConditions.getEndTime());
				tableData.add(rowData);
			}
		}
			break;
		case 2: {
			String userName = "";
			if (staticConditions.getUserName() == null
					|| staticConditions.getUserName().length == 0)
				userName = FrameCommon.getProperty("syslog", "alluser") + "";
			else
				for (int i = 0; i < staticConditions.getUserName().length; i++) {
					if (i == 0)
						userName += (staticConditions.getUserName())[i] + "";
					else
						userName += ","
								+ (staticConditions.getUserName())[i] + "";
				}
			String actionName = "";
			if (staticConditions.getTypeId() == null
					|| staticConditions.getTypeId().length == 0)
				actionName = FrameCommon.getProperty("syslog", "alltype") + "";
			else
				for (int i = 0; i < staticConditions.getTypeId().length; i++) {
					if (i == 0)
						actionName += SyslogConst
								.getActionDescrption((staticConditions
										.getTypeId())[i])
								+ "";
					else
						actionName += ","
								+ SyslogConst
										.getActionDescrption((staticConditions
												.getTypeId())[i]) + "";
				}
			// In this grouping, module ids drive the rows and must be non-null. Each row starts
			// with the module description, and the count is looked up by module id with 0 as the
			// fallback.
			for (int i = 0; i < staticConditions.getModuleId().length; i++) {
				Vector rowData = new Vector();
				rowData
						.add(SyslogConst
								.getModuleDescription((staticConditions
										.getModuleId())[i])
								+ "");
				Integer result = (Integer) dataSetTable.get(new Integer(
						(staticConditions.getModuleId())[i]));
				if (result == null)
					result = new Integer(0);
				rowData.add(result);
				rowData.add(userName);
				rowData.add(actionName);
				rowData.add(staticConditions.getStartTime());
				rowData.add(staticConditions.getEndTime());
				tableData.add(rowData);
			}
		}
			break;
		}
		return tableData;
	}

	public int getByType() {
		return byType;
	}

	public void setByType(int byType) {
		this.byType = byType;
	}

	public LogResutlChartPanel getChartPanel() {
		return chartPanel;
	}

	/**
	 * Only replaces the field; the chart already placed in the split pane stays on screen.
	 */
	public void setChartPanel(LogResutlChartPanel chartPanel) {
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

	/**
	 * Changing the table after construction does not update the chart or the rows already built.
	 */
	public void setDataSetTable(Hashtable dataSetTable) {
		this.dataSetTable = dataSetTable;
	}

	public LogStaticCondition getStaticConditions() {
		return staticConditions;
	}

	public void setStaticConditions(LogStaticCondition staticConditions) {
		this.staticConditions = staticConditions;
	}

	public ResultTablePanel getTablePanle() {
		return tablePanle;
	}

	public void setTablePanle(ResultTablePanel tablePanle) {
		this.tablePanle = tablePanle;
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
