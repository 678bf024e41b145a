/*
 * Builds the UT selection part of the UT alert search form and turns the user's choice into an SQL
 * condition fragment. The user picks one of three modes with radio buttons: no UT filter, a home
 * BTS chosen in a resource tree, or an EID range given as a hexadecimal start EID plus a count.
 * Each radio button's action command drives `enableComponent`, which switches on only the inputs
 * that mode uses. `checkInfo` validates the current mode. `getConditionSQL` calls it and then
 * returns either an empty string or a fragment beginning with " and", ready to append to a larger
 * WHERE clause. `getResourceID` reads the single selected tree node and turns it into a BTS id.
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
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ShlrUtSelectPanel extends UtConditionPanel {
	private ButtonGroup group;
	private JRadioButton groupButton;
	private JRadioButton rangeButton;
	private JRadioButton noneButton;

	private JTextField startField;
	private JComboBox counts;
	/**
	 * Action commands that identify the three modes. `enableComponent`, `checkInfo` and
	 * `getConditionSQL` all compare the selected button's command against these strings.
	 */
	public static final String BTS = "1";
	public static final String RANGE = "2";
	public static final String NONEUT = "3";
	private JPanel rangePanel;
	private JPanel btsPanel;
	private JComboBox groupCombo;
	private List utGroups;
	/**
	 * Position i in this array matches position i in the `counts` combo box, because `initCounts`
	 * adds items in this order. For example, a selected index of 2 gives a count of 20.
	 */
	public int[] countsArray = new int[] { 1, 5, 20, 50, 100 };
	private JLabel homeBtsNameLabel;
    private ResourceTree submapTree;

	public ShlrUtSelectPanel() {
		initComponent();
	}

	private void initComponent() {
		JPanel radioPanel = initRadiopanel();
		JPanel utPanel = initUtconditionpanel();
		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("faultpolicy", "UTAlert.selut")));

		panel.setLayout(new java.awt.BorderLayout());
		panel.add(radioPanel, BorderLayout.NORTH);
		panel.add(utPanel, BorderLayout.SOUTH);
		add(panel, java.awt.BorderLayout.CENTER);
		// A button must be selected before `enableComponent` runs, because
		// `ButtonGroup.getSelection()` returns null when nothing is selected. The call also has to
		// come after both sub-panels are built, since it touches `submapTree`, `startField` and
		// `counts`.
		noneButton.setSelected(true);
		enableComponent();
	}

	private JPanel initRadiopanel() {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.insets.top = 3;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.bottom = 3;

		JPanel radiopanel = new JPanel();
		group = new ButtonGroup();
		groupButton = new JRadioButton(FrameCommon.getProperty("faultpolicy",
				"UTAlert.btscondition"));
		groupButton.setActionCommand(BTS);
		groupButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				groupActionPerformed();
			}
		});

		rangeButton = new JRadioButton(FrameCommon.getProperty("faultpolicy",
				"UTAlert.byuteidrange"));
		rangeButton.setActionCommand(RANGE);
		rangeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rangeActionPerformed();
			}
		});

		noneButton = new JRadioButton(FrameCommon.getProperty("faultpolicy",
				"UTAlert.bynout"));
		noneButton.setActionCommand(NONEUT);
		// The "none" button reuses the range handler. Both handlers only call `enableComponent`,
		// so the effect is identical.
		noneButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				rangeActionPerformed();
			}
		});
		// Putting the buttons in one group keeps exactly one mode active once a button has been
		// selected.
		group.add(noneButton);
		group.add(groupButton);
		group.add(rangeButton);
		radiopanel.setLayout(new GridBagLayout());
		int row = 1;
		GridBagAdd.add(radiopanel, noneButton, 0, row, 1, gridBagConstraints);
		GridBagAdd.add(radiopanel, groupButton, 1, row, 1, gridBagConstraints);
		GridBagAdd.add(radiopanel, rangeButton, 2, row, 3, gridBagConstraints);
		return radiopanel;
	}

	private void groupActionPerformed() {
		enableComponent();
	}

	private void rangeActionPerformed() {
		enableComponent();
	}

	/**
	 * Enables only the inputs the selected mode uses. BTS mode enables the tree, RANGE mode
	 * enables the start field and count, and any other mode disables all three. The start field is
	 * made read-only with `setEditable`, while the combo box and tree use `setEnabled`.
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
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.insets.top = 3;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.bottom = 3;
		homeBtsNameLabel = new JLabel(FrameCommon.getProperty("addcpeframe",
				"homebtsid"));
		homeBtsNameLabel.setVerticalAlignment(JLabel.TOP);
		submapTree = new ResourceTree(3);
		// Single selection means `getResourceID` can read path index 0 as the user's one choice.
		submapTree.getResourceTree().getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		JScrollPane scroller = new JScrollPane(submapTree);
		scroller.setPreferredSize(new Dimension(200, 120));
		btsPanel = new JPanel();
		btsPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("faultpolicy", "UTAlert.btscondition")));
		btsPanel.setLayout(new GridBagLayout());
		int btspanelrow = 1;
		GridBagAdd.add(btsPanel, homeBtsNameLabel, 0, btspanelrow, 1,
				gridBagConstraints);
		GridBagAdd.add(btsPanel, scroller, 1, btspanelrow, 10,
				gridBagConstraints);

		rangePanel = new JPanel();
		rangePanel.setLayout(new GridBagLayout());
		rangePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("faultpolicy", "UTAlert.uteidrange")));

		startField = new JTextField();

		counts = new JComboBox();
		initCounts();
		rangePanel.setPreferredSize(new Dimension(310, 100));

		JLabel startLabel = new JLabel(FrameCommon.getProperty(
				"faultpolicy", "UTAlert.starteid")
				+ ":");

		int rangepanelrow = 1;
		GridBagAdd.add(rangePanel, startLabel, 0, rangepanelrow, 1,
				gridBagConstraints);
		// The post-increment moves the count label and combo box onto the next grid row, below the
		// start EID.
		GridBagAdd.add(rangePanel, startField, 1, rangepanelrow++, 3,
				gridBagConstraints);
		JLabel countslb = new JLabel(FrameCommon
				.getProperty("addcpeframe", "counts")
				+ ":");
		GridBagAdd.add(rangePanel, countslb, 0, rangepanelrow, 1,
				gridBagConstraints);
		GridBagAdd.add(rangePanel, counts, 1, rangepanelrow++, 3,
				gridBagConstraints);

		JPanel utconditionPanel = new JPanel();
		utconditionPanel.setLayout(new GridBagLayout());
		int row = 1;
		GridBagAdd.add(utconditionPanel, btsPanel, 0, row, 1,
				gridBagConstraints);
		// The BTS panel and the range panel sit side by side in one row; `enableComponent` greys
		// out the one not in use.
		GridBagAdd.add(utconditionPanel, rangePanel, 1, row++, 3,
				gridBagConstraints);
		return utconditionPanel;
	}

	/**
	 * Validates the chosen mode. BTS mode needs a BTS node selected in the tree, and RANGE mode
	 * needs a non-empty hexadecimal start EID. On failure it shows a message and returns false.
	 * The "none" mode always passes.
	 */
	public boolean checkInfo() {
		if (group.getSelection().getActionCommand().equals(BTS)
				&& getResourceID()==-1) {
			new MessageFrame().setMessage(0,FrameCommon.getProperty("resourcemanagerframe","shlrcpesearchcondition"));
			return false;
		} else if (group.getSelection().getActionCommand().equals(RANGE)
				&& startField.getText().equals("")) {
			new MessageFrame().setMessage(0,FrameCommon.getProperty("faultpolicy","UTAlert.starteid")
					+ ":"+FrameCommon.getProperty("all","notempty"));
			return false;
		} else if (group.getSelection().getActionCommand().equals(RANGE)) {
			try {
				Long.parseLong(startField.getText(), 16);
			} catch (NumberFormatException e) {
				ExceptionHandler.handleException(e);
				return false;
			}
			return true;
		} else {
			return true;
		}
	}
	/**
	 * Returns an empty string when validation fails or in "none" mode, so callers can append the
	 * result unconditionally. The BTS fragment uses alias b and the range fragment uses alias a.
	 */
	public String getConditionSQL() {
		String sql = new String();
		if(!checkInfo()){
			return sql;
		}
		if (group.getSelection().getActionCommand().equals(BTS)) {
			long resourceID=getResourceID();
			if (resourceID!=-1) {
				// For example, a selected BTS with id 42 yields " and  b.BtsId=42".
				sql = " and  b.BtsId=" + (new Long(resourceID)).toString();
			}

		} else if (group.getSelection().getActionCommand().equals(RANGE)) {
			String startEid = startField.getText();
			int count = countsArray[counts.getSelectedIndex()];
			// the start EID is entered in hexadecimal
			long startInt = Long.parseLong(startEid, 16);
			// The end bound is exclusive. For start "1A" (26) and count 20 the fragment is " and
			// a.Eid >=26 and a.Eid <46", while count 1 gives " and a.Eid =26" instead.
			long endInt = startInt + count;
			if (count == 1) {
				sql = " and a.Eid =" + startInt;
			} else {
				sql = " and a.Eid >=" + startInt + " and a.Eid <" + endInt;
			}
		}
		return sql;
	}

	/**
	 * Returns -1 in four cases: nothing is selected, the node is a `Submap` (a message is shown
	 * too), the node holds any other non-BTS object, or an exception is caught (it is logged and
	 * passed to `ExceptionHandler`). Only a `BTS` node yields its id.
	 */
	private long getResourceID() {
		long resourceID=-1;
		try{
			TreePath[] selectedNode = submapTree.getResourceTree()
					.getSelectionPaths();
			if (selectedNode != null) {
				BasicTreeNode node = (BasicTreeNode) selectedNode[0]
						.getLastPathComponent();
				if (node.getObject() instanceof Submap) {
					new MessageFrame().setMessage(0,
							FrameCommon.getProperty("all", "selectne"));
				} else if (node.getObject() instanceof BTS) {
					resourceID=((BTS) node.getObject()).getBtsId();
				}
			}
		}catch (Exception e) {
			ClientConst.faultLogger.info(e);ExceptionHandler.handleException(e);
		}
		return resourceID;
	}
	/**
	 * Fills the combo box with the `countsArray` values as strings and preselects the first one
	 * (1), so `getSelectedIndex` never returns -1 here.
	 */
	private void initCounts() {
		for (int i = 0; i < countsArray.length; i++) {
			counts.addItem(Integer.toString(countsArray[i]));
		}
		counts.setSelectedIndex(0);
	}
}
