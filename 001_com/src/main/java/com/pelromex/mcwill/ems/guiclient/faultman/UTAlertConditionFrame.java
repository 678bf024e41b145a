/*
 * Builds the UT alert search dialog and turns its inputs into a condition SQL fragment used for
 * both display and export. `initConditionPanel` lays out single-selection lists for type, severity
 * and status, a content text area and start/end date buttons. Below them it adds a UT selection
 * panel picked by client type. `obtainInputConditionSQL` validates the inputs and concatenates "
 * and …" clauses, appending the UT panel's own fragment last. The OK action wraps that SQL in a
 * `UTAlertSearchCase` and opens a result frame sorted by `SortManager`. Export hands the same SQL
 * to an export frame, and reset reopens a fresh dialog.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class UTAlertConditionFrame extends ConditionFrame {
	/**
	 * Declared as the base type so either `ShlrUtSelectPanel` or `UtSelectPanel` is driven only
	 * through `checkInfo` and `getConditionSQL`.
	 */
	private UtConditionPanel utselPanel;
	private JList statusList;
	private JList severityList;
	private JList typeList;
	private JTextArea contentField;
	private DateButton startButton;
	private DateButton endButton;
	private JLabel startTime;
	private JLabel endTime;

	protected IconButton exportButton;
	public UTAlertConditionFrame() {
		super();		
        this.setResizable(false);
        this.setMaximizable(false);
		this.setDataType(0);
		initExportButton();
	}
	
	/**
	 * Cancel and help are removed and re-added after the export button, so export ends up before
	 * them in the panel's add order.
	 */
	private void initExportButton(){
		this.buttonPanel.remove(cancelButton);
		this.buttonPanel.remove(helpButton);
		
		exportButton= new IconButton(FrameCommon.getProperty("addcpeframe", "exportresult"),
								"images"+java.io.File.separator+"button_toolbar_save.gif");
		exportButton.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent e){
				export();
			}
		});
		this.buttonPanel.add(exportButton);
		this.buttonPanel.add(cancelButton);
		this.buttonPanel.add(helpButton);
	}
	public void initConditionPanel() {
		this.setTitle(FrameCommon.getProperty("faultpolicy",
				"utalertserachtitle"));
		// The client type chooses which UT panel is used, and the window height changes with it:
		// 560 for the SHLR panel, 510 otherwise.
		if(ClientConst.isSHLRClient()){
			utselPanel=new ShlrUtSelectPanel();
			this.setSize(680, 560);
		}else{
			utselPanel=new UtSelectPanel();
			this.setSize(680, 510);
		}
		JLabel typeLabel = new JLabel(FrameCommon.getProperty("fault", "type")
				+ ":");
		typeList=FaultEntityListFactory.createUTTypeList();
		JScrollPane typeScroller = new JScrollPane(typeList);		
		typeScroller.setPreferredSize(new Dimension(200, 100));
		typeLabel.setVerticalAlignment(JLabel.TOP);
		
		JLabel severityLabel = new JLabel(FrameCommon.getProperty("fault",
				"severity")
				+ ":");
		severityList=FaultEntityListFactory.createSeverityList(FaultEntityListFactory.ALERT);
		JScrollPane severityScroller = new JScrollPane(severityList);		
		severityScroller.setPreferredSize(new Dimension(200, 100));
	
		severityLabel.setVerticalAlignment(JLabel.TOP);
		
		JLabel statusLabel = new JLabel(FrameCommon.getProperty("fault",
				"status")
				+ ":");
		statusList=FaultEntityListFactory.createStatusList();
		JScrollPane statusScroller = new JScrollPane(statusList);			
		statusScroller.setPreferredSize(new Dimension(200, 100));
		statusLabel.setVerticalAlignment(JLabel.TOP);
				
		JLabel contentLabel = new JLabel(FrameCommon.getProperty("fault",
				"content")
				+ FrameCommon.getProperty("fault", "contentinclude") + ":");

		contentField = new JTextArea("");
		// The pattern ".*" accepts any text, and `setMaxLen(100)` caps the content filter length.
		FormatDocument fd = new FormatDocument(".*");
		fd.setMaxLen(100);
		contentField.setDocument(fd);
		contentField.setBorder(LineBorder.createGrayLineBorder());
		contentField.setLineWrap(true);
		JScrollPane contentscroller = new JScrollPane(contentField);
		contentField.setBorder(LineBorder.createGrayLineBorder());
		contentscroller.setPreferredSize(new Dimension(200, 100));
		contentLabel.setVerticalAlignment(JLabel.TOP);

		startButton = new DateButton(this,
				FrameCommon.getProperty("report", "starttime"));
		endButton = new DateButton(this,
				FrameCommon.getProperty("report", "endtime"));
		startTime = new JLabel(FrameCommon.getProperty("report", "starttime")
				+ ":");
		endTime = new JLabel(FrameCommon.getProperty("report", "endtime") + ":");

		// This local panel shadows the inherited `conditionPanel` field. The local one holds the
		// grid of filters. The inherited one (reached through `this.`) gets the border and a
		// `BorderLayout`, with the grid in NORTH and the UT panel in CENTER.
		JPanel conditionPanel = new JPanel();
		conditionPanel.setLayout(new GridBagLayout());
		this.conditionPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("faultpolicy",
				"custom")));
		GridBagConstraints gidbgconstraints = new GridBagConstraints();

		gidbgconstraints.fill = GridBagConstraints.BOTH;
		gidbgconstraints.weightx = 0.0D;
		gidbgconstraints.insets.top = 3;
		gidbgconstraints.insets.left = 10;
		gidbgconstraints.insets.bottom = 3;
		// Each grid row holds two label/input pairs in columns 0–3, and `row++` on the last add of
		// a row moves to the next row.
		int row = 1;

		// first row
		GridBagAdd.add(conditionPanel, typeLabel, 0, row, 1, gidbgconstraints);
		GridBagAdd.add(conditionPanel, typeScroller, 1, row, 3,
				gidbgconstraints);
		GridBagAdd.add(conditionPanel, severityLabel, 2, row, 1,
				gidbgconstraints);
		GridBagAdd.add(conditionPanel, severityScroller, 3, row++, 3,
				gidbgconstraints);
		// second row

		GridBagAdd.add(conditionPanel, statusLabel, 0, row, 1, gidbgconstraints);
		GridBagAdd.add(conditionPanel, statusScroller, 1, row, 3,
				gidbgconstraints);
		GridBagAdd.add(conditionPanel, contentLabel, 2, row, 1, gidbgconstraints);
		GridBagAdd.add(conditionPanel, contentscroller, 3, row++, 3,
				gidbgconstraints);

		// third row

		GridBagAdd.add(conditionPanel, startTime, 0, row, 1, gidbgconstraints);
		GridBagAdd.add(conditionPanel, startButton, 1, row, 2, gidbgconstraints);
		GridBagAdd.add(conditionPanel, endTime, 2, row, 1, gidbgconstraints);
		GridBagAdd.add(conditionPanel, endButton, 3, row++, 2, gidbgconstraints);

		this.conditionPanel.setLayout(new BorderLayout());
		this.conditionPanel.add(conditionPanel, BorderLayout.NORTH);
		this.conditionPanel.add(utselPanel, BorderLayout.CENTER);
		// Single selection means each list contributes at most one equality clause in
		// `obtainInputConditionSQL`.
		severityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		statusList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		this.setHelpFileName("fault"+File.separator+"utalertcondition.html");
	}

	
	/**
	 * Returns null when the UT panel rejects its input or the end time is before the start time;
	 * in both cases the user has already been shown a message. Otherwise it returns a fragment
	 * starting with " and". The time window is always present, and the other clauses appear only
	 * when set. Note that the UT panel's `getConditionSQL` runs `checkInfo` again internally.
	 */
	private String obtainInputConditionSQL(){
		if(!utselPanel.checkInfo()){
			return null;
		}
		long startLong = DateTimeUtil.getStartTimeLong(startButton.getText());
		long endLong = DateTimeUtil.getEndTimeLong(endButton.getText());
		if (endLong < startLong) {
			new MessageFrame().setMessage(0, FrameCommon
					.getProperty("report", "startgtend"));
			return null;
		}
		
		String sql = "";
		String content = contentField.getText().trim();
		if (!content.equals(""))
			sql = sql + " and a.Content like '%" + content.replace("'", "''") + "%'";
		// Both time bounds are strict, so alerts stamped exactly at `startLong` or `endLong` are
		// excluded.
		sql = sql + " and a.Timestamp >" + startLong+" and a.Timestamp <"+endLong;
		
		// Each list item is a `PropertyItem`. The clause compares the column to the "ID" property
		// of its `getOne()` object.
		if (statusList.getSelectedValue() != null) {
			sql = sql
					+ " and a.Status="
					+ ((PropertyItem) statusList.getSelectedValue())
							.getOne().getProperty("ID");
			}
			if (typeList.getSelectedValue() != null) {
				sql = sql
						+ " and a.FaultType="
						+ ((PropertyItem) typeList.getSelectedValue()).getOne()
								.getProperty("ID");
			
		}
		if (severityList.getSelectedValue() != null) {
				sql = sql
						+ " and a.Severity="
						+ ((PropertyItem) severityList.getSelectedValue()).getOne()
								.getProperty("ID");
		}
		sql+=utselPanel.getConditionSQL();
		return sql;
	}
	public void okButtonAction() {
		String sql=obtainInputConditionSQL();
		if(sql==null){
			return;
		}
		// The search case must be set before `SortManager` is built, because the constructor reads
		// `utresultframe.searchCase.getConditionSQL()`.
		UTAlertResultFrame utresultframe = new UTAlertResultFrame(1);
		SearchCase searchCase = new UTAlertSearchCase();
		searchCase.setConditionSQL(sql);
		utresultframe.setSearchCase(searchCase);
		new SortManager(utresultframe.table,utresultframe,utresultframe.searchCase.getConditionSQL(),utresultframe.sortableColumns,utresultframe.orderBy);
		utresultframe.actionEvent();
	}

	/**
	 * Resets by disposing this dialog and opening a brand-new one, so every input returns to its
	 * initial state without being cleared field by field.
	 */
	public void resetButtonAction() {
		this.dispose();
		UTAlertConditionFrame utalertconditionframe = new UTAlertConditionFrame();
		utalertconditionframe.actionEvent();
	}

	/**
	 * Uses the same validation and SQL builder as OK, so an export matches what a search would
	 * show. A null result stops the export.
	 */
	private void export() {
		String sql = obtainInputConditionSQL();
		if (sql == null) {
			return;
		}
		SearchCase searchCase = new UTAlertSearchCase();
		searchCase.setConditionSQL(sql);
		FaultSearchResultExportFrame f=new FaultSearchResultExportFrame();
		f.setSearchCase(searchCase);
		f.actionEvent();
	}
}
