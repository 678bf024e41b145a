/*
 * Panel for forced-upgrade settings: a titled flag selector on top and a UTVersionPanel table of
 * forced versions below it. setForceVersionInfo pushes a flag and a list into the two subpanels.
 * getForceVersionInfo appends the table's list to the caller's list and returns the flag.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * set UT force version information
 */
public class UTForceInfoPanel extends JPanel {
	private JPanel flagPanel;

	private JLabel forceFlagLabel;

	private EnableSelectPanel forceFlagPanel;

	private UTVersionPanel versionPane;

	public UTForceInfoPanel() {
		super();
		initComponent();
		layoutPanel();
	}

	/**
	 * Only creates the components; the constructor must call this before layoutPanel, which adds
	 * them and sets their borders.
	 */
	private void initComponent() {
		forceFlagLabel = new JLabel(FrameCommon.getProperty(
				"systemversionframe", "forcedversionflag"));

		forceFlagPanel = new EnableSelectPanel();

		flagPanel = new JPanel();
		versionPane = new UTVersionPanel();

	}

	private void layoutPanel() {
		flagPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("systemversionframe", "forcedupgradeborder")));

		GridBagLayout g = new GridBagLayout();
		flagPanel.setLayout(g);
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.left = 10;
		int y = 0;

		GridBagAdd.add(flagPanel, forceFlagLabel, 0, y, 1, c);
		GridBagAdd.add(flagPanel, forceFlagPanel, 1, y, 3, c);
		versionPane.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("systemversionframe", "forcedversionborder")));
		// The flag panel sits at NORTH and the version table at CENTER, so the table takes any
		// extra height.
		this.setLayout(new java.awt.BorderLayout());
		this.add(flagPanel, java.awt.BorderLayout.NORTH);
		this.add(versionPane, java.awt.BorderLayout.CENTER);

	}


	/**
	 * check the input; always passes
	 */
	public boolean checkInfo() {
		return true;
	}

	/**
	 * Appends rather than replaces, so callers pass an empty list to get just the current entries.
	 * The list is never null, because UTVersionPanel creates an empty one when none is set.
	 */
	public boolean getForceVersionInfo(ArrayList versionList) {
		versionList.addAll(versionPane.getVersionList());
		return forceFlagPanel.isSelectEnable();
	}

	public void setForceVersionInfo(boolean enable, ArrayList versionList) {
		// UTVersionPanel keeps this list object itself, so later adds, updates and deletes in the
		// table change the caller's list directly.
		versionPane.setVersionList(versionList);
		forceFlagPanel.setSelectEnable(enable);
	}

	public static void main(String[] args) {

		int num = 0;
		for (int i = 0; i < 4; i++) {
			num = (num << 1) + 1;

		}
		
	}
	
	/**
	 * return the frame size of this panel
	 */
	public Dimension getFrameSize() {
		// Fixed size chosen for the surrounding frame, independent of the content.
		return new Dimension(500, 410);
	}
}
