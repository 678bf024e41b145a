/*
 * Collects filters for the CPE group statistic and turns them into an SQL fragment, from the
 * select list onward, stored on a CPEStatCase. One filter is a group name from a combo box and the
 * other is a BTS from a resource tree. okButtonAction appends one AND clause per chosen filter
 * after a where 1=1 base and closes with GROUP BY and ORDER BY on the group column. It then opens
 * a CPEStatResultFrame over the case. The group combo box is filled once from ResourceQueryModel
 * when the frame is constructed.
 */
package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.List;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class StatCPEFrame extends ConditionFrame {

	private static final long serialVersionUID = -2625421809364631415L;

	private JLabel btsLabel;

	private JComboBox btsComboBox;

	private JLabel groupLabel;

	private JComboBox groupComboBox;

	private JLabel groupNameLabel;
	
	private JTextField groupNameTxt;
	
	private JLabel connectBTSLabel;

	private ResourceTree connectBTSTree;

	private JScrollPane btsTreePane;
	
	/**
	 * Reused on every OK press; its condition SQL is overwritten each time before a new result
	 * frame is created.
	 */
	private CPEStatCase cs;
	
	/**
	 * Rows from getCPEGroup; element 1 of each row is the name shown in the combo box.
	 */
	private List groupList;
    
	public StatCPEFrame() {
		setHelpFileName("resource" + File.separator + "shlrcpe_query.html");
		setTitle(FrameCommon.getProperty("resourcemanagerframe", "cpestat_title"));
		cs = new CPEStatCase();
		this.setSize(500, 300);

		// Relies on groupComboBox having already been created by initConditionPanel before this
		// point.
		initGroupComboBox();
	}

	public void initConditionPanel() {

		conditionPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty(
				"conditionframe", "inputcondition_stat")));

		JLabel tipLabel = new JLabel(FrameCommon.getProperty("conditionframe",
				"conditionnotice_stat"));

		groupNameLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe",
				"table.utgroupid"));
		groupComboBox = new JComboBox();

		connectBTSLabel = new JLabel(FrameCommon.getProperty("addcpeframe",
				"homebtsid"));
		connectBTSLabel.setVerticalAlignment(SwingConstants.TOP);

		connectBTSTree = new ResourceTree(3);
		// Single selection means at most one BTS clause is added in okButtonAction.
		connectBTSTree.getResourceTree().getSelectionModel()
				.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		btsTreePane = new JScrollPane(connectBTSTree);
		btsTreePane.setPreferredSize(new Dimension(100, 140));

		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;

		gbc.insets.top = 3;
		gbc.insets.left = 5;
		gbc.insets.right = 5;
		gbc.insets.bottom = 3;
		int y=0;

		// Inner panel rows: the group label and combo box go on row 0, the BTS label and tree on
		// row 1, with each control spanning six columns.
		GridBagAdd
				.add(panel, groupNameLabel, 0, y, 1,gbc);
		GridBagAdd.add(panel, groupComboBox, 1, y, 6, gbc);

		y++;
		GridBagAdd.add(panel, connectBTSLabel, 0, y, 1, gbc);
		GridBagAdd.add(panel, btsTreePane, 1, y, 6, gbc);
		
		GridBagLayout gridbag = new GridBagLayout();
		conditionPanel.setLayout(gridbag);

		y = 0;
		GridBagAdd.add(conditionPanel, tipLabel, 0, y, 1, gbc);
		y++;

		GridBagAdd.add(conditionPanel, panel, 0, y, 1,gbc);
	}

	public void initGroupComboBox() {
		try {
			// The blank first entry is the no-filter choice that okButtonAction checks for.
			groupComboBox.addItem("");
			groupList = ResourceQueryModel.getInstance().getCPEGroup();
			for (int i = 0; i < groupList.size(); i++) {
				Object[] group = (Object[]) groupList.get(i);
				groupComboBox.addItem(group[1]);
			}
		} catch (Exception e) {
			// On a query failure the box keeps only the entries added so far, and the frame still
			// opens.
			e.printStackTrace();
		}
	}

	/**
	 * This method is used for the super class when any data is updated.
	 * 
	 * @param o
	 *            Observable
	 * @param arg
	 *            Object
	 */

	public void update(Observable o, Object arg) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame#resetButtonAction()
	 */
	public void resetButtonAction() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame#okButtonAction()
	 */
	public void okButtonAction() {

		// The where 1=1 base lets every optional filter be appended the same way, as an AND
		// clause.
		String function = "COUNT(*), NVL(USERGROUP,'') " +
							" FROM VIEW_STAT_GROUP where 1=1 ";
		if (!groupComboBox.getSelectedItem().equals("")) {
			String gname = groupComboBox.getSelectedItem().toString();
			// quotes in the group name are doubled for the SQL literal
			function = function + " AND  usergroup ='" + gname.replace("'", "''") + "' ";
		}
		TreePath[] all = connectBTSTree.getResourceTree().getSelectionPaths();
		if (all != null) {
			for (int i = 0; i < all.length; i++) {
				Object select = null;
				TreePath selecPath = all[i];
				// Any selected node that is not a BTS stops the query with a message, so no result
				// frame opens.
				if (selecPath != null) {
					select = ((BasicTreeNode) selecPath
							.getLastPathComponent()).getObject();
					if (!(select instanceof BTS)) {
						new MessageFrame().setMessage(0,
								FrameCommon.getProperty("all", "selectne"));
						return;
					}
					BTS bts = (BTS) select;
					// The BTS ID is formatted by eidToString with width 8 and upper-cased before
					// it goes into the literal.
					function = function + " AND  btsid  ='" + ConvertUtil.eidToString(bts.getBtsId(), 8).toUpperCase() + "' ";
				}
			}
		}
		// Grouping and ordering come last, after all AND clauses, giving one row per user group in
		// name order.
		function = function + " GROUP BY USERGROUP ORDER BY USERGROUP";
		// The result frame reads this condition through the case, so it must be set before the
		// frame is built.
		cs.setConditionSQL(function);
		//2.生成结果数据
		CPEStatResultFrame rf = new CPEStatResultFrame(cs);
		//3.展现结果
		rf.actionEvent();
	}
	
}
