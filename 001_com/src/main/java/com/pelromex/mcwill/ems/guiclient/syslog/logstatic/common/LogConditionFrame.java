/*
 * Provides the abstract base window for log statistic queries: a condition panel on top and OK,
 * Reset and Cancel buttons below. The constructor runs jbInit, which first asks the subclass to
 * build conditionPanel through initConditionPanel, then wires the buttons and lays both panels
 * out. OK and Reset go to abstract handlers, and Cancel disposes the window. Subclasses also
 * supply getStaticResult, which turns a condition and a grouping type into a result table.
 */
package com.pelromex.mcwill.ems.guiclient.syslog.logstatic.common;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.perfman.QueryResultFram;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public abstract class LogConditionFrame extends QueryResultFram {

	protected LogStaticCondition condition;

	/**
	 * Grouping type held for subclasses; it matches the byType argument of getStaticResult.
	 */
	protected int byType = 0;

	public JTabbedPane contentPanel;

	protected JPanel conditionPanel = new JPanel();

	private JPanel buttonPanel = new JPanel();

	/**
	 * Button captions are looked up through FrameCommon once, at construction; icon paths are
	 * built with the platform file separator.
	 */
	protected IconButton okButton = new IconButton(FrameCommon.getProperty(
			"all", "ok"), "images" + File.separator
			+ "button_ok.gif");

	protected IconButton resetButton = new IconButton(FrameCommon.getProperty(
			"all", "reset"), "images" + File.separator
			+ "button_reset.gif");

	protected IconButton cancelButton = new IconButton(FrameCommon.getProperty(
			"all", "cancel"), "images" + File.separator
			+ "button_cancel.gif");

	protected IconButton helpButton = new IconButton(FrameCommon.getProperty(
			"addmenu", "help"), "images" + File.separator
			+ "help.png");

	private String helpFileName = "";

	private String helpHotName = "";

	/**
	 * Defaults to STATISTIC (2); setDataType overwrites it.
	 */
	private int dataType = 2;

	public static final int SEARCH = 0;

	public static final int REALDATA = 1;

	public static final int STATISTIC = 2;

	public static final int DISTRIBUTION = 3;

    APLogger logger = APLoggerFactory.getInstance().getLogger("client", 10);

	public LogConditionFrame() {
		// initConditionPanel is called from here, inside the superclass constructor, so a subclass
		// override runs before that subclass's own field initializers and constructor body.
		jbInit();
	}

	/**
	 * 界面布局
	 */
	public void jbInit() {
        // The condition panel must be filled before it is placed in the north region below.
        initConditionPanel();
		initButtonPanel();

		this.getContentPane().setLayout(new BorderLayout());		
		this.getContentPane().add(conditionPanel, BorderLayout.NORTH);
		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * 条件帮助文件名得获取和设置
	 * 
	 * @return String
	 */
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
	 * 初始化按钮面板
	 */
	public void initButtonPanel() {
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(resetButton);
		buttonPanel.add(cancelButton);

		// Each listener only forwards to a handler, so subclasses change behaviour by overriding
		// okButtonAction, resetButtonAction or cancelButtonAction.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okButtonAction();
			}
		});
		resetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				resetButtonAction();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelButtonAction();
			}
		});
		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// An empty help file name makes the click do nothing; otherwise the file name and
				// hot name are passed together to BrowserUtil.
				if (!helpFileName.equals(""))
					BrowserUtil.openPage(helpFileName, helpHotName);
			}
		});
	}

	/**
	 * 初始化条件面板
	 */
	public abstract void initConditionPanel();

	/**
	 * 执行复位功能
	 */
	public abstract void resetButtonAction();

	/**
	 * 执行确定按钮的功能
	 */
	public abstract void okButtonAction();

	/**
	 * 解除Frame，关闭窗口
	 */
	public void cancelButtonAction() {
		this.dispose();
	}

	/**
	 * 根据数据类型显示不同的确定按钮名称
	 * 
	 * @param type
	 */
	public void setDataType(int type) {
		dataType = type;
		// Only SEARCH changes the OK caption, to the "search" text; any other type keeps the
		// caption it already has.
		if (type == LogConditionFrame.SEARCH)
			okButton.setText(FrameCommon.getProperty("all", "search"));
	}

	/**
	 * LogResultPanel in this package reads such a table with Integer ids as keys and Integer
	 * counts as values.
	 */
	public abstract Hashtable getStaticResult(LogStaticCondition condition,
			int byType) throws Exception;
}
