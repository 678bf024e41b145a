/*
 * Builds a performance query window whose left side holds three tabs (by submap, by network, by
 * time). Each tab is a MultiStaticRightSubPanel where the user picks entities, a parameter table,
 * a parameter and a time range, and the right side shows a read-only table of the conditions added
 * so far. The add, delete and clear buttons edit both the visible table and tableRows, a Hashtable
 * keyed by parameter id that holds the real query state. Radio listeners and the tab listener keep
 * dataType and timeUnit in step with the chosen statistic and time granularity. On submit the
 * conditions are checked, then the processor disables the controls, queries StaticPerfData through
 * MBeanAdaptor and opens DireValueAnalyzeResultFrame, and update re-enables them.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.dataanalyze;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.perfman.PerfRunnable;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.MultiStaticRightSubPanel;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.perfman.QueryResultFram;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Implements ActionListener itself, so one actionPerformed handles the OK and cancel buttons and
 * every tab's add, delete and clear buttons by comparing action commands.
 */
public class DireValueAnalyzeFrame extends QueryResultFram implements
		ActionListener,InterMainFrame
{

	// 按子网进行统计
	private NetPanel netPanel;

	// 按子拓扑图进行统计
	private SubMapPanel subMapPanel;

	// 按时间进行统计
	private TimePanel timePanel;

	/**
	 * The left side holds the statistic tabs and the right side the condition table; the divider
	 * is placed at 380 pixels in initComponent.
	 */
	private JSplitPane split;
	private JPanel buttonPanel;
	private IconButton okButton = new IconButton(FrameCommon.getProperty(
			"all", "ok"), "images" + File.separator + "button_ok.gif");

	private IconButton resetButton = new IconButton(FrameCommon.getProperty(
			"all", "reset"), "images" + File.separator + "button_reset.gif");

	private IconButton cancelButton = new IconButton(FrameCommon.getProperty(
			"all", "cancel"), "images" + File.separator + "button_cancel.gif");

	protected IconButton helpButton = new IconButton(FrameCommon.getProperty(
			"addmenu", "help"), "images" + File.separator + "help.png");

	/**
	 * While this is empty the help button does nothing; the constructor sets a relative html path
	 * here.
	 */
	private String helpFileName = "";
	private String helpHotName = "";

	// 表格控制变量
	protected String strSelectedButton;

	/**
	 * Holds the last settled selection reported by the table listener; it is -1 when no row is
	 * selected.
	 */
	protected int iSelectedRowIndex;

	public long selectParamId = 0;

	protected JPanel panelBottomPanel = new JPanel();

	protected JScrollPane tablePanel;

	/**
	 * Replaced by a fresh instance on every tab change, after which tableParamInfo is pointed at
	 * the new model.
	 */
	protected BasicTableModel tableModel = new BasicTableModel();

	protected Vector vectorColNames = new Vector();

	protected JTable tableParamInfo;

	/**
	 * Scratch holder that updateTableData reuses while walking tableRows.
	 */
	ParamTableItem parmTableItem = new ParamTableItem();

	/**
	 * Maps a parameter id (the Long from selectParamItem.getOne().getId()) to the ParamTableItem
	 * carrying its table, entity list and time range; each visible table row is one entity of one
	 * of these items.
	 */
	Hashtable tableRows = new Hashtable();

	/**
	 * The tab panel currently shown; its selections feed addTableData, and its treeType picks the
	 * third column header and is passed on to the result frame.
	 */
	MultiStaticRightSubPanel rightSubPanel;

	// 统计类型的索引
	JTabbedPane rightPanel = new JTabbedPane();

    //值
    public int dataType = -1;
	
    //时间单位
    public  int timeUnit = -1;

	/**
	 * 构造。初始化界面并设置帮助文件。
	 */
	public DireValueAnalyzeFrame()
	{
		// initComponent must finish before the help path is set; any exception is logged and
		// shown, leaving the frame as far as it got.
		try
		{
			initComponent();
			setHelpFileName("" + "performance" + File.separator + "datastatic"
					+ File.separator + "datadireanalyze" + File.separator
					+ "datadireanalyze.html");

		} catch (Exception e)
		{
			ClientConst.perfLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	private void initComponent()
	{
		// Replaces the field initializer's tab pane, so the listeners below attach to the pane
		// that is actually put into the split.
		rightPanel = new JTabbedPane();

		netPanel = new NetPanel(0,this);
		timePanel = new TimePanel(0,this);
		subMapPanel = new SubMapPanel(1,this);
		
		// Maps whichever statistic radio fired, on any tab, to dataType: 1 for the dire buttons, 2
		// for vale, 3 for avg, and -1 otherwise; getDataSetHash turns these into the
		// getDireValueHash, getValeValueHash and getAvgValueHash calls.
		ActionListener radioActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JRadioButton changeTreeSelectRadio = (JRadioButton) e
						.getSource();

				if (changeTreeSelectRadio == netPanel.direRadio
						|| changeTreeSelectRadio == timePanel.direRadio
						|| changeTreeSelectRadio == subMapPanel.direRadio)
					dataType = 1;
				else if (changeTreeSelectRadio == netPanel.valeRadio
						|| changeTreeSelectRadio == timePanel.valeRadio
						|| changeTreeSelectRadio == subMapPanel.valeRadio)
					dataType = 2;
				else if (changeTreeSelectRadio == netPanel.avgRadio
						|| changeTreeSelectRadio == timePanel.avgRadio
						|| changeTreeSelectRadio == subMapPanel.avgRadio)
					dataType = 3;
				else
					dataType = -1;
			}
		};
		// One shared listener serves all nine radios, so the last one clicked sets dataType until
		// a tab change recomputes it from the shown panel.
		netPanel.direRadio.addActionListener(radioActionListener);
		netPanel.valeRadio.addActionListener(radioActionListener);
		netPanel.avgRadio.addActionListener(radioActionListener);
		timePanel.direRadio.addActionListener(radioActionListener);
		timePanel.valeRadio.addActionListener(radioActionListener);
		timePanel.avgRadio.addActionListener(radioActionListener);
		subMapPanel.direRadio.addActionListener(radioActionListener);
		subMapPanel.valeRadio.addActionListener(radioActionListener);
		subMapPanel.avgRadio.addActionListener(radioActionListener);

		
		// Only the time tab has unit radios: year gives timeUnit 1, month 2 and day 3; the value
		// -1 sends getDataSetHash to the ByEntityType variants.
		ActionListener timeRadioActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JRadioButton changeTreeSelectRadio = (JRadioButton) e
						.getSource();

				if (changeTreeSelectRadio == timePanel.yearRadio)
					timeUnit = 1;
				else if (changeTreeSelectRadio == timePanel.monthRadio)
					timeUnit = 2;
				else if (changeTreeSelectRadio == timePanel.dayRadio)
					timeUnit = 3;
				else
					timeUnit = -1;
			}
		};
		
		timePanel.yearRadio.addActionListener(timeRadioActionListener);
		timePanel.monthRadio.addActionListener(timeRadioActionListener);
		timePanel.dayRadio.addActionListener(timeRadioActionListener);
		
		// Tab order matters because the change listener relies on these indices: index 0 is the
		// submap panel, 1 the net panel and 2 the time panel.
		rightPanel.add("" + FrameCommon.getProperty("multistatic",
				"multistatic.bysubmap"), subMapPanel);
		rightPanel.add("" + FrameCommon.getProperty("multistatic",
				"multistatic.bynet"), netPanel);
		rightPanel.add("" + FrameCommon.getProperty("multistatic",
				"multistatic.bytime"), timePanel);
		// Set before initTable runs, because initTable reads rightSubPanel.treeType to pick the
		// third column header; the submap tab uses treeType 1.
		rightSubPanel = subMapPanel;
		rightSubPanel.treeType = 1;
		
		// On each tab switch both codes are reset and recomputed from the newly shown panel's
		// radios, so a choice made on another tab does not carry over, and timeUnit stays -1
		// except on the time tab. The collected conditions are then discarded and the table is
		// rebuilt with a fresh model.
		rightPanel.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent ev)
			{

				rightSubPanel = (MultiStaticRightSubPanel) rightPanel
						.getSelectedComponent();
				timeUnit = -1;
				dataType = -1;

				// Index 0 (submap) uses treeType 1, while indices 1 and 2 use treeType 0.
				if (rightPanel.getSelectedIndex() == 0)
				{
					rightSubPanel.treeType = 1;
					if (subMapPanel.avgRadio.isSelected())
						dataType = 3;
					else if (subMapPanel.valeRadio.isSelected())
						dataType = 2;
					else if (subMapPanel.direRadio.isSelected())
						dataType = 1;
					else
						dataType = -1;

				}
				if (rightPanel.getSelectedIndex() == 1)
				{
					rightSubPanel.treeType = 0;
					if (netPanel.avgRadio.isSelected())
						dataType = 3;
					else if (netPanel.valeRadio.isSelected())
						dataType = 2;
					else if (netPanel.direRadio.isSelected())
						dataType = 1;
					else
						dataType = -1;

				} else if (rightPanel.getSelectedIndex() == 2)
				{
					rightSubPanel.treeType = 0;
					if (timePanel.avgRadio.isSelected())
						dataType = 3;
					else if (timePanel.valeRadio.isSelected())
						dataType = 2;
					else if (timePanel.direRadio.isSelected())
						dataType = 1;
					else
						dataType = -1;

					// Example: with the time tab shown and month selected, timeUnit becomes 2, so
					// getDataSetHash passes Integer 2 to the time-unit query.
					if (timePanel.yearRadio.isSelected())
						timeUnit = 1;
					else if (timePanel.monthRadio.isSelected())
						timeUnit = 2;
					else if (timePanel.dayRadio.isSelected())
						timeUnit = 3;
					else
						timeUnit = -1;

				}

				// Clearing tableRows together with the model keeps the two in step, so conditions
				// collected under one grouping are not carried into another.
				if (tableRows != null)
					tableRows.clear();
				tableModel = new BasicTableModel();
				tableModel
						.addColumn(FrameCommon.getProperty("multistatic",
								"multistatic.paramNamecolumn"));
				tableModel
						.addColumn(FrameCommon.getProperty("multistatic",
								"multistatic.tableNamecolumn"));

				// The third column names the entity: the submap name for treeType 1 and the net
				// name for every other value.
				if (rightSubPanel.treeType == 1)
					tableModel.addColumn(FrameCommon
							.getProperty("multistatic",
									"multistatic.submapNamecolumn"));

				else if (rightSubPanel.treeType == 0)
					tableModel.addColumn(FrameCommon
							.getProperty("multistatic",
									"multistatic.netNamecolumn"));
				else if (rightSubPanel.treeType == 2)
					tableModel.addColumn(FrameCommon
							.getProperty("multistatic",
									"multistatic.netNamecolumn"));

				else
					tableModel.addColumn(FrameCommon
							.getProperty("multistatic",
									"multistatic.netNamecolumn"));

				tableModel
						.addColumn(FrameCommon.getProperty("multistatic",
								"multistatic.starttimecolumn"));
				tableModel.addColumn(FrameCommon.getProperty("multistatic",
						"multistatic.endtimecolumn"));
				// Installs the new model and refreshes the table, the scroll pane and the panel so
				// the changed header shows at once.
				tableModel.fireTableDataChanged();
				tableParamInfo.setModel(tableModel);
				tableParamInfo.updateUI();
				tablePanel.updateUI();
				rightSubPanel.updateUI();
			}
		});

		// initTable creates tableParamInfo, so the scroll pane can only be built after it.
		initTable();
		tablePanel = new JScrollPane(tableParamInfo);
		tablePanel.setForeground(Color.WHITE);
		split = new JSplitPane();
		split.setRightComponent(tablePanel);

		split.setLeftComponent(rightPanel);
		split.setDividerLocation(380);
		split.setDividerSize(3);

		initButtonPanel();
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(split, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		// Action commands come from the multistatic resource bundle when a value is present, with
		// literal fallbacks; actionPerformed matches events against the bundle values.
		if (FrameCommon.getProperty("multistatic",
				"multistatic.SubmitAction") != null)
			okButton.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.SubmitAction"));
		else
			okButton.setActionCommand("submit");
		if (FrameCommon.getProperty("multistatic", "multistatic.AbortAction") != null)
			cancelButton
					.setActionCommand(""
							+ FrameCommon.getProperty("multistatic",
									"multistatic.AbortAction"));
		else
			cancelButton.setActionCommand("close");

		
		if (FrameCommon.getProperty("multistatic", "multistatic.addAction") != null)
		{
			netPanel.btnAdd.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.addAction"));
			timePanel.btnAdd.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.addAction"));
			subMapPanel.btnAdd.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.addAction"));
		} else
		{
			netPanel.btnAdd.setActionCommand("addrecord");
			timePanel.btnAdd.setActionCommand("addrecord");
			subMapPanel.btnAdd.setActionCommand("addrecord");
		}
		if (FrameCommon.getProperty("multistatic", "multistatic.delAction") != null)
		{
			netPanel.btnDel.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.delAction"));
			timePanel.btnDel.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.delAction"));
			subMapPanel.btnDel.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.delAction"));
		}
		else
		{
			netPanel.btnDel.setActionCommand("delrecord");
			timePanel.btnDel.setActionCommand("delrecord");
			subMapPanel.btnDel.setActionCommand("delrecord");
		}
		// Delete starts disabled on every tab; the table's selection listener enables the shown
		// tab's delete button once a row is selected.
		netPanel.btnDel.setEnabled(false);
		timePanel.btnDel.setEnabled(false);
		subMapPanel.btnDel.setEnabled(false);
		
		if (FrameCommon.getProperty("multistatic", "multistatic.cancleAction") != null)
		{
			netPanel.btnCancle.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.cancleAction"));
			timePanel.btnCancle.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.cancleAction"));
			subMapPanel.btnCancle.setActionCommand(""
					+ FrameCommon.getProperty("multistatic",
							"multistatic.cancleAction"));
		}
		else
		{
			netPanel.btnCancle.setActionCommand("cancle");
			timePanel.btnCancle.setActionCommand("cancle");
			subMapPanel.btnCancle.setActionCommand("cancle");
		}
		// These buttons route to this frame's actionPerformed; the help button has its own
		// listener in initButtonPanel.
		okButton.addActionListener(this);
		resetButton.addActionListener(this);
		cancelButton.addActionListener(this);
		
		netPanel.btnCancle.addActionListener(this);
		timePanel.btnCancle.addActionListener(this);
		subMapPanel.btnCancle.addActionListener(this);
		
		netPanel.btnDel.addActionListener(this);
		timePanel.btnDel.addActionListener(this);
		subMapPanel.btnDel.addActionListener(this);
		
		netPanel.btnAdd.addActionListener(this);
		timePanel.btnAdd.addActionListener(this);
		subMapPanel.btnAdd.addActionListener(this);
		
		
		// The content is a BorderLayout with the split in the center and the OK, cancel and help
		// buttons along the bottom.
		setContentPane(panel);

		setTitle("" + FrameCommon.getProperty("multistatic",
				"DireValueAnalyzeFrame.title"));
		setSize(800, 600);
	}

	/**
	 * Builds a bare frame with an empty split and an empty button panel, with no tabs, table or
	 * listeners.
	 */
	public void initTest()
	{
		setTitle("" + FrameCommon.getProperty("multistatic",
				"DireValueAnalyzeFrame.title"));

		split = new JSplitPane();
		buttonPanel = new JPanel();

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(split, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		setContentPane(panel);
		setSize(640, 480);

	}

	/**
	 * 初始化表格，使之持有过滤数据。
	 */
	public void initTable()
	{
		// Single selection only. The listener below ignores adjusting events, records the selected
		// row index and enables or disables the delete button of the tab currently shown.
		tableParamInfo = new JTable(tableModel);
		tableParamInfo.setAutoscrolls(true);
		tableParamInfo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableParamInfo.setBackground(Color.WHITE);
		tableParamInfo.getSelectionModel().addListSelectionListener(
				new ListSelectionListener()
				{
					public void valueChanged(ListSelectionEvent event)
					{
						if (!event.getValueIsAdjusting())
						{
							iSelectedRowIndex = tableParamInfo.getSelectedRow();
							if (iSelectedRowIndex >= 0)
								((MultiStaticRightSubPanel) rightPanel
										.getSelectedComponent()).btnDel
										.setEnabled(true);
							else
								((MultiStaticRightSubPanel) rightPanel
										.getSelectedComponent()).btnDel
										.setEnabled(false);
						}
					}
				});

		// Columns are parameter name, parameter table name, entity name, start time and end time;
		// delTableData reads columns 0 and 2 by index, so this order must be kept.
		tableModel.addColumn(FrameCommon.getProperty("multistatic",
				"multistatic.paramNamecolumn"));
		tableModel.addColumn(FrameCommon.getProperty("multistatic",
				"multistatic.tableNamecolumn"));
		if (rightSubPanel.treeType == 1)
			tableModel.addColumn(FrameCommon.getProperty("multistatic",
					"multistatic.submapNamecolumn"));
		else if (rightSubPanel.treeType == 0)
			tableModel.addColumn(FrameCommon.getProperty("multistatic",
					"multistatic.netNamecolumn"));
		else if (rightSubPanel.treeType == 2)
			tableModel.addColumn(FrameCommon.getProperty("multistatic",
					"multistatic.netNamecolumn"));
		else
			tableModel.addColumn(FrameCommon.getProperty("multistatic",
					"multistatic.netNamecolumn"));
		tableModel.addColumn(FrameCommon.getProperty("multistatic",
				"multistatic.starttimecolumn"));
		tableModel.addColumn(FrameCommon.getProperty("multistatic",
				"multistatic.endtimecolumn"));

		// tableRows is still empty when this runs from initComponent, so no rows are added.
		updateTableData();
	}

	/**
	 * 初始化按钮面板。
	 */
	public void initButtonPanel()
	{
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		// Opens the help page only when a help file name has been set.
		helpButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (!helpFileName.equals(""))
				{
					BrowserUtil.openPage(helpFileName, helpHotName);
				}
			}
		});
	}

	/**
	 * Rebuilds the visible rows from tableRows: each stored item yields one row per entity in its
	 * list, using the item's own start and end times. When tableRows is empty nothing happens, so
	 * any existing rows are left in place.
	 */
	public void updateTableData()
	{

		try
		{
			if (tableRows.size() > 0)
			{

				// Removing by rising index skips rows as later rows shift up, so the outer loop
				// repeats until the model is empty; for example, 5 rows drop to 2, then 1, then 0.
				while (tableModel.getRowCount() > 0)
				{
					for (int i = 0; i < tableModel.getRowCount(); i++)
						tableModel.removeRow(i);
					tableModel.fireTableDataChanged();
				}

				// Hashtable enumeration order is unspecified, so the rebuilt rows may not follow
				// the order in which conditions were added.
				Enumeration e = tableRows.elements();
				while (e.hasMoreElements())
				{
					parmTableItem = (ParamTableItem) e.nextElement();
					// addTableData stores an ArrayList of entities in selectEntity; one row is
					// added per entity.
					ArrayList entitys = (ArrayList) parmTableItem.getSelectEntity();
					for (int j = 0; j < entitys.size(); j++)
					{
						Vector vt = new Vector();
						vt.add(parmTableItem.getParamItem().toString());
						vt.add(parmTableItem.getTabelItem().toString());
						vt.add(((IElement) entitys.get(j)).getDisplayValue());
						vt.add(parmTableItem.getStartTime());
						vt.add(parmTableItem.getEndTime());
						tableModel.addRow(vt);
					}
				}

			}
		} catch (Exception e)
		{
			ClientConst.perfLogger.info(e);
			ExceptionHandler.handleException(e);
		}

	}

	/**
	 * 添加表格的数据记录
	 */

	public void addTableData()
	{

		// Checks the current tab's selections in order: entity, parameter table, parameter, start
		// time, end time and their order. The first failure shows a message and returns without
		// touching the table or tableRows.
		try
		{

			// For a treeType other than 0, 1 or 2, a missing entity shows no message and the
			// checks continue.
			if (rightSubPanel.selectEntity == null)
			{

				MessageFrame message = new MessageFrame();
				if (rightSubPanel.treeType == 0)
				{
					message.setMessage(0, FrameCommon
							.getProperty("multistatic",
									"multistatic.selectnet"));
					return;
				}
				else if (rightSubPanel.treeType == 1)
				{
					message.setMessage(0, FrameCommon
							.getProperty("multistatic",
									"multistatic.selectsubmap"));
					return;
				}
				else if (rightSubPanel.treeType == 2)
				{
					message.setMessage(0, FrameCommon
							.getProperty("multistatic",
									"multistatic.selectcpe"));
					return;
				}
			}
			if (rightSubPanel.selectTableItem == null)
			{
				MessageFrame message = new MessageFrame();
				message.setMessage(0, FrameCommon
						.getProperty("multistatic",
								"multistatic.selectparamtable"));
				return;
			}
			if (rightSubPanel.selectParamItem == null)
			{
				MessageFrame message = new MessageFrame();
				message.setMessage(0, FrameCommon
						.getProperty("multistatic",
								"multistatic.selectparams"));
				return;
			}

			// Both times must be non-empty. A start later than the end is rejected and equal times
			// are allowed; an exception while converting either time is reported as a format
			// error.
			if (rightSubPanel.startTime != null
					&& !rightSubPanel.startTime.equals(""))
			{
				if (rightSubPanel.endTime != null
						&& !rightSubPanel.endTime.equals(""))
				{
					try
					{

						if (DateTimeUtil
								.getStartTimeLong(rightSubPanel.startTime) > DateTimeUtil
								.getStartTimeLong(rightSubPanel.endTime))
						{
							MessageFrame message = new MessageFrame();
							message.setMessage(0,
									FrameCommon.getProperty("multistatic",
											"multistatic.timeerror"));
							return;
						}
					} catch (Exception e)
					{
						ClientConst.perfLogger.info(e);
						MessageFrame message = new MessageFrame();
						message.setMessage(0,
								FrameCommon.getProperty("multistatic",
										"multistatic.timeformaterror"));
						return;
					}
				} else
				{
					MessageFrame message = new MessageFrame();
					message
							.setMessage(0, FrameCommon
									.getProperty("perfmanview",
											"multistatic.selectendtime"));
					return;
				}
			} else
			{
				MessageFrame message = new MessageFrame();
				message.setMessage(0, FrameCommon
						.getProperty("multistatic",
								"multistatic.selectstarttime"));
				return;
			}

			// The new condition captures the panel's selected table, parameter, entity list,
			// entity type and time range.
			ParamTableItem parmTableItemTemp = new ParamTableItem();
			ArrayList selectEntityTemp = (ArrayList) rightSubPanel.selectEntity;
			parmTableItemTemp.setTabelItem(rightSubPanel.selectTableItem);
			parmTableItemTemp.setParamItem(rightSubPanel.selectParamItem);
			parmTableItemTemp.setSelectEntity(selectEntityTemp);
			parmTableItemTemp.setEntityType(rightSubPanel.initialNeType);

			parmTableItemTemp.setStartTime(rightSubPanel.startTime);
			parmTableItemTemp.setEndTime(rightSubPanel.endTime);

			// 任一选中的实体已在该参数的记录中时视为已存在
			boolean isExist = false;
			// Conditions are grouped by parameter id, so a second add for the same parameter
			// merges into the existing item instead of creating a new key.
			Object hasData = tableRows.get(rightSubPanel.selectParamItem
					.getOne().getId());

			// Entities are compared by the long value of getId, and any overlap rejects the whole
			// add; for example, stored ids {5, 7} and a new selection {7, 9} set isExist on 7, so
			// neither 7 nor 9 is added.
			if (selectEntityTemp != null && hasData != null)
			{
				for (int j = 0; j < selectEntityTemp.size(); j++)
				{
					Long needcompare = ((IElement) selectEntityTemp.get(j))
							.getId();

					boolean needcompare2 = true;
					ArrayList element = (ArrayList) ((ParamTableItem) hasData)
							.getSelectEntity();
					for (int k = 0; k < element.size(); k++)
					{
						Long compare = ((IElement) element.get(k)).getId();
						if (needcompare.longValue() == compare.longValue())
						{
							needcompare2 = false;
							break;
						}
					}

					if (!needcompare2)
					{
						isExist = true;
						break;
					}
				}
			}

			// A null entity list also ends here and shows the same data-exists message.
			if (selectEntityTemp == null || isExist)
			{

				MessageFrame message = new MessageFrame();
				message.setMessage(0, FrameCommon
						.getProperty("multistatic", "multistatic.dataexist"));

				return;
			}

			Vector vt;

			// First add for this parameter: one row per selected entity, and then the item is
			// stored under the parameter id.
			if (hasData == null)
			{

				for (int j = 0; j < selectEntityTemp.size(); j++)
				{

					IElement entityTemp = (IElement) selectEntityTemp.get(j);
					if (hasData == null)
					{

						vt = new Vector();
						vt.add(parmTableItemTemp.getParamItem().toString());
						vt.add(parmTableItemTemp.getTabelItem().toString());
						vt.add(entityTemp.getDisplayValue());
						vt.add(parmTableItemTemp.getStartTime());
						vt.add(parmTableItemTemp.getEndTime());

						tableModel.addRow(vt);
					}
				}

				tableRows.put(rightSubPanel.selectParamItem.getOne().getId(),
						parmTableItemTemp);

			} else
			{

				// Existing parameter: the new entities are appended to a clone of the stored list
				// and the item is put back. The new rows show the stored item's start and end
				// times, so the times entered for this add are not used.
				ParamTableItem hasDataTemp = (ParamTableItem) hasData;
				ArrayList hasSelectEntityTemp = (ArrayList) ((ArrayList) hasDataTemp
						.getSelectEntity()).clone();

				for (int j = 0; j < selectEntityTemp.size(); j++)
				{

					Object selecteElement = selectEntityTemp.get(j);

					Vector rowTmp = new Vector();
					rowTmp.add(parmTableItemTemp.getParamItem().toString());
					rowTmp.add(parmTableItemTemp.getTabelItem().toString());
					rowTmp
							.add(((IElement) selecteElement).getDisplayValue());
					rowTmp.add(hasDataTemp.getStartTime());
					rowTmp.add(hasDataTemp.getEndTime());

					tableModel.addRow(rowTmp);
					hasSelectEntityTemp.add(selectEntityTemp.get(j));

				}
				hasDataTemp.setSelectEntity(hasSelectEntityTemp);

				// Removing and then putting under the same key replaces the entry with the item
				// already updated above.
				tableRows.remove(rightSubPanel.selectParamItem.getOne().getId());
				tableRows.put(rightSubPanel.selectParamItem.getOne().getId(),
						hasDataTemp);

			}

		} catch (Exception e)
		{
			ClientConst.perfLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * 删除表格的数据记录
	 */

	public void delTableData()
	{

		String paramName;
		String entityName;
		// Maps each selected row back to tableRows by matching column 0 against a stored parameter
		// name (both trimmed) and column 2 against an entity's display value. That entity is
		// removed from a clone of the item's list, the whole key is dropped when the list becomes
		// empty, and the visible row is removed afterwards.
		try
		{

			if (tableParamInfo.getSelectedRows() != null)
			{

				for (int i = 0; i < tableParamInfo.getSelectedRows().length; i++)
				{
					int j = tableParamInfo.getSelectedRows()[i];
					entityName = tableModel.getValueAt(j, 2) + "";
					paramName = tableModel.getValueAt(j, 0) + "";

					Enumeration e = tableRows.keys();
					while (e.hasMoreElements())
					{
						Long isSelected = (Long) e.nextElement();
						ParamTableItem hasSelected = (ParamTableItem) tableRows
								.get(isSelected);
						// The first key whose parameter name matches is used, so matching here is
						// by name and not by id.
						if (hasSelected.getParamItem().getOne().getName()
								.trim().equals(paramName.trim()))
						{
							ArrayList numbers = (ArrayList) ((ArrayList) hasSelected
									.getSelectEntity()).clone();

							if (numbers != null)
								for (int x = 0; x < numbers.size(); x++)
								{
									if (entityName.equals(((IElement) numbers
											.get(x)).getDisplayValue()))
									{
										// Example: for an item holding entities A and B, deleting
										// row B leaves [A] and keeps the key; deleting A next
										// empties the list and removes the key.
										numbers.remove(x);
										if (numbers.size() == 0)
										{
											tableRows.remove(isSelected);
											break;
										}

										hasSelected.setSelectEntity(numbers);
										tableRows.remove(isSelected);
										tableRows.put(isSelected, hasSelected);
										break;
									}
								}
							else
								break;
							break;
						}
					}

					tableModel.removeRow(tableParamInfo.getSelectedRows()[i]);
				}

			} else if (tableParamInfo.getSelectedRow() >= 0)
			{

				// Same lookup and removal as above, applied to the single selected row.
				int i = tableParamInfo.getSelectedRow();
				entityName = tableModel.getValueAt(i, 2) + "";
				paramName = tableModel.getValueAt(i, 0) + "";

				Enumeration e = tableRows.keys();
				while (e.hasMoreElements())
				{
					Long isSelected = (Long) e.nextElement();
					ParamTableItem hasSelected = (ParamTableItem) tableRows
							.get(isSelected);
					if (hasSelected.getParamItem().getOne().getName().trim()
							.equals(paramName.trim()))
					{
						ArrayList numbers = (ArrayList) ((ArrayList) hasSelected
								.getSelectEntity()).clone();

						if (numbers != null)
							for (int x = 0; x < numbers.size(); x++)
							{
								if (entityName.equals(((IElement) numbers
										.get(x)).getDisplayValue()))
								{
									numbers.remove(x);
									if (numbers.size() == 0)
									{
										tableRows.remove(isSelected);
										break;
									}

									hasSelected.setSelectEntity(numbers);
									tableRows.remove(isSelected);
									tableRows.put(isSelected, hasSelected);
									break;
								}
							}
						else
							break;

						break;
					}
				}
				tableModel.removeRow(i);
			} else
			{
				// With no selection the user is prompted and nothing changes.
				MessageFrame messageFrame = new MessageFrame();
				messageFrame.setMessage(0, FrameCommon
						.getProperty("multistatic", "multistatic.selectpara"));

				return;
			}
		} catch (Exception e)
		{
			ClientConst.perfLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * 清空表格的数据记录
	 */
	public void clearTableData()
	{

		// Empties tableRows and the model together. The repeated removal loop is needed for the
		// same reason as in updateTableData: removing by rising index skips the rows that shift
		// up.
		try
		{
			if (tableRows != null)
				tableRows.clear();
			while (tableModel.getRowCount() > 0)
			{
				for (int i = 0; i < tableModel.getRowCount(); i++)
					tableModel.removeRow(i);
				tableModel.fireTableDataChanged();
			}
		} catch (Exception e)
		{
			ClientConst.perfLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	/**
	 * Dispatches by comparing the event's action command with the bundle values for add, delete,
	 * clear, submit and abort. The checks are independent ifs, so a command equal to several
	 * bundle values runs each matching action.
	 */
	public void actionPerformed(ActionEvent event)
	{

		if (event.getActionCommand().equals(
				FrameCommon.getProperty("multistatic", "multistatic.addAction")))
			addTableData();

		if (event.getActionCommand().equals(
				FrameCommon.getProperty("multistatic", "multistatic.delAction")))

			delTableData();

		if (event.getActionCommand().equals(
				FrameCommon.getProperty("multistatic",
						"multistatic.cancleAction")))

			clearTableData();

		// Submit requires at least one condition, a chosen statistic (dataType not -1) and, only
		// on the time tab, a chosen time unit; each missing item shows its own message before
		// setAndRun is reached.
		if (event.getActionCommand().equals(
				FrameCommon.getProperty("multistatic",
						"multistatic.SubmitAction")))
		{

			if (tableRows == null || tableRows.size() == 0)
			{
				MessageFrame messageFrame = new MessageFrame();
				messageFrame.setMessage(0, FrameCommon
						.getProperty("multistatic",
								"multistatic.addcondition"));
				return;
			}

			else if (dataType == -1)
			{
				MessageFrame messageFrame = new MessageFrame();
				messageFrame.setMessage(0, FrameCommon
						.getProperty("multistatic",
								"multistatic.selectdatatype"));
				return;
			}

			else if (rightPanel.getSelectedComponent() instanceof TimePanel
					&& timeUnit == -1)
			{
				MessageFrame messageFrame = new MessageFrame();
				messageFrame.setMessage(0, FrameCommon
						.getProperty("multistatic", "multistatic.selecttimeunit"));
				return;
			}

			setAndRun();

		}

		if (event.getActionCommand().equals(
				FrameCommon.getProperty("multistatic",
						"multistatic.AbortAction")))
		{

			// Abort closes the frame through the dispose override below.
			dispose();
		}

	}

	/**
	 * 将设置的数据传递给服务器并得到相关的动态数据
	 */

	public Hashtable getDataSetHash(Hashtable selectParams, int dataType,
			int timeUnit)
	{

		// Chooses one of six StaticPerfData operations invoked by name through MBeanAdaptor. With
		// a time unit, the conditions Hashtable and the unit as an Integer are passed; with -1,
		// only the Hashtable goes to a ByEntityType variant. A dataType outside 1 to 3 falls back
		// to the dire variant.
		Hashtable dataSetHash = new Hashtable();

		if (dataSetHash == null || dataSetHash.isEmpty())
			try
			{
				StaticPerfData staticPerfData = new StaticPerfData();
				// Example: on the time tab with day and avg selected, timeUnit 3 and dataType 3
				// call getAvgValueHash with selectParams and Integer 3.
				if (timeUnit != -1)
				{

					switch (dataType)
					{

					case 1:
						dataSetHash = (Hashtable) MBeanAdaptor.getMBeanAdaptor()
								.invoke(staticPerfData, "getDireValueHash",
										new Object[] { selectParams,
												new Integer(timeUnit) },
										new String[] { "java.util.Hashtable",
												"java.lang.Integer" });

						break;

					case 2:
						dataSetHash = (Hashtable) MBeanAdaptor.getMBeanAdaptor()
								.invoke(staticPerfData, "getValeValueHash",
										new Object[] { selectParams,
												new Integer(timeUnit) },
										new String[] { "java.util.Hashtable",
												"java.lang.Integer" });

						break;

					case 3:
						dataSetHash = (Hashtable) MBeanAdaptor.getMBeanAdaptor()
								.invoke(staticPerfData, "getAvgValueHash",
										new Object[] { selectParams,
												new Integer(timeUnit) },
										new String[] { "java.util.Hashtable",
												"java.lang.Integer" });

						break;
					default:

						dataSetHash = (Hashtable) MBeanAdaptor.getMBeanAdaptor()
						.invoke(staticPerfData, "getDireValueHash",
								new Object[] { selectParams,
										new Integer(timeUnit) },
								new String[] { "java.util.Hashtable",
										"java.lang.Integer" });

						break;

					}
				} else
				{
					// The submap and net tabs arrive here, because switching to them leaves
					// timeUnit at -1.
					switch (dataType)
					{

					case 1:
						dataSetHash = (Hashtable) MBeanAdaptor.getMBeanAdaptor()
								.invoke(staticPerfData,
										"getDireValueHashByEntityType",
										new Object[] { selectParams },
										new String[] { "java.util.Hashtable" });

						break;

					case 2:
						dataSetHash = (Hashtable) MBeanAdaptor.getMBeanAdaptor()
								.invoke(staticPerfData,
										"getValeValueHashByEntityType",
										new Object[] { selectParams },
										new String[] { "java.util.Hashtable" });

						break;

					case 3:
						dataSetHash = (Hashtable) MBeanAdaptor.getMBeanAdaptor()
								.invoke(staticPerfData,
										"getAvgValueHashByEntityType",
										new Object[] { selectParams },
										new String[] { "java.util.Hashtable" });

						break;
					default:
						dataSetHash = (Hashtable) MBeanAdaptor.getMBeanAdaptor()
						.invoke(staticPerfData,
								"getDireValueHashByEntityType",
								new Object[] { selectParams },
								new String[] { "java.util.Hashtable" });

						break;
					}
				}
			} catch (Exception e)
			{
				// Any failure is logged and shown, and an empty table is returned, which
				// showStaticFrame reports as a statistics error.
				ClientConst.perfLogger.info(e);
				ExceptionHandler.handleException(e);
				return new Hashtable();
			}

		return dataSetHash;
	}

	/**
	 * Prepares the task held in the inherited processor field: it disables the controls, runs the
	 * query and opens the result frame, then notifies observers; update is the observer callback
	 * that restores the controls.
	 */
	public void setProcessor()
	{
		processor = new PerfRunnable()
		{
			public void run()
			{
				disEnableAll();
				showStaticFrame();
				setChanged();
				notifyObservers();
			}
		};
	}

	/**
	 * 将取得的统计数据传递给图形显示调度类
	 * 
	 *  
	 */
	public void showStaticFrame()
	{
		// Passes tableRows itself as the query conditions, times the remote call and prints the
		// elapsed milliseconds to standard output.
		Hashtable dataSetHash = new Hashtable();

		long startMillis = System.currentTimeMillis();
		dataSetHash = getDataSetHash(tableRows, dataType, timeUnit);
		long endMillis = System.currentTimeMillis();

		System.out.println("用时:=" + (endMillis - startMillis) + " 毫秒");

		// A null or empty result shows an error and opens no result frame.
		if (dataSetHash == null || dataSetHash.size() <= 0)
		{
			MessageFrame message = new MessageFrame();
			message.setMessage(0, FrameCommon
					.getProperty("multistatic", "multistatic.staticerror"));
			return;
		}

		// The result frame receives the same conditions and the returned data, together with
		// dataType, timeUnit and the current tab's treeType.
		DireValueAnalyzeResultFrame file = new DireValueAnalyzeResultFrame(
				tableRows, dataSetHash, dataType, timeUnit,rightSubPanel.treeType);
		file.actionEvent();

	}

	/**
	 * Restores the title and re-enables the controls that disEnableAll turned off while the query
	 * ran.
	 */
	public void update(Observable ob, Object arg)
	{
		setTitle("" + FrameCommon.getProperty("multistatic",
				"DireValueAnalyzeFrame.title"));
		enableAll();
	}

	protected void syncRightSubPanelInputItemsWithSelection()
	{
	}

	/**
	 * Only repaints the frame; the input values themselves are left unchanged.
	 */
	protected void resetRightSubPanelInputItems()
	{

		this.repaint();
		this.getComponents();
	}

	/**
	 * 关闭窗口。
	 */
	public void dispose()
	{
		super.dispose();
	}

	
	 /**
	  * Only the currently shown tab panel's fields and buttons are touched, together with the
	  * frame buttons and the tab pane; other tabs keep whatever state they had.
	  */
	 public void enableAll()
    {
        okButton.setEnabled(true);
        cancelButton.setEnabled(true);
        resetButton.setEnabled(true);

		 rightPanel.setEnabled(true);

		 rightSubPanel.startTimeText.setEnabled(true);
		 rightSubPanel.endTimeText.setEnabled(true);
		 rightSubPanel.btnAdd.setEnabled(true);
		 if(tableParamInfo.getSelectedRows()!=null)
		     rightSubPanel.btnDel.setEnabled(true);
		 else
		     rightSubPanel.btnDel.setEnabled(false); 
			 
		 rightSubPanel.btnCancle.setEnabled(true);
    }

    /**
     * Disables the frame buttons, the tab pane and the current tab's time fields and record
     * buttons while a query runs; the help button stays enabled.
     */
    public void disEnableAll()
    {
        okButton.setEnabled(false);
        cancelButton.setEnabled(false);
        resetButton.setEnabled(false);

		 rightPanel.setEnabled(false);

		 rightSubPanel.startTimeText.setEnabled(false);
		 rightSubPanel.endTimeText.setEnabled(false);
		 rightSubPanel.btnAdd.setEnabled(false);
		 if(rightSubPanel.btnDel.isEnabled())
		    rightSubPanel.btnDel.setEnabled(false);
		 rightSubPanel.btnCancle.setEnabled(false);
    }

	public String getHelpFileName()
	{
		return helpFileName;
	}

	public void setHelpFileName(String helpFileName)
	{
		this.helpFileName = helpFileName;
	}

	public String getHelpHotName()
	{
		return helpHotName;
	}

	public void setHelpHotName(String helpHotName)
	{
		this.helpHotName = helpHotName;
	}

	/**
	 * A DefaultTableModel whose cells are never editable, so the table only displays conditions
	 * and every change goes through the add, delete and clear buttons.
	 */
	public class BasicTableModel extends DefaultTableModel
	{
		/*
		 * (non-Javadoc)
		 * 
		 * @see javax.swing.table.TableModel#isCellEditable(int, int)
		 */
		public boolean isCellEditable(int rowIndex, int mColIndex)
		{
			return false;
		}

	}

}
