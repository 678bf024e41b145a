/*
 * Builds a Swing condition panel for choosing which RPT alerts to list, and turns that choice into
 * a SQL fragment. Three radio buttons in one ButtonGroup choose between a BTS picked in a resource
 * tree, a hexadecimal start EID plus a count, or no condition. Each button's listener calls
 * enableComponent, which enables only the inputs of the chosen mode. getConditionSQL first calls
 * checkInfo to validate the active inputs, then builds the clause, and returns an empty string
 * when validation fails or no condition is chosen. The constructor must build both sub-panels
 * before enableComponent runs, because enableComponent touches the tree, the text field and the
 * combo box.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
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
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Condition panel for selecting RPT alerts. It contains the
 * following sections: 
 * 1.RadioButton: having three radiobuttons: 1.by BTS
 * 2.range 3. no condition
 * 2.RangePanel: 
 *        1.EID JTextField 
 *        2.Counts JComboBox Init the counts JCombBox gui from the
 * countsArray int counts that the user can select. 
 * Note:If the countsArray is changed,after changing ,must call
 * the initCounts method to init the gui.
 * 3.BTS panel with a resource tree to pick the BTS.
 */
public class RptSelectPanel extends UtConditionPanel {
	/**
	 * the ButtonGroup of the section
	 */
	private ButtonGroup group;

	/**
	 * the JRadioButton to get the BTS condition
	 */
	private JRadioButton groupButton;

	/**
	 * the JRadiButton to the eid range condition
	 */
	private JRadioButton rangeButton;

	/**
	 * the JRadioButton to have no condition
	 */
	private JRadioButton noneButton;

	/**
	 * Start EID typed in hexadecimal. It is editable only in RANGE mode, where checkInfo and
	 * getConditionSQL parse it with radix 16.
	 */
	private JTextField startField;

	/**
	 * the JComboBox to select the counts that the user can select.
	 */
	private JComboBox counts;

	/**
	 * Note:these constant represent the ActionCommand of the JRadioButton in
	 * the RadioBUttonGroup have relation with the result of the
	 * getConditionSQL method Can't modify randomly.
	 */
	public static final String BTS = "1";
	public static final String RANGE = "2";
	public static final String NONEUT = "3";

	private JPanel rangePanel;
	private JPanel btsPanel;
	private JComboBox groupCombo;
	private List utGroups;
	/**
	 * Values offered by the counts combo box, in the same order. getConditionSQL looks up the
	 * number here by the combo's selected index, so the combo items and this array must stay
	 * aligned position by position.
	 */
	public int[] countsArray = { 1, 5, 20, 50, 100 };

	private JLabel homeBtsNameLabel;
	/**
	 * Tree the BTS is picked from. It is set to single selection, so getResourceID only ever needs
	 * the first selected path.
	 */
	private ResourceTree submapTree;

	public RptSelectPanel() {
		initComponent();
	}

	/**
	 * Both sub-panels are built before noneButton is selected and enableComponent runs.
	 * enableComponent reads the group selection and touches submapTree, startField and counts, and
	 * with no button selected group.getSelection() would return null.
	 */
	private void initComponent() {
		JPanel rbpanel = initRadiopanel();
		JPanel ucpanel = initUtconditionpanel();
		JPanel mypanel = new JPanel();
		mypanel.setBorder(new javax.swing.border.TitledBorder(LineBorder
		  .createGrayLineBorder(), FrameCommon.getProperty("faultpolicy",
		  "RptAlert.selRpt")));
		mypanel.setLayout(new BorderLayout());
		mypanel.add(rbpanel, BorderLayout.NORTH);
		mypanel.add(ucpanel, BorderLayout.SOUTH);
		this.add(mypanel, BorderLayout.CENTER);
		// Selecting a button in code does not fire its ActionListener, so enableComponent is
		// called next to disable the tree and the range inputs for the default mode.
		noneButton.setSelected(true);
		enableComponent();

	}

	private JPanel initRadiopanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;
		int count = 1;
		JPanel rbpanel = new JPanel();
		group = new ButtonGroup();
		groupButton = new JRadioButton(FrameCommon.getProperty(
		  "faultpolicy", "RptAlert.btscondition"));
		groupButton.setActionCommand(RptSelectPanel.BTS);
		groupButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				groupActionPerformed();
			}
		});

		rangeButton = new JRadioButton(FrameCommon.getProperty(
		  "faultpolicy", "RptAlert.byuteidrange"));
		rangeButton.setActionCommand(RptSelectPanel.RANGE);
		rangeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rangeActionPerformed();
			}
		});

		noneButton = new JRadioButton(FrameCommon.getProperty(
		  "faultpolicy", "RptAlert.bynout"));
		noneButton.setActionCommand(RptSelectPanel.NONEUT);
		// The no-condition button reuses the range handler; both handlers only call
		// enableComponent, which branches on the selected action command.
		noneButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rangeActionPerformed();
			}
		});

		// Putting all three buttons in one ButtonGroup makes them mutually exclusive, and the
		// group's selected model carries the action command that every mode check compares.
		group.add(noneButton);
		group.add(groupButton);
		group.add(rangeButton);
		rbpanel.setLayout(new GridBagLayout());
		GridBagAdd.add(rbpanel, noneButton, 0, count, 1, gbc);
		GridBagAdd.add(rbpanel, groupButton, 1, count, 1, gbc);
		GridBagAdd.add(rbpanel, rangeButton, 2, count, 3, gbc);

		return rbpanel;
	}

	//process the groupAction,call an common method enableComponent.
	private void groupActionPerformed() {
		enableComponent();
	}

	//process the rangeAction
	private void rangeActionPerformed() {
		enableComponent();
	}

	/**
	 * Sets the input states from the selected action command. BTS enables only the tree, RANGE
	 * makes the EID field editable and enables counts, and any other command (NONEUT) disables all
	 * three. It assumes a button is already selected.
	 */
	private void enableComponent() {
		if (group.getSelection().getActionCommand().equals(BTS)) {
			submapTree.setEnabled(true);
			startField.setEditable(false);
			counts.setEnabled(false);
		} else if (group.getSelection().getActionCommand().equals(RANGE)) {
			submapTree.setEnabled(false);
			startField.setEditable(true);
			counts.setEnabled(true);
		} else {
			submapTree.setEnabled(false);
			startField.setEditable(false);
			counts.setEnabled(false);
		}

	}

	private JPanel initUtconditionpanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;
		int count = 1;
		homeBtsNameLabel = new JLabel(FrameCommon.getProperty(
		  "resourcemanagerframe", "rpt_connectbts"));
		homeBtsNameLabel.setVerticalAlignment(SwingConstants.TOP);
		submapTree = new ResourceTree(3);
		submapTree.getResourceTree().getSelectionModel()
		  .setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		JScrollPane resourceTreeScroll = new JScrollPane(submapTree);
		resourceTreeScroll.setPreferredSize(new Dimension(200, 120));

		btsPanel = new JPanel();
		btsPanel.setBorder(new TitledBorder(LineBorder
		  .createGrayLineBorder(), FrameCommon.getProperty("faultpolicy",
		  "RptAlert.btscondition")));
		btsPanel.setLayout(new GridBagLayout());

		GridBagAdd.add(btsPanel, homeBtsNameLabel, 0, count, 1, gbc);
		GridBagAdd.add(btsPanel, resourceTreeScroll, 1, count, 10, gbc);

		rangePanel = new JPanel();
		rangePanel.setLayout(new GridBagLayout());
		rangePanel.setBorder(new TitledBorder(LineBorder
		  .createGrayLineBorder(), FrameCommon.getProperty("faultpolicy",
		  "RptAlert.Rpteidrange")));
		startField = new JTextField();
		counts = new JComboBox();
		// The combo is filled right after it is created and before it is placed on rangePanel.
		initCounts();
		rangePanel.setPreferredSize(new Dimension(310, 100));

		count = 1;
		JLabel startLabel = new JLabel(FrameCommon.getProperty(
		  "faultpolicy", "UTAlert.starteid")
		  + ":");
		GridBagAdd.add(rangePanel, startLabel, 0, count, 1, gbc);
		GridBagAdd.add(rangePanel, startField, 1, count, 3, gbc);
		count++;
		JLabel counter = new JLabel(FrameCommon.getProperty(
		  "faultpolicy", "UTAlert.counts")
		  + ":");
		GridBagAdd.add(rangePanel, counter, 0, count, 1, gbc);
		GridBagAdd.add(rangePanel, counts, 1, count, 3, gbc);

		JPanel outerPanel = new JPanel();
		outerPanel.setLayout(new GridBagLayout());

		count = 1;
		GridBagAdd.add(outerPanel, btsPanel, 0, count, 1, gbc);
		GridBagAdd.add(outerPanel, rangePanel, 1, count, 3, gbc);

		return outerPanel;
	}

	/**
	 * Checks only the inputs of the active mode and shows a message, or hands the exception to
	 * ExceptionHandler, before returning false. NONEUT always passes. In BTS mode, getResourceID
	 * returns -1 when nothing, a Submap or another non-BTS node is selected.
	 */
	public boolean checkInfo() {
		if (group.getSelection().getActionCommand().equals(BTS)) {
			if (getResourceID() == -1) {
				(new MessageFrame())
				  .setMessage(
				  0,
				  FrameCommon
					.getProperty("resourcemanagerframe",
					  "shlrcpesearchcondition"));
				return false;
			}

		} else if (group.getSelection().getActionCommand()
		  .equals(RANGE)) {
			// The start EID must be non-empty and valid hexadecimal, because getConditionSQL
			// passes it to Long.parseLong.
			if (startField.getText().equals("")) {
				(new MessageFrame()).setMessage(
				  0,
				  FrameCommon.getProperty("faultpolicy",
				  "UTAlert.starteid")
					+ ":"
					+ FrameCommon.getProperty(
					  "all", "notempty"));
				return false;
			}
			try {
				// This parse only checks the text; getConditionSQL parses it again. Hex text
				// larger than Long.MAX_VALUE throws NumberFormatException and is rejected here.
				Long.parseLong(startField.getText(), 16);
			} catch (NumberFormatException e) {
				ExceptionHandler.handleException(e);
				return false;
			}
		}
		return true;
	}

	/**
	 * The clause begins with " and ", so it can only follow an existing WHERE condition. It uses
	 * alias b for the BTS id and alias a for the EID, and it is empty when checkInfo fails or
	 * NONEUT is selected.
	 */
	public String getConditionSQL() {
		String str = new String();
		if (!checkInfo())
			return str;
		if (group.getSelection().getActionCommand().equals(BTS)) {
			long btsId = getResourceID();
			if (btsId != -1L) {
				str = " and  b.BtsId=" + Long.valueOf(btsId).toString();
			}
		} else if (group.getSelection().getActionCommand()
		  .equals(RANGE)) {

			// the start eid is entered in hexadecimal
			String s = startField.getText();
			// Example: start text 1A with the third count (20) gives start 26 and end 46,
			// producing " and a.Eid >=26 and a.Eid <46", a half-open range of 20 EIDs. With count
			// 1 the clause is " and a.Eid =26".
			int co = countsArray[counts.getSelectedIndex()];
			long start = Long.parseLong(s, 16);
			// Plain long addition: a start within co of Long.MAX_VALUE wraps to a negative end.
			long end = start + co;
			if (co == 1) {
				str = " and a.Eid =" + start;
			} else
				str = " and a.Eid >=" + start + " and a.Eid <" + end;

		}
		return str;
	}

	/**
	 * Returns the BtsId of the selected BTS node, or -1 in these cases: nothing is selected; the
	 * node holds a Submap, after a message asks the user to pick a network element; the node holds
	 * any other object; or an exception occurs, which is logged and passed to ExceptionHandler.
	 */
	private long getResourceID() {
		long btsid = -1L;
		try {
			TreePath selectionPaths[] = submapTree.getResourceTree()
			  .getSelectionPaths();
			if (selectionPaths != null) {
				// Under single selection the first path is the only one. The cast assumes every
				// node is a BasicTreeNode; a ClassCastException ends in the catch below and leaves
				// -1.
				BasicTreeNode treeNode = (BasicTreeNode) (selectionPaths[0]
				  .getLastPathComponent());
				if (treeNode.getObject() instanceof Submap)
					(new MessageFrame())
					  .setMessage(
					  0,
					  FrameCommon.getProperty("all",
						"selectne"
					  ));
				else if (treeNode.getObject() instanceof com.pelromex.mcwill.ems.fe.resource.netelement.BTS)
					btsid = ((com.pelromex.mcwill.ems.fe.resource.netelement.BTS) (treeNode
					  .getObject())).getBtsId();
			}
		} catch (Exception e) {
			ClientConst.faultLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		return btsid;
	}

	/**
	 * Appends one string item per countsArray entry and selects the first. It does not remove
	 * existing items. An empty countsArray makes setSelectedIndex(0) throw
	 * IllegalArgumentException.
	 */
	private void initCounts() {
		for (int i = 0; i < countsArray.length; i++) {
			counts.addItem(Integer.toString(countsArray[i]));
		}
		counts.setSelectedIndex(0);
	}

}
