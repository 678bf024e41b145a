/*
 * Builds a performance sub-panel on MultiStaticRightSubPanel that can add a titled row of three
 * mutually exclusive data-type radio buttons, labelled from the "multistatic" properties. Each
 * constructor stores the tree type and parent frame and runs the inherited initCompenent. Then,
 * unless hasKey is false, it builds the row and places it at NORTH of the inherited dataEditPanel.
 * The radios are public so callers can read which data type the user picked.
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

public class NetPanel extends MultiStaticRightSubPanel {

	public JRadioButton direRadio;
	public JRadioButton valeRadio;
	public JRadioButton avgRadio;
	public JPanel dataTypePanel;

	public NetPanel(int treeType, InterFrame parent) {
		this.treeType = treeType;
		this.parent = parent;
		initCompenent();
		initDataTypePanel();
		this.dataEditPanel.add(dataTypePanel, BorderLayout.NORTH);
	}

	public NetPanel(int treeType, InterFrame parent, boolean hasKey) {
		this.treeType = treeType;
		this.parent = parent;
		initCompenent();
		if (hasKey) {
			initDataTypePanel();
			this.dataEditPanel.add(dataTypePanel, BorderLayout.NORTH);
		}

	}
	
	public NetPanel(int treeType, InterFrame parent, boolean hasKey, boolean isViewButtonPanel) {
		this.treeType = treeType;
		this.parent = parent;
		// Assigned before initCompenent runs, so the flag is already set during the inherited
		// setup.
		this.isViewButtonPanel = isViewButtonPanel;
		initCompenent();
		if (hasKey) {
			initDataTypePanel();
			this.dataEditPanel.add(dataTypePanel, BorderLayout.NORTH);
		}

	}

	public void initDataTypePanel() {
		dataTypePanel = new JPanel();
		dataTypePanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), "" + FrameCommon.getProperty("multistatic", "multistatic.datatype")));
		dataTypePanel.setLayout(new FlowLayout());
		// Appending "" turns a null property result into the label text "null" instead of passing
		// null to the button.
		direRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.bydire") + "");
		valeRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byvale") + "");
		avgRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byavg") + "");
		// The group allows at most one selected radio; none starts selected, so callers must
		// handle the case where the user made no choice.
		ButtonGroup bg = new ButtonGroup();
		bg.add(direRadio);
		bg.add(valeRadio);
		bg.add(avgRadio);
		dataTypePanel.add(direRadio);
		dataTypePanel.add(valeRadio);
		dataTypePanel.add(avgRadio);
	}
}
