/*
 * Builds the log condition editor: three multi-select lists for users, action types and modules,
 * each with a top-aligned label, stacked in a grid that fills the centre of the panel. A second
 * grid along the bottom edge holds start and end time labels and DateButtons. The list contents
 * come from UserListFactory and SyslogEntityListFactory. The getters let a frame read the
 * selections and dates. The setters only replace the field references, so a component set after
 * construction is not placed in the visible layout.
 */
package com.pelromex.mcwill.ems.guiclient.syslog.logstatic.common;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.SyslogEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.UserListFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class LogConditionPanel extends JPanel {

	private int byType = 0;

	private JList userList;

	private JList actionList;

	private JList moduleList;

	private DateButton startButton;

	private DateButton endButton;

	private JLabel startTime;

	private JLabel endTime;

	private InterFrame parentFrame;

	public LogConditionPanel() {
        initPanel();
	}

	/**
	 * Stores byType before initPanel runs; the layout does not read byType, and callers read it
	 * back through getByType.
	 */
	public LogConditionPanel(int byType) {
		this.byType = byType;
		initPanel();
	}

	public void initPanel() {
		JLabel userJLabel = new JLabel(FrameCommon.getProperty("syslog", "user")
				+ ":");
		userList = UserListFactory.createList();
		// Multiple-interval selection lets the user pick non-adjacent entries, so several users
		// can be chosen at once.
		userList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		JScrollPane userScrollPane = new JScrollPane(userList);
		// The user list is given a preferred height of 150; the action and module lists further
		// down get 100. All three are 400 wide.
		userScrollPane.setPreferredSize(new Dimension(400, 150));
		// Top alignment keeps the label level with the first row of its tall list rather than
		// centred beside it.
		userJLabel.setVerticalAlignment(SwingConstants.TOP);

		JPanel conditionJPanel = new JPanel();
		GridBagLayout gridBagLayout = new GridBagLayout();
		conditionJPanel.setLayout(gridBagLayout);
		this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("faultpolicy", "custom")));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// This single constraints object is passed to every add call in both grids, so the fill
		// and insets set here apply to all cells.
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.insets.top = 3;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.bottom = 3;

		// Post-incrementing lineCount on each list row puts users on row 1, action types on row 2
		// and modules on row 3, with each label on the same row as its list.
		int lineCount = 1;

		GridBagAdd.add(conditionJPanel, userJLabel, 0, lineCount, 1,
				gridBagConstraints);
		GridBagAdd.add(conditionJPanel, userScrollPane, 1, lineCount++, 3,
				gridBagConstraints);

		JLabel actionLabel = new JLabel(FrameCommon.getProperty("syslog",
				"actipntype")
				+ ":");
		actionList = SyslogEntityListFactory.createActionList();
		actionList
				.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		JScrollPane actionScrollPane = new JScrollPane(actionList);
		actionScrollPane.setPreferredSize(new Dimension(400, 100));
		actionLabel.setVerticalAlignment(SwingConstants.TOP);
		GridBagAdd.add(conditionJPanel, actionLabel, 0, lineCount, 1,
				gridBagConstraints);
		GridBagAdd.add(conditionJPanel, actionScrollPane, 1, lineCount++, 3,
				gridBagConstraints);

		JLabel moduleJLabel = new JLabel(FrameCommon.getProperty("syslog",
				"module")
				+ ":");
		moduleList = SyslogEntityListFactory.createModuleList();
		moduleList
				.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		JScrollPane moduleScrollPane = new JScrollPane(moduleList);
		moduleScrollPane.setPreferredSize(new Dimension(400, 100));
		moduleJLabel.setVerticalAlignment(SwingConstants.TOP);
		GridBagAdd.add(conditionJPanel, moduleJLabel, 0, lineCount, 1,
				gridBagConstraints);
		GridBagAdd.add(conditionJPanel, moduleScrollPane, 1, lineCount++, 3,
				gridBagConstraints);

		// The DateButtons receive whatever parentFrame holds at this moment; a later
		// setParentFrame call does not reach buttons that already exist.
		startButton = new DateButton(parentFrame, FrameCommon.getProperty(
				"report", "starttime"));
		endButton = new DateButton(parentFrame, FrameCommon.getProperty(
				"report", "endtime"));
		startTime = new JLabel(FrameCommon.getProperty("report", "starttime"));
		endTime = new JLabel(FrameCommon.getProperty("report", "endtime"));

		JPanel timeJPanel = new JPanel();
		timeJPanel.setLayout(gridBagLayout);
		// Row numbering restarts for the time grid, which has a single row holding both time
		// labels and both buttons.
		lineCount = 1;
		GridBagAdd.add(timeJPanel, startTime, 0, lineCount, 1,
				gridBagConstraints);
		GridBagAdd.add(timeJPanel, startButton, 1, lineCount, 2,
				gridBagConstraints);
		GridBagAdd
				.add(timeJPanel, endTime, 2, lineCount, 1, gridBagConstraints);
		GridBagAdd.add(timeJPanel, endButton, 3, lineCount, 2,
				gridBagConstraints);

		// The list grid takes the centre so it gets any spare space, and the time row stays at the
		// bottom edge.
		this.setLayout(new BorderLayout());
		this.add(conditionJPanel, BorderLayout.CENTER);
		this.add(timeJPanel, BorderLayout.SOUTH);
	}

    public JList getActionList() {
        return actionList;
    }

    /**
     * Replaces only the reference that getActionList returns; the list already added to the layout
     * stays on screen.
     */
    public void setActionList(JList actionList) {
        this.actionList = actionList;
    }

    public int getByType() {
        return byType;
    }

    public void setByType(int byType) {
        this.byType = byType;
    }

    public DateButton getEndButton() {
        return endButton;
    }

    public void setEndButton(DateButton endButton) {
        this.endButton = endButton;
    }

    public JLabel getEndTime() {
        return endTime;
    }

    public void setEndTime(JLabel endTime) {
        this.endTime = endTime;
    }

    public JList getModuleList() {
        return moduleList;
    }

    public void setModuleList(JList moduleList) {
        this.moduleList = moduleList;
    }

    public InterFrame getParentFrame() {
        return parentFrame;
    }

    public void setParentFrame(InterFrame parentFrame) {
        this.parentFrame = parentFrame;
    }

    public DateButton getStartButton() {
        return startButton;
    }

    public void setStartButton(DateButton startButton) {
        this.startButton = startButton;
    }

    public JLabel getStartTime() {
        return startTime;
    }

    public void setStartTime(JLabel startTime) {
        this.startTime = startTime;
    }

    public JList getUserList() {
        return userList;
    }

    public void setUserList(JList userList) {
        this.userList = userList;
    }

}
