/*
 * Builds the fault statistics condition panel: an object tree above a bordered grid that holds
 * optional fault type and severity lists plus start and end date buttons. The boolean and int
 * fields are settings that initPanel reads, so callers set them through the setters first and then
 * call initPanel. Changing them afterwards does not rebuild the components already created.
 * initPanel creates the tree, lays out the grid either vertically or horizontally, and puts the
 * tree in the centre and the grid at the bottom. Callers read the user's choices back through the
 * getters for the tree panel, the lists and the date buttons.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 故障统计的条件面板，包括对象树、故障类型、告警级别和起止时间
 */
public class ConditionPanel extends JPanel {
    /**
     * Created inside initPanel; the setter only replaces the field, not the component already
     * added to this panel.
     */
    private TreeScrollPanel treePanel;

    /**
     * Passed unchanged to FaultEntityListFactory.createSeverityList, so it only takes effect if it
     * is set before initPanel runs.
     */
    private int panelType = 2; //ConditionPanel的类型,决定告警级别列表的内容
    /**
     * Passed as the first argument when initPanel constructs the TreeScrollPanel.
     */
    private int treeType = 0;//组装的tree类型

    private boolean treeIsMultiSelect = true;//tree是否可以选择, false,禁止多选, true,可以多选
    private boolean typeListIsMultiSelect = true;//故障类型是否可以多选
    private boolean levelListIsMultiSelect = true;//告警级别是否可以多选
    /**
     * In the vertical layout each enabled list gets its own row; in the horizontal layout the
     * enabled lists share one row.
     */
    private boolean typeListIsAdd = true;//对象集中是否含有故障类型列表
    private boolean levelListIsAdd = true;//对象集中是否含有告警级别列表

    /**
     * Read only by initPanel, which uses it to choose between the two grid arrangements.
     */
    private boolean isVertical = true;//故障条件面板的纵向和横向布局 ture,纵向，false,横向

    //UI的各个控件
    private JLabel startTimeLabel;
    private JLabel endTimeLabel;
    private JLabel typeLabel;
    private JLabel levelLabel;

    /**
     * Stays null when the matching IsAdd flag is false, so callers of the getters have to check
     * for null.
     */
    private JList typeList;
    private JList levelList;

    /**
     * Created as DateButton instances with parentFrame as owner, but exposed through the getters
     * and setters as plain JButton.
     */
    private JButton timeStart;
    private JButton timeEnd;

    private InterFrame parentFrame;//提供给时间按钮使用

    /**
     * Reads every configuration field, so it must run after the setters. Each call creates new
     * tree, list and button components.
     */
    public void initPanel() {
        setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("faultstatic", "staticcondition")));
        // The second TreeScrollPanel argument is 1 when treeIsMultiSelect is false and 2 when it
        // is true.
        if (!treeIsMultiSelect)
            treePanel = new TreeScrollPanel(treeType, 1);
        else
            treePanel = new TreeScrollPanel(treeType, 2);

        JPanel conditionPanel = new JPanel();
        conditionPanel.setLayout(new GridBagLayout());
        conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), ""));

        // A single constraints object is shared by every add call below, so the BOTH fill, zero
        // horizontal weight and top, left and bottom insets apply to every cell. Only gridwidth is
        // changed, and only in the horizontal branches.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 0;
        constraints.insets.top = 3;
        constraints.insets.left = 10;
        constraints.insets.bottom = 3;

        startTimeLabel = new JLabel(FrameCommon.getProperty("report", "starttime"));
        // The date buttons are built before the branch because both layouts place them.
        timeStart = new DateButton(parentFrame, FrameCommon.getProperty("report", "starttime"));
        endTimeLabel = new JLabel(FrameCommon.getProperty("report", "endtime"));
        timeEnd = new DateButton(parentFrame, FrameCommon.getProperty("report", "endtime"));

        // Grid rows start at 1, and row advances after each placed row. With both lists in the
        // vertical layout, the type list takes row 1, severity row 2, start time row 3 and end
        // time row 4. With no lists, the time rows are 1 and 2.
        int row = 1;
        if (isVertical) {
            //纵向布局
            if (typeListIsAdd) {
                typeLabel = new JLabel(FrameCommon.getProperty("fault", "type") + ":");
                typeList = FaultEntityListFactory.createTypeList();
                JScrollPane scrollPane = new JScrollPane(typeList);
                // Both list scroll panes ask for 200 by 100 pixels, so long lists scroll instead
                // of stretching the panel.
                scrollPane.setPreferredSize(new java.awt.Dimension(200, 100));
                typeLabel.setVerticalAlignment(SwingConstants.TOP);
                GridBagAdd.add(conditionPanel, typeLabel, 0, row, 1, constraints);
                // The list spans three columns from column 1, matching the width the date buttons
                // get below it.
                GridBagAdd.add(conditionPanel, scrollPane, 1, row, 3, constraints);
                row++;
            }
            if (levelListIsAdd) {
                levelLabel = new JLabel(FrameCommon.getProperty("fault", "severity") + ":");
                levelList = FaultEntityListFactory.createSeverityList(panelType);
                JScrollPane scrollPane = new JScrollPane(levelList);
                scrollPane.setPreferredSize(new java.awt.Dimension(200, 100));
                levelLabel.setVerticalAlignment(SwingConstants.TOP);
                GridBagAdd.add(conditionPanel, levelLabel, 0, row, 1, constraints);
                GridBagAdd.add(conditionPanel, scrollPane, 1, row, 3, constraints);
                row++;
            }
            // The start and end time rows are always added, whichever lists are enabled.
            GridBagAdd.add(conditionPanel, startTimeLabel, 0, row, 1, constraints);
            GridBagAdd.add(conditionPanel, timeStart, 1, row, 3, constraints);
            row++;
            GridBagAdd.add(conditionPanel, endTimeLabel, 0, row, 1, constraints);
            GridBagAdd.add(conditionPanel, timeEnd, 1, row, 3, constraints);
        } else {
            //横向布局
            if (typeListIsAdd && levelListIsAdd) {
                typeLabel = new JLabel(FrameCommon.getProperty("fault", "type") + ":");
                typeList = FaultEntityListFactory.createTypeList();
                JScrollPane scrollPane1 = new JScrollPane(typeList);
                scrollPane1.setPreferredSize(new java.awt.Dimension(200, 100));
                typeLabel.setVerticalAlignment(SwingConstants.TOP);
                levelLabel = new JLabel(FrameCommon.getProperty("fault", "severity") + ":");
                levelList = FaultEntityListFactory.createSeverityList(panelType);
                JScrollPane scrollPane2 = new JScrollPane(levelList);
                scrollPane2.setPreferredSize(new java.awt.Dimension(200, 100));
                levelLabel.setVerticalAlignment(SwingConstants.TOP);
                GridBagAdd.add(conditionPanel, typeLabel, 0, row, 1, constraints);
                GridBagAdd.add(conditionPanel, scrollPane1, 1, row, 3, constraints);
                GridBagAdd.add(conditionPanel, levelLabel, 2, row, 1, constraints);
                GridBagAdd.add(conditionPanel, scrollPane2, 3, row, 3, constraints);
                row++;
            } else if (typeListIsAdd) {
                typeLabel = new JLabel(FrameCommon.getProperty("fault", "type") + ":");
                typeList = FaultEntityListFactory.createTypeList();
                JScrollPane scrollPane = new JScrollPane(typeList);
                scrollPane.setPreferredSize(new java.awt.Dimension(200, 100));
                typeLabel.setVerticalAlignment(SwingConstants.TOP);
                GridBagAdd.add(conditionPanel, typeLabel, 0, row, 1, constraints);
                // gridwidth is set on the shared constraints only in this branch and the next one,
                // and is reset to 1 after the branches.
                constraints.gridwidth = 3;
                GridBagAdd.add(conditionPanel, scrollPane, 1, row, 3, constraints);
                row++;
            } else if (levelListIsAdd) {
                levelLabel = new JLabel(FrameCommon.getProperty("fault", "severity") + ":");
                levelList = FaultEntityListFactory.createSeverityList(panelType);
                JScrollPane scrollPane = new JScrollPane(levelList);
                scrollPane.setPreferredSize(new java.awt.Dimension(200, 100));
                levelLabel.setVerticalAlignment(SwingConstants.TOP);
                GridBagAdd.add(conditionPanel, levelLabel, 0, row, 1, constraints);
                constraints.gridwidth = 3;
                GridBagAdd.add(conditionPanel, scrollPane, 1, row, 3, constraints);
                row++;
            }
            // Restores the shared gridwidth before the time row, whichever list branch ran.
            constraints.gridwidth = 1;

            // Start and end times share one row. The start label and button go at columns 0 and 1,
            // the end label and button at columns 2 and 3, and each button spans two columns.
            GridBagAdd.add(conditionPanel, startTimeLabel, 0, row, 1, constraints);
            GridBagAdd.add(conditionPanel, timeStart, 1, row, 2, constraints);
            GridBagAdd.add(conditionPanel, endTimeLabel, 2, row, 1, constraints);
            GridBagAdd.add(conditionPanel, timeEnd, 3, row, 2, constraints);
        }

        // The null checks cover lists whose IsAdd flag left them uncreated. Each list that was
        // created accepts only one contiguous range of items.
        if (typeList != null) {
            typeList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        }
        if (levelList != null) {
            levelList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        }

        // The tree in the centre receives the extra space; the condition grid at the bottom keeps
        // its preferred height.
        setLayout(new BorderLayout());
        add(treePanel, BorderLayout.CENTER);
        add(conditionPanel, BorderLayout.SOUTH);
    }

    public int getPanelType() {
        return panelType;
    }

    public void setPanelType(int panelType) {
        this.panelType = panelType;
    }

    public TreeScrollPanel getTreePanel() {
        return treePanel;
    }

    public void setTreePanel(TreeScrollPanel treePanel) {
        this.treePanel = treePanel;
    }

    public int getTreeType() {
        return treeType;
    }

    public void setTreeType(int treeType) {
        this.treeType = treeType;
    }

    public boolean isLevelListIsAdd() {
        return levelListIsAdd;
    }

    public void setLevelListIsAdd(boolean levelListIsAdd) {
        this.levelListIsAdd = levelListIsAdd;
    }

    public boolean isLevelListIsMultiSelect() {
        return levelListIsMultiSelect;
    }

    public void setLevelListIsMultiSelect(boolean levelListIsMultiSelect) {
        this.levelListIsMultiSelect = levelListIsMultiSelect;
    }

    public boolean isTreeIsMultiSelect() {
        return treeIsMultiSelect;
    }

    public void setTreeIsMultiSelect(boolean treeIsMultiSelect) {
        this.treeIsMultiSelect = treeIsMultiSelect;
    }

    public boolean isTypeListIsAdd() {
        return typeListIsAdd;
    }

    public void setTypeListIsAdd(boolean typeListIsAdd) {
        this.typeListIsAdd = typeListIsAdd;
    }

    public boolean isTypeListIsMultiSelect() {
        return typeListIsMultiSelect;
    }

    public void setTypeListIsMultiSelect(boolean typeListIsMultiSelect) {
        this.typeListIsMultiSelect = typeListIsMultiSelect;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setVertical(boolean isVertical) {
        this.isVertical = isVertical;
    }

    public JList getLevelList() {
        return levelList;
    }

    public void setLevelList(JList levelList) {
        this.levelList = levelList;
    }

    public JList getTypeList() {
        return typeList;
    }

    public void setTypeList(JList typeList) {
        this.typeList = typeList;
    }

    public JButton getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(JButton timeEnd) {
        this.timeEnd = timeEnd;
    }

    public JButton getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(JButton timeStart) {
        this.timeStart = timeStart;
    }
}
