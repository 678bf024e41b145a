/*
 * Builds a MultiStaticRightSubPanel variant offering two radio rows: a time unit (year, month,
 * day) and a data type, both labelled from the "multistatic" properties. initDataTypePanel builds
 * both rows and lays them side by side in timeDataPanel. initDateUnitPanel builds only the
 * time-unit row. The two-argument constructor shows the combined timeDataPanel. The hasKey
 * constructor shows only one row: the data-type row when hasKey is true, otherwise the time-unit
 * row.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.dataanalyze;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.MultiStaticRightSubPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class TimePanel extends MultiStaticRightSubPanel {
	
	JPanel dateUnitPanel;
	public JPanel dataTypePanel;

	/**
	 * Created at field initialisation so it exists before any constructor calls initDataTypePanel,
	 * which sets its layout and fills it.
	 */
	JPanel timeDataPanel = new JPanel();
	public JRadioButton yearRadio;
	public JRadioButton monthRadio;
	public JRadioButton dayRadio;
	public JRadioButton direRadio;
	public JRadioButton valeRadio;
	public JRadioButton avgRadio;
	
	public int timeUnit = 0;

	public TimePanel(int treeType, InterFrame parent) {
		this.treeType = treeType;
		this.parent = parent;
		initCompenent();
		initDataTypePanel();
		// Adds the combined panel, so both radio rows appear together here.
		this.dataEditPanel.add(timeDataPanel, BorderLayout.NORTH);
	}

	public TimePanel(int treeType, InterFrame parent, boolean hasKey) {
		this.treeType = treeType;
		this.parent = parent;
		initCompenent();
		if (hasKey) {
			initDataTypePanel();
			// initDataTypePanel already placed dataTypePanel inside timeDataPanel. Adding it here
			// moves it out, because a Swing component has one parent, so only the data-type row
			// shows.
			this.dataEditPanel.add(dataTypePanel, BorderLayout.NORTH);
		} else {
			// In this branch the data-type radios are never built and stay null.
			initDateUnitPanel();
			this.dataEditPanel.add(dateUnitPanel, BorderLayout.NORTH);
		}

	}
	public void initDateUnitPanel(){
		dateUnitPanel = new JPanel();
		dateUnitPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), "" + FrameCommon.getProperty("multistatic", "multistatic.timeunit")));
		dateUnitPanel.setLayout(new FlowLayout());
		yearRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byyear")+ "");
		monthRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.bymonth") + "");
		dayRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byday") + "");
		// Groups year, month and day so that at most one time unit is selected at a time.
		ButtonGroup bg1 = new ButtonGroup();
		bg1.add(yearRadio);
		bg1.add(monthRadio);
		bg1.add(dayRadio);
		dateUnitPanel.add(yearRadio);
		dateUnitPanel.add(monthRadio);
		dateUnitPanel.add(dayRadio);
	}
	public void initDataTypePanel(){
		dataTypePanel = new JPanel();
		dataTypePanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), "" + FrameCommon.getProperty("multistatic", "multistatic.datatype")));
		dataTypePanel.setLayout(new FlowLayout());
		direRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.bydire") + "");
		valeRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byvale") + "");
		avgRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byavg") + "");
		ButtonGroup bg2 = new ButtonGroup();
		bg2.add(direRadio);
		bg2.add(valeRadio);
		bg2.add(avgRadio);
		dataTypePanel.add(direRadio);
		dataTypePanel.add(valeRadio);
		dataTypePanel.add(avgRadio);
		
		// Also builds the time-unit row, so yearRadio, monthRadio and dayRadio are set on this
		// path too.
		initDateUnitPanel();
		GridBagLayout gridbag = new GridBagLayout();
		timeDataPanel.setLayout(gridbag);
		GridBagConstraints c = new GridBagConstraints();
		// Cells fill both directions and take no spare width. They get 3 pixels of padding above
		// and below and 10 on the left. The same constraints object serves both adds.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int y = 1;
		// The two calls share y and differ only in the 0/1 argument after the component.
		GridBagAdd.add(timeDataPanel, dateUnitPanel, 0, y, 1, c);
		GridBagAdd.add(timeDataPanel, dataTypePanel, 1, y, 1, c);
	}

}
