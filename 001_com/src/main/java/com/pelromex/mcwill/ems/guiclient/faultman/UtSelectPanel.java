/*
 * Condition panel that lets the user limit UT fault queries by UT group, by a range of EIDs, or
 * not at all, and turns that choice into an SQL fragment. The constructor lays out three radio
 * buttons above a group box and a range box, selects the no-UT option, then fills the group combo
 * from ResourceManagerModel. Every radio button leads to enableComponent, which enables only the
 * inputs of the chosen mode. getConditionSQL runs checkInfo first and returns an empty string when
 * input is invalid or no UT filter is chosen. Otherwise it returns a clause that starts with "
 * and" on alias a, for appending to an existing WHERE.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class UtSelectPanel extends UtConditionPanel {
	private ButtonGroup group;

	private JRadioButton groupButton;
	private JRadioButton rangeButton;
	private JRadioButton noneButton;

	private JTextField startField;
	private JComboBox counts;

	/**
	 * Action commands of the three radio buttons; enableComponent, checkInfo and getConditionSQL
	 * branch on them.
	 */
	public static final String GROUP = "1";
	public static final String RANGE = "2";
	public static final String NONEUT = "3";

	private JPanel rangePanel;
	private JPanel groupPanel;

	private JComboBox groupCombo;
	/**
	 * Group descriptors in the same order as the items of groupCombo, so a combo index also
	 * indexes this list.
	 */
	private List utGroups;
	/**
	 * Range sizes; counts shows them as strings in this order, so its selected index picks the
	 * matching element here.
	 */
	public int[] countsArray = { 1, 5, 20, 50, 100 };

	public UtSelectPanel() {
		initComponent();
		initGroupList();
	}

	private void initComponent() {
		JPanel radiopanel = initRadiopanel();
		JPanel utconditionpanel = initUtconditionpanel();
		JPanel utpanel = new JPanel();
		javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("faultpolicy", "UTAlert.selut"));
		utpanel.setBorder(border);
		utpanel.setLayout(new BorderLayout());
		utpanel.add(radiopanel, BorderLayout.NORTH);
		utpanel.add(utconditionpanel, BorderLayout.SOUTH);
		add(utpanel, BorderLayout.CENTER);

		// A selection must exist before enableComponent runs, because it reads the selected
		// button's action command and ButtonGroup.getSelection returns null when nothing is
		// selected.
		noneButton.setSelected(true);
		enableComponent();
	}

	private void initGroupList() {
		try {
			groupCombo.removeAllItems();
			// If this call throws, the exception is logged and shown and the combo stays empty. An
			// empty combo makes group mode fail checkInfo, so utGroups is never indexed in that
			// case.
			utGroups = ResourceManagerModel.getInstance().getAllUTGroupDesc();
			for (int i = 0; i < utGroups.size(); i++) {
				TConfUtGroupDesc utgroup = (TConfUtGroupDesc) utGroups.get(i);
				// Only the id is displayed, but the whole descriptor stays in utGroups at the same
				// index.
				groupCombo.addItem(utgroup.getId());
			}

		} catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	private JPanel initRadiopanel() {
		GridBagConstraints c = new GridBagConstraints();

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		int line = 1;
		JPanel radiopanel = new JPanel();
		group = new ButtonGroup();
		groupButton = new JRadioButton(FrameCommon.getProperty("faultpolicy", "UTAlert.byutgroup"));
		groupButton.setActionCommand(GROUP);
		groupButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				groupActionPerformed();
			}
		});

		rangeButton = new JRadioButton(FrameCommon.getProperty("faultpolicy", "UTAlert.byuteidrange"));
		rangeButton.setActionCommand(RANGE);
		rangeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				rangeActionPerformed();
			}
		});
		noneButton = new JRadioButton(FrameCommon.getProperty("faultpolicy", "UTAlert.bynout"));
		noneButton.setActionCommand(NONEUT);
		// Shares the range handler; both handlers only call enableComponent, which checks the
		// selection itself.
		noneButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				rangeActionPerformed();
			}
		});
		group.add(noneButton);
		group.add(groupButton);
		group.add(rangeButton);
		radiopanel.setLayout(new GridBagLayout());
		GridBagAdd.add(radiopanel, noneButton, 0, line, 1, c);

		GridBagAdd.add(radiopanel, groupButton, 1, line, 1, c);
		GridBagAdd.add(radiopanel, rangeButton, 2, line, 3, c);

		return radiopanel;
	}

	private void groupActionPerformed() {
		enableComponent();
	}

	private void rangeActionPerformed() {
		enableComponent();
	}

	/**
	 * Group mode enables only the combo, range mode only the start field and count, and no-UT mode
	 * disables all three.
	 */
	private void enableComponent() {
		if (group.getSelection().getActionCommand().equals(GROUP)) {
			groupCombo.setEnabled(true);
			startField.setEditable(false);
			counts.setEnabled(false);
		} else if (group.getSelection().getActionCommand().equals(RANGE)) {

			groupCombo.setEnabled(false);
			startField.setEditable(true);
			counts.setEnabled(true);
		} else {
			groupCombo.setEnabled(false);
			startField.setEditable(false);
			counts.setEnabled(false);
		}
	}

	private JPanel initUtconditionpanel() {
		GridBagConstraints c = new GridBagConstraints();

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		groupCombo = new JComboBox();

		groupPanel = new JPanel();
		groupPanel.setLayout(new GridBagLayout());
		javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("faultpolicy", "UTAlert.utgroup"));
		groupPanel.setBorder(border);
		int line2 = 1;
		JLabel groupLabel = new JLabel(FrameCommon.getProperty("faultpolicy", "UTAlert.utgroup") + ":");
		GridBagAdd.add(groupPanel, groupLabel, 0, line2, 1, c);
		GridBagAdd.add(groupPanel, groupCombo, 1, line2, 3, c);

		groupPanel.setPreferredSize(new Dimension(310, 100));

		rangePanel = new JPanel();
		rangePanel.setLayout(new GridBagLayout());
		javax.swing.border.TitledBorder border2 = new javax.swing.border.TitledBorder(
				LineBorder.createGrayLineBorder(), FrameCommon.getProperty("faultpolicy", "UTAlert.uteidrange"));
		rangePanel.setBorder(border2);
		startField = new JTextField();
		counts = new JComboBox();
		initCounts();

		rangePanel.setPreferredSize(new Dimension(310, 100));
		int linerange = 1;
		JLabel startLabel = new JLabel(FrameCommon.getProperty("faultpolicy", "UTAlert.starteid") + ":");
		GridBagAdd.add(rangePanel, startLabel, 0, linerange, 1, c);
		GridBagAdd.add(rangePanel, startField, 1, linerange, 3, c);

		linerange++;
		JLabel countslb = new JLabel(FrameCommon.getProperty("addcpeframe", "counts") + ":");
		GridBagAdd.add(rangePanel, countslb, 0, linerange, 1, c);
		GridBagAdd.add(rangePanel, counts, 1, linerange, 3, c);

		JPanel selectPanel = new JPanel();
		selectPanel.setLayout(new GridBagLayout());
		int line = 1;
		GridBagAdd.add(selectPanel, groupPanel, 0, line, 1, c);
		GridBagAdd.add(selectPanel, rangePanel, 1, line, 3, c);

		return selectPanel;
	}

	public boolean checkInfo() {
		// Group mode fails when the combo has no selection, for example when no groups were
		// loaded; range mode fails on an empty start EID.
		if (group.getSelection().getActionCommand().equals(GROUP) && groupCombo.getSelectedIndex() == -1) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("faultpolicy", "UTAlert.groupempty"));
			return false;
		} else if (group.getSelection().getActionCommand().equals(RANGE) && startField.getText().equals("")) {
			new MessageFrame()
					.setMessage(0, FrameCommon.getProperty("faultpolicy", "UTAlert.starteid") + ":"
							+ FrameCommon.getProperty("all", "notempty"));
			return false;
		} else if (group.getSelection().getActionCommand().equals(RANGE)) {
			try {
				// The start EID must parse as a hexadecimal long, so "1A" gives 26. Text such as
				// "G1", or a value above 7FFFFFFFFFFFFFFF, throws and is reported.
				Long.parseLong(startField.getText(), 16);
			} catch (NumberFormatException ex) {
				ExceptionHandler.handleException(ex);
				return false;
			}
		} 
		// No-UT mode needs no input and always passes.
		return true;

	}

	public String getConditionSQL() {
		String sql = new String();
		// Invalid input gives the same empty string as no-UT mode.
		if (!checkInfo()) {
			return sql;
		}
		if (group.getSelection().getActionCommand().equals(GROUP)) {

			if (groupCombo.getSelectedIndex() != -1) {
				// This local group hides the ButtonGroup field only inside this block; the combo
				// index picks the matching descriptor.
				TConfUtGroupDesc group = (TConfUtGroupDesc) utGroups.get(groupCombo.getSelectedIndex());
				sql = " and a.Eid in (select d.Eid from TConfCpe d where d.GroupId = '" + group.getId() + "')";
			}
		} else if (group.getSelection().getActionCommand().equals(RANGE)) {

			String eida = startField.getText();
			// The selected index is always valid here because initCounts selects entry 0.
			int count = countsArray[counts.getSelectedIndex()];
			// the start EID is entered in hexadecimal
			long eidaL = Long.parseLong(eida, 16);
			// The range is half-open. Start "1A" with count 5 gives " and a.Eid >=26 and a.Eid
			// <31", which covers five EIDs; count 1 gives " and a.Eid =26".
			long eidbL = eidaL + count;
			if (count == 1) {
				sql = " and a.Eid =" + eidaL;
			} else {
				sql = " and a.Eid >=" + eidaL + " and a.Eid <" + eidbL;
			}
		}
		return sql;
	}

	private void initCounts() {
		for (int i = 0; i < countsArray.length; i++) {
			counts.addItem(Integer.toString(countsArray[i]));
		}
		// Selecting the first entry means counts always has a valid index for getConditionSQL to
		// look up.
		counts.setSelectedIndex(0);
	}
}
