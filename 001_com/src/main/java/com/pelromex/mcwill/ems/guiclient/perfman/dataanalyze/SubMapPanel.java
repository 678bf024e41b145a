/*
 * Builds a MultiStaticRightSubPanel variant that can show a titled "data type" row of three radio
 * buttons, labelled from the "multistatic" properties. Every constructor sets treeType and parent
 * and calls initCompenent before touching dataEditPanel. The row is built and added at its NORTH
 * edge either always or only when hasKey is true. When hasKey is false, direRadio, valeRadio and
 * avgRadio stay null, so callers must check them before reading a selection.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.dataanalyze;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.MultiStaticRightSubPanel;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SubMapPanel extends MultiStaticRightSubPanel {
	
	public JRadioButton direRadio;
	public JRadioButton valeRadio;
	public JRadioButton avgRadio;
	/**
	 * Package-private here, so code outside this package reaches only the radios, not their
	 * container.
	 */
	JPanel dataTypePanel;

	public SubMapPanel(int treeType, InterFrame parent) {
		this.treeType = treeType;
		this.parent = parent;
		initCompenent();
		initDataTypePanel();
		this.dataEditPanel.add(dataTypePanel, BorderLayout.NORTH);
	}

	public SubMapPanel(int treeType, InterFrame parent, boolean hasKey) {
		this.treeType = treeType;
		this.parent = parent;
		initCompenent();
		if (hasKey) {
			initDataTypePanel();
			this.dataEditPanel.add(dataTypePanel, BorderLayout.NORTH);
		}

	}

	public SubMapPanel(int treeType, InterFrame parent, boolean hasKey, boolean isViewButtonPanel) {
		this.treeType = treeType;
		this.parent = parent;
		// Stored ahead of initCompenent so the inherited setup runs with the caller's value.
		this.isViewButtonPanel = isViewButtonPanel;
		initCompenent();
		if (hasKey) {
			initDataTypePanel();
			this.dataEditPanel.add(dataTypePanel, BorderLayout.NORTH);
		}

	}
	public void initDataTypePanel(){
		  dataTypePanel = new JPanel();
		  dataTypePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),""
				+ FrameCommon.getProperty("multistatic", "multistatic.datatype")));
		  dataTypePanel.setLayout(new FlowLayout());
		  direRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.bydire") + "");
		  valeRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byvale") + "");
		  avgRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byavg") + "");
		  // One group ties the three radios together: picking one clears the others, and initially
		  // none is selected.
		  ButtonGroup bg = new ButtonGroup();
		  bg.add(direRadio);
		  bg.add(valeRadio);
		  bg.add(avgRadio);
		  
		  dataTypePanel.add(direRadio);
		  dataTypePanel.add(valeRadio);
		  dataTypePanel.add(avgRadio);
	  }
	
	
}
